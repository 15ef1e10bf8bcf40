/*
 * Describes a query on the single table PRODUIT as a tree of clause objects for the
 * WDDescRequeteWDR base. It returns the reference, label, stock, photo and four TVA/TTC column
 * pairs (sur place, bar, emporter, livrer) of each product. Only products whose IDFAMILLE equals
 * ParamIDFAMILLE and whose PlusaVendre and PasTouche are both 0 are kept, sorted by LibProd. The
 * identifying methods tie the class to its raw resource and logical name, and both file lookups
 * map index 0 to PRODUIT. getCodeSQLOriginal holds the query as text and initArbre rebuilds the
 * same query node by node, so the two must change together.
 */
package com.valrorex.valrorex_restau.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Requête 'Rech_ProduitSansSSF' (décrite dans le fichier rech_produitsansssf.WDR).
 */
public class GWDRRech_ProduitSansSSF extends WDDescRequeteWDR
{
    /**
     * Returns the generated resource id of the query description; it and getNomFichierWDR must
     * name the same rech_produitsansssf resource.
     */
    @Override
    public int getIdWDR()
    {
        return com.valrorex.valrorex_restau.R.raw.rech_produitsansssf;
    }

    @Override
    public String getNomFichierWDR()
    {
        return "rech_produitsansssf";
    }

    @Override
    public String getNomLogique()
    {
        return "Rech_ProduitSansSSF";
    }

    /**
     * Maps a file index of the query to its alias. Index 0 is the only file in FROM, so any other
     * index, negative ones included, falls through the switch and yields null.
     */
    @Override
    public String getAliasFichier(int nNumFichierParam)
    {
        String sRet = null;
        switch (nNumFichierParam)
        {
            case 0 :
                sRet = "PRODUIT";
                break;
        }
        return sRet;
    }

    /**
     * Same mapping as getAliasFichier but for the file name; the alias equals the name here, so
     * both return PRODUIT for index 0 and null otherwise.
     */
    @Override
    public String getNomFichier(int nNumFichierParam)
    {
        String sRet = null;
        switch (nNumFichierParam)
        {
            case 0 :
                sRet = "PRODUIT";
                break;
        }
        return sRet;
    }

    /**
     * The one parameter appears here as {ParamIDFAMILLE#0}, while the tree in initArbre names it
     * ParamIDFAMILLE. The column aliases and the ORDER BY in this text are the ones initArbre
     * rebuilds.
     */
    @Override
    public String getCodeSQLOriginal()
    {
        return " SELECT  PRODUIT.Reference AS Reference,\t PRODUIT.LibProd AS LibProd,\t PRODUIT.QStock AS QStock,\t PRODUIT.TVAsurPlace AS TVAsurPlace,\t PRODUIT.TarifSurPlaceTTC AS TarifSurPlaceTTC,\t PRODUIT.TVABar AS TVABar,\t PRODUIT.TarifBarTTC AS TarifBarTTC,\t PRODUIT.TVAEmporter AS TVAEmporter,\t PRODUIT.TarifEmporterTTC AS TarifEmporterTTC,\t PRODUIT.TVALivrer AS TVALivrer,\t PRODUIT.TarifLivrerTTC AS TarifLivrerTTC,\t PRODUIT.Photo AS Photo  FROM  PRODUIT  WHERE   PRODUIT.IDFAMILLE = {ParamIDFAMILLE#0} AND\tPRODUIT.PlusaVendre = 0 AND\tPRODUIT.PasTouche = 0  ORDER BY  LibProd ASC";
    }

