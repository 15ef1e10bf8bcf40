/*
 * Describes a parameterised query that joins the Produit and MENUCOMPOSANT files and returns, for
 * one menu reference, each component row with its product label and product flags, sorted by
 * Niveau. In both getNomFichier and getAliasFichier, index 0 maps to Produit and index 1 to
 * MENUCOMPOSANT, in the same order as the FROM list. initArbre rebuilds the SQL text of
 * getCodeSQLOriginal as objects. These are a nine-column Select, a two-file From, a Where holding
 * an AND of the join condition and the parameter test, and then an OrderBy. Any change to the SQL
 * text has to be made in the tree as well.
 */
package com.valrorex.valrorex_restau.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Description de la requête WinDev Rech_MenuComposant
 */
public class GWDRRech_MenuComposant extends WDDescRequeteWDR {

	@Override
	public String getNomFichier(int iIndice) {
		switch (iIndice) {
			case 0 :
				return "Produit";
			case 1 :
				return "MENUCOMPOSANT";
		}
		return null;
	}

	@Override
	public String getAliasFichier(int iIndice) {
		switch (iIndice) {
			case 0 :
				return "Produit";
			case 1 :
				return "MENUCOMPOSANT";
		}
		return null;
	}

	@Override
	public String getNomLogique() {
		return "Rech_MenuComposant";
	}

	@Override
	public String getCodeSQLOriginal() {
		// The join is written as an equality in the WHERE clause rather than with JOIN syntax.
		// {RechMenu#0} is the parameter that picks one menu reference, and MENUCOMPOSANT.Reference
		// is renamed RefMenu in the result.
		return " SELECT  MENUCOMPOSANT.IDMENUCOMPOSANT AS IDMENUCOMPOSANT,\t MENUCOMPOSANT.Reference AS RefMenu,\t MENUCOMPOSANT.Niveau AS Niveau,\t MENUCOMPOSANT.RefComposant AS RefComposant,\t MENUCOMPOSANT.SupplementTTC AS SupplementTTC,\t Produit.LibProd AS LibProd,\t Produit.AppelCuisson AS AppelCuisson,\t Produit.Accompagnement AS Accompagnement,\t Produit.AppelAccompagnement AS AppelAccompagnement  FROM  Produit,\t MENUCOMPOSANT  WHERE   Produit.Reference = MENUCOMPOSANT.RefComposant  AND  ( MENUCOMPOSANT.Reference = {RechMenu#0} )  ORDER BY  Niveau ASC";
	}

	@Override
	public String getNomFichierWDR() {
		return "rech_menucomposant";
	}

