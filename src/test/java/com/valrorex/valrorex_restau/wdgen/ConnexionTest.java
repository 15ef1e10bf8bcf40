/*
 * Robolectric tests that run the app from startup through folder choice, connection setup and
 * login, mostly by clicking real views, then check which windows are open, the dialog messages
 * recorded and the ini files written. JUnit builds a new instance for each test, so the field
 * initializer gives every test its own folder name. @Before clears the recorded dialogs and @After
 * deletes that folder's base. Actions that open windows are followed by Appli.pomper so queued
 * work has run before the assertions. Records that Fen_Login must list are added after the folder
 * is entered, and the window is then reopened with Appli.rouvrirLogin.
 */
package com.valrorex.valrorex_restau.wdgen;

import static fr.pcsoft.wdjava.api.BaseHF.ajoute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.core.application.WDProjet;

/** Choose a folder, connect and log in, from the start, through the views (Fen_ChoixSociete, Fen_ChoixModeTravail, Fen_Login). */
@RunWith(RobolectricTestRunner.class)
public class ConnexionTest
{
	private final String dossier = Appli.nouveauDossier();

	@Before
	public void propre()
	{
		// Without this, messages recorded by an earlier test would be counted by size checks such
		// as the two messages expected when the server does not answer.
		WDAPIDialogue.reinitialiser();
	}

	@After
	public void supprimerBase() throws Exception
	{
		// Runs even when the test fails, so a failed test still leaves no base behind for this
		// folder.
		Appli.supprimerBase(dossier);
	}

	/** Double tap on the folder's row. */
	private void entrer(GWDFFen_ChoixSociete f)
	{
		// Assumes the test's folder is the first row, which holds when it is the only folder
		// listed.
		entrer(f, 0);
	}

	/** Double tap on row i of the folder list. */
	private static void entrer(GWDFFen_ChoixSociete f, int i)
	{
		// Two clicks on the same row stand for the double tap that enters the folder; pumping
		// afterwards lets the window that opens finish before the caller checks it.
		ViewGroup table = (ViewGroup) Appli.vue(f, "Table_Dossier");
		table.getChildAt(i).performClick();
		table.getChildAt(i).performClick();
		Appli.pomper();
	}

	private static String dossierAuto()
	{
		// The "?" default tells a missing key apart from the empty value written when the kept
		// folder is forgotten, which one test expects.
		return WDAPIReg.iniLit("DOSSIERAUTO", "DOSSIERAUTO", "?", new File(Appli.fichiers(), "DOSSIERAUTO.ini").getPath()).getString();
	}

	/** Makes a person (code 1234) and the till profile "BAR" named in the folder's Caisse.ini; answers the person's id. */
	private long personneEtCaisse() throws Exception
	{
		// Called only after the folder is entered, so the rows go into that folder's base; ajoute
		// answers the new record's id.
		long id = ajoute("personne", "nom", "DURAND", "nopassandroid", "1234");
		ajoute("parametragecaisse", "nomcaisse", "BAR", "imprimanteticket", "CAISSE1", "clientdefaut", 7);
		// Overwrites any Caisse.ini in the folder; the Caisse key of section [Caisse] names the
		// profile to load, here the BAR row just added, whose printer CAISSE1 and default client 7
		// are checked after login.
		Files.writeString(new File(Appli.repDossier(dossier), "Caisse.ini").toPath(), "[Caisse]\r\nCaisse=BAR\r\n");
		return id;
	}

