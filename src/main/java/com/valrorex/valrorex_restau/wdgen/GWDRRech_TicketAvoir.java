/*
 * Describes a saved query over TICKET alone that lists, for one client code passed as a parameter,
 * the tickets with Avoir = 1, Acquittee = 0 and EnAttente = 0, sorted by highest NUMEROPIECE
 * first. The query is held both as SQL text and as a clause tree from initArbre, and the two must
 * agree. Only one file is in FROM, so getNomFichier and getAliasFichier answer index 0 only. The
 * class has no fields, and each call builds its result anew.
 */
package com.valrorex.valrorex_restau.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Requete [Rech_TicketAvoir]
 * Fichier source de la description : [rech_ticketavoir]
 */
public class GWDRRech_TicketAvoir extends WDDescRequeteWDR {


  public GWDRRech_TicketAvoir() {
  }

  @Override
  public String getCodeSQLOriginal() {
    // RechIdClient (#0) is the only parameter; the other three tests compare against fixed values
    // written into the text.
    return " SELECT  TICKET.NumTicket AS NumTicket,	 TICKET.NUMEROPIECE AS NUMEROPIECE,	 TICKET.DateTicket AS DateTicket,	 TICKET.TotalTTC AS TotalTTC,	 TICKET.Restedu AS Restedu,	 TICKET.Code AS Code,	 TICKET.Acquittee AS Acquittee,	 TICKET.Nom AS Nom  FROM  TICKET  WHERE   TICKET.Code = {RechIdClient#0} AND	TICKET.Avoir = 1 AND	TICKET.Acquittee = 0 AND	TICKET.EnAttente = 0  ORDER BY  NUMEROPIECE DESC";
  }

  @Override
  public String getNomLogique() {
    return "Rech_TicketAvoir";
  }

  @Override
  public String getNomFichierWDR() {
    return "rech_ticketavoir";
  }

