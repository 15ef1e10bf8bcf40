/*
 * Describes, as a tree of framework query nodes, a SELECT over the PLANSALLE table. It returns six
 * columns for rows whose TYPEOBJET is 1 and whose IDSALLES, IDNOMPLANSALLE and IDVENDEUR equal the
 * parameters RechIdSalles, RechIdNomPlanSalle and RechIdVendeur, sorted by NumTable. initArbre
 * assembles the clauses from private builder methods, each of which adds one column, table or
 * condition node to its parent. The other methods report the single table's name and alias by
 * index, the query's logical and resource names, and the same query as SQL text that mirrors the
 * tree.
 */
package com.valrorex.valrorex_restau.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQUETEPLANSALLE extends WDDescRequeteWDR {

    @Override
    public int getIdWDR() {
        return com.valrorex.valrorex_restau.R.raw.requeteplansalle;
    }

    @Override
    public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
        // Each select-list helper appends one column, so this call order sets the column order of
        // the result: IDPLANSALLE, NumTable, NBRECOUVERT, STATUT, Avancement, DATEHEUREOUVERTURE.
        WDDescRequeteWDR.Select select = new WDDescRequeteWDR.Select();
        select.setType(1);
        addChildrenSQLRIDPLANSALLE(select);
        addChildrenSQLRNumTable(select);
        addChildrenSQLRNBRECOUVERT(select);
        addChildrenSQLRSTATUT(select);
        addChildrenSQLRAvancement(select);
        addChildrenSQLRDATEHEUREOUVERTURE(select);
        WDDescRequeteWDR.From from = new WDDescRequeteWDR.From();
        addChildrenSQLFPLANSALLE(from);
        // Clauses are attached in SQL order: select, from, where, then order by.
        WDDescRequeteWDR.Requete arbreRequete = new WDDescRequeteWDR.Requete(1);
        arbreRequete.ajouterClause(select);
        arbreRequete.ajouterClause(from);
        // The WHERE clause holds a single node, the root of the nested AND chain built below.
        WDDescRequeteWDR.Where where = new WDDescRequeteWDR.Where();
        where.ajouterElement(this.getConditionSQLWhereRREQUETEPLANSALLE());
        arbreRequete.ajouterClause(where);
        WDDescRequeteWDR.OrderBy orderBy = new WDDescRequeteWDR.OrderBy();
        // Sorting uses a single column node rather than an expression.
        orderBy.ajouterElement(this.getConditionSQLOrderByRREQUETEPLANSALLE());
        arbreRequete.ajouterClause(orderBy);
        return arbreRequete;
    }

    // TYPEOBJET = 1 AND IDSALLES AND IDNOMPLANSALLE AND IDVENDEUR, nested as left-deep ANDs
    private WDDescRequeteWDR.Expression getConditionSQLWhereRREQUETEPLANSALLE() {
        // The three AND nodes are created outermost first, and each carries the SQL text of the
        // conjunction it covers. Each one later receives its left operand first (the next inner
        // AND, or the TYPEOBJET test for the innermost) and then its right operand, one equality.
        WDDescRequeteWDR.Expression andVendeur = new WDDescRequeteWDR.Expression(24, "AND",
                "PLANSALLE.TYPEOBJET = 1\r\n\tAND\tPLANSALLE.IDSALLES = {RechIdSalles}\r\n\tAND\tPLANSALLE.IDNOMPLANSALLE = {RechIdNomPlanSalle}\r\n\tAND\tPLANSALLE.IDVENDEUR = {RechIdVendeur}");
        WDDescRequeteWDR.Expression andNomPlanSalle = new WDDescRequeteWDR.Expression(24, "AND",
                "PLANSALLE.TYPEOBJET = 1\r\n\tAND\tPLANSALLE.IDSALLES = {RechIdSalles}\r\n\tAND\tPLANSALLE.IDNOMPLANSALLE = {RechIdNomPlanSalle}");
        WDDescRequeteWDR.Expression andSalles = new WDDescRequeteWDR.Expression(24, "AND",
                "PLANSALLE.TYPEOBJET = 1\r\n\tAND\tPLANSALLE.IDSALLES = {RechIdSalles}");

        // Equality nodes take the column first and the compared value second. Here the value is
        // the literal 1, while the other three equalities compare against named parameters.
        WDDescRequeteWDR.Expression egalTypeObjet = new WDDescRequeteWDR.Expression(9, "=", "PLANSALLE.TYPEOBJET = 1");
        WDDescRequeteWDR.Rubrique rubriqueTypeObjet = new WDDescRequeteWDR.Rubrique();
        rubriqueTypeObjet.setNom("PLANSALLE.TYPEOBJET");
        rubriqueTypeObjet.setAlias("TYPEOBJET");
        rubriqueTypeObjet.setNomFichier("PLANSALLE");
        rubriqueTypeObjet.setAliasFichier("PLANSALLE");
        egalTypeObjet.ajouterElement(rubriqueTypeObjet);
        WDDescRequeteWDR.Literal litteral = new WDDescRequeteWDR.Literal();
        litteral.setValeur("1");
        litteral.setTypeWL(7);
        egalTypeObjet.ajouterElement(litteral);
        andSalles.ajouterElement(egalTypeObjet);

        WDDescRequeteWDR.Expression egalSalles = new WDDescRequeteWDR.Expression(9, "=",
                "PLANSALLE.IDSALLES = {RechIdSalles}");
        WDDescRequeteWDR.Rubrique rubriqueSalles = new WDDescRequeteWDR.Rubrique();
        rubriqueSalles.setNom("PLANSALLE.IDSALLES");
        rubriqueSalles.setAlias("IDSALLES");
        rubriqueSalles.setNomFichier("PLANSALLE");
        rubriqueSalles.setAliasFichier("PLANSALLE");
        egalSalles.ajouterElement(rubriqueSalles);
        WDDescRequeteWDR.Parametre parametreSalles = new WDDescRequeteWDR.Parametre();
        // This name matches the {RechIdSalles} placeholder in the expression text and in
        // getCodeSQLOriginal, where it appears as #0.
        parametreSalles.setNom("RechIdSalles");
        egalSalles.ajouterElement(parametreSalles);
        andSalles.ajouterElement(egalSalles);
        // andSalles is now complete and becomes the left operand of the next AND out.
        andNomPlanSalle.ajouterElement(andSalles);

        WDDescRequeteWDR.Expression egalNomPlanSalle = new WDDescRequeteWDR.Expression(9, "=",
                "PLANSALLE.IDNOMPLANSALLE = {RechIdNomPlanSalle}");
        WDDescRequeteWDR.Rubrique rubriqueNomPlanSalle = new WDDescRequeteWDR.Rubrique();
        rubriqueNomPlanSalle.setNom("PLANSALLE.IDNOMPLANSALLE");
        rubriqueNomPlanSalle.setAlias("IDNOMPLANSALLE");
        rubriqueNomPlanSalle.setNomFichier("PLANSALLE");
        rubriqueNomPlanSalle.setAliasFichier("PLANSALLE");
        egalNomPlanSalle.ajouterElement(rubriqueNomPlanSalle);
        WDDescRequeteWDR.Parametre parametreNomPlanSalle = new WDDescRequeteWDR.Parametre();
        parametreNomPlanSalle.setNom("RechIdNomPlanSalle");
        egalNomPlanSalle.ajouterElement(parametreNomPlanSalle);
        andNomPlanSalle.ajouterElement(egalNomPlanSalle);
        // The two inner levels are now nested, so andVendeur only lacks its vendor test.
        andVendeur.ajouterElement(andNomPlanSalle);

        WDDescRequeteWDR.Expression egalVendeur = new WDDescRequeteWDR.Expression(9, "=",
                "PLANSALLE.IDVENDEUR = {RechIdVendeur}");
        WDDescRequeteWDR.Rubrique rubriqueVendeur = new WDDescRequeteWDR.Rubrique();
        rubriqueVendeur.setNom("PLANSALLE.IDVENDEUR");
        rubriqueVendeur.setAlias("IDVENDEUR");
        rubriqueVendeur.setNomFichier("PLANSALLE");
        rubriqueVendeur.setAliasFichier("PLANSALLE");
        egalVendeur.ajouterElement(rubriqueVendeur);
        WDDescRequeteWDR.Parametre parametreVendeur = new WDDescRequeteWDR.Parametre();
        parametreVendeur.setNom("RechIdVendeur");
        egalVendeur.ajouterElement(parametreVendeur);
        andVendeur.ajouterElement(egalVendeur);
        // The outermost AND covers all four conditions. Example: with RechIdSalles 3,
        // RechIdNomPlanSalle 2 and RechIdVendeur 5, only rows with TYPEOBJET 1, IDSALLES 3,
        // IDNOMPLANSALLE 2 and IDVENDEUR 5 match.
        return andVendeur;
    }

    private WDDescRequeteWDR.Rubrique getConditionSQLOrderByRREQUETEPLANSALLE() {
        // NumTable is referenced by the same name and alias used in the select list. The INDEX_RUB
        // value 1 equals its zero-based position there (IDPLANSALLE is 0, NumTable is 1), so keep
        // the two in step if initArbre's column order changes.
        WDDescRequeteWDR.Rubrique op_orderBy = new WDDescRequeteWDR.Rubrique();
        op_orderBy.setNom("NumTable");
        op_orderBy.setAlias("NumTable");
        op_orderBy.setNomFichier("PLANSALLE");
        op_orderBy.setAliasFichier("PLANSALLE");
        op_orderBy.ajouterOption(EWDOptionRequete.TRI, "0");
        op_orderBy.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
        return op_orderBy;
    }

    /**
     * Each column helper adds one PLANSALLE column whose alias equals its name, so the result
     * columns keep the table's own names.
     */
    private void addChildrenSQLRIDPLANSALLE(WDDescRequeteWDR.Select p_sqlListeRubrique) {
        WDDescRequeteWDR.Rubrique op_rubrique = new WDDescRequeteWDR.Rubrique();
        op_rubrique.setNom("IDPLANSALLE");
        op_rubrique.setAlias("IDPLANSALLE");
        op_rubrique.setNomFichier("PLANSALLE");
        op_rubrique.setAliasFichier("PLANSALLE");
        p_sqlListeRubrique.ajouterElement(op_rubrique);
    }

    private void addChildrenSQLRNumTable(WDDescRequeteWDR.Select p_sqlListeRubrique) {
        WDDescRequeteWDR.Rubrique op_rubrique = new WDDescRequeteWDR.Rubrique();
        op_rubrique.setNom("NumTable");
        op_rubrique.setAlias("NumTable");
        op_rubrique.setNomFichier("PLANSALLE");
        op_rubrique.setAliasFichier("PLANSALLE");
        p_sqlListeRubrique.ajouterElement(op_rubrique);
    }

    private void addChildrenSQLRNBRECOUVERT(WDDescRequeteWDR.Select p_sqlListeRubrique) {
        WDDescRequeteWDR.Rubrique op_rubrique = new WDDescRequeteWDR.Rubrique();
        op_rubrique.setNom("NBRECOUVERT");
        op_rubrique.setAlias("NBRECOUVERT");
        op_rubrique.setNomFichier("PLANSALLE");
        op_rubrique.setAliasFichier("PLANSALLE");
        p_sqlListeRubrique.ajouterElement(op_rubrique);
    }

    private void addChildrenSQLRSTATUT(WDDescRequeteWDR.Select p_sqlListeRubrique) {
        WDDescRequeteWDR.Rubrique op_rubrique = new WDDescRequeteWDR.Rubrique();
        op_rubrique.setNom("STATUT");
        op_rubrique.setAlias("STATUT");
        op_rubrique.setNomFichier("PLANSALLE");
        op_rubrique.setAliasFichier("PLANSALLE");
        p_sqlListeRubrique.ajouterElement(op_rubrique);
    }

    private void addChildrenSQLRAvancement(WDDescRequeteWDR.Select p_sqlListeRubrique) {
        WDDescRequeteWDR.Rubrique op_rubrique = new WDDescRequeteWDR.Rubrique();
        op_rubrique.setNom("Avancement");
        op_rubrique.setAlias("Avancement");
        op_rubrique.setNomFichier("PLANSALLE");
        op_rubrique.setAliasFichier("PLANSALLE");
        p_sqlListeRubrique.ajouterElement(op_rubrique);
    }

    private void addChildrenSQLRDATEHEUREOUVERTURE(WDDescRequeteWDR.Select p_sqlListeRubrique) {
        WDDescRequeteWDR.Rubrique op_rubrique = new WDDescRequeteWDR.Rubrique();
        op_rubrique.setNom("DATEHEUREOUVERTURE");
        op_rubrique.setAlias("DATEHEUREOUVERTURE");
        op_rubrique.setNomFichier("PLANSALLE");
        op_rubrique.setAliasFichier("PLANSALLE");
        p_sqlListeRubrique.ajouterElement(op_rubrique);
    }


    /**
     * PLANSALLE is the query's only table, and its alias is its own name, matching the file name
     * set on every column and condition node.
     */
    private void addChildrenSQLFPLANSALLE(WDDescRequeteWDR.From p_sqlListeFichier) {
          WDDescRequeteWDR.Fichier op_fichier = new WDDescRequeteWDR.Fichier();
          op_fichier.setNom("PLANSALLE");
          op_fichier.setAlias("PLANSALLE");
          p_sqlListeFichier.ajouterElement(op_fichier);
    }

    /**
     * Index 0 is the only table, and any other index yields null; getNomFichier below follows the
     * same rule.
     */
    public String getAliasFichier( int p_indiceFichier) {
       switch(p_indiceFichier) {
           case 0: return "PLANSALLE";
           default: return null;
       }
    }

    public String getNomFichier( int p_indiceFichier) {
       switch(p_indiceFichier) {
           case 0: return "PLANSALLE";
           default: return null;
       }
    }

    /**
     * The logical name is the upper-case form of the resource name that getNomFichierWDR returns.
     */
    public String getNomLogique() {
       return "REQUETEPLANSALLE";
    }

    public String getNomFichierWDR() {
       return "requeteplansalle";
    }

    /**
     * Each parameter carries its position after the #, in the order the AND chain adds them:
     * RechIdSalles is 0, RechIdNomPlanSalle is 1 and RechIdVendeur is 2.
     */
    public String getCodeSQLOriginal() {
       return " SELECT  PLANSALLE.IDPLANSALLE AS IDPLANSALLE,\t PLANSALLE.NumTable AS NumTable,\t PLANSALLE.NBRECOUVERT AS NBRECOUVERT,\t PLANSALLE.STATUT AS STATUT,\t PLANSALLE.Avancement AS Avancement,\t PLANSALLE.DATEHEUREOUVERTURE AS DATEHEUREOUVERTURE  FROM  PLANSALLE  WHERE   PLANSALLE.TYPEOBJET = 1 AND\tPLANSALLE.IDSALLES = {RechIdSalles#0} AND\tPLANSALLE.IDNOMPLANSALLE = {RechIdNomPlanSalle#1} AND\tPLANSALLE.IDVENDEUR = {RechIdVendeur#2}  ORDER BY  NumTable ASC";
    }
}
