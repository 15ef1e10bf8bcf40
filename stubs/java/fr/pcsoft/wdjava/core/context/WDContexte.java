// Stand-in for the absent fr.pcsoft.wdjava runtime: one running context: the window whose code runs and the
// control whose event runs (MoiMême). executer runs an event with its context set.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

public class WDContexte
{
	private final WDFenetre m_fenetre;
	private final WDObjet m_moiMeme;

	public WDContexte(WDFenetre fenetre, WDObjet moiMeme)
	{
		m_fenetre = fenetre;
		m_moiMeme = moiMeme;
	}

	/** The window whose code runs (null outside any window code). */
	public WDFenetre getFenetre()
	{
		return m_fenetre;
	}

	/** Runs an event of a control (or window) with the call context set to it. */
	public static void executer(WDFenetre fenetre, WDObjet moiMeme, Runnable code)
	{
		WDAppelContexte.empiler(new WDContexte(fenetre, moiMeme));
		try {
			code.run();
		} finally {
			WDAppelContexte.depiler();
		}
	}

	/** The control whose event is running. */
	public static WDObjet getMoiMeme()
	{
		return WDAppelContexte.getContexte().m_moiMeme;
	}

	/** The child window that has just closed (read in fermetureFenetreFille). */
	public static WDFenetre getMaFenetreFille()
	{
		WDFenetre f = WDAppelContexte.getContexte().m_fenetre;
		return f != null ? f.getFenetreFilleFermee() : WDFenetre.getDerniereFenetreFermee();
	}

	public void activerGestionAutoErreurNonFatale(int mode, Object traitement)
	{
	}

	/** The internal window of that name loaded in the running window, or null. */
	public WDFenetreInterne getFenetreInterne(String nom)
	{
		if (m_fenetre == null) return null;
		WDChamp c = m_fenetre.getChamp(nom);
		return c instanceof WDFenetreInterne ? (WDFenetreInterne) c : null;
	}
}