  /* (non-Javadoc)
   * @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#initArbre()
   */
  @Override
  public Requete initArbre() throws WDInvalidSQLException {
    // Eight columns, all from TICKET, in the same order as the SQL text. Nom keeps its own name as
    // alias because only one table is read.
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
    Rubrique elRubrique5 = new Rubrique();
    elRubrique5.setNom("Restedu");
    elRubrique5.setAlias("Restedu");
    elRubrique5.setNomFichier("TICKET");
    elRubrique5.setAliasFichier("TICKET");
    elSelect1.ajouterElement(elRubrique5);
    Rubrique elRubrique6 = new Rubrique();
    elRubrique6.setNom("Code");
    elRubrique6.setAlias("Code");
    elRubrique6.setNomFichier("TICKET");
    elRubrique6.setAliasFichier("TICKET");
    elSelect1.ajouterElement(elRubrique6);
    Rubrique elRubrique7 = new Rubrique();
    elRubrique7.setNom("Acquittee");
    elRubrique7.setAlias("Acquittee");
    elRubrique7.setNomFichier("TICKET");
    elRubrique7.setAliasFichier("TICKET");
    elSelect1.ajouterElement(elRubrique7);
    Rubrique elRubrique8 = new Rubrique();
    elRubrique8.setNom("Nom");
    elRubrique8.setAlias("Nom");
    elRubrique8.setNomFichier("TICKET");
    elRubrique8.setAliasFichier("TICKET");
    elSelect1.ajouterElement(elRubrique8);
    From elFrom1 = new From();
    Fichier elFichier1 = new Fichier();
    elFichier1.setNom("TICKET");
    elFichier1.setAlias("TICKET");
    elFrom1.ajouterElement(elFichier1);
    Requete reqThis = new Requete(1);
    reqThis.ajouterClause(elSelect1);
    reqThis.ajouterClause(elFrom1);
    // The four tests chain as binary ANDs grouped from the left: ((Code = RechIdClient AND Avoir =
    // 1) AND Acquittee = 0) AND EnAttente = 0. elExpression3 is the innermost pair, and each outer
    // node adds one test as its second child.
    Expression elExpression1 = new Expression(24,"AND","TICKET.Code = {RechIdClient}\r\n	AND	TICKET.Avoir = 1\r\n	AND	TICKET.Acquittee = 0\r\n	AND	TICKET.EnAttente = 0");
    Expression elExpression2 = new Expression(24,"AND","TICKET.Code = {RechIdClient}\r\n	AND	TICKET.Avoir = 1\r\n	AND	TICKET.Acquittee = 0");
    Expression elExpression3 = new Expression(24,"AND","TICKET.Code = {RechIdClient}\r\n	AND	TICKET.Avoir = 1");
    Expression elExpression4 = new Expression(9,"=","TICKET.Code = {RechIdClient}");
    Rubrique elRubrique9 = new Rubrique();
    elRubrique9.setNom("TICKET.Code");
    elRubrique9.setAlias("Code");
    elRubrique9.setNomFichier("TICKET");
    elRubrique9.setAliasFichier("TICKET");
    elExpression4.ajouterElement(elRubrique9);
    // The only parameter leaf, named as in the braces of the SQL text but without its #0 suffix.
    Parametre elParametre1 = new Parametre();
    elParametre1.setNom("RechIdClient");
    elExpression4.ajouterElement(elParametre1);
    elExpression3.ajouterElement(elExpression4);
    Expression elExpression5 = new Expression(9,"=","TICKET.Avoir = 1");
    Rubrique elRubrique10 = new Rubrique();
    elRubrique10.setNom("TICKET.Avoir");
    elRubrique10.setAlias("Avoir");
    elRubrique10.setNomFichier("TICKET");
    elRubrique10.setAliasFichier("TICKET");
    elExpression5.ajouterElement(elRubrique10);
    // Fixed comparison values are Literal nodes holding the value as the string "1" or "0" plus a
    // type code, unlike parameter leaves, which hold only a name.
    Literal elLiteral1 = new Literal();
    elLiteral1.setValeur("1");
    elLiteral1.setTypeWL(1);
    elExpression5.ajouterElement(elLiteral1);
    elExpression3.ajouterElement(elExpression5);
    elExpression2.ajouterElement(elExpression3);
    Expression elExpression6 = new Expression(9,"=","TICKET.Acquittee = 0");
    Rubrique elRubrique11 = new Rubrique();
    elRubrique11.setNom("TICKET.Acquittee");
    elRubrique11.setAlias("Acquittee");
    elRubrique11.setNomFichier("TICKET");
    elRubrique11.setAliasFichier("TICKET");
    elExpression6.ajouterElement(elRubrique11);
    Literal elLiteral2 = new Literal();
    elLiteral2.setValeur("0");
    elLiteral2.setTypeWL(1);
    elExpression6.ajouterElement(elLiteral2);
    elExpression2.ajouterElement(elExpression6);
    elExpression1.ajouterElement(elExpression2);
    Expression elExpression7 = new Expression(9,"=","TICKET.EnAttente = 0");
    Rubrique elRubrique12 = new Rubrique();
    elRubrique12.setNom("TICKET.EnAttente");
    elRubrique12.setAlias("EnAttente");
    elRubrique12.setNomFichier("TICKET");
    elRubrique12.setAliasFichier("TICKET");
    elExpression7.ajouterElement(elRubrique12);
    Literal elLiteral3 = new Literal();
    elLiteral3.setValeur("0");
    elLiteral3.setTypeWL(1);
    elExpression7.ajouterElement(elLiteral3);
    elExpression1.ajouterElement(elExpression7);
    // The WHERE clause wraps only the outermost AND node, elExpression1; every other test is
    // reached through it.
    Where elWhere1 = new Where();
    elWhere1.ajouterElement(elExpression1);
    reqThis.ajouterClause(elWhere1);
    // Sorts on NUMEROPIECE as in ORDER BY NUMEROPIECE DESC, using the same two options as the sort
    // column in GWDRRech_Ticket.
    OrderBy elOrderBy1 = new OrderBy();
    Rubrique elRubrique13 = new Rubrique();
    elRubrique13.setNom("NUMEROPIECE");
    elRubrique13.setAlias("NUMEROPIECE");
    elRubrique13.setNomFichier("TICKET");
    elRubrique13.setAliasFichier("TICKET");
    elRubrique13.ajouterOption(EWDOptionRequete.TRI,"1");
    elRubrique13.ajouterOption(EWDOptionRequete.INDEX_RUB,"1");
    elOrderBy1.ajouterElement(elRubrique13);
    reqThis.ajouterClause(elOrderBy1);

    return reqThis;
  }

  /* (non-Javadoc)
   * @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#getNomFichier(int)
   */
  @Override
  public String getNomFichier(final int numeroFichier) {
    // Index 0 gives TICKET; any other index, such as 1, matches no case and returns null.
    String sNomFichier = null;
    switch( numeroFichier ) {
      case 0: {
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
    // The alias equals the file name, so this returns the same values as getNomFichier.
    String sAliasFichier = null;
    switch( numeroFichier ) {
      case 0: {
        sAliasFichier = "TICKET";
      } break;
    }
    return sAliasFichier;
  }

  @Override
  public int getIdWDR() {
    // Resource id of the raw file rech_ticketavoir, matching the name that getNomFichierWDR
    // returns.
    return com.valrorex.valrorex_restau.R.raw.rech_ticketavoir;
  }

}
