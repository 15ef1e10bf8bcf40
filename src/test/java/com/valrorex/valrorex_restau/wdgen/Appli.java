package com.valrorex.valrorex_restau.wdgen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChampLignes;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** Plays Android's part under Robolectric: starts the launcher, then each activity the program starts. */
final class Appli
{
	private static final List<Activity> activites = new ArrayList<>();

	/** The app's files directory (fRepDonnees). */
	static File fichiers()
	{
		return RuntimeEnvironment.getApplication().getFilesDir();
	}

	/** Makes folders under the files directory. */
	static void dossiers(String... chemins)
	{
		for (String c : chemins) new File(fichiers(), c).mkdirs();
	}

	/** Runs the manifest's launcher (which opens the first window), then shows every window started. */
	static void demarrer()
	{
		activites.clear();
		Robolectric.buildActivity(GWDPValroRex_Restau.WDLanceur.class).setup();
		pomper();
	}

	/** Creates each activity the program has started since, in order (what Android would do). */
	@SuppressWarnings("unchecked")
	static void pomper()
	{
		Intent i;
		while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
			try {
				Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
				activites.add(Robolectric.buildActivity(c, i).setup().get());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	static GWDPValroRex_Restau projet()
	{
		return GWDPValroRex_Restau.getInstance();
	}

	/** The last activity created that shows this window. */
	static WDActivite activite(WDFenetre f)
	{
		for (int i = activites.size() - 1; i >= 0; i--)
			if (activites.get(i) instanceof WDActivite && ((WDActivite) activites.get(i)).getFenetreAffichee() == f) return (WDActivite) activites.get(i);
		return null;
	}

	/** The view of a control in the activity showing its window. */
	static View vue(WDFenetre f, String nomChamp)
	{
		return activite(f).getWindow().getDecorView().findViewWithTag(nomChamp);
	}

	/** The text of each row of a table, list or looping zone. */
	static List<String> lignes(WDChampLignes c)
	{
		List<String> l = new ArrayList<>();
		for (int i = 1; i <= c.getNbLignes(); i++) l.add(c.getTexteLigne(i));
		return l;
	}

	/** The window on screen as text. */
	static String ecran()
	{
		WDFenetre f = WDFenetre.getFenetreActive();
		return f == null ? "(aucune fenêtre ouverte)\n" : f.decrire();
	}
}
