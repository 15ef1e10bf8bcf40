/*
 * Describes a saved query that lists tickets joined to their PERSONNE row. It filters them by
 * three values the caller passes in and sorts them by NUMEROPIECE from highest to lowest. The
 * query is held twice: as SQL text returned by getCodeSQLOriginal and as a clause tree built by
 * initArbre, so any change to columns, conditions or parameters has to be made in both.
 * getNomFichier and getAliasFichier map a file index to the FROM entries in the order initArbre
 * adds them. getNomLogique, getNomFichierWDR and getIdWDR tie the description to its named query
 * and its raw resource. The class has no fields, and each call builds its result anew.
 */
package com.valrorex.valrorex_restau.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Requete [Rech_Ticket]
 * Fichier source de la description : [rech_ticket]
 */
public class GWDRRech_Ticket extends WDDescRequeteWDR {


  /**
   * Nothing is set up here; the query tree is only produced when initArbre is called.
   */
  public GWDRRech_Ticket() {
  }

  @Override
  public String getCodeSQLOriginal() {
    // Each parameter carries a suffix #0, #1 or #2 in the order it appears, while the tree in
    // initArbre names the same three parameters without it. The join is written as a WHERE test,
    // so a ticket whose PECLEUNIK has no PERSONNE row is not returned.
    return " SELECT  TICKET.NumTicket AS NumTicket,	 TICKET.NUMEROPIECE AS NUMEROPIECE,	 TICKET.DateTicket AS DateTicket,	 TICKET.TotalTTC AS TotalTTC,	 TICKET.Nom AS Nom_TI,	 TICKET.EnAttente AS EnAttente,	 TICKET.MontantRegle AS MontantRegle,	 TICKET.Restedu AS Restedu,	 PERSONNE.NOM AS NOM,	 TICKET.NumTable AS NumTable,	 TICKET.NombreCouverts AS NombreCouverts,	 TICKET.TypeService AS TypeService,	 TICKET.TicketClos AS TicketClos,	 TICKET.TicketsurChambre AS TicketsurChambre  FROM  PERSONNE,	 TICKET  WHERE   PERSONNE.PECLEUNIK = TICKET.PECLEUNIK  AND  ( TICKET.EnAttente = {RechAttente#0} AND	TICKET.TicketClos = {RechTicketClos#1} AND	TICKET.TicketsurChambre = {TicketsurEasyReserv#2} )  ORDER BY  NUMEROPIECE DESC";
  }

  @Override
  public String getNomLogique() {
    return "Rech_Ticket";
  }

  @Override
  public String getNomFichierWDR() {
    // Lower-case file name, the same name as the raw resource returned by getIdWDR.
    return "rech_ticket";
  }

