/*
 * Describes a stored query on the Ticket file to the database layer. The query selects four
 * columns of the tickets for one table number that are waiting and not closed. The superclass
 * reads the resource id, file name, SQL text and file/alias lookups from this class. initArbre
 * builds the same query as a tree of select, from and where clauses. The SQL text and the tree
 * both carry one named parameter, RechNumTable.
 */
package com.valrorex.valrorex_restau.wdgen;

/** 
 * <PRE>
 * Description de la requête Rech_TicketTable : 
 * SELECT Ticket.NumTable AS NumTable, Ticket.EnAttente AS EnAttente, Ticket.NumTicket AS NumTicket, Ticket.TicketClos AS TicketClos FROM Ticket WHERE Ticket.NumTable = {RechNumTable} AND Ticket.EnAttente = 1 AND Ticket.TicketClos = 0
 * </PRE>
 * 
 */
public class GWDRRech_TicketTable extends fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR
{

	/**
	 * Returns the generated raw resource id named rech_tickettable, which matches the name
	 * returned by getNomFichierWDR.
	 */
	public int getIdWDR()
	{
		return  com.valrorex.valrorex_restau.R.raw.rech_tickettable;
	}
	public String getNomFichierWDR()
	{
		return "rech_tickettable";
	}
	/**
	 * The SQL text writes the parameter as {RechNumTable#0}, with an index suffix, while the
	 * where-tree expression texts use plain {RechNumTable}.
	 */
	public String getCodeSQLOriginal()
	{
		return " SELECT  Ticket.NumTable AS NumTable,\t Ticket.EnAttente AS EnAttente,\t Ticket.NumTicket AS NumTicket,\t Ticket.TicketClos AS TicketClos  FROM  Ticket  WHERE   Ticket.NumTable = {RechNumTable#0} AND\tTicket.EnAttente = 1 AND\tTicket.TicketClos = 0";
	}
	public String getNomLogique()
	{
		return "Rech_TicketTable";
	}
	/**
	 * Only index 0 is defined because the query reads the single file Ticket; any other index
	 * returns null.
	 */
	public String getNomFichier(int indice)
	{
		switch ( indice)
		{
			case 0:
				return "Ticket";
			default :
				return null;
		}
	}
	/**
	 * The alias equals the file name because the FROM clause declares no alias; the same index
	 * rule as getNomFichier applies.
	 */
	public String getAliasFichier(int indice)
	{
		switch ( indice)
		{
			case 0:
				return "Ticket";
			default :
				return null;
		}
	}	
	/**
	 * Builds the tree bottom-up: each column, file, literal and parameter node is filled, then
	 * attached to its parent with ajouterElement. The locals rub, exp2, exp3 and lit are reused,
	 * so each node must be attached before its variable is reassigned.
	 */
	public  fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre() throws fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException
	{
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique rub;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression exp;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression exp2;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression exp3;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier fich;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Literal lit;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre param;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From from;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete requete;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select select;
		fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where where;
		
		select = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Select();
		select.setType(1);
		// The select columns are added in the SQL column order: NumTable, EnAttente, NumTicket,
		// TicketClos. Each has its alias equal to its name and names Ticket as its file.
		rub = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub.setNom("NumTable");
		rub.setAlias("NumTable");
		rub.setNomFichier("Ticket");
		rub.setAliasFichier("Ticket");
		select.ajouterElement(rub);
		rub = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub.setNom("EnAttente");
		rub.setAlias("EnAttente");
		rub.setNomFichier("Ticket");
		rub.setAliasFichier("Ticket");
		select.ajouterElement(rub);
		rub = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub.setNom("NumTicket");
		rub.setAlias("NumTicket");
		rub.setNomFichier("Ticket");
		rub.setAliasFichier("Ticket");
		select.ajouterElement(rub);
		rub = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub.setNom("TicketClos");
		rub.setAlias("TicketClos");
		rub.setNomFichier("Ticket");
		rub.setAliasFichier("Ticket");
		select.ajouterElement(rub);
		// FROM holds one file node, Ticket with alias Ticket, matching getNomFichier(0) and
		// getAliasFichier(0).
		from = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.From();
		fich = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier();
		fich.setNom("Ticket");
		fich.setAlias("Ticket");
		from.ajouterElement(fich);
		requete = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);
		where = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Where();
		// A AND B AND C is nested as (A AND B) AND C: exp is the outer AND of exp2 and the
		// TicketClos test, and exp2 is the inner AND of the NumTable and EnAttente tests. Each
		// node's text is the source fragment it covers.
		exp = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(24,"AND","Ticket.NumTable = {RechNumTable}\r\n\tAND\tTicket.EnAttente = 1\r\n\tAND\tTicket.TicketClos = 0");
		exp2 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(24,"AND","Ticket.NumTable = {RechNumTable}\r\n\tAND\tTicket.EnAttente = 1");
		// The comparison node gets the column first and the parameter second, mirroring the left
		// and right sides of the =.
		exp3 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(9,"=","Ticket.NumTable = {RechNumTable}");
		rub = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub.setNom("Ticket.NumTable");
		rub.setAlias("NumTable");
		rub.setNomFichier("Ticket");
		rub.setAliasFichier("Ticket");
		exp3.ajouterElement(rub);
		param = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre();
		param.setNom("RechNumTable");
		exp3.ajouterElement(param);
		exp2.ajouterElement(exp3);
		// exp3 was attached to exp2 on the previous line, so it can now be reused for the
		// EnAttente test.
		exp3 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(9,"=","Ticket.EnAttente = 1");
		rub = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub.setNom("Ticket.EnAttente");
		rub.setAlias("EnAttente");
		rub.setNomFichier("Ticket");
		rub.setAliasFichier("Ticket");
		exp3.ajouterElement(rub);
		// Literal values are kept as strings: "1" here and "0" below are the constants from the
		// SQL text.
		lit = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Literal();
		lit.setValeur("1");
		lit.setTypeWL(1);
		exp3.ajouterElement(lit);
		exp2.ajouterElement(exp3);
		// exp2 now holds both inner tests; attaching it here, before exp2 is reassigned, keeps the
		// inner AND in the tree.
		exp.ajouterElement(exp2);
		// exp2 is reused for the third test, which becomes the right operand of the outer AND.
		exp2 = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression(9,"=","Ticket.TicketClos = 0");
		rub = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique();
		rub.setNom("Ticket.TicketClos");
		rub.setAlias("TicketClos");
		rub.setNomFichier("Ticket");
		rub.setAliasFichier("Ticket");
		exp2.ajouterElement(rub);
		lit = new fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Literal();
		lit.setValeur("0");
		lit.setTypeWL(1);
		exp2.ajouterElement(lit);
		exp.ajouterElement(exp2);
		where.ajouterElement(exp);
		// The where clause is added last, after select and from.
		requete.ajouterClause(where);
		return requete;
	}
}
