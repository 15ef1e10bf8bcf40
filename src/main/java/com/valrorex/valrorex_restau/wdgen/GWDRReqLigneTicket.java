/*
 * Describes one saved query that joins PERSONNE, TICKET and LIGNETICKET and returns the lines of a
 * single ticket, with that ticket's header data and the linked person's name repeated on every
 * row. initArbre builds the query as a tree of Select, From, Where and OrderBy clauses. The other
 * getters return names and identifiers that must agree with that tree and with the SQL text in
 * getCodeSQLOriginal. For example, the file indexes answered by getNomFichier and getAliasFichier
 * follow the order in which the From clause lists the files. The query takes three run-time
 * parameters: RechNumTicket, ListeCaract and ValeurPUTTC.
 */
package com.valrorex.valrorex_restau.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Every method here overrides WDDescRequeteWDR and returns only constants or freshly built
 * objects, so an instance holds no state of its own.
 */
public class GWDRReqLigneTicket extends WDDescRequeteWDR {

    /**
     * Builds a new tree on every call, with clauses attached in SQL order: select, from, where,
     * then order by. Nothing here checks its own text, but the signature lets callers receive a
     * WDInvalidSQLException.
     */
    @Override
    public Requete initArbre() throws WDInvalidSQLException {
        // Output items are added in exactly the order of the SELECT list in getCodeSQLOriginal: 12
        // LIGNETICKET items, one computed product, then 19 further items, 32 in all. The position
        // of each result column depends on this order, so inserting or moving an item shifts every
        // column after it.
        Select select1 = new Select();
        select1.setType(1);
        Rubrique rubrique1 = new Rubrique();
        rubrique1.setNom("NumTicket");
        rubrique1.setAlias("NumTicket");
        rubrique1.setNomFichier("LIGNETICKET");
        rubrique1.setAliasFichier("LIGNETICKET");
        select1.ajouterElement(rubrique1);
        Rubrique rubrique2 = new Rubrique();
        rubrique2.setNom("IDLigneTicket");
        rubrique2.setAlias("IDLigneTicket");
        rubrique2.setNomFichier("LIGNETICKET");
        rubrique2.setAliasFichier("LIGNETICKET");
        select1.ajouterElement(rubrique2);
        Rubrique rubrique3 = new Rubrique();
        rubrique3.setNom("Reference");
        rubrique3.setAlias("Reference");
        rubrique3.setNomFichier("LIGNETICKET");
        rubrique3.setAliasFichier("LIGNETICKET");
        select1.ajouterElement(rubrique3);
        Rubrique rubrique4 = new Rubrique();
        rubrique4.setNom("LibProd");
        rubrique4.setAlias("LibProd");
        rubrique4.setNomFichier("LIGNETICKET");
        rubrique4.setAliasFichier("LIGNETICKET");
        select1.ajouterElement(rubrique4);
        // The file item is TAUX, but it is exposed under the alias LIBELLETVA. Code reading the
        // result must use LIBELLETVA, not TAUX.
        Rubrique rubrique5 = new Rubrique();
        rubrique5.setNom("TAUX");
        rubrique5.setAlias("LIBELLETVA");
        rubrique5.setNomFichier("LIGNETICKET");
        rubrique5.setAliasFichier("LIGNETICKET");
        select1.ajouterElement(rubrique5);
        Rubrique rubrique6 = new Rubrique();
        rubrique6.setNom("Quantite");
        rubrique6.setAlias("Quantite");
        rubrique6.setNomFichier("LIGNETICKET");
        rubrique6.setAliasFichier("LIGNETICKET");
        select1.ajouterElement(rubrique6);
        Rubrique rubrique7 = new Rubrique();
        rubrique7.setNom("Remise");
        rubrique7.setAlias("Remise");
        rubrique7.setNomFichier("LIGNETICKET");
        rubrique7.setAliasFichier("LIGNETICKET");
        select1.ajouterElement(rubrique7);
        Rubrique rubrique8 = new Rubrique();
        rubrique8.setNom("ImgEcrit");
        rubrique8.setAlias("ImgEcrit");
        rubrique8.setNomFichier("LIGNETICKET");
        rubrique8.setAliasFichier("LIGNETICKET");
        select1.ajouterElement(rubrique8);
        Rubrique rubrique9 = new Rubrique();
        rubrique9.setNom("LieA");
        rubrique9.setAlias("LieA");
        rubrique9.setNomFichier("LIGNETICKET");
        rubrique9.setAliasFichier("LIGNETICKET");
        select1.ajouterElement(rubrique9);
        // PrixVente is read back as PrixVenteTTC, while the WHERE filter further down still names
        // LIGNETICKET.PrixVente. Renaming the alias does not touch the filter.
        Rubrique rubrique10 = new Rubrique();
        rubrique10.setNom("PrixVente");
        rubrique10.setAlias("PrixVenteTTC");
        rubrique10.setNomFichier("LIGNETICKET");
        rubrique10.setAliasFichier("LIGNETICKET");
        select1.ajouterElement(rubrique10);
        Rubrique rubrique11 = new Rubrique();
        rubrique11.setNom("Commentaire");
        rubrique11.setAlias("Commentaire");
        rubrique11.setNomFichier("LIGNETICKET");
        rubrique11.setAliasFichier("LIGNETICKET");
        select1.ajouterElement(rubrique11);
        Rubrique rubrique12 = new Rubrique();
        rubrique12.setNom("UNITE");
        rubrique12.setAlias("UNITE");
        rubrique12.setNomFichier("LIGNETICKET");
        rubrique12.setAliasFichier("LIGNETICKET");
        select1.ajouterElement(rubrique12);
        // Computed column: the product of the two operands added below, in that order. For
        // example, PVTTC_REMISE 4.50 times Quantite 3 gives TotalTTCLigne 13.50 for that line. The
        // Expression keeps the full fragment text alongside its child items, so both must describe
        // the same product.
        Expression expression1 = new Expression(4, "*", "LIGNETICKET.PVTTC_REMISE*LIGNETICKET.Quantite");
        Rubrique rubrique13 = new Rubrique();
        rubrique13.setNom("LIGNETICKET.PVTTC_REMISE");
        rubrique13.setAlias("PVTTC_REMISE");
        rubrique13.setNomFichier("LIGNETICKET");
        rubrique13.setAliasFichier("LIGNETICKET");
        expression1.ajouterElement(rubrique13);
        Rubrique rubrique14 = new Rubrique();
        rubrique14.setNom("LIGNETICKET.Quantite");
        rubrique14.setAlias("Quantite");
        rubrique14.setNomFichier("LIGNETICKET");
        rubrique14.setAliasFichier("LIGNETICKET");
        expression1.ajouterElement(rubrique14);
        // The alias is set after both operands are attached; it is the only name under which the
        // product can be read from a result row.
        expression1.setAlias("TotalTTCLigne");
        select1.ajouterElement(expression1);
        // From here the items mostly come from TICKET. Because each row is one ticket line, these
        // header values repeat identically on every row of the same ticket.
        Rubrique rubrique15 = new Rubrique();
        rubrique15.setNom("NUMEROPIECE");
        rubrique15.setAlias("NUMEROPIECE");
        rubrique15.setNomFichier("TICKET");
        rubrique15.setAliasFichier("TICKET");
        select1.ajouterElement(rubrique15);
        Rubrique rubrique16 = new Rubrique();
        rubrique16.setNom("DateTicket");
        rubrique16.setAlias("DateTicket");
        rubrique16.setNomFichier("TICKET");
        rubrique16.setAliasFichier("TICKET");
        select1.ajouterElement(rubrique16);
        Rubrique rubrique17 = new Rubrique();
        rubrique17.setNom("TotalHT");
        rubrique17.setAlias("TotalHT");
        rubrique17.setNomFichier("TICKET");
        rubrique17.setAliasFichier("TICKET");
        select1.ajouterElement(rubrique17);
        Rubrique rubrique18 = new Rubrique();
        rubrique18.setNom("TotalTVA");
        rubrique18.setAlias("TotalTVA");
        rubrique18.setNomFichier("TICKET");
        rubrique18.setAliasFichier("TICKET");
        select1.ajouterElement(rubrique18);
        Rubrique rubrique19 = new Rubrique();
        rubrique19.setNom("TotalTTC");
        rubrique19.setAlias("TotalTTC");
        rubrique19.setNomFichier("TICKET");
        rubrique19.setAliasFichier("TICKET");
        select1.ajouterElement(rubrique19);
        Rubrique rubrique20 = new Rubrique();
        rubrique20.setNom("MontantRegle");
        rubrique20.setAlias("MontantRegle");
        rubrique20.setNomFichier("TICKET");
        rubrique20.setAliasFichier("TICKET");
        select1.ajouterElement(rubrique20);
        Rubrique rubrique21 = new Rubrique();
        rubrique21.setNom("Restedu");
        rubrique21.setAlias("Restedu");
        rubrique21.setNomFichier("TICKET");
        rubrique21.setAliasFichier("TICKET");
        select1.ajouterElement(rubrique21);
        // The TICKET copy of PECLEUNIK is the one returned; the WHERE clause also uses this column
        // to join TICKET to PERSONNE.
        Rubrique rubrique22 = new Rubrique();
        rubrique22.setNom("PECLEUNIK");
        rubrique22.setAlias("PECLEUNIK");
        rubrique22.setNomFichier("TICKET");
        rubrique22.setAliasFichier("TICKET");
        select1.ajouterElement(rubrique22);
        // TICKET.Nom is returned as NomClient, which keeps it distinct from PERSONNE.NOM, returned
        // later as NOM.
        Rubrique rubrique23 = new Rubrique();
        rubrique23.setNom("Nom");
        rubrique23.setAlias("NomClient");
        rubrique23.setNomFichier("TICKET");
        rubrique23.setAliasFichier("TICKET");
        select1.ajouterElement(rubrique23);
        Rubrique rubrique24 = new Rubrique();
        rubrique24.setNom("Code");
        rubrique24.setAlias("Code");
        rubrique24.setNomFichier("TICKET");
        rubrique24.setAliasFichier("TICKET");
        select1.ajouterElement(rubrique24);
        // CuissAccomp comes from LIGNETICKET even though it sits among TICKET items. The list
        // follows the SQL text, not a grouping by file.
        Rubrique rubrique25 = new Rubrique();
        rubrique25.setNom("CuissAccomp");
        rubrique25.setAlias("CuissAccomp");
        rubrique25.setNomFichier("LIGNETICKET");
        rubrique25.setAliasFichier("LIGNETICKET");
        select1.ajouterElement(rubrique25);
        Rubrique rubrique26 = new Rubrique();
        rubrique26.setNom("NumTable");
        rubrique26.setAlias("NumTable");
        rubrique26.setNomFichier("TICKET");
        rubrique26.setAliasFichier("TICKET");
        select1.ajouterElement(rubrique26);
        Rubrique rubrique27 = new Rubrique();
        rubrique27.setNom("NombreCouverts");
        rubrique27.setAlias("NombreCouverts");
        rubrique27.setNomFichier("TICKET");
        rubrique27.setAliasFichier("TICKET");
        select1.ajouterElement(rubrique27);
        Rubrique rubrique28 = new Rubrique();
        rubrique28.setNom("TypeService");
        rubrique28.setAlias("TypeService");
        rubrique28.setNomFichier("TICKET");
        rubrique28.setAliasFichier("TICKET");
        select1.ajouterElement(rubrique28);
        Rubrique rubrique29 = new Rubrique();
        rubrique29.setNom("Niveau");
        rubrique29.setAlias("Niveau");
        rubrique29.setNomFichier("LIGNETICKET");
        rubrique29.setAliasFichier("LIGNETICKET");
        select1.ajouterElement(rubrique29);
        Rubrique rubrique30 = new Rubrique();
        rubrique30.setNom("Imprime");
        rubrique30.setAlias("Imprime");
        rubrique30.setNomFichier("LIGNETICKET");
        rubrique30.setAliasFichier("LIGNETICKET");
        select1.ajouterElement(rubrique30);
        // The last items name the person linked through PECLEUNIK, then the ticket time.
        Rubrique rubrique31 = new Rubrique();
        rubrique31.setNom("NOM");
        rubrique31.setAlias("NOM");
        rubrique31.setNomFichier("PERSONNE");
        rubrique31.setAliasFichier("PERSONNE");
        select1.ajouterElement(rubrique31);
        Rubrique rubrique32 = new Rubrique();
        rubrique32.setNom("PRENOM");
        rubrique32.setAlias("PRENOM");
        rubrique32.setNomFichier("PERSONNE");
        rubrique32.setAliasFichier("PERSONNE");
        select1.ajouterElement(rubrique32);
        Rubrique rubrique33 = new Rubrique();
        rubrique33.setNom("Heure");
        rubrique33.setAlias("Heure");
        rubrique33.setNomFichier("TICKET");
        rubrique33.setAliasFichier("TICKET");
        select1.ajouterElement(rubrique33);
        // The files are listed as PERSONNE, TICKET, LIGNETICKET. These positions, 0 to 2, are what
        // getNomFichier and getAliasFichier answer by index, so reordering here requires the same
        // change there.
        From from1 = new From();
        Fichier fichier1 = new Fichier();
        fichier1.setNom("PERSONNE");
        fichier1.setAlias("PERSONNE");
        from1.ajouterElement(fichier1);
        Fichier fichier2 = new Fichier();
        fichier2.setNom("TICKET");
        fichier2.setAlias("TICKET");
        from1.ajouterElement(fichier2);
        Fichier fichier3 = new Fichier();
        fichier3.setNom("LIGNETICKET");
        fichier3.setAlias("LIGNETICKET");
        from1.ajouterElement(fichier3);
        // The query object receives the select and from clauses now. The where clause is attached
        // only after its whole expression tree is assembled, and the order by clause comes last.
        Requete requete1 = new Requete(1);
        requete1.ajouterClause(select1);
        requete1.ajouterClause(from1);
        // Root of the WHERE condition: an AND whose text is the whole condition. Its children are
        // added later: first the join group expression3, then the filter group expression6,
        // matching the left-to-right order of the text.
        Expression expression2 = new Expression(24, "AND", "TICKET.NumTicket = LIGNETICKET.NumTicket\r\n\tAND\t\tPERSONNE.PECLEUNIK = TICKET.PECLEUNIK\r\n\tAND\r\n\t(\r\n\t\tLIGNETICKET.NumTicket = {RechNumTicket}\r\n\t\tAND\t\r\n\t\t(\r\n\t\t\tLIGNETICKET.ImgEcrit NOT IN ({ListeCaract}) \r\n\t\t\tOR\tLIGNETICKET.PrixVente <> {ValeurPUTTC}\r\n\t\t)\r\n\t)");
        // Join group: ticket lines to their ticket, and ticket to its person. Because the files
        // are joined in the WHERE clause, a row survives only if all three files match.
        Expression expression3 = new Expression(24, "AND", "TICKET.NumTicket = LIGNETICKET.NumTicket\r\n\tAND\t\tPERSONNE.PECLEUNIK = TICKET.PECLEUNIK");
        // Equality node whose two operands are the TICKET and LIGNETICKET ticket-number items,
        // attached left then right as in the text.
        Expression expression4 = new Expression(9, "=", "TICKET.NumTicket = LIGNETICKET.NumTicket");
        Rubrique rubrique34 = new Rubrique();
        rubrique34.setNom("TICKET.NumTicket");
        rubrique34.setAlias("NumTicket");
        rubrique34.setNomFichier("TICKET");
        rubrique34.setAliasFichier("TICKET");
        expression4.ajouterElement(rubrique34);
        Rubrique rubrique35 = new Rubrique();
        rubrique35.setNom("LIGNETICKET.NumTicket");
        rubrique35.setAlias("NumTicket");
        rubrique35.setNomFichier("LIGNETICKET");
        rubrique35.setAliasFichier("LIGNETICKET");
        expression4.ajouterElement(rubrique35);
        expression3.ajouterElement(expression4);
        // Second join: a ticket whose PECLEUNIK has no PERSONNE record contributes no rows, so its
        // lines do not appear at all.
        Expression expression5 = new Expression(9, "=", "PERSONNE.PECLEUNIK = TICKET.PECLEUNIK");
        Rubrique rubrique36 = new Rubrique();
        rubrique36.setNom("PERSONNE.PECLEUNIK");
        rubrique36.setAlias("PECLEUNIK");
        rubrique36.setNomFichier("PERSONNE");
        rubrique36.setAliasFichier("PERSONNE");
        expression5.ajouterElement(rubrique36);
        Rubrique rubrique37 = new Rubrique();
        rubrique37.setNom("TICKET.PECLEUNIK");
        rubrique37.setAlias("PECLEUNIK");
        rubrique37.setNomFichier("TICKET");
        rubrique37.setAliasFichier("TICKET");
        expression5.ajouterElement(rubrique37);
        expression3.ajouterElement(expression5);
        expression2.ajouterElement(expression3);
        // Filter group: restricts rows to one ticket and then applies the ImgEcrit and price test.
        Expression expression6 = new Expression(24, "AND", "LIGNETICKET.NumTicket = {RechNumTicket}\r\n\t\tAND\t\r\n\t\t(\r\n\t\t\tLIGNETICKET.ImgEcrit NOT IN ({ListeCaract}) \r\n\t\t\tOR\tLIGNETICKET.PrixVente <> {ValeurPUTTC}\r\n\t\t)");
        Expression expression7 = new Expression(9, "=", "LIGNETICKET.NumTicket = {RechNumTicket}");
        Rubrique rubrique38 = new Rubrique();
        rubrique38.setNom("LIGNETICKET.NumTicket");
        rubrique38.setAlias("NumTicket");
        rubrique38.setNomFichier("LIGNETICKET");
        rubrique38.setAliasFichier("LIGNETICKET");
        expression7.ajouterElement(rubrique38);
        // This Parametre stands for the {RechNumTicket} placeholder. Its value is bound when the
        // query runs and selects which ticket's lines are returned.
        Parametre parametre1 = new Parametre();
        parametre1.setNom("RechNumTicket");
        expression7.ajouterElement(parametre1);
        expression6.ajouterElement(expression7);
        // A line is kept if its ImgEcrit is not in ListeCaract, or if its PrixVente differs from
        // ValeurPUTTC. It is dropped only when both of these fail. For example, with ValeurPUTTC
        // 0, a line whose ImgEcrit is in the list and whose price is 0 is dropped; the same line
        // priced 2.00 is kept.
        Expression expression8 = new Expression(25, "OR", "LIGNETICKET.ImgEcrit NOT IN ({ListeCaract}) \r\n\t\t\tOR\tLIGNETICKET.PrixVente <> {ValeurPUTTC}");
        // The node is built with the IN operator, while its text reads NOT IN. The negation is
        // carried by the NOT_IN option set below, not by the operator.
        Expression expression9 = new Expression(22, "IN", "LIGNETICKET.ImgEcrit NOT IN ({ListeCaract})");
        Rubrique rubrique39 = new Rubrique();
        rubrique39.setNom("LIGNETICKET.ImgEcrit");
        rubrique39.setAlias("ImgEcrit");
        rubrique39.setNomFichier("LIGNETICKET");
        rubrique39.setAliasFichier("LIGNETICKET");
        expression9.ajouterElement(rubrique39);
        Parametre parametre2 = new Parametre();
        parametre2.setNom("ListeCaract");
        expression9.ajouterElement(parametre2);
        // NB_EXPRESSIONS_IN is 1, matching the single {ListeCaract} entry inside the parentheses.
        // NOT_IN is set alongside it to match the NOT IN text.
        expression9.ajouterOption(EWDOptionRequete.NB_EXPRESSIONS_IN, "1");
        expression9.ajouterOption(EWDOptionRequete.NOT_IN, "1");
        expression8.ajouterElement(expression9);
        // Inequality node comparing the line's PrixVente item with the ValeurPUTTC parameter, in
        // that order.
        Expression expression10 = new Expression(10, "<>", "LIGNETICKET.PrixVente <> {ValeurPUTTC}");
        Rubrique rubrique40 = new Rubrique();
        rubrique40.setNom("LIGNETICKET.PrixVente");
        rubrique40.setAlias("PrixVente");
        rubrique40.setNomFichier("LIGNETICKET");
        rubrique40.setAliasFichier("LIGNETICKET");
        expression10.ajouterElement(rubrique40);
        Parametre parametre3 = new Parametre();
        parametre3.setNom("ValeurPUTTC");
        expression10.ajouterElement(parametre3);
        expression8.ajouterElement(expression10);
        // The OR test is attached after the ticket-number equality, so expression6 reads: ticket
        // match AND (ImgEcrit test OR price test).
        expression6.ajouterElement(expression8);
        expression2.ajouterElement(expression6);
        // The Where clause wraps only the root expression2; the join group and the filter group
        // both hang beneath it.
        Where where1 = new Where();
        where1.ajouterElement(expression2);
        requete1.ajouterClause(where1);
        // Rows are sorted by IDLigneTicket, which the SQL text states as ascending. The TRI and
        // INDEX_RUB option values are passed as given.
        OrderBy orderby1 = new OrderBy();
        Rubrique rubrique41 = new Rubrique();
        rubrique41.setNom("IDLigneTicket");
        rubrique41.setAlias("IDLigneTicket");
        rubrique41.setNomFichier("LIGNETICKET");
        rubrique41.setAliasFichier("LIGNETICKET");
        rubrique41.ajouterOption(EWDOptionRequete.TRI, "0");
        rubrique41.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
        orderby1.ajouterElement(rubrique41);
        requete1.ajouterClause(orderby1);
        return requete1;
    }

