/*
 * Describes a query that totals the lines in LIGNETICKET whose NumTicket equals the RechNumTicket
 * parameter. It returns TotalTTCLigne, the sum of PVTTC_REMISE times Quantite, and TotalHTLigne,
 * the sum of those same products each divided by 1 plus TAUX/100. The getters give the base class
 * constant names, a raw resource id and the SQL text, and initArbre rebuilds that SQL as a tree of
 * aggregate, arithmetic, column, literal and parameter nodes that must stay in step with the text.
 */
package com.valrorex.valrorex_restau.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Descripteur de la requête logique REQ_CalculMontantTicket.
 */
public class GWDRREQ_CalculMontantTicket extends WDDescRequeteWDR
{
	/**
	 * Constructeur.
	 */
	public GWDRREQ_CalculMontantTicket()
	{
	}
	
	/**
	 * Only index 0 is mapped because the query reads a single file; any other index returns null.
	 */
	@Override
	public String getAliasFichier(int index)
	{
		String alias = null;
		switch(index)
		{
			case 0:
				alias = "LIGNETICKET";
				break;
		}
		return alias;
	}
	
	@Override
	public String getCodeSQLOriginal()
	{
		// With no GROUP BY, the two SUMs collapse every matching line into a single row; for one
		// line with PVTTC_REMISE 12, Quantite 2 and TAUX 20, TotalTTCLigne is 24 and TotalHTLigne
		// is 24 / (1 + 20/100) = 24 / 1.2 = 20.
		return " SELECT  SUM(LIGNETICKET.PVTTC_REMISE *LIGNETICKET.Quantite\r\n) AS TotalTTCLigne,\t SUM(LIGNETICKET.PVTTC_REMISE *LIGNETICKET.Quantite/(1+ (LIGNETICKET.TAUX /100))\r\n) AS TotalHTLigne  FROM  LIGNETICKET  WHERE   LIGNETICKET.NumTicket = {RechNumTicket#0}";
	}
	
	@Override
	public int getIdWDR()
	{
		return com.valrorex.valrorex_restau.R.raw.req_calculmontantticket;
	}
	
	@Override
	public String getNomFichier(int index)
	{
		String nomFichier = null;
		switch(index)
		{
			case 0:
				nomFichier = "LIGNETICKET";
				break;
		}
		return nomFichier;
	}
	
	@Override
	public String getNomFichierWDR()
	{
		return "req_calculmontantticket";
	}
	
	@Override
	public String getNomLogique()
	{
		return "REQ_CalculMontantTicket";
	}
	
