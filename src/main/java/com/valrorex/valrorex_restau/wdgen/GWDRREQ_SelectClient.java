/*
 * Describes a fixed query that lists CLIENT rows whose Nom contains a parameter value, sorted by
 * Nom, both as SQL text and as a tree of clause objects. getCodeSQLOriginal holds the text, and
 * initArbre rebuilds the same query as a Requete of SELECT, FROM, WHERE and ORDER BY clauses, so a
 * change to one has to be made in the other as well. The remaining overrides give the query's
 * logical name, the raw resource id and name of its stored form, and the table name and alias by
 * position in the FROM list.
 */
package com.valrorex.valrorex_restau.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_SelectClient extends WDDescRequeteWDR
{
	@Override
	public String getCodeSQLOriginal()
	{
		// The parameter ParamNom is written here with a #0 suffix and wrapped in % signs, so its
		// value is matched anywhere inside Nom; the tree below names it without the suffix.
		return " SELECT  CLIENT.Code AS Code,\t CLIENT.Nom AS Nom,\t CLIENT.Adresse AS Adresse,\t CLIENT.CodePostal AS CodePostal,\t CLIENT.Ville AS Ville  FROM  CLIENT  WHERE   CLIENT.Nom LIKE %{ParamNom#0}%  ORDER BY  Nom ASC";
	}
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Requete requete = null;
		Expression expression = null;
		Rubrique rubrique = null;
		Parametre parametre = null;
		Fichier fichier = null;
		OrderBy orderBy = null;
		From from = null;
		Where where = null;
		Select select = null;
		// Clauses are added to the Requete in the same order they appear in the SQL text.
		requete = new Requete(1);
		select = new Select();
		select.setType(1);
		rubrique = new Rubrique();
		rubrique.setNom("Code");
		rubrique.setAlias("Code");
		rubrique.setNomFichier("CLIENT");
		rubrique.setAliasFichier("CLIENT");
		// The five columns are added in the order of the SQL text; the ORDER BY below refers to
		// Nom by its position in this list.
		select.ajouterElement( rubrique );
		rubrique = new Rubrique();
		rubrique.setNom("Nom");
		rubrique.setAlias("Nom");
		rubrique.setNomFichier("CLIENT");
		rubrique.setAliasFichier("CLIENT");
		select.ajouterElement( rubrique );
		rubrique = new Rubrique();
		rubrique.setNom("Adresse");
		rubrique.setAlias("Adresse");
		rubrique.setNomFichier("CLIENT");
		rubrique.setAliasFichier("CLIENT");
		select.ajouterElement( rubrique );
		rubrique = new Rubrique();
		rubrique.setNom("CodePostal");
		rubrique.setAlias("CodePostal");
		rubrique.setNomFichier("CLIENT");
		rubrique.setAliasFichier("CLIENT");
		select.ajouterElement( rubrique );
		rubrique = new Rubrique();
		rubrique.setNom("Ville");
		rubrique.setAlias("Ville");
		rubrique.setNomFichier("CLIENT");
		rubrique.setAliasFichier("CLIENT");
		select.ajouterElement( rubrique );
		requete.ajouterClause( select );
		from = new From();
		fichier = new Fichier();
		fichier.setNom("CLIENT");
		fichier.setAlias("CLIENT");
		from.ajouterElement( fichier );
		requete.ajouterClause( from );
		// The options below flag a contains match (LIKE_CONTIENT 1, begins-with and ends-with 0),
		// not case sensitive and not negated, which is what the % on both sides of the parameter
		// means in the text.
		expression = new Expression(32,"LIKE","CLIENT.Nom LIKE %{ParamNom}%");
		expression.ajouterOption( EWDOptionRequete.LIKE_CASE_SENSITIVE,"0" );
		expression.ajouterOption( EWDOptionRequete.LIKE_COMMENCE_PAR,"0" );
		expression.ajouterOption( EWDOptionRequete.LIKE_CONTIENT,"1" );
		expression.ajouterOption( EWDOptionRequete.LIKE_FINI_PAR,"0" );
		expression.ajouterOption( EWDOptionRequete.NOT_LIKE,"0" );
		expression.ajouterOption( EWDOptionRequete.LIKE_CARACT_ECHAP,"92" );
		rubrique = new Rubrique();
		// Inside the condition the column carries its table prefix, while the alias stays the bare
		// column name.
		rubrique.setNom("CLIENT.Nom");
		rubrique.setAlias("Nom");
		rubrique.setNomFichier("CLIENT");
		rubrique.setAliasFichier("CLIENT");
		expression.ajouterElement( rubrique );
		parametre = new Parametre();
		// This name must match the one in braces in the SQL text, without the #0 suffix used
		// there.
		parametre.setNom("ParamNom");
		expression.ajouterElement( parametre );
		where = new Where();
		where.ajouterElement( expression );
		requete.ajouterClause( where );
		orderBy = new OrderBy();
		rubrique = new Rubrique();
		rubrique.setNom("Nom");
		rubrique.setAlias("Nom");
		rubrique.setNomFichier("CLIENT");
		rubrique.setAliasFichier("CLIENT");
		// TRI "0" matches the ASC in the SQL text. INDEX_RUB "1" is Nom's place in the SELECT list,
		// counted from 0.
		rubrique.ajouterOption( EWDOptionRequete.TRI,"0" );
		rubrique.ajouterOption( EWDOptionRequete.INDEX_RUB,"1" );
		orderBy.ajouterElement( rubrique );
		requete.ajouterClause( orderBy );
		return requete;
	}
	@Override
	public String getNomLogique()
	{
		return "REQ_SelectClient";
	}
	@Override
	public int getIdWDR()
	{
		return com.valrorex.valrorex_restau.R.raw.req_selectclient;
	}
	@Override
	public String getNomFichierWDR()
	{
		return "req_selectclient";
	}
	@Override
	public String getNomFichier( int pIndex)
	{
		// CLIENT is the only table in FROM, at index 0; any other index returns null.
		switch (pIndex)
		{
			case 0:
				return "CLIENT";
			default:
				return null;
		}
	}
	@Override
	public String getAliasFichier(int pIndex)
	{
		// Same mapping as getNomFichier, since the table is aliased to its own name.
		switch (pIndex)
		{
			case 0:
				return "CLIENT";
			default:
				return null;
		}
	}
}
