// Stand-in for the absent fr.pcsoft.wdjava runtime: the table functions (rows, search, selection, refill from
// the bound source). A column given for its table stands for the table.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDChampLignes;

public class WDAPITable
{
	static WDChampLignes lignes(WDObjet champ)
	{
		if (champ instanceof WDChampLignes) return (WDChampLignes) champ;
		if (champ instanceof WDChamp && ((WDChamp) champ).getConteneur() instanceof WDChampLignes) return (WDChampLignes) ((WDChamp) champ).getConteneur();
		throw new IllegalArgumentException("pas une table : " + champ);
	}

	public static void tableAffiche(WDObjet table)
	{
		lignes(table).remplirDepuisSource();
	}

	public static WDObjet tableAjouteLigne(WDObjet table, Object... valeurs)
	{
		return new WDEntier4(lignes(table).ajouterLigne(valeurs));
	}

	/** The first row whose cell in that column equals the value, or -1. */
	public static WDObjet tableCherche(WDObjet colonne, Object valeur)
	{
		return new WDEntier4(lignes(colonne).chercher(((WDChamp) colonne).getCle(), valeur));
	}

	public static WDObjet tableOccurrence(WDObjet table)
	{
		return new WDEntier4(lignes(table).getNbLignes());
	}

	public static WDObjet tableSelect(WDObjet table)
	{
		int s = lignes(table).getSelection();
		return new WDEntier4(s == 0 ? -1 : s);
	}

	public static WDObjet tableSelectOccurrence(WDObjet table)
	{
		return new WDEntier4(lignes(table).getSelection() == 0 ? 0 : 1);
	}

	public static void tableSelectPlus(WDObjet table, int... numeros)
	{
		for (int n : numeros) lignes(table).selectionner(n);
	}

	public static void tableSupprime(WDObjet table)
	{
		WDChampLignes l = lignes(table);
		l.supprimerLigne(l.getSelection());
	}

	public static void tableSupprime(WDObjet table, int numero)
	{
		lignes(table).supprimerLigne(numero);
	}

	public static void tableSupprimeTout(WDObjet table)
	{
		lignes(table).supprimerTout();
	}
}