	@Override
	public Requete initArbre()throws WDInvalidSQLException 
	{
		Requete requete = new Requete(1);
		WDDescRequeteWDR.Select select = null;
		WDDescRequeteWDR.Expression expression = null;
		WDDescRequeteWDR.Rubrique rubrique = null;
		WDDescRequeteWDR.From from = null;
		WDDescRequeteWDR.Fichier fichier = null;
		WDDescRequeteWDR.Where where = null;
		WDDescRequeteWDR.Parametre parametre = null;
		WDDescRequeteWDR.Literal literal = null;
		select = new WDDescRequeteWDR.Select();
		select.setType(1);
		expression = new WDDescRequeteWDR.Expression(28,"SUM" ,"SUM(LIGNETICKET.PVTTC_REMISE *LIGNETICKET.Quantite\r\n)");
		expression.ajouterOption(EWDOptionRequete.SELECT,"1");
		WDDescRequeteWDR.Expression expression2 = new WDDescRequeteWDR.Expression(4,"*" ,"LIGNETICKET.PVTTC_REMISE *LIGNETICKET.Quantite");
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("LIGNETICKET.PVTTC_REMISE");
		rubrique.setAlias("PVTTC_REMISE");
		rubrique.setNomFichier("LIGNETICKET");
		rubrique.setAliasFichier("LIGNETICKET");
		expression2.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("LIGNETICKET.Quantite");
		rubrique.setAlias("Quantite");
		rubrique.setNomFichier("LIGNETICKET");
		rubrique.setAliasFichier("LIGNETICKET");
		expression2.ajouterElement(rubrique);
		// The alias goes on the SUM node, not on the product, because the output column is the
		// aggregate.
		expression.setAlias("TotalTTCLigne");
		expression.ajouterElement(expression2);
		select.ajouterElement(expression);
		expression = new WDDescRequeteWDR.Expression(28,"SUM" ,"SUM(LIGNETICKET.PVTTC_REMISE *LIGNETICKET.Quantite/(1+ (LIGNETICKET.TAUX /100))\r\n)");
		expression.ajouterOption(EWDOptionRequete.SELECT,"1");
		// The divide node takes the product as its first child and the denominator as its second,
		// reflecting the left-to-right grouping of PVTTC_REMISE *Quantite/(...) in the text.
		expression2 = new WDDescRequeteWDR.Expression(5,"/" ,"LIGNETICKET.PVTTC_REMISE *LIGNETICKET.Quantite/(1+ (LIGNETICKET.TAUX /100))");
		WDDescRequeteWDR.Expression expression3 = new WDDescRequeteWDR.Expression(4,"*" ,"LIGNETICKET.PVTTC_REMISE *LIGNETICKET.Quantite");
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("LIGNETICKET.PVTTC_REMISE");
		rubrique.setAlias("PVTTC_REMISE");
		rubrique.setNomFichier("LIGNETICKET");
		rubrique.setAliasFichier("LIGNETICKET");
		expression3.ajouterElement(rubrique);
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("LIGNETICKET.Quantite");
		rubrique.setAlias("Quantite");
		rubrique.setNomFichier("LIGNETICKET");
		rubrique.setAliasFichier("LIGNETICKET");
		expression3.ajouterElement(rubrique);
		expression2.ajouterElement(expression3);
		// The denominator is literal 1 plus the TAUX/100 subtree, so TAUX acts as a percentage;
		// with TAUX 0 the denominator is 1 and a line adds the same amount to both totals.
		WDDescRequeteWDR.Expression expression4 = new WDDescRequeteWDR.Expression(0,"+" ,"(1+ (LIGNETICKET.TAUX /100))");
		literal = new WDDescRequeteWDR.Literal();
		literal.setValeur("1");
		literal.setTypeWL(8);
		expression4.ajouterElement(literal);
		WDDescRequeteWDR.Expression expression5 = new WDDescRequeteWDR.Expression(5,"/" ,"(LIGNETICKET.TAUX /100)");
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("LIGNETICKET.TAUX");
		rubrique.setAlias("TAUX");
		rubrique.setNomFichier("LIGNETICKET");
		rubrique.setAliasFichier("LIGNETICKET");
		expression5.ajouterElement(rubrique);
		literal = new WDDescRequeteWDR.Literal();
		literal.setValeur("100");
		literal.setTypeWL(8);
		expression5.ajouterElement(literal);
		expression4.ajouterElement(expression5);
		expression2.ajouterElement(expression4);
		expression.setAlias("TotalHTLigne");
		expression.ajouterElement(expression2);
		select.ajouterElement(expression);
		from = new WDDescRequeteWDR.From();
		fichier = new WDDescRequeteWDR.Fichier();
		fichier.setNom("LIGNETICKET");
		fichier.setAlias("LIGNETICKET");
		from.ajouterElement(fichier);
		requete.ajouterClause(select);
		requete.ajouterClause(from);
		// The expression2 variable is reused for the WHERE equality; the SELECT nodes built with
		// it earlier are already attached, so the reassignment leaves them intact.
		expression2 = new WDDescRequeteWDR.Expression(9,"=" ,"LIGNETICKET.NumTicket = {RechNumTicket}");
		rubrique = new WDDescRequeteWDR.Rubrique();
		rubrique.setNom("LIGNETICKET.NumTicket");
		rubrique.setAlias("NumTicket");
		rubrique.setNomFichier("LIGNETICKET");
		rubrique.setAliasFichier("LIGNETICKET");
		expression2.ajouterElement(rubrique);
		parametre = new WDDescRequeteWDR.Parametre();
		parametre.setNom("RechNumTicket");
		// Column first, parameter second, as in the SQL text, where the same parameter carries the
		// #0 suffix.
		expression2.ajouterElement(parametre);
		where = new WDDescRequeteWDR.Where();
		where.ajouterElement(expression2);
		// WHERE is appended after SELECT and FROM, and the query has no ORDER BY.
		requete.ajouterClause(where);
		return requete;
	}
}