    /**
     * Logical name by which the query is known to the framework.
     */
    @Override // fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
    public String getNomLogique() {
        return "ReqLigneTicket";
    }

    /**
     * Lower-case name of the query description; it has the same base name as the raw resource
     * returned by getIdWDR.
     */
    @Override // fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
    public String getNomFichierWDR() {
        return "reqligneticket";
    }

    /**
     * Maps a From position to its file name: 0 is PERSONNE, 1 is TICKET, 2 is LIGNETICKET. Any
     * other value, including a negative one, returns null, so callers must be ready for null.
     */
    @Override // fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
    public String getNomFichier(int iNumFichier) {
        if (iNumFichier == 0) {
            return "PERSONNE";
        }
        if (iNumFichier == 1) {
            return "TICKET";
        }
        if (iNumFichier != 2) {
            return null;
        }
        return "LIGNETICKET";
    }

    /**
     * Same mapping as getNomFichier, because every file in the From clause uses its own name as
     * its alias.
     */
    @Override // fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
    public String getAliasFichier(int iNumFichier) {
        if (iNumFichier == 0) {
            return "PERSONNE";
        }
        if (iNumFichier == 1) {
            return "TICKET";
        }
        if (iNumFichier != 2) {
            return null;
        }
        return "LIGNETICKET";
    }

