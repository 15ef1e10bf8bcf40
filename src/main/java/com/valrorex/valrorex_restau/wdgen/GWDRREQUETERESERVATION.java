/*
 * Describes to the WDDescRequeteWDR base class a fixed, parameterized query over the RESERVATION
 * file: the getters return constant names, a raw resource id and the SQL text, and initArbre
 * rebuilds that same SQL as a tree of clause objects. The query selects twelve columns of the rows
 * whose IDNOMPLANSALLE, IDPLANSALLE, Service and DateReservation equal four named parameters and
 * whose ClientArrive is 0, ordered by date then hour. The SQL string and the tree describe one
 * query, so a column, filter or sort changed in one must be changed in the other.
 */
package com.valrorex.valrorex_restau.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Descripteur de la requête logique REQUETERESERVATION.
 */
public class GWDRREQUETERESERVATION extends WDDescRequeteWDR
{
	/**
	 * Constructeur.
	 */
	public GWDRREQUETERESERVATION()
	{
	}
	
	/**
	 * Only index 0 is mapped because the query reads a single file; any other index falls through
	 * the switch and returns null.
	 */
	@Override
	public String getAliasFichier(int index)
	{
		String alias = null;
		switch(index)
		{
			case 0:
				alias = "RESERVATION";
				break;
		}
		return alias;
	}
	
	@Override
	public String getCodeSQLOriginal()
	{
		// The four parameters carry a #n suffix numbered 0 to 3 in order of appearance, while
		// initArbre names the same parameters without the suffix, so renaming one means editing
		// both places; ClientArrive is compared with the constant 0, not with a parameter.
		return " SELECT  RESERVATION.IDRESERVATION AS IDRESERVATION,\t RESERVATION.IDNOMPLANSALLE AS IDNOMPLANSALLE,\t RESERVATION.IDSALLES AS IDSALLES,\t RESERVATION.IDPLANSALLE AS IDPLANSALLE,\t RESERVATION.Code AS Code,\t RESERVATION.Nom AS Nom,\t RESERVATION.DateReservation AS DateReservation,\t RESERVATION.HeureReservation AS HeureReservation,\t RESERVATION.Service AS Service,\t RESERVATION.NbCouverts AS NbCouverts,\t RESERVATION.Remarques AS Remarques,\t RESERVATION.ClientArrive AS ClientArrive  FROM  RESERVATION  WHERE   RESERVATION.IDNOMPLANSALLE = {RechIdNomPlanSalle#0} AND\tRESERVATION.IDPLANSALLE = {RechIdPlanSalle#1} AND\tRESERVATION.Service = {RechService#2} AND\tRESERVATION.DateReservation = {RechDate#3} AND\tRESERVATION.ClientArrive = 0  ORDER BY  DateReservation ASC,\t HeureReservation ASC";
	}
	
	@Override
	public int getIdWDR()
	{
		// Android raw resource id, which must name the same resource whose entry name
		// getNomFichierWDR returns.
		return com.valrorex.valrorex_restau.R.raw.requetereservation;
	}
	
	@Override
	public String getNomFichier(int index)
	{
		// Gives the same answer as getAliasFichier because the file is aliased under its own name;
		// indexes other than 0 return null.
		String nomFichier = null;
		switch(index)
		{
			case 0:
				nomFichier = "RESERVATION";
				break;
		}
		return nomFichier;
	}
	
	@Override
	public String getNomFichierWDR()
	{
		return "requetereservation";
	}
	
	@Override
	public String getNomLogique()
	{
		return "REQUETERESERVATION";
	}
	
