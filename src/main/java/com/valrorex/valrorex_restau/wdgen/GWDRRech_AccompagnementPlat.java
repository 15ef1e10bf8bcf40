/*
 * Describes a fixed query that, for a Reference given as the RechPlat parameter, lists the
 * matching PRODUITACCOMPAGNEMENT rows together with the LibProd of the Produit row whose Reference
 * equals their RefAccompagnement. getCodeSQLOriginal holds the SQL text, and initArbre builds the
 * same query as a Requete tree with SELECT, FROM and WHERE clauses. The join is written as an
 * equality inside WHERE, and with no ORDER BY the query sets no row order. getNomFichier and
 * getAliasFichier return the two tables by their position in FROM.
 */
package com.valrorex.valrorex_restau.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRRech_AccompagnementPlat extends WDDescRequeteWDR
{
	@Override
	public String getCodeSQLOriginal()
	{
		return " SELECT  PRODUITACCOMPAGNEMENT.IDPRODUITACCOMPAGNEMENT AS IDPRODUITACCOMPAGNEMENT,\t PRODUITACCOMPAGNEMENT.Reference AS Reference,\t PRODUITACCOMPAGNEMENT.RefAccompagnement AS RefAccompagnement,\t Produit.LibProd AS LibProd  FROM  Produit,\t PRODUITACCOMPAGNEMENT  WHERE   Produit.Reference = PRODUITACCOMPAGNEMENT.RefAccompagnement  AND  ( PRODUITACCOMPAGNEMENT.Reference = {RechPlat#0} )";
	}
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Requete requete = null;
		Expression expression = null;
		Expression expression1 = null;
		Rubrique rubrique = null;
		Parametre parametre = null;
		Fichier fichier = null;
		From from = null;
		Where where = null;
		Select select = null;
		// Only three clauses are added here, in text order; there is no ORDER BY clause to build.
		requete = new Requete(1);
		select = new Select();
		select.setType(1);
		rubrique = new Rubrique();
		rubrique.setNom("IDPRODUITACCOMPAGNEMENT");
		rubrique.setAlias("IDPRODUITACCOMPAGNEMENT");
		rubrique.setNomFichier("PRODUITACCOMPAGNEMENT");
		rubrique.setAliasFichier("PRODUITACCOMPAGNEMENT");
		select.ajouterElement( rubrique );
		rubrique = new Rubrique();
		rubrique.setNom("Reference");
		rubrique.setAlias("Reference");
		rubrique.setNomFichier("PRODUITACCOMPAGNEMENT");
		rubrique.setAliasFichier("PRODUITACCOMPAGNEMENT");
		select.ajouterElement( rubrique );
		rubrique = new Rubrique();
		rubrique.setNom("RefAccompagnement");
		rubrique.setAlias("RefAccompagnement");
		rubrique.setNomFichier("PRODUITACCOMPAGNEMENT");
		rubrique.setAliasFichier("PRODUITACCOMPAGNEMENT");
		select.ajouterElement( rubrique );
		// LibProd is the only column taken from Produit; the other three come from
		// PRODUITACCOMPAGNEMENT.
		rubrique = new Rubrique();
		rubrique.setNom("LibProd");
		rubrique.setAlias("LibProd");
		rubrique.setNomFichier("Produit");
		rubrique.setAliasFichier("Produit");
		select.ajouterElement( rubrique );
		requete.ajouterClause( select );
		from = new From();
		// Produit goes in first and PRODUITACCOMPAGNEMENT second; getNomFichier and
		// getAliasFichier return them at indexes 0 and 1 in this same order.
		fichier = new Fichier();
		fichier.setNom("Produit");
		fichier.setAlias("Produit");
		from.ajouterElement( fichier );
		fichier = new Fichier();
		fichier.setNom("PRODUITACCOMPAGNEMENT");
		fichier.setAlias("PRODUITACCOMPAGNEMENT");
		from.ajouterElement( fichier );
		requete.ajouterClause( from );
		// The top AND expression carries the whole WHERE text and gets its two conditions as
		// children, the join equality first and the parameter test second, in the order they
		// appear in the text.
		expression = new Expression(24,"AND","Produit.Reference = PRODUITACCOMPAGNEMENT.RefAccompagnement\r\n\tAND\r\n\t(\r\n\t\tPRODUITACCOMPAGNEMENT.Reference = {RechPlat}\r\n\t)");
		// This equality links each PRODUITACCOMPAGNEMENT row to the Produit row whose Reference
		// equals its RefAccompagnement; both sides are columns, so no value is bound here.
		expression1 = new Expression(9,"=","Produit.Reference = PRODUITACCOMPAGNEMENT.RefAccompagnement");
		rubrique = new Rubrique();
		rubrique.setNom("Produit.Reference");
		rubrique.setAlias("Reference");
		rubrique.setNomFichier("Produit");
		rubrique.setAliasFichier("Produit");
		expression1.ajouterElement( rubrique );
		rubrique = new Rubrique();
		rubrique.setNom("PRODUITACCOMPAGNEMENT.RefAccompagnement");
		rubrique.setAlias("RefAccompagnement");
		rubrique.setNomFichier("PRODUITACCOMPAGNEMENT");
		rubrique.setAliasFichier("PRODUITACCOMPAGNEMENT");
		expression1.ajouterElement( rubrique );
		expression.ajouterElement( expression1 );
		// expression1 is reused for the second condition only after the first one has been
		// attached to the AND.
		expression1 = new Expression(9,"=","PRODUITACCOMPAGNEMENT.Reference = {RechPlat}");
		rubrique = new Rubrique();
		rubrique.setNom("PRODUITACCOMPAGNEMENT.Reference");
		rubrique.setAlias("Reference");
		rubrique.setNomFichier("PRODUITACCOMPAGNEMENT");
		rubrique.setAliasFichier("PRODUITACCOMPAGNEMENT");
		expression1.ajouterElement( rubrique );
		parametre = new Parametre();
		// Named as in the braces of the SQL text, without the #0 suffix used there.
		parametre.setNom("RechPlat");
		expression1.ajouterElement( parametre );
		expression.ajouterElement( expression1 );
		where = new Where();
		where.ajouterElement( expression );
		requete.ajouterClause( where );
		return requete;
	}
	@Override
	public String getNomLogique()
	{
		return "Rech_AccompagnementPlat";
	}
	@Override
	public int getIdWDR()
	{
		return com.valrorex.valrorex_restau.R.raw.rech_accompagnementplat;
	}
	@Override
	public String getNomFichierWDR()
	{
		return "rech_accompagnementplat";
	}
	@Override
	public String getNomFichier( int pIndex)
	{
		// Indexes 0 and 1 follow the FROM order; anything else gives null.
		switch (pIndex)
		{
			case 0:
				return "Produit";
			case 1:
				return "PRODUITACCOMPAGNEMENT";
			default:
				return null;
		}
	}
	@Override
	public String getAliasFichier(int pIndex)
	{
		// Same mapping as getNomFichier, each table being aliased to its own name.
		switch (pIndex)
		{
			case 0:
				return "Produit";
			case 1:
				return "PRODUITACCOMPAGNEMENT";
			default:
				return null;
		}
	}
}