	@Test
	public void entrerDansUnDossierOuvreLaConnexionCreeLesFichiersEtOuvreFenLogin() throws Exception
	{
		Appli.ecrireIni(dossier, "127.0.0.1");
		Appli.demarrer();
		GWDFFen_ChoixSociete f = Appli.projet().mWD_Fen_ChoixSociete;
		// Ticking this switch keeps the folder for this device, which is why DOSSIERAUTO.ini names
		// it at the end.
		Appli.vue(f, "INT_MEME_DOSSIER").performClick();
		entrer(f);
		assertTrue(Appli.projet().mWD_Fen_Login.isOuverte());
		// A zero count on the ticket file shows that entering the folder created the data files,
		// empty.
		assertEquals(0, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("ticket")).getInt());
		assertEquals(dossier, dossierAuto());
	}

	@Test
	public void unDossierGardeEstEntreAutomatiquementAuDemarrage() throws Exception
	{
		Appli.ecrireIni(dossier, "127.0.0.1");
		// With the folder already kept, startup enters it without any tap on Fen_ChoixSociete and
		// goes straight to Fen_Login.
		WDAPIReg.iniEcrit("DOSSIERAUTO", "DOSSIERAUTO", dossier, new File(Appli.fichiers(), "DOSSIERAUTO.ini").getPath());
		Appli.demarrer();
		assertTrue(Appli.projet().mWD_Fen_Login.isOuverte());
	}

	@Test
	public void unServeurQuiNeRepondPasDonneDeuxMessagesOublieLeDossierEtTermine() throws Exception
	{
		Appli.ecrireIni(dossier, "127.0.0.1:1");
		Appli.demarrer();
		GWDFFen_ChoixSociete f = Appli.projet().mWD_Fen_ChoixSociete;
		// Written after startup and naming another folder, so the empty value read at the end
		// shows the failure wiped whatever was kept, rather than the key being absent.
		WDAPIReg.iniEcrit("DOSSIERAUTO", "DOSSIERAUTO", "autre", new File(Appli.fichiers(), "DOSSIERAUTO.ini").getPath());
		entrer(f);
		List<String> m = WDAPIDialogue.getMessages();
		// Only the first message's text is checked, as an HFSQL error; the failure also ends the
		// program.
		assertEquals(2, m.size());
		assertTrue(m.get(0), m.get(0).startsWith("Erreur HFSQL : "));
		assertTrue(WDProjet.isProgrammeTermine());
		assertEquals("", dossierAuto());
	}

	@Test
	public void creerUnDossierLAjouteEtUnNomVideOuExistantEstRefuse()
	{
		// The listed name is what follows the SGRES_ prefix, so typing "Paris" collides with this
		// existing folder.
		Appli.dossiers("DOSSIERS/SGRES_Paris");
		Appli.demarrer();
		GWDFFen_ChoixSociete f = Appli.projet().mWD_Fen_ChoixSociete;
		// A name of spaces alone is refused as empty, like no name at all.
		Appli.taper(f, "TXT_NOM_BASE", "  ");
		Appli.vue(f, "BT_Creer").performClick();
		Appli.taper(f, "TXT_NOM_BASE", "Paris");
		Appli.vue(f, "BT_Creer").performClick();
		Appli.taper(f, "TXT_NOM_BASE", "Paris/Nord");
		Appli.vue(f, "BT_Creer").performClick();
		// One message per refused attempt, in the order tried: blank, existing, containing a
		// slash.
		assertEquals(List.of("Vous n'avez pas donné un nom à votre dossier.", "Ce nom de dossier existe déjà.", "Le nom du dossier ne peut contenir ni \\ ni /."),
				WDAPIDialogue.getMessages());
		// The slash name must not have made a subfolder under the existing one.
		assertFalse(new File(Appli.fichiers(), "DOSSIERS/SGRES_Paris/Nord").exists());
		Appli.taper(f, "TXT_NOM_BASE", "Lyon");
		Appli.vue(f, "BT_Creer").performClick();
		assertTrue(new File(Appli.fichiers(), "DOSSIERS/SGRES_Lyon").isDirectory());
		// Two rows after creating Lyon: the seeded Paris and Lyon.
		assertEquals(2, ((ViewGroup) Appli.vue(f, "Table_Dossier")).getChildCount());
	}

	@Test
	public void supprimerUnDossierDemandeDeuxConfirmations()
	{
		Appli.dossiers("DOSSIERS/SGRES_Lyon");
		Appli.demarrer();
		GWDFFen_ChoixSociete f = Appli.projet().mWD_Fen_ChoixSociete;
		((ViewGroup) Appli.vue(f, "Table_Dossier")).getChildAt(0).performClick();
		// Answers the next two yes/no questions in order: yes to the first, no to the second, so
		// the folder survives this attempt.
		WDAPIDialogue.repondreOuiNon(true, false);
		Appli.vue(f, "BT_SupprDossier").performClick();
		assertTrue(new File(Appli.fichiers(), "DOSSIERS/SGRES_Lyon").isDirectory());
		// Yes to both confirmations, so the second attempt deletes the folder and empties the
		// list.
		WDAPIDialogue.repondreOuiNon(true, true);
		Appli.vue(f, "BT_SupprDossier").performClick();
		assertFalse(new File(Appli.fichiers(), "DOSSIERS/SGRES_Lyon").exists());
		assertEquals(0, ((ViewGroup) Appli.vue(f, "Table_Dossier")).getChildCount());
	}

	@Test
	public void unDossierSansParametresPasseParFenChoixModeTravailQuiLesEcrit() throws Exception
	{
		// The folder exists but has no connection settings, so entering it opens
		// Fen_ChoixModeTravail instead of Fen_Login.
		Appli.repDossier(dossier).mkdirs();
		Appli.demarrer();
		GWDPValroRex_Restau p = Appli.projet();
		Appli.vue(p.mWD_Fen_ChoixSociete, "INT_MEME_DOSSIER").performClick();
		entrer(p.mWD_Fen_ChoixSociete);
		GWDFFen_ChoixModeTravail m = p.mWD_Fen_ChoixModeTravail;
		// A server that does not answer leaves the window open with one message and, as checked
		// below, only the working address ends up in ConnexionHFCS.ini.
		Appli.taper(m, "SAIS_SERVEUR", "127.0.0.1:1");
		Appli.taper(m, "SAIS_LOGIN", "postgres");
		Appli.vue(m, "BT_VALIDER").performClick();
		assertTrue(m.isOuverte());
		assertEquals(1, WDAPIDialogue.getMessages().size());
		Appli.taper(m, "SAIS_SERVEUR", "127.0.0.1");
		Appli.cliquer(m, "BT_VALIDER");
		assertFalse(m.isOuverte());
		assertTrue(p.mWD_Fen_Login.isOuverte());
		// The settings land in section HFCS of ConnexionHFCS.ini inside the folder.
		String ini = new File(Appli.repDossier(dossier), "ConnexionHFCS.ini").getPath();
		assertEquals("127.0.0.1", WDAPIReg.iniLit("HFCS", "SERVEUR", "", ini).getString());
		assertEquals("postgres", WDAPIReg.iniLit("HFCS", "LOGIN", "", ini).getString());
		// le dossier coché pour cet appareil est gardé
		assertEquals(dossier, dossierAuto());
	}

	@Test
	public void leBonCodeConnecteChargeLaCaisseEtOuvreFenDemarrageUnCodeFauxEstRefuse() throws Exception
	{
		Appli.ecrireIni(dossier, "127.0.0.1");
		Appli.demarrer();
		GWDPValroRex_Restau p = Appli.projet();
		// The folder switch is not ticked here, unlike the tests that check DOSSIERAUTO.ini.
		entrer(p.mWD_Fen_ChoixSociete);
		long id = personneEtCaisse();
		// Reopened so Table_Personne lists DURAND, added after the window first opened.
		Appli.rouvrirLogin();
		GWDFFen_Login l = p.mWD_Fen_Login;
		((ViewGroup) Appli.vue(l, "Table_Personne")).getChildAt(0).performClick();
		// 9999 differs from the 1234 stored for DURAND, so the login is refused with one message
		// and Fen_Demarrage stays closed.
		Appli.taper(l, "SAIS_CODE", "9999");
		Appli.vue(l, "BT_VALIDER").performClick();
		assertEquals(List.of("Code incorrect."), WDAPIDialogue.getMessages());
		assertFalse(p.mWD_Fen_Demarrage.isOuverte());
		Appli.taper(l, "SAIS_CODE", "1234");
		// Ticking this switch makes a successful login write the person's id to LOGINAUTO.ini in
		// the folder.
		Appli.vue(l, "INT_LOGINAUTO").performClick();
		Appli.vue(l, "BT_VALIDER").performClick();
		assertTrue(p.mWD_Fen_Demarrage.isOuverte());
		// The user id and name come from the personne record, the till name, printer and default
		// client from the BAR row that Caisse.ini names.
		assertEquals(id, p.vWD_gnUtilisateur.getLong());
		assertEquals("DURAND", p.vWD_gsGPWPersonne.getString());
		assertEquals("BAR", p.vWD_NomdelaCaisse.getString());
		assertEquals("CAISSE1", p.vWD_ImpTicket.getString());
		assertEquals(7, p.vWD_gnRechIdClient.getInt());
		assertEquals(String.valueOf(id), WDAPIReg.iniLit("LOGINAUTO", "LOGINAUTO", "", new File(Appli.repDossier(dossier), "LOGINAUTO.ini").getPath()).getString());
		// revenu au choix du dossier, un dossier sans paramétrage de caisse ne garde rien de celui du précédent
		Appli.pomper();
		// Two backs: Fen_Demarrage to Fen_Login, then Fen_Login to Fen_ChoixSociete.
		Appli.activite(p.mWD_Fen_Demarrage).onBackPressed();
		Appli.activite(l).onBackPressed();
		GWDFFen_ChoixSociete f = p.mWD_Fen_ChoixSociete;
		String autre = Appli.nouveauDossier();
		Appli.taper(f, "TXT_NOM_BASE", autre);
		Appli.vue(f, "BT_Creer").performClick();
		// Written after the folder is created so it holds connection settings but no Caisse.ini.
		Appli.ecrireIni(autre, "127.0.0.1");
		// The row is found by name because the other folder is also listed and its position is not
		// assumed.
		entrer(f, Appli.lignes(f.mWD_Table_Dossier).indexOf(autre));
		// The finally block deletes the second folder's base, which @After would not touch.
		try {
			ajoute("personne", "nom", "MARTIN", "nopassandroid", "1234");
			Appli.rouvrirLogin();
			((ViewGroup) Appli.vue(l, "Table_Personne")).getChildAt(0).performClick();
			Appli.taper(l, "SAIS_CODE", "1234");
			Appli.vue(l, "BT_VALIDER").performClick();
			assertTrue(p.mWD_Fen_Demarrage.isOuverte());
			// With no Caisse.ini in the new folder, the till name and ticket printer come back
			// empty instead of keeping BAR and CAISSE1.
			assertEquals(List.of("", ""), List.of(p.vWD_NomdelaCaisse.getString(), p.vWD_ImpTicket.getString()));
		} finally {
			Appli.supprimerBase(autre);
		}
	}

	@Test
	public void laConnexionAutomatiqueConnecteLaPersonneGardee() throws Exception
	{
		Appli.ecrireIni(dossier, "127.0.0.1");
		Appli.demarrer();
		GWDPValroRex_Restau p = Appli.projet();
		entrer(p.mWD_Fen_ChoixSociete);
		long id = personneEtCaisse();
		// A stored id in LOGINAUTO.ini makes reopening Fen_Login log that person in and open
		// Fen_Demarrage without a code.
		WDAPIReg.iniEcrit("LOGINAUTO", "LOGINAUTO", String.valueOf(id), new File(Appli.repDossier(dossier), "LOGINAUTO.ini").getPath());
		Appli.rouvrirLogin();
		assertTrue(p.mWD_Fen_Demarrage.isOuverte());
		assertEquals("DURAND", p.vWD_gsGPWPersonne.getString());
	}
}