	@Override
	public int getIdWDR() {
		return com.valrorex.valrorex_restau.R.raw.rech_menucomposant;
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		// Columns one to five come from MENUCOMPOSANT and six to nine from Produit, matching the
		// order of the SELECT list in the SQL text.
		Select select1 = new Select();
		select1.setType(1);
		Rubrique rubrique1 = new Rubrique();
		rubrique1.setNom("IDMENUCOMPOSANT");
		rubrique1.setAlias("IDMENUCOMPOSANT");
		rubrique1.setNomFichier("MENUCOMPOSANT");
		rubrique1.setAliasFichier("MENUCOMPOSANT");
		select1.ajouterElement(rubrique1);
		Rubrique rubrique2 = new Rubrique();
		rubrique2.setNom("Reference");
		rubrique2.setAlias("RefMenu");
		rubrique2.setNomFichier("MENUCOMPOSANT");
		rubrique2.setAliasFichier("MENUCOMPOSANT");
		select1.ajouterElement(rubrique2);
		Rubrique rubrique3 = new Rubrique();
		rubrique3.setNom("Niveau");
		rubrique3.setAlias("Niveau");
		rubrique3.setNomFichier("MENUCOMPOSANT");
		rubrique3.setAliasFichier("MENUCOMPOSANT");
		select1.ajouterElement(rubrique3);
		Rubrique rubrique4 = new Rubrique();
		rubrique4.setNom("RefComposant");
		rubrique4.setAlias("RefComposant");
		rubrique4.setNomFichier("MENUCOMPOSANT");
		rubrique4.setAliasFichier("MENUCOMPOSANT");
		select1.ajouterElement(rubrique4);
		Rubrique rubrique5 = new Rubrique();
		rubrique5.setNom("SupplementTTC");
		rubrique5.setAlias("SupplementTTC");
		rubrique5.setNomFichier("MENUCOMPOSANT");
		rubrique5.setAliasFichier("MENUCOMPOSANT");
		select1.ajouterElement(rubrique5);
		Rubrique rubrique6 = new Rubrique();
		rubrique6.setNom("LibProd");
		rubrique6.setAlias("LibProd");
		rubrique6.setNomFichier("Produit");
		rubrique6.setAliasFichier("Produit");
		select1.ajouterElement(rubrique6);
		Rubrique rubrique7 = new Rubrique();
		rubrique7.setNom("AppelCuisson");
		rubrique7.setAlias("AppelCuisson");
		rubrique7.setNomFichier("Produit");
		rubrique7.setAliasFichier("Produit");
		select1.ajouterElement(rubrique7);
		Rubrique rubrique8 = new Rubrique();
		rubrique8.setNom("Accompagnement");
		rubrique8.setAlias("Accompagnement");
		rubrique8.setNomFichier("Produit");
		rubrique8.setAliasFichier("Produit");
		select1.ajouterElement(rubrique8);
		Rubrique rubrique9 = new Rubrique();
		rubrique9.setNom("AppelAccompagnement");
		rubrique9.setAlias("AppelAccompagnement");
		rubrique9.setNomFichier("Produit");
		rubrique9.setAliasFichier("Produit");
		select1.ajouterElement(rubrique9);
		From from2 = new From();
		Fichier fichier1 = new Fichier();
		fichier1.setNom("Produit");
		fichier1.setAlias("Produit");
		from2.ajouterElement(fichier1);
		Fichier fichier2 = new Fichier();
		fichier2.setNom("MENUCOMPOSANT");
		fichier2.setAlias("MENUCOMPOSANT");
		from2.ajouterElement(fichier2);
		Requete requete3 = new Requete(1);
		requete3.ajouterClause(select1);
		requete3.ajouterClause(from2);
		// The outer AND node keeps the whole condition text and receives its two operands in
		// order: the join equality first, then the parameter test. Its text writes the parameter
		// as {RechMenu}, without the #0 suffix used in getCodeSQLOriginal.
		Expression expression4 = new Expression(24, "AND",
				"Produit.Reference = MENUCOMPOSANT.RefComposant\r\n\tAND\r\n\t(\r\n\t\tMENUCOMPOSANT.Reference = {RechMenu}\r\n\t)");
		Expression expression5 = new Expression(9, "=",
				"Produit.Reference = MENUCOMPOSANT.RefComposant");
		Rubrique rubrique10 = new Rubrique();
		// Inside the WHERE tree the column name is qualified with its file, unlike the bare names
		// in the Select list, while the alias keeps the bare name.
		rubrique10.setNom("Produit.Reference");
		rubrique10.setAlias("Reference");
		rubrique10.setNomFichier("Produit");
		rubrique10.setAliasFichier("Produit");
		expression5.ajouterElement(rubrique10);
		Rubrique rubrique11 = new Rubrique();
		rubrique11.setNom("MENUCOMPOSANT.RefComposant");
		rubrique11.setAlias("RefComposant");
		rubrique11.setNomFichier("MENUCOMPOSANT");
		rubrique11.setAliasFichier("MENUCOMPOSANT");
		expression5.ajouterElement(rubrique11);
		expression4.ajouterElement(expression5);
		Expression expression6 = new Expression(9, "=",
				"MENUCOMPOSANT.Reference = {RechMenu}");
		Rubrique rubrique12 = new Rubrique();
		rubrique12.setNom("MENUCOMPOSANT.Reference");
		rubrique12.setAlias("Reference");
		rubrique12.setNomFichier("MENUCOMPOSANT");
		rubrique12.setAliasFichier("MENUCOMPOSANT");
		expression6.ajouterElement(rubrique12);
		// The parameter node is given only its name, RechMenu, and no value is set on it here.
		Parametre parametre1 = new Parametre();
		parametre1.setNom("RechMenu");
		expression6.ajouterElement(parametre1);
		expression4.ajouterElement(expression6);
		// The Where clause is added after Select and From and before OrderBy, following the clause
		// order of the SQL text.
		Where where1 = new Where();
		where1.ajouterElement(expression4);
		requete3.ajouterClause(where1);
		OrderBy orderBy1 = new OrderBy();
		Rubrique rubrique13 = new Rubrique();
		rubrique13.setNom("Niveau");
		rubrique13.setAlias("Niveau");
		rubrique13.setNomFichier("MENUCOMPOSANT");
		rubrique13.setAliasFichier("MENUCOMPOSANT");
		rubrique13.ajouterOption(EWDOptionRequete.TRI, "0");
		// As in the Select list, Niveau is the third column, so its zero-based position equals the
		// INDEX_RUB value 2.
		rubrique13.ajouterOption(EWDOptionRequete.INDEX_RUB, "2");
		orderBy1.ajouterElement(rubrique13);
		requete3.ajouterClause(orderBy1);
		return requete3;
	}
}
