// Stand-in for the absent fr.pcsoft.wdjava runtime: running an event by number (14: init, 18: click, 33: row
// selection), ending the program (closes every window), and waiting (multitache, in hundredths of a second).
package fr.pcsoft.wdjava.api;

import java.util.Collections;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAPIVM
{
	public static final int TRT_INIT = 14, TRT_CLIC = 18, TRT_SELECTION = 33;

	public static void executeTraitement(WDObjet cible, int traitement)
	{
		if (cible instanceof WDFenetre && traitement == TRT_INIT) {
			WDFenetre f = (WDFenetre) cible;
			WDContexte.executer(f, null, f::init);
			return;
		}
		WDChamp c = (WDChamp) cible;
		switch (traitement) {
			case TRT_INIT: c.declencher(c::init); break;
			case TRT_CLIC: c.declencher(c::clicSurBoutonGauche); break;
			case TRT_SELECTION: c.declencher(c::selectionLigne); break;
			default: throw new IllegalArgumentException("traitement " + traitement + " inconnu");
		}
	}

	/** Closes every window (the last opened first) and marks the program ended. */
	public static void finProgramme()
	{
		if (WDProjet.isProgrammeTermine()) return;
		WDProjet.setProgrammeTermine(true);
		List<WDFenetre> ouvertes = WDFenetre.getFenetresOuvertes();
		Collections.reverse(ouvertes);
		for (WDFenetre f : ouvertes) f.fermer();
		WDProjet p = WDProjet.getProjetCourant();
		if (p != null) p.terminaisonCollections();
	}

	public static void multitache(WDObjet centiemes)
	{
		try {
			Thread.sleep(Math.max(0, centiemes.getInt()) * 10L);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