  /* (non-Javadoc)
   * @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#initArbre()
   */
  @Override
  public Requete initArbre() throws WDInvalidSQLException {
    // Builds the SELECT clause from fourteen columns added in the same order as the SQL text. Each
    // column is tagged with its source file so that columns from the two tables stay apart.
    Select elSelect1 = new Select();
    elSelect1.setType(1);
    Rubrique elRubrique1 = new Rubrique();
    elRubrique1.setNom("NumTicket");
    elRubrique1.setAlias("NumTicket");
    elRubrique1.setNomFichier("TICKET");
    elRubrique1.setAliasFichier("TICKET");
    elSelect1.ajouterElement(elRubrique1);
    Rubrique elRubrique2 = new Rubrique();
    elRubrique2.setNom("NUMEROPIECE");
    elRubrique2.setAlias("NUMEROPIECE");
    elRubrique2.setNomFichier("TICKET");
    elRubrique2.setAliasFichier("TICKET");
    elSelect1.ajouterElement(elRubrique2);
    Rubrique elRubrique3 = new Rubrique();
    elRubrique3.setNom("DateTicket");
    elRubrique3.setAlias("DateTicket");
    elRubrique3.setNomFichier("TICKET");
    elRubrique3.setAliasFichier("TICKET");
    elSelect1.ajouterElement(elRubrique3);
    Rubrique elRubrique4 = new Rubrique();
    elRubrique4.setNom("TotalTTC");
    elRubrique4.setAlias("TotalTTC");
    elRubrique4.setNomFichier("TICKET");
    elRubrique4.setAliasFichier("TICKET");
    elSelect1.ajouterElement(elRubrique4);
    // TICKET.Nom is returned as Nom_TI, which keeps it apart in the result from PERSONNE.NOM,
    // returned as NOM.
    Rubrique elRubrique5 = new Rubrique();
    elRubrique5.setNom("Nom");
    elRubrique5.setAlias("Nom_TI");
    elRubrique5.setNomFichier("TICKET");
    elRubrique5.setAliasFichier("TICKET");
    elSelect1.ajouterElement(elRubrique5);
    Rubrique elRubrique6 = new Rubrique();
    elRubrique6.setNom("EnAttente");
    elRubrique6.setAlias("EnAttente");
    elRubrique6.setNomFichier("TICKET");
    elRubrique6.setAliasFichier("TICKET");
    elSelect1.ajouterElement(elRubrique6);
    Rubrique elRubrique7 = new Rubrique();
    elRubrique7.setNom("MontantRegle");
    elRubrique7.setAlias("MontantRegle");
    elRubrique7.setNomFichier("TICKET");
    elRubrique7.setAliasFichier("TICKET");
    elSelect1.ajouterElement(elRubrique7);
    Rubrique elRubrique8 = new Rubrique();
    elRubrique8.setNom("Restedu");
    elRubrique8.setAlias("Restedu");
    elRubrique8.setNomFichier("TICKET");
    elRubrique8.setAliasFichier("TICKET");
    elSelect1.ajouterElement(elRubrique8);
    // The only selected column taken from PERSONNE rather than TICKET.
    Rubrique elRubrique9 = new Rubrique();
    elRubrique9.setNom("NOM");
    elRubrique9.setAlias("NOM");
    elRubrique9.setNomFichier("PERSONNE");
    elRubrique9.setAliasFichier("PERSONNE");
    elSelect1.ajouterElement(elRubrique9);
    Rubrique elRubrique10 = new Rubrique();
    elRubrique10.setNom("NumTable");
    elRubrique10.setAlias("NumTable");
    elRubrique10.setNomFichier("TICKET");
    elRubrique10.setAliasFichier("TICKET");
    elSelect1.ajouterElement(elRubrique10);
    Rubrique elRubrique11 = new Rubrique();
    elRubrique11.setNom("NombreCouverts");
    elRubrique11.setAlias("NombreCouverts");
    elRubrique11.setNomFichier("TICKET");
    elRubrique11.setAliasFichier("TICKET");
    elSelect1.ajouterElement(elRubrique11);
    Rubrique elRubrique12 = new Rubrique();
    elRubrique12.setNom("TypeService");
    elRubrique12.setAlias("TypeService");
    elRubrique12.setNomFichier("TICKET");
    elRubrique12.setAliasFichier("TICKET");
    elSelect1.ajouterElement(elRubrique12);
    Rubrique elRubrique13 = new Rubrique();
    elRubrique13.setNom("TicketClos");
    elRubrique13.setAlias("TicketClos");
    elRubrique13.setNomFichier("TICKET");
    elRubrique13.setAliasFichier("TICKET");
    elSelect1.ajouterElement(elRubrique13);
    Rubrique elRubrique14 = new Rubrique();
    elRubrique14.setNom("TicketsurChambre");
    elRubrique14.setAlias("TicketsurChambre");
    elRubrique14.setNomFichier("TICKET");
    elRubrique14.setAliasFichier("TICKET");
    elSelect1.ajouterElement(elRubrique14);
    // PERSONNE is added first and TICKET second. getNomFichier and getAliasFichier return these
    // names for indexes 0 and 1, so all three places must keep the same order.
    From elFrom1 = new From();
    Fichier elFichier1 = new Fichier();
    elFichier1.setNom("PERSONNE");
    elFichier1.setAlias("PERSONNE");
    elFrom1.ajouterElement(elFichier1);
    Fichier elFichier2 = new Fichier();
    elFichier2.setNom("TICKET");
    elFichier2.setAlias("TICKET");
    elFrom1.ajouterElement(elFichier2);
    // Clauses are attached in SQL order: SELECT and FROM here, then WHERE and ORDER BY once their
    // trees are complete.
    Requete reqThis = new Requete(1);
    reqThis.ajouterClause(elSelect1);
    reqThis.ajouterClause(elFrom1);
    // Root of the WHERE tree: an AND node whose first child is the join test and whose second
    // child is the three-filter group. Each node also keeps its own source text.
    Expression elExpression1 = new Expression(24,"AND","PERSONNE.PECLEUNIK = TICKET.PECLEUNIK\r\n	AND\r\n	(\r\n		TICKET.EnAttente = {RechAttente}\r\n		AND	TICKET.TicketClos = {RechTicketClos}\r\n		AND	TICKET.TicketsurChambre = {TicketsurEasyReserv}\r\n	)");
    Expression elExpression2 = new Expression(9,"=","PERSONNE.PECLEUNIK = TICKET.PECLEUNIK");
    // Join operands use the file-qualified column name with the bare column as alias, so both
    // sides carry alias PECLEUNIK and differ only by file.
    Rubrique elRubrique15 = new Rubrique();
    elRubrique15.setNom("PERSONNE.PECLEUNIK");
    elRubrique15.setAlias("PECLEUNIK");
    elRubrique15.setNomFichier("PERSONNE");
    elRubrique15.setAliasFichier("PERSONNE");
    elExpression2.ajouterElement(elRubrique15);
    Rubrique elRubrique16 = new Rubrique();
    elRubrique16.setNom("TICKET.PECLEUNIK");
    elRubrique16.setAlias("PECLEUNIK");
    elRubrique16.setNomFichier("TICKET");
    elRubrique16.setAliasFichier("TICKET");
    elExpression2.ajouterElement(elRubrique16);
    elExpression1.ajouterElement(elExpression2);
    // The three filters nest as binary ANDs grouped from the left: (EnAttente = RechAttente AND
    // TicketClos = RechTicketClos) AND TicketsurChambre = TicketsurEasyReserv. elExpression4 holds
    // the inner pair and elExpression3 adds the third test.
    Expression elExpression3 = new Expression(24,"AND","TICKET.EnAttente = {RechAttente}\r\n		AND	TICKET.TicketClos = {RechTicketClos}\r\n		AND	TICKET.TicketsurChambre = {TicketsurEasyReserv}");
    Expression elExpression4 = new Expression(24,"AND","TICKET.EnAttente = {RechAttente}\r\n		AND	TICKET.TicketClos = {RechTicketClos}");
    Expression elExpression5 = new Expression(9,"=","TICKET.EnAttente = {RechAttente}");
    Rubrique elRubrique17 = new Rubrique();
    elRubrique17.setNom("TICKET.EnAttente");
    elRubrique17.setAlias("EnAttente");
    elRubrique17.setNomFichier("TICKET");
    elRubrique17.setAliasFichier("TICKET");
    elExpression5.ajouterElement(elRubrique17);
    // Parameter leaves hold only a name, which is the text inside the braces of the SQL text
    // without its #index suffix.
    Parametre elParametre1 = new Parametre();
    elParametre1.setNom("RechAttente");
    elExpression5.ajouterElement(elParametre1);
    elExpression4.ajouterElement(elExpression5);
    Expression elExpression6 = new Expression(9,"=","TICKET.TicketClos = {RechTicketClos}");
    Rubrique elRubrique18 = new Rubrique();
    elRubrique18.setNom("TICKET.TicketClos");
    elRubrique18.setAlias("TicketClos");
    elRubrique18.setNomFichier("TICKET");
    elRubrique18.setAliasFichier("TICKET");
    elExpression6.ajouterElement(elRubrique18);
    Parametre elParametre2 = new Parametre();
    elParametre2.setNom("RechTicketClos");
    elExpression6.ajouterElement(elParametre2);
    elExpression4.ajouterElement(elExpression6);
    elExpression3.ajouterElement(elExpression4);
    Expression elExpression7 = new Expression(9,"=","TICKET.TicketsurChambre = {TicketsurEasyReserv}");
    Rubrique elRubrique19 = new Rubrique();
    elRubrique19.setNom("TICKET.TicketsurChambre");
    elRubrique19.setAlias("TicketsurChambre");
    elRubrique19.setNomFichier("TICKET");
    elRubrique19.setAliasFichier("TICKET");
    elExpression7.ajouterElement(elRubrique19);
    Parametre elParametre3 = new Parametre();
    // This parameter is named differently from the column it is compared with; the value is
    // supplied under TicketsurEasyReserv.
    elParametre3.setNom("TicketsurEasyReserv");
    elExpression7.ajouterElement(elParametre3);
    elExpression3.ajouterElement(elExpression7);
    elExpression1.ajouterElement(elExpression3);
    Where elWhere1 = new Where();
    elWhere1.ajouterElement(elExpression1);
    reqThis.ajouterClause(elWhere1);
    // Single sort key NUMEROPIECE, matching ORDER BY NUMEROPIECE DESC in the SQL text; its
    // settings are attached below as two options on the column.
    OrderBy elOrderBy1 = new OrderBy();
    Rubrique elRubrique20 = new Rubrique();
    elRubrique20.setNom("NUMEROPIECE");
    elRubrique20.setAlias("NUMEROPIECE");
    elRubrique20.setNomFichier("TICKET");
    elRubrique20.setAliasFichier("TICKET");
    elRubrique20.ajouterOption(EWDOptionRequete.TRI,"1");
    elRubrique20.ajouterOption(EWDOptionRequete.INDEX_RUB,"1");
    elOrderBy1.ajouterElement(elRubrique20);
    reqThis.ajouterClause(elOrderBy1);

    return reqThis;
  }

  /* (non-Javadoc)
   * @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#getNomFichier(int)
   */
  @Override
  public String getNomFichier(final int numeroFichier) {
    // Any index other than 0 or 1 matches no case and returns null.
    String sNomFichier = null;
    switch( numeroFichier ) {
      case 0: {
        sNomFichier = "PERSONNE";
      } break;
      case 1: {
        sNomFichier = "TICKET";
      } break;
    }
    return sNomFichier;
  }

  /* (non-Javadoc)
   * @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#getAliasFichier(int)
   */
  @Override
  public String getAliasFichier(final int numeroFichier) {
    // Mirrors getNomFichier because each file is aliased with its own name: index 1 gives TICKET
    // and index 2 gives null.
    String sAliasFichier = null;
    switch( numeroFichier ) {
      case 0: {
        sAliasFichier = "PERSONNE";
      } break;
      case 1: {
        sAliasFichier = "TICKET";
      } break;
    }
    return sAliasFichier;
  }

  @Override
  public int getIdWDR() {
    // Resource id of the raw file rech_ticket, the same name that getNomFichierWDR returns.
    return com.valrorex.valrorex_restau.R.raw.rech_ticket;
  }

}
