// Stand-in for the absent fr.pcsoft.wdjava runtime: the hourglass and the keyboard (ignored), and giving the
// input focus back to a control.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAPIDivers
{
	public static void sablier(int actif)
	{
	}

	public static void clavierVisible(boolean visible)
	{
	}

	public static void repriseSaisie(WDObjet champ)
	{
		if (champ instanceof WDChamp && ((WDChamp) champ).getVue() != null) ((WDChamp) champ).getVue().requestFocus();
	}
}
