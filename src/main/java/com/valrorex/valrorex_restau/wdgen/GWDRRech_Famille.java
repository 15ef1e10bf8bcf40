/*
 * Describes one fixed query over the FAMILLE file for the WDDescRequeteWDR base class. It returns
 * the file name and alias by index, the query's logical name, its SQL text, a lowercase resource
 * name with the matching Android raw resource id, and a parse tree built in initArbre. The tree
 * repeats the SQL piece by piece: three selected columns, one file and an ascending sort on Rang.
 * A change to the SQL text has to be made in the tree as well.
 */
package com.valrorex.valrorex_restau.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Description de la requête WinDev Rech_Famille
 */
public class GWDRRech_Famille extends WDDescRequeteWDR {

	@Override
	public String getNomFichier(int iIndice) {
		switch (iIndice) {
			case 0 :
				return "FAMILLE";
		}
		return null;
	}

	@Override
	public String getAliasFichier(int iIndice) {
		return iIndice == 0 ? "FAMILLE" : null;
	}

	@Override
	public String getNomLogique() {
		return "Rech_Famille";
	}

	@Override
	public String getCodeSQLOriginal() {
		// The column FAMILLE is returned under the alias FAMILLE_FA, so code reading the result
		// has to use that alias; the tabs and spaces are part of the returned text.
		return " SELECT  FAMILLE.IDFAMILLE AS IDFAMILLE,\t FAMILLE.FAMILLE AS FAMILLE_FA,\t FAMILLE.Rang AS Rang  FROM  FAMILLE  ORDER BY  Rang ASC";
	}

	@Override
	public String getNomFichierWDR() {
		return "rech_famille";
	}

	@Override
	public int getIdWDR() {
		return com.valrorex.valrorex_restau.R.raw.rech_famille;
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		// Each Rubrique carries the column name, its result alias and the file it comes from,
		// added in the same order as the SELECT list.
		Select select1 = new Select();
		select1.setType(1);
		Rubrique rubrique1 = new Rubrique();
		rubrique1.setNom("IDFAMILLE");
		rubrique1.setAlias("IDFAMILLE");
		rubrique1.setNomFichier("FAMILLE");
		rubrique1.setAliasFichier("FAMILLE");
		select1.ajouterElement(rubrique1);
		Rubrique rubrique2 = new Rubrique();
		rubrique2.setNom("FAMILLE");
		rubrique2.setAlias("FAMILLE_FA");
		rubrique2.setNomFichier("FAMILLE");
		rubrique2.setAliasFichier("FAMILLE");
		select1.ajouterElement(rubrique2);
		Rubrique rubrique3 = new Rubrique();
		rubrique3.setNom("Rang");
		rubrique3.setAlias("Rang");
		rubrique3.setNomFichier("FAMILLE");
		rubrique3.setAliasFichier("FAMILLE");
		select1.ajouterElement(rubrique3);
		From from2 = new From();
		Fichier fichier1 = new Fichier();
		fichier1.setNom("FAMILLE");
		fichier1.setAlias("FAMILLE");
		from2.ajouterElement(fichier1);
		Requete requete3 = new Requete(1);
		requete3.ajouterClause(select1);
		requete3.ajouterClause(from2);
		OrderBy orderBy1 = new OrderBy();
		Rubrique rubrique4 = new Rubrique();
		rubrique4.setNom("Rang");
		rubrique4.setAlias("Rang");
		rubrique4.setNomFichier("FAMILLE");
		rubrique4.setAliasFichier("FAMILLE");
		// The INDEX_RUB value 2 equals Rang's zero-based position among the three selected
		// columns: IDFAMILLE is 0, FAMILLE_FA is 1 and Rang is 2.
		rubrique4.ajouterOption(EWDOptionRequete.TRI, "0");
		rubrique4.ajouterOption(EWDOptionRequete.INDEX_RUB, "2");
		orderBy1.ajouterElement(rubrique4);
		requete3.ajouterClause(orderBy1);
		return requete3;
	}
}
