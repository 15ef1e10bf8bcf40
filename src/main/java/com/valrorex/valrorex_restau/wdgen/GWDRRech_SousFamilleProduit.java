/*
 * Describes the query that lists each SOUSFAMILLE row whose IDFAMILLE equals the ParamIDFAMILLE
 * parameter, with no sort. It returns IDSSFAMILLE, the SOUSFAMILLE column under the alias
 * SOUSFAMILLE_SO, and IDFAMILLE. The identifying methods link it to the rech_sousfamilleproduit
 * resource, and both file lookups map index 0 to SOUSFAMILLE. getCodeSQLOriginal gives the query
 * text and initArbre builds the matching clause tree.
 */
package com.valrorex.valrorex_restau.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Requête 'Rech_SousFamilleProduit' (décrite dans le fichier rech_sousfamilleproduit.WDR).
 */
public class GWDRRech_SousFamilleProduit extends WDDescRequeteWDR
{
    @Override
    public int getIdWDR()
    {
        return com.valrorex.valrorex_restau.R.raw.rech_sousfamilleproduit;
    }

    @Override
    public String getNomFichierWDR()
    {
        return "rech_sousfamilleproduit";
    }

    @Override
    public String getNomLogique()
    {
        return "Rech_SousFamilleProduit";
    }

    /**
     * Only index 0 is defined; any other index returns null.
     */
    @Override
    public String getAliasFichier(int nNumFichierParam)
    {
        String sRet = null;
        switch (nNumFichierParam)
        {
            case 0 :
                sRet = "SOUSFAMILLE";
                break;
        }
        return sRet;
    }

    @Override
    public String getNomFichier(int nNumFichierParam)
    {
        String sRet = null;
        switch (nNumFichierParam)
        {
            case 0 :
                sRet = "SOUSFAMILLE";
                break;
        }
        return sRet;
    }

    /**
     * The text has no ORDER BY, and the tree in initArbre has no OrderBy clause either, so the
     * query sets no row order.
     */
    @Override
    public String getCodeSQLOriginal()
    {
        return " SELECT  SOUSFAMILLE.IDSSFAMILLE AS IDSSFAMILLE,\t SOUSFAMILLE.SOUSFAMILLE AS SOUSFAMILLE_SO,\t SOUSFAMILLE.IDFAMILLE AS IDFAMILLE  FROM  SOUSFAMILLE  WHERE   SOUSFAMILLE.IDFAMILLE = {ParamIDFAMILLE#0}";
    }

    @Override
    public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
    {
        WDDescRequeteWDR.Select select = new WDDescRequeteWDR.Select();
        select.setType(1);

        WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
        rubrique.setNom("IDSSFAMILLE");
        rubrique.setAlias("IDSSFAMILLE");
        rubrique.setNomFichier("SOUSFAMILLE");
        rubrique.setAliasFichier("SOUSFAMILLE");
        select.ajouterElement(rubrique);

        // The column is exposed as SOUSFAMILLE_SO rather than SOUSFAMILLE, which is also the
        // file's name. This alias must match the AS clause in getCodeSQLOriginal.
        rubrique = new WDDescRequeteWDR.Rubrique();
        rubrique.setNom("SOUSFAMILLE");
        rubrique.setAlias("SOUSFAMILLE_SO");
        rubrique.setNomFichier("SOUSFAMILLE");
        rubrique.setAliasFichier("SOUSFAMILLE");
        select.ajouterElement(rubrique);

        rubrique = new WDDescRequeteWDR.Rubrique();
        rubrique.setNom("IDFAMILLE");
        rubrique.setAlias("IDFAMILLE");
        rubrique.setNomFichier("SOUSFAMILLE");
        rubrique.setAliasFichier("SOUSFAMILLE");
        select.ajouterElement(rubrique);

        WDDescRequeteWDR.From from = new WDDescRequeteWDR.From();

        WDDescRequeteWDR.Fichier fichier = new WDDescRequeteWDR.Fichier();
        fichier.setNom("SOUSFAMILLE");
        fichier.setAlias("SOUSFAMILLE");
        from.ajouterElement(fichier);

        WDDescRequeteWDR.Requete requete = new WDDescRequeteWDR.Requete(1);
        requete.ajouterClause(select);
        requete.ajouterClause(from);

        // The WHERE holds a single comparison, so no AND node is needed. The Expression gets the
        // column node first and then the parameter node, in the same left-to-right order as the
        // text.
        WDDescRequeteWDR.Where where = new WDDescRequeteWDR.Where();

        WDDescRequeteWDR.Expression expression = new WDDescRequeteWDR.Expression(9, "=", "SOUSFAMILLE.IDFAMILLE = {ParamIDFAMILLE}");

        rubrique = new WDDescRequeteWDR.Rubrique();
        rubrique.setNom("SOUSFAMILLE.IDFAMILLE");
        rubrique.setAlias("IDFAMILLE");
        rubrique.setNomFichier("SOUSFAMILLE");
        rubrique.setAliasFichier("SOUSFAMILLE");
        expression.ajouterElement(rubrique);

        WDDescRequeteWDR.Parametre parametre = new WDDescRequeteWDR.Parametre();
        parametre.setNom("ParamIDFAMILLE");
        expression.ajouterElement(parametre);

        where.ajouterElement(expression);
        requete.ajouterClause(where);

        // Returns a new tree on each call, holding SELECT, FROM and WHERE in that order.
        return requete;
    }
}
