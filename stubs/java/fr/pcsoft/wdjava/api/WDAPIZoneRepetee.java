// Stand-in for the absent fr.pcsoft.wdjava runtime: the looping zone functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPIZoneRepetee
{
	public static void zoneRepeteeAffiche(WDObjet zone)
	{
		WDAPITable.lignes(zone).remplirDepuisSource();
	}

	/** Adds a row, its values in the zone's attribute order. */
	public static WDObjet zoneRepeteeAjouteLigne(WDObjet zone, WDObjet... valeurs)
	{
		return WDAPITable.tableAjouteLigne(zone, (Object[]) valeurs);
	}

	public static WDObjet zoneRepeteeSelect(WDObjet zone)
	{
		return WDAPITable.tableSelect(zone);
	}

	public static void zoneRepeteeSelectPlus(WDObjet zone, int numero)
	{
		WDAPITable.lignes(zone).selectionner(numero);
	}

	public static void zoneRepeteeSelectMoins(WDObjet zone)
	{
		WDAPITable.lignes(zone).selectionner(0);
	}
}