    /**
     * SQL text that the tree from initArbre mirrors clause for clause. Editing one without the
     * other leaves them describing different queries. The placeholders carry suffixes #0, #2 and
     * #1, which do not follow their left-to-right order in the text.
     */
    @Override // fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
    public String getCodeSQLOriginal() {
        return " SELECT  LIGNETICKET.NumTicket AS NumTicket,\t LIGNETICKET.IDLigneTicket AS IDLigneTicket,\t LIGNETICKET.Reference AS Reference,\t LIGNETICKET.LibProd AS LibProd,\t LIGNETICKET.TAUX AS LIBELLETVA,\t LIGNETICKET.Quantite AS Quantite,\t LIGNETICKET.Remise AS Remise,\t LIGNETICKET.ImgEcrit AS ImgEcrit,\t LIGNETICKET.LieA AS LieA,\t LIGNETICKET.PrixVente AS PrixVenteTTC,\t LIGNETICKET.Commentaire AS Commentaire,\t LIGNETICKET.UNITE AS UNITE,\t LIGNETICKET.PVTTC_REMISE*LIGNETICKET.Quantite AS TotalTTCLigne,\t TICKET.NUMEROPIECE AS NUMEROPIECE,\t TICKET.DateTicket AS DateTicket,\t TICKET.TotalHT AS TotalHT,\t TICKET.TotalTVA AS TotalTVA,\t TICKET.TotalTTC AS TotalTTC,\t TICKET.MontantRegle AS MontantRegle,\t TICKET.Restedu AS Restedu,\t TICKET.PECLEUNIK AS PECLEUNIK,\t TICKET.Nom AS NomClient,\t TICKET.Code AS Code,\t LIGNETICKET.CuissAccomp AS CuissAccomp,\t TICKET.NumTable AS NumTable,\t TICKET.NombreCouverts AS NombreCouverts,\t TICKET.TypeService AS TypeService,\t LIGNETICKET.Niveau AS Niveau,\t LIGNETICKET.Imprime AS Imprime,\t PERSONNE.NOM AS NOM,\t PERSONNE.PRENOM AS PRENOM,\t TICKET.Heure AS Heure  FROM  PERSONNE,\t TICKET,\t LIGNETICKET  WHERE   TICKET.NumTicket = LIGNETICKET.NumTicket AND  PERSONNE.PECLEUNIK = TICKET.PECLEUNIK  AND  ( LIGNETICKET.NumTicket = {RechNumTicket#0} AND\t ( LIGNETICKET.ImgEcrit NOT IN ({ListeCaract#2})  OR\tLIGNETICKET.PrixVente <> {ValeurPUTTC#1} ) )  ORDER BY  IDLigneTicket ASC";
    }

    /**
     * Returns the Android raw resource identifier for reqligneticket, the same name returned by
     * getNomFichierWDR.
     */
    @Override // fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
    public int getIdWDR() {
        return com.valrorex.valrorex_restau.R.raw.reqligneticket;
    }
}
