/*
 * Describes a fixed query that reads every AVANCEMENT row with its DESCRIPTIF, POURCENTAGE,
 * DUREEALERTE1, DUREEALERTE2 and COULTYPE columns, sorted by POURCENTAGE ascending.
 * getCodeSQLOriginal gives the SQL text, and initArbre builds the matching Requete tree of SELECT,
 * FROM and ORDER BY clauses. With no WHERE clause or parameter, the query takes no input and
 * returns the whole table. The other overrides give the logical name, the raw resource id and name
 * of the stored query, and the single table by index.
 */
package com.valrorex.valrorex_restau.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRRech_Avancement extends WDDescRequeteWDR
{
	@Override
	public String getCodeSQLOriginal()
	{
		return " SELECT  AVANCEMENT.DESCRIPTIF AS DESCRIPTIF,\t AVANCEMENT.POURCENTAGE AS POURCENTAGE,\t AVANCEMENT.DUREEALERTE1 AS DUREEALERTE1,\t AVANCEMENT.DUREEALERTE2 AS DUREEALERTE2,\t AVANCEMENT.COULTYPE AS COULTYPE  FROM  AVANCEMENT  ORDER BY  POURCENTAGE ASC";
	}
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Requete requete = null;
		Rubrique rubrique = null;
		Fichier fichier = null;
		OrderBy orderBy = null;
		From from = null;
		Select select = null;
		requete = new Requete(1);
		select = new Select();
		select.setType(1);
		rubrique = new Rubrique();
		rubrique.setNom("DESCRIPTIF");
		rubrique.setAlias("DESCRIPTIF");
		rubrique.setNomFichier("AVANCEMENT");
		rubrique.setAliasFichier("AVANCEMENT");
		select.ajouterElement( rubrique );
		rubrique = new Rubrique();
		// POURCENTAGE is the second SELECT entry, index 1, which is the position the INDEX_RUB
		// option of the sort below refers to.
		rubrique.setNom("POURCENTAGE");
		rubrique.setAlias("POURCENTAGE");
		rubrique.setNomFichier("AVANCEMENT");
		rubrique.setAliasFichier("AVANCEMENT");
		select.ajouterElement( rubrique );
		rubrique = new Rubrique();
		rubrique.setNom("DUREEALERTE1");
		rubrique.setAlias("DUREEALERTE1");
		rubrique.setNomFichier("AVANCEMENT");
		rubrique.setAliasFichier("AVANCEMENT");
		select.ajouterElement( rubrique );
		rubrique = new Rubrique();
		rubrique.setNom("DUREEALERTE2");
		rubrique.setAlias("DUREEALERTE2");
		rubrique.setNomFichier("AVANCEMENT");
		rubrique.setAliasFichier("AVANCEMENT");
		select.ajouterElement( rubrique );
		rubrique = new Rubrique();
		rubrique.setNom("COULTYPE");
		rubrique.setAlias("COULTYPE");
		rubrique.setNomFichier("AVANCEMENT");
		rubrique.setAliasFichier("AVANCEMENT");
		select.ajouterElement( rubrique );
		requete.ajouterClause( select );
		from = new From();
		fichier = new Fichier();
		fichier.setNom("AVANCEMENT");
		fichier.setAlias("AVANCEMENT");
		from.ajouterElement( fichier );
		requete.ajouterClause( from );
		// With no WHERE clause, the tree goes straight from FROM to ORDER BY, as in the SQL text.
		orderBy = new OrderBy();
		rubrique = new Rubrique();
		rubrique.setNom("POURCENTAGE");
		rubrique.setAlias("POURCENTAGE");
		rubrique.setNomFichier("AVANCEMENT");
		rubrique.setAliasFichier("AVANCEMENT");
		// TRI "0" is ascending. INDEX_RUB "1" is the sort column POURCENTAGE's place in the SELECT
		// list, counted from 0.
		rubrique.ajouterOption( EWDOptionRequete.TRI,"0" );
		rubrique.ajouterOption( EWDOptionRequete.INDEX_RUB,"1" );
		orderBy.ajouterElement( rubrique );
		requete.ajouterClause( orderBy );
		return requete;
	}
	@Override
	public String getNomLogique()
	{
		return "Rech_Avancement";
	}
	@Override
	public int getIdWDR()
	{
		return com.valrorex.valrorex_restau.R.raw.rech_avancement;
	}
	@Override
	public String getNomFichierWDR()
	{
		return "rech_avancement";
	}
	@Override
	public String getNomFichier( int pIndex)
	{
		// AVANCEMENT is the only table in FROM, at index 0; other indexes return null.
		switch (pIndex)
		{
			case 0:
				return "AVANCEMENT";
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
				return "AVANCEMENT";
			default:
				return null;
		}
	}
}
