package com.valrorex.valrorex_restau.wdgen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.UUID;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChampLignes;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** Plays Android's part under Robolectric: starts the launcher, then each activity the program starts. */
final class Appli
{
	/**
	 * Activities created since the last demarrer, oldest first.
	 */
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
		// Cleared so that windows from an earlier test are never found.
		activites.clear();
		Robolectric.buildActivity(GWDPValroRex_Restau.WDLanceur.class).setup();
		pomper();
	}

	/** Creates each activity the program has started since, in order (what Android would do). */
	@SuppressWarnings("unchecked")
	static void pomper()
	{
		Intent i;
		// Keeps going until no intent is left, so an activity started while another is created is
		// also created, in order.
		while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
			try {
				Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
				activites.add(Robolectric.buildActivity(c, i).setup().get());
			} catch (ClassNotFoundException e) {
				// An intent naming an unknown class fails the test instead of being skipped.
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
		// Searches from the newest, so a window opened again resolves to its latest activity.
		for (int i = activites.size() - 1; i >= 0; i--)
			if (activites.get(i) instanceof WDActivite && ((WDActivite) activites.get(i)).getFenetreAffichee() == f) return (WDActivite) activites.get(i);
		// Returns null when no activity shows the window; vue then throws a NullPointerException.
		return null;
	}

	/** The view of a control in the activity showing its window. */
	static View vue(WDFenetre f, String nomChamp)
	{
		// Each control's view carries the control's name as its tag.
		return activite(f).getWindow().getDecorView().findViewWithTag(nomChamp);
	}

	/** The text of each row of a table, list or looping zone. */
	static List<String> lignes(WDChampLignes c)
	{
		List<String> l = new ArrayList<>();
		// Rows are numbered from 1 to getNbLignes inclusive. An empty control gives an empty list.
		for (int i = 1; i <= c.getNbLignes(); i++) l.add(c.getTexteLigne(i));
		return l;
	}

	/** The window on screen as text. */
	static String ecran()
	{
		WDFenetre f = WDFenetre.getFenetreActive();
		return f == null ? "(aucune fenêtre ouverte)\n" : f.decrire();
	}

	/** Types the text in an edit control's view. */
	static void taper(WDFenetre f, String champ, String texte)
	{
		((EditText) vue(f, champ)).setText(texte);
	}

	/** Taps a button's view, then shows the windows it started. */
	static void cliquer(WDFenetre f, String bouton)
	{
		vue(f, bouton).performClick();
		pomper();
	}

	/** A plain tap on a row of a list (a second after the last tap: not a double tap). */
	static void toucher(WDFenetre f, String liste, int ligne)
	{
		// Advances the clock by a second, so this tap cannot pair with an earlier one as a double
		// tap.
		SystemClock.sleep(1000);
		((ViewGroup) vue(f, liste)).getChildAt(ligne).performClick();
	}

	/** Starts, then opens the ticket screen for this waiter, as Fen_Login does once logged in. */
	static GWDFFen_Demarrage ouvrirCaisse(long vendeur)
	{
		demarrer();
		projet().vWD_gnUtilisateur.setValeur(vendeur);
		WDAPIFenetre.ouvreFille(projet().mWD_Fen_Demarrage);
		pomper();
		return projet().mWD_Fen_Demarrage;
	}

	/** A new folder name: its base, SGRES_<name>, is the test's own. */
	static String nouveauDossier()
	{
		// Keeps 12 of the UUID's 32 hex digits, giving a 13-character name that starts with "T".
		return "T" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
	}

	/** The folder's directory (RepDossier). */
	static File repDossier(String dossier)
	{
		return new File(fichiers(), "DOSSIERS/SGRES_" + dossier);
	}

	/** Makes the folder with its server settings (ConnexionHFCS.ini): this server, user postgres. */
	static void ecrireIni(String dossier, String serveur) throws Exception
	{
		repDossier(dossier).mkdirs();
		// The lines are separated by CRLF. MDP is empty, matching the postgres login without a
		// password used by supprimerBase.
		Files.writeString(new File(repDossier(dossier), "ConnexionHFCS.ini").toPath(), "[HFCS]\r\nSERVEUR=" + serveur + "\r\nPORT=5432\r\nLOGIN=postgres\r\nMDP=\r\n");
	}

	/** Opens Fen_Login again once the data it shows is made (as entering the folder a second time would). */
	static void rouvrirLogin()
	{
		// Closed first so that opening it again runs its initialisation on the new data.
		WDAPIFenetre.ferme(projet().mWD_Fen_Login);
		WDAPIFenetre.ouvreFille(projet().mWD_Fen_Login);
		pomper();
	}

	/** Closes the folder's connections (the app's and a second station's) and drops its base. */
	static void supprimerBase(String dossier) throws Exception
	{
		// Connections are closed first because PostgreSQL refuses to drop a database that still
		// has sessions.
		for (String nom : new String[] {"ConnexionHFCS", "Autre"}) if (WDAPIHF.getConnexion(nom) != null) WDAPIHF.getConnexion(nom).fermer();
		Properties p = new Properties();
		p.setProperty("user", "postgres");
		try (Connection c = new org.postgresql.Driver().connect("jdbc:postgresql://127.0.0.1:5432/postgres", p)) {
			// The name is quoted because unquoted identifiers are folded to lowercase and would
			// not match the mixed-case SGRES_T… name.
			c.createStatement().execute("DROP DATABASE IF EXISTS \"SGRES_" + dossier + "\"");
		}
	}
}