    /**
     * Builds SELECT, FROM, WHERE and ORDER BY and adds them to the Requete in that order. Every
     * column node carries PRODUIT as both file name and file alias, so it resolves against the
     * single FROM entry.
     */
    @Override
    public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
    {
        WDDescRequeteWDR.Select select = new WDDescRequeteWDR.Select();
        select.setType(1);

        // One Rubrique is built per output column, in the same order as the SQL SELECT list. That
        // order gives Reference position 0 and LibProd position 1, which the INDEX_RUB option
        // further down relies on.
        WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
        rubrique.setNom("Reference");
        rubrique.setAlias("Reference");
        rubrique.setNomFichier("PRODUIT");
        rubrique.setAliasFichier("PRODUIT");
        select.ajouterElement(rubrique);

        rubrique = new WDDescRequeteWDR.Rubrique();
        rubrique.setNom("LibProd");
        rubrique.setAlias("LibProd");
        rubrique.setNomFichier("PRODUIT");
        rubrique.setAliasFichier("PRODUIT");
        select.ajouterElement(rubrique);

        rubrique = new WDDescRequeteWDR.Rubrique();
        rubrique.setNom("QStock");
        rubrique.setAlias("QStock");
        rubrique.setNomFichier("PRODUIT");
        rubrique.setAliasFichier("PRODUIT");
        select.ajouterElement(rubrique);

        rubrique = new WDDescRequeteWDR.Rubrique();
        rubrique.setNom("TVAsurPlace");
        rubrique.setAlias("TVAsurPlace");
        rubrique.setNomFichier("PRODUIT");
        rubrique.setAliasFichier("PRODUIT");
        select.ajouterElement(rubrique);

        rubrique = new WDDescRequeteWDR.Rubrique();
        rubrique.setNom("TarifSurPlaceTTC");
        rubrique.setAlias("TarifSurPlaceTTC");
        rubrique.setNomFichier("PRODUIT");
        rubrique.setAliasFichier("PRODUIT");
        select.ajouterElement(rubrique);

        rubrique = new WDDescRequeteWDR.Rubrique();
        rubrique.setNom("TVABar");
        rubrique.setAlias("TVABar");
        rubrique.setNomFichier("PRODUIT");
        rubrique.setAliasFichier("PRODUIT");
        select.ajouterElement(rubrique);

        rubrique = new WDDescRequeteWDR.Rubrique();
        rubrique.setNom("TarifBarTTC");
        rubrique.setAlias("TarifBarTTC");
        rubrique.setNomFichier("PRODUIT");
        rubrique.setAliasFichier("PRODUIT");
        select.ajouterElement(rubrique);

        rubrique = new WDDescRequeteWDR.Rubrique();
        rubrique.setNom("TVAEmporter");
        rubrique.setAlias("TVAEmporter");
        rubrique.setNomFichier("PRODUIT");
        rubrique.setAliasFichier("PRODUIT");
        select.ajouterElement(rubrique);

        rubrique = new WDDescRequeteWDR.Rubrique();
        rubrique.setNom("TarifEmporterTTC");
        rubrique.setAlias("TarifEmporterTTC");
        rubrique.setNomFichier("PRODUIT");
        rubrique.setAliasFichier("PRODUIT");
        select.ajouterElement(rubrique);

        rubrique = new WDDescRequeteWDR.Rubrique();
        rubrique.setNom("TVALivrer");
        rubrique.setAlias("TVALivrer");
        rubrique.setNomFichier("PRODUIT");
        rubrique.setAliasFichier("PRODUIT");
        select.ajouterElement(rubrique);

        rubrique = new WDDescRequeteWDR.Rubrique();
        rubrique.setNom("TarifLivrerTTC");
        rubrique.setAlias("TarifLivrerTTC");
        rubrique.setNomFichier("PRODUIT");
        rubrique.setAliasFichier("PRODUIT");
        select.ajouterElement(rubrique);

        rubrique = new WDDescRequeteWDR.Rubrique();
        rubrique.setNom("Photo");
        rubrique.setAlias("Photo");
        rubrique.setNomFichier("PRODUIT");
        rubrique.setAliasFichier("PRODUIT");
        select.ajouterElement(rubrique);

        WDDescRequeteWDR.From from = new WDDescRequeteWDR.From();

        WDDescRequeteWDR.Fichier fichier = new WDDescRequeteWDR.Fichier();
        fichier.setNom("PRODUIT");
        fichier.setAlias("PRODUIT");
        from.ajouterElement(fichier);

        // The Requete receives select and from at this point; the WHERE clause is added only after
        // its whole expression tree is built.
        WDDescRequeteWDR.Requete requete = new WDDescRequeteWDR.Requete(1);
        requete.ajouterClause(select);
        requete.ajouterClause(from);

        // The three conditions form a left-nested tree. The outer AND holds sousExpression
        // (IDFAMILLE = param AND PlusaVendre = 0) as its first operand and the PasTouche
        // comparison as its second, so a row passes only when all three hold. Each node's text
        // mirrors the part of the WHERE it covers.
        WDDescRequeteWDR.Expression expressionEt = new WDDescRequeteWDR.Expression(24, "AND", "PRODUIT.IDFAMILLE = {ParamIDFAMILLE}\r\n\tAND\tPRODUIT.PlusaVendre = 0\r\n\tAND\tPRODUIT.PasTouche = 0");

        WDDescRequeteWDR.Expression sousExpression = new WDDescRequeteWDR.Expression(24, "AND", "PRODUIT.IDFAMILLE = {ParamIDFAMILLE}\r\n\tAND\tPRODUIT.PlusaVendre = 0");

        WDDescRequeteWDR.Expression comparaison = new WDDescRequeteWDR.Expression(9, "=", "PRODUIT.IDFAMILLE = {ParamIDFAMILLE}");

        // Unlike the SELECT columns, condition columns are named with the PRODUIT. prefix, while
        // their alias stays bare.
        rubrique = new WDDescRequeteWDR.Rubrique();
        rubrique.setNom("PRODUIT.IDFAMILLE");
        rubrique.setAlias("IDFAMILLE");
        rubrique.setNomFichier("PRODUIT");
        rubrique.setAliasFichier("PRODUIT");
        comparaison.ajouterElement(rubrique);

        // The parameter node carries only its name; no value is set on it here.
        WDDescRequeteWDR.Parametre parametre = new WDDescRequeteWDR.Parametre();
        parametre.setNom("ParamIDFAMILLE");
        comparaison.ajouterElement(parametre);

        sousExpression.ajouterElement(comparaison);

        // The comparaison variable is reused for each condition. A new Expression is created each
        // time before it is filled, so nodes already attached to sousExpression keep their own
        // children.
        comparaison = new WDDescRequeteWDR.Expression(9, "=", "PRODUIT.PlusaVendre = 0");

        rubrique = new WDDescRequeteWDR.Rubrique();
        rubrique.setNom("PRODUIT.PlusaVendre");
        rubrique.setAlias("PlusaVendre");
        rubrique.setNomFichier("PRODUIT");
        rubrique.setAliasFichier("PRODUIT");
        comparaison.ajouterElement(rubrique);

        // The 0 is stored as the string "0" with WL type 1 set explicitly, the same way as for
        // PasTouche below.
        WDDescRequeteWDR.Literal literal = new WDDescRequeteWDR.Literal();
        literal.setValeur("0");
        literal.setTypeWL(1);
        comparaison.ajouterElement(literal);

        sousExpression.ajouterElement(comparaison);

        expressionEt.ajouterElement(sousExpression);

        comparaison = new WDDescRequeteWDR.Expression(9, "=", "PRODUIT.PasTouche = 0");

        rubrique = new WDDescRequeteWDR.Rubrique();
        rubrique.setNom("PRODUIT.PasTouche");
        rubrique.setAlias("PasTouche");
        rubrique.setNomFichier("PRODUIT");
        rubrique.setAliasFichier("PRODUIT");
        comparaison.ajouterElement(rubrique);

        literal = new WDDescRequeteWDR.Literal();
        literal.setValeur("0");
        literal.setTypeWL(1);
        comparaison.ajouterElement(literal);

        // PasTouche is attached directly under expressionEt, after sousExpression, which matches
        // its place in the SQL text.
        expressionEt.ajouterElement(comparaison);

        WDDescRequeteWDR.Where where = new WDDescRequeteWDR.Where();
        where.ajouterElement(expressionEt);
        requete.ajouterClause(where);

        WDDescRequeteWDR.OrderBy orderBy = new WDDescRequeteWDR.OrderBy();

        // The ORDER BY uses a fresh Rubrique for LibProd rather than the SELECT node, and its sort
        // options are carried on this new node.
        rubrique = new WDDescRequeteWDR.Rubrique();
        rubrique.setNom("LibProd");
        rubrique.setAlias("LibProd");
        rubrique.setNomFichier("PRODUIT");
        rubrique.setAliasFichier("PRODUIT");
        // Option TRI "0" on LibProd stands for the ascending sort in the SQL text, and INDEX_RUB
        // "1" is LibProd's place in the SELECT list, counted from 0.
        rubrique.ajouterOption(EWDOptionRequete.TRI,"0");
        rubrique.ajouterOption(EWDOptionRequete.INDEX_RUB,"1");

        orderBy.ajouterElement(rubrique);
        requete.ajouterClause(orderBy);

        // Returns the finished tree; every call builds a new one.
        return requete;
    }
}
