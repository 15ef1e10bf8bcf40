// Stand-in for the absent fr.pcsoft.wdjava runtime: the window functions: open a child window (at once, see
// WDFenetre.ouvrir), close the running code's window or a given one, the next window's title.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

public class WDAPIFenetre
{
	private static String ms_titreSuivant;

	public static void ouvreFille(WDFenetre fenetre)
	{
		fenetre.ouvrir(null);
	}

	public static void ouvreFille(WDFenetre fenetre, WDObjet[] parametres)
	{
		fenetre.ouvrir(parametres);
	}

	/** Closes the window whose code runs (outside any code: the window on screen). */
	public static void ferme()
	{
		WDFenetre f = WDFenetre.getFenetreEnCours();
		if (f != null) f.fermer();
	}

	public static void ferme(WDFenetre fenetre)
	{
		fenetre.fermer();
	}

	public static void titreSuivant(String titre)
	{
		ms_titreSuivant = titre;
	}

	/** The title set by titreSuivant for the next window opened (then forgotten). */
	public static String prendreTitreSuivant()
	{
		String t = ms_titreSuivant;
		ms_titreSuivant = null;
		return t;
	}

	/** Shows or hides the sliding window of the running window: the internal window loaded in it (one side used). */
	public static void fenCoulissanteVisible(int cote, boolean visible)
	{
		WDFenetre f = WDFenetre.getFenetreEnCours();
		if (f != null) for (WDChamp c : f.getEnfants()) if (c instanceof WDFenetreInterne) c.setProp(EWDPropriete.PROP_VISIBLE, visible);
	}
}
