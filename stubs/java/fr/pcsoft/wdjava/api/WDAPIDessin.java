// Stand-in for the absent fr.pcsoft.wdjava runtime: gLien, the mark putting a stored value after a list
// element's text ("Toutes" + gLien("0")).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChampLignes;

public class WDAPIDessin
{
	public static WDObjet gLien(String valeur)
	{
		return new WDChaineU(WDChampLignes.LIEN + valeur);
	}
}
