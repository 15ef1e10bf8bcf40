// Stand-in for the absent fr.pcsoft.wdjava runtime: the list and combo functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIListe
{
	/** Adds an element: its text, and after gLien its stored value. */
	public static WDObjet listeAjoute(WDObjet liste, String element)
	{
		return new WDEntier4(WDAPITable.lignes(liste).ajouterElement(element));
	}

	public static void listeSelectMoins(WDObjet liste)
	{
		WDAPITable.lignes(liste).selectionner(0);
	}

	public static WDObjet listeSelectOccurrence(WDObjet liste)
	{
		return WDAPITable.tableSelectOccurrence(liste);
	}
}