	@Override
	public Requete initArbre()throws WDInvalidSQLException 
	{
		Requete requete = new Requete(1);
		WDDescRequeteWDR.Select select = null;
		WDDescRequeteWDR.Rubrique rubrique = null;
		WDDescRequeteWDR.From from = null;
		WDDescRequeteWDR.Fichier fichier = null;
		WDDescRequeteWDR.Where where = null;
		WDDescRequeteWDR.Expression expression = null;
		WDDescRequeteWDR.Parametre parametre = null;
		WDDescRequeteWDR.Literal literal = null;
		WDDescRequeteWDR.OrderBy orderBy = null;
		// The select list holds twelve columns at positions 0 to 11, and their order matters
		// because the ORDER BY entries further down refer to positions 6 and 7.
		select = new WDDescRequeteWDR.Select();
		select.setType(1);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("IDRESERVATION");
		rubrique.setAlias("IDRESERVATION");
		rubrique.setNomFichier("RESERVATION");
		rubrique.setAliasFichier("RESERVATION");
		select.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("IDNOMPLANSALLE");
		rubrique.setAlias("IDNOMPLANSALLE");
		rubrique.setNomFichier("RESERVATION");
		rubrique.setAliasFichier("RESERVATION");
		select.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("IDSALLES");
		rubrique.setAlias("IDSALLES");
		rubrique.setNomFichier("RESERVATION");
		rubrique.setAliasFichier("RESERVATION");
		select.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("IDPLANSALLE");
		rubrique.setAlias("IDPLANSALLE");
		rubrique.setNomFichier("RESERVATION");
		rubrique.setAliasFichier("RESERVATION");
		select.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Code");
		rubrique.setAlias("Code");
		rubrique.setNomFichier("RESERVATION");
		rubrique.setAliasFichier("RESERVATION");
		select.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Nom");
		rubrique.setAlias("Nom");
		rubrique.setNomFichier("RESERVATION");
		rubrique.setAliasFichier("RESERVATION");
		select.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("DateReservation");
		rubrique.setAlias("DateReservation");
		rubrique.setNomFichier("RESERVATION");
		rubrique.setAliasFichier("RESERVATION");
		select.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("HeureReservation");
		rubrique.setAlias("HeureReservation");
		rubrique.setNomFichier("RESERVATION");
		rubrique.setAliasFichier("RESERVATION");
		select.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Service");
		rubrique.setAlias("Service");
		rubrique.setNomFichier("RESERVATION");
		rubrique.setAliasFichier("RESERVATION");
		select.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("NbCouverts");
		rubrique.setAlias("NbCouverts");
		rubrique.setNomFichier("RESERVATION");
		rubrique.setAliasFichier("RESERVATION");
		select.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("Remarques");
		rubrique.setAlias("Remarques");
		rubrique.setNomFichier("RESERVATION");
		rubrique.setAliasFichier("RESERVATION");
		select.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("ClientArrive");
		rubrique.setAlias("ClientArrive");
		rubrique.setNomFichier("RESERVATION");
		rubrique.setAliasFichier("RESERVATION");
		select.ajouterElement(rubrique);
		// One file in FROM, aliased under its own name; every Rubrique in this method points to it
		// through setAliasFichier.
		from = new WDDescRequeteWDR.From();
		fichier = new WDDescRequeteWDR.Fichier();
		fichier.setNom("RESERVATION");
		fichier.setAlias("RESERVATION");
		from.ajouterElement(fichier);
		// Clauses are appended in the order of the SQL text: select, from, then where and order by
		// further down.
		requete.ajouterClause(select);
		requete.ajouterClause(from);
		// The five-way conjunction is a left-nested chain of binary AND nodes, each holding the
		// text of its whole subtree: expression4 = A AND B, expression3 = expression4 AND C,
		// expression2 = expression3 AND D, expression = expression2 AND E, where A to E are the
		// equality tests in SQL order. The nodes are created outermost first but filled bottom-up,
		// so each inner node is complete before it is attached to its parent.
		expression = new WDDescRequeteWDR.Expression(24,"AND" ,"RESERVATION.IDNOMPLANSALLE = {RechIdNomPlanSalle}\r\n\tAND\tRESERVATION.IDPLANSALLE = {RechIdPlanSalle}\r\n\tAND\tRESERVATION.Service = {RechService}\r\n\tAND\tRESERVATION.DateReservation = {RechDate}\r\n\tAND\tRESERVATION.ClientArrive = 0");
		WDDescRequeteWDR.Expression expression2 = new WDDescRequeteWDR.Expression(24,"AND" ,"RESERVATION.IDNOMPLANSALLE = {RechIdNomPlanSalle}\r\n\tAND\tRESERVATION.IDPLANSALLE = {RechIdPlanSalle}\r\n\tAND\tRESERVATION.Service = {RechService}\r\n\tAND\tRESERVATION.DateReservation = {RechDate}");
		WDDescRequeteWDR.Expression expression3 = new WDDescRequeteWDR.Expression(24,"AND" ,"RESERVATION.IDNOMPLANSALLE = {RechIdNomPlanSalle}\r\n\tAND\tRESERVATION.IDPLANSALLE = {RechIdPlanSalle}\r\n\tAND\tRESERVATION.Service = {RechService}");
		WDDescRequeteWDR.Expression expression4 = new WDDescRequeteWDR.Expression(24,"AND" ,"RESERVATION.IDNOMPLANSALLE = {RechIdNomPlanSalle}\r\n\tAND\tRESERVATION.IDPLANSALLE = {RechIdPlanSalle}");
		// Each equality node receives the column first and the parameter second, matching the left
		// and right sides of its text; here the column is named with its file prefix, unlike in
		// the select list.
		WDDescRequeteWDR.Expression expression5 = new WDDescRequeteWDR.Expression(9,"=" ,"RESERVATION.IDNOMPLANSALLE = {RechIdNomPlanSalle}");
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("RESERVATION.IDNOMPLANSALLE");
		rubrique.setAlias("IDNOMPLANSALLE");
		rubrique.setNomFichier("RESERVATION");
		rubrique.setAliasFichier("RESERVATION");
		expression5.ajouterElement(rubrique);
		parametre = new WDDescRequeteWDR.Parametre();
		parametre.setNom("RechIdNomPlanSalle");
		expression5.ajouterElement(parametre);
		expression4.ajouterElement(expression5);
		WDDescRequeteWDR.Expression expression6 = new WDDescRequeteWDR.Expression(9,"=" ,"RESERVATION.IDPLANSALLE = {RechIdPlanSalle}");
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("RESERVATION.IDPLANSALLE");
		rubrique.setAlias("IDPLANSALLE");
		rubrique.setNomFichier("RESERVATION");
		rubrique.setAliasFichier("RESERVATION");
		expression6.ajouterElement(rubrique);
		parametre = new WDDescRequeteWDR.Parametre();
		parametre.setNom("RechIdPlanSalle");
		expression6.ajouterElement(parametre);
		expression4.ajouterElement(expression6);
		// expression4 (the first two tests) becomes the left operand of expression3, and the
		// Service test added next is its right operand.
		expression3.ajouterElement(expression4);
		WDDescRequeteWDR.Expression expression7 = new WDDescRequeteWDR.Expression(9,"=" ,"RESERVATION.Service = {RechService}");
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("RESERVATION.Service");
		rubrique.setAlias("Service");
		rubrique.setNomFichier("RESERVATION");
		rubrique.setAliasFichier("RESERVATION");
		expression7.ajouterElement(rubrique);
		parametre = new WDDescRequeteWDR.Parametre();
		parametre.setNom("RechService");
		expression7.ajouterElement(parametre);
		expression3.ajouterElement(expression7);
		expression2.ajouterElement(expression3);
		WDDescRequeteWDR.Expression expression8 = new WDDescRequeteWDR.Expression(9,"=" ,"RESERVATION.DateReservation = {RechDate}");
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("RESERVATION.DateReservation");
		rubrique.setAlias("DateReservation");
		rubrique.setNomFichier("RESERVATION");
		rubrique.setAliasFichier("RESERVATION");
		expression8.ajouterElement(rubrique);
		parametre = new WDDescRequeteWDR.Parametre();
		parametre.setNom("RechDate");
		expression8.ajouterElement(parametre);
		expression2.ajouterElement(expression8);
		expression.ajouterElement(expression2);
		// This fifth test uses a literal "0" instead of a parameter, so rows whose ClientArrive is
		// not 0 are excluded whatever parameter values are passed.
		WDDescRequeteWDR.Expression expression9 = new WDDescRequeteWDR.Expression(9,"=" ,"RESERVATION.ClientArrive = 0");
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("RESERVATION.ClientArrive");
		rubrique.setAlias("ClientArrive");
		rubrique.setNomFichier("RESERVATION");
		rubrique.setAliasFichier("RESERVATION");
		expression9.ajouterElement(rubrique);
		literal = new WDDescRequeteWDR.Literal();
		literal.setValeur("0");
		literal.setTypeWL(1);
		expression9.ajouterElement(literal);
		// Only the outermost AND node goes into the Where clause; the other conditions hang
		// beneath it.
		expression.ajouterElement(expression9);
		where = new WDDescRequeteWDR.Where();
		where.ajouterElement(expression);
		requete.ajouterClause(where);
		orderBy = new WDDescRequeteWDR.OrderBy();
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("DateReservation");
		rubrique.setAlias("DateReservation");
		rubrique.setNomFichier("RESERVATION");
		rubrique.setAliasFichier("RESERVATION");
		// INDEX_RUB 6 is the zero-based position of DateReservation in the select list
		// (IDRESERVATION 0, IDNOMPLANSALLE 1, IDSALLES 2, IDPLANSALLE 3, Code 4, Nom 5); inserting
		// or removing a select column before it shifts that position and this value would have to
		// follow.
		rubrique.ajouterOption(EWDOptionRequete.TRI,"0");
		rubrique.ajouterOption(EWDOptionRequete.INDEX_RUB,"6");
		orderBy.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("HeureReservation");
		rubrique.setAlias("HeureReservation");
		rubrique.setNomFichier("RESERVATION");
		rubrique.setAliasFichier("RESERVATION");
		rubrique.ajouterOption(EWDOptionRequete.TRI,"0");
		// 7 is the position of HeureReservation, just after DateReservation; as the second sort
		// key it only orders rows that share the same date.
		rubrique.ajouterOption(EWDOptionRequete.INDEX_RUB,"7");
		orderBy.ajouterElement(rubrique);
		// ORDER BY is the last clause appended, after WHERE, matching the SQL text.
		requete.ajouterClause(orderBy);
		return requete;
	}
}
