// Stand-in for the absent fr.pcsoft.wdjava runtime: a table: columns (WDColonneTexteSimple) and rows; a
// column's value is its cell in the current row; the table's value is the selected row's number (-1: none).
package fr.pcsoft.wdjava.ui.champs.table;

import fr.pcsoft.wdjava.ui.champs.WDChampLignes;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

public class WDTable extends WDChampLignes
{
	public void ajouterColonne(String nom, WDColonneTexteSimple colonne)
	{
		ajouterSousChamp(nom, colonne);
	}

	protected int getIdEnteteAt(int ligne, int colonne)
	{
		return 0;
	}

	protected String getLibelleEnteteFromId(int id)
	{
		return null;
	}
}
