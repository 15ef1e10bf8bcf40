/*
 * Describes a fixed query that lists the PERSONNE rows whose PlusAcces field equals 0, sorted by
 * NOM, returning six columns including NoPASSAndroid and LOGINANDROID. getCodeSQLOriginal holds
 * the SQL text, and initArbre builds the matching Requete tree of SELECT, FROM, WHERE and ORDER BY
 * clauses; the two have to describe the same query. The other overrides return the logical name,
 * the raw resource id and name of the stored query, and the single table's name and alias by
 * index.
 */
package com.valrorex.valrorex_restau.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_TOUT_PERSONNE extends WDDescRequeteWDR
{
	@Override
	public String getCodeSQLOriginal()
	{
		// Civilité is written with a Unicode escape for the é here and in the tree below, so both
		// spell the column name identically.
		return " SELECT  PERSONNE.PECLEUNIK AS PECLEUNIK,\t PERSONNE.NOM AS NOM,\t PERSONNE.Civilit\u00e9 AS Civilit\u00e9,\t PERSONNE.NOMGROUPWARE AS NOMGROUPWARE,\t PERSONNE.NoPASSAndroid AS NoPASSAndroid,\t PERSONNE.LOGINANDROID AS LOGINANDROID  FROM  PERSONNE  WHERE   PERSONNE.PlusAcces = 0  ORDER BY  NOM ASC";
	}
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Requete requete = null;
		Expression expression = null;
		Rubrique rubrique = null;
		Literal literal = null;
		Fichier fichier = null;
		OrderBy orderBy = null;
		From from = null;
		Where where = null;
		Select select = null;
		// Clauses are added in the same order as in the SQL text: SELECT, FROM, WHERE, then ORDER
		// BY.
		requete = new Requete(1);
		select = new Select();
		select.setType(1);
		rubrique = new Rubrique();
		rubrique.setNom("PECLEUNIK");
		rubrique.setAlias("PECLEUNIK");
		rubrique.setNomFichier("PERSONNE");
		rubrique.setAliasFichier("PERSONNE");
		select.ajouterElement( rubrique );
		rubrique = new Rubrique();
		rubrique.setNom("NOM");
		rubrique.setAlias("NOM");
		rubrique.setNomFichier("PERSONNE");
		rubrique.setAliasFichier("PERSONNE");
		select.ajouterElement( rubrique );
		rubrique = new Rubrique();
		rubrique.setNom("Civilit\u00e9");
		rubrique.setAlias("Civilit\u00e9");
		rubrique.setNomFichier("PERSONNE");
		rubrique.setAliasFichier("PERSONNE");
		select.ajouterElement( rubrique );
		rubrique = new Rubrique();
		rubrique.setNom("NOMGROUPWARE");
		rubrique.setAlias("NOMGROUPWARE");
		rubrique.setNomFichier("PERSONNE");
		rubrique.setAliasFichier("PERSONNE");
		select.ajouterElement( rubrique );
		rubrique = new Rubrique();
		rubrique.setNom("NoPASSAndroid");
		rubrique.setAlias("NoPASSAndroid");
		rubrique.setNomFichier("PERSONNE");
		rubrique.setAliasFichier("PERSONNE");
		select.ajouterElement( rubrique );
		rubrique = new Rubrique();
		rubrique.setNom("LOGINANDROID");
		rubrique.setAlias("LOGINANDROID");
		rubrique.setNomFichier("PERSONNE");
		rubrique.setAliasFichier("PERSONNE");
		select.ajouterElement( rubrique );
		requete.ajouterClause( select );
		from = new From();
		fichier = new Fichier();
		fichier.setNom("PERSONNE");
		fichier.setAlias("PERSONNE");
		from.ajouterElement( fichier );
		requete.ajouterClause( from );
		// The compared value is a fixed literal, not a Parametre, so this query needs no input
		// value.
		expression = new Expression(9,"=","PERSONNE.PlusAcces = 0");
		rubrique = new Rubrique();
		// The column is named with its table prefix inside the condition, and is added before the
		// literal it is compared with.
		rubrique.setNom("PERSONNE.PlusAcces");
		rubrique.setAlias("PlusAcces");
		rubrique.setNomFichier("PERSONNE");
		rubrique.setAliasFichier("PERSONNE");
		expression.ajouterElement( rubrique );
		literal = new Literal();
		// The value 0 is given as text, matching the 0 in the WHERE of the SQL text.
		literal.setValeur("0");
		literal.setTypeWL(1);
		expression.ajouterElement( literal );
		where = new Where();
		where.ajouterElement( expression );
		requete.ajouterClause( where );
		orderBy = new OrderBy();
		rubrique = new Rubrique();
		rubrique.setNom("NOM");
		rubrique.setAlias("NOM");
		rubrique.setNomFichier("PERSONNE");
		rubrique.setAliasFichier("PERSONNE");
		// As in the SQL text, NOM sorts ascending; INDEX_RUB "1" points at NOM as the second
		// SELECT entry counted from 0, so reordering the SELECT list would leave this index on
		// another column.
		rubrique.ajouterOption( EWDOptionRequete.TRI,"0" );
		rubrique.ajouterOption( EWDOptionRequete.INDEX_RUB,"1" );
		orderBy.ajouterElement( rubrique );
		requete.ajouterClause( orderBy );
		return requete;
	}
	@Override
	public String getNomLogique()
	{
		return "REQ_TOUT_PERSONNE";
	}
	@Override
	public int getIdWDR()
	{
		return com.valrorex.valrorex_restau.R.raw.req_tout_personne;
	}
	@Override
	public String getNomFichierWDR()
	{
		return "req_tout_personne";
	}
	@Override
	public String getNomFichier( int pIndex)
	{
		// PERSONNE is the only table in FROM, at index 0; other indexes give null.
		switch (pIndex)
		{
			case 0:
				return "PERSONNE";
			default:
				return null;
		}
	}
	@Override
	public String getAliasFichier(int pIndex)
	{
		// Same mapping as getNomFichier, since the table's alias is its own name.
		switch (pIndex)
		{
			case 0:
				return "PERSONNE";
			default:
				return null;
		}
	}
}
