/*
 * Drives Popup_ChoixTable through its Android views under Robolectric against a PostgreSQL base.
 * Each test instance gets its own randomly named folder, so it works on its own base,
 * SGRES_<folder>, which @After drops. Setup writes the folder's ini files, launches the app,
 * inserts people, cash register settings, two plans, two rooms and five tables, then writes the
 * auto-login file and reopens the login so the ticket screen opens before the plan is opened from
 * it. Helpers read the plan back from each row view's text, split on " | ". Locks are checked by
 * trying to take them from a second connection, "Autre".
 */
package com.valrorex.valrorex_restau.wdgen;

import static fr.pcsoft.wdjava.api.BaseHF.ajoute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.database.hf.WDConnexionHF;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** Popup_ChoixTable from the ticket screen, through the views: the plan and its filters, covers, opening and freeing a table, locks. */
@RunWith(RobolectricTestRunner.class)
public class ChoixTableTest
{
	/**
	 * Random per instance, so tests never share records and the base can be dropped after each
	 * one.
	 */
	private final String dossier = Appli.nouveauDossier();
	private GWDPValroRex_Restau p;
	private GWDFFen_Demarrage d;
	private GWDFPopup_ChoixTable c;
	/**
	 * The ids ajoute returns, needed later as idvendeur values and in the auto-login file.
	 */
	private long durand, martin;

	/** A table of the plan: occupied (statut 1) by a waiter since heure, minutes ago, alerts after 2 and 4 minutes; or free (statut 2). */
	private static void table(long plan, int n, long salle, int couverts, long vendeur, int depuis) throws Exception
	{
		// vendeur 0 means free: statut 2 with empty heure and opening date. Otherwise statut 1
		// with heure set depuis minutes in the past. The "aremettre" fields copy the number and
		// covers.
		ajoute("plansalle", "typeobjet", 1, "idnomplansalle", plan, "idsalles", salle, "numtable", n, "numtablearemettre", n, "nbrecouvert", couverts,
				"nbrecouvertaremettre", couverts, "statut", vendeur == 0 ? 2 : 1, "idvendeur", vendeur, "dureealerte1", 2, "dureealerte2", 4,
				"heure", vendeur == 0 ? "" : WDHeure.formater(LocalTime.now().minusMinutes(depuis)), "dateheureouverture", vendeur == 0 ? "" : WDAPIDate.dateSys());
	}

	/** Folder entered, plan made, logged in (automatic login): the ticket screen opens; then the plan is opened from it. */
	@Before
	public void ouvrirLePlan() throws Exception
	{
		WDAPIDialogue.reinitialiser();
		File rep = Appli.repDossier(dossier);
		Appli.ecrireIni(dossier, "127.0.0.1");
		Files.writeString(new File(rep, "Caisse.ini").toPath(), "[Caisse]\r\nCaisse=BAR\r\n");
		// Written before Appli.demarrer, so the launch enters this test's folder. The records
		// below are added only after that launch.
		WDAPIReg.iniEcrit("DOSSIERAUTO", "DOSSIERAUTO", dossier, new File(Appli.fichiers(), "DOSSIERAUTO.ini").getPath());
		Appli.demarrer();
		p = Appli.projet();
		durand = ajoute("personne", "nom", "DURAND");
		martin = ajoute("personne", "nom", "MARTIN");
		// The table hours span the whole day, which is why the ticket screen shows Happy Hour
		// whenever a test opens a table.
		ajoute("parametragecaisse", "nomcaisse", "BAR", "utiliserplansalle", 1, "hhdebuttable", "00000000", "hhfintable", "23595999");
		// Only the plan marked encours 1 is shown, so table 9 of the other plan never appears and
		// tables() lists 1 to 4.
		long plan = ajoute("nomplansalle", "encours", 1), autrePlan = ajoute("nomplansalle", "encours", 0);
		long salle = ajoute("salles", "nomsalles", "Salle"), terrasse = ajoute("salles", "nomsalles", "Terrasse");
		// Inserted in the order 4, 2, 1, 3, yet the plan lists them as 1, 2, 3, 4, so the shown
		// order does not come from insertion.
		table(plan, 4, terrasse, 2, 0, 0);
		table(plan, 2, salle, 3, martin, 3);
		table(plan, 1, salle, 1, durand, 0);
		table(plan, 3, terrasse, 4, durand, 5);
		table(autrePlan, 9, salle, 2, 0, 0);
		// Written only once DURAND exists, with his id. Reopening the login then logs him in and
		// opens the ticket screen.
		WDAPIReg.iniEcrit("LOGINAUTO", "LOGINAUTO", String.valueOf(durand), new File(rep, "LOGINAUTO.ini").getPath());
		Appli.rouvrirLogin();
		d = p.mWD_Fen_Demarrage;
		assertTrue(d.isOuverte());
		ouvrir();
	}

	/** The ticket screen's "Tables" button opens the plan of gVarIdNomPlanSalle. */
	private void ouvrir()
	{
		// Appli.cliquer pumps the started activities, so the plan's window is on screen when c is
		// read.
		Appli.cliquer(d, "BT_Table");
		c = p.mWD_Popup_ChoixTable;
	}

	@After
	public void supprimerBase() throws Exception
	{
		Appli.supprimerBase(dossier);
	}

	/** The plan's rows as shown: "table covers dot". */
	private List<String> plan()
	{
		List<String> l = new ArrayList<>();
		for (int i = 0; i < ((ViewGroup) Appli.vue(c, "ZR_PLANSALLE")).getChildCount(); i++) {
			String[] r = cellules(i);
			// Keeps the table, the covers and the dot's colour word, found between "rond" and
			// "16". A free table's dot cell is empty, so its row trims down to "4 2 Cs".
			l.add((r[1] + " " + r[2] + " " + r[5].replaceAll(".*rond(\\w+)16.*", "$1")).trim());
		}
		return l;
	}

	/** The cells of row i of the plan as shown: id, table, covers, gauge (avancement), statut, dot. */
	private String[] cellules(int i)
	{
		// The -1 limit keeps trailing empty cells, so index 5 exists even when the dot cell is
		// empty.
		return ((TextView) ((ViewGroup) Appli.vue(c, "ZR_PLANSALLE")).getChildAt(i)).getText().toString().split(" \\| ", -1);
	}

	private List<String> tables()
	{
		List<String> l = new ArrayList<>();
		// The first word of each row is the table number.
		for (String r : plan()) l.add(r.split(" ")[0]);
		return l;
	}

	/** A plain tap on a row of a list of the plan's window. */
	private void toucher(String champ, int ligne)
	{
		Appli.toucher(c, champ, ligne);
	}

	private void doubleTap(int ligne)
	{
		// A plain tap after a one-second pause, then an immediate second click, forms a double
		// tap. pomper then creates the Popup_SelectionTable activity it starts.
		toucher("ZR_PLANSALLE", ligne);
		((ViewGroup) Appli.vue(c, "ZR_PLANSALLE")).getChildAt(ligne).performClick();
		Appli.pomper();
	}

	private void cliquer(String bouton)
	{
		Appli.cliquer(c, bouton);
	}

	private static String texte(WDFenetre f, String champ)
	{
		return ((TextView) Appli.vue(f, champ)).getText().toString();
	}

	/** The record of table n (plansalle made current). */
	private static WDFichierHF plansalle(int n)
	{
		WDFichierHF f = WDAPIHF.getFichierSansCasseNiAccent("plansalle");
		// Reads the first record with that number. Numbers 1 to 4 occur once, and the other plan
		// only has 9.
		WDAPIHF.hLitRecherchePremier(f, WDAPIHF.getRubriqueSansCasseNiAccent("numtable"), new WDEntier4(n));
		return f;
	}

	private static String rubrique(WDFichierHF f, String r)
	{
		return f.getRubriqueSansCasseNiAccent(r).getString();
	}

	/** Ticket 2026-000015, on hold on table 2, 5 covers. */
	private long ticketEnAttente() throws Exception
	{
		// Five covers, unlike the table's three, so a test can tell that the ticket's count was
		// loaded.
		return ajoute("ticket", "numeropiece", "2026-000015", "numtable", 2, "nombrecouverts", 5, "enattente", 1, "typeservice", 1, "pecleunik", martin);
	}

	/** A second station: another connection to the same database. */
	private WDConnexionHF autrePoste()
	{
		// A second connection to the same base. Its bloquer returns false while this station holds
		// the record.
		assertTrue(WDAPIHF.hOuvreConnexion("Autre", "postgres", "", "127.0.0.1", "SGRES_" + dossier, "").getBoolean());
		return WDAPIHF.getConnexion("Autre");
	}

	@Test
	public void filtrerParSalleEtParServeur()
	{
		// In each combo, row 0 is "all". Row 2 of CB_IdSalle keeps the Terrasse tables 3 and 4,
		// and rows 1 and 2 of CB_Personne are DURAND and MARTIN. Terrasse with MARTIN gives
		// nothing, since his only table, 2, is in Salle.
		assertEquals(List.of("1", "2", "3", "4"), tables());
		toucher("CB_IdSalle", 2);
		assertEquals(List.of("3", "4"), tables());
		toucher("CB_Personne", 2);
		assertEquals(List.of(), tables());
		toucher("CB_IdSalle", 0);
		assertEquals(List.of("2"), tables());
		toucher("CB_Personne", 1);
		assertEquals(List.of("1", "3"), tables());
	}

	@Test
	public void lesTablesOccupeesOntUnePastilleSelonLeurHeureEtLeursAlertes()
	{
		// With alerts at 2 and 4 minutes: table 1, opened 0 minutes ago, is green; table 2, at 3
		// minutes, is past the first alert only and orange; table 3, at 5 minutes, is past both
		// and red. Free table 4 has no dot.
		assertEquals(List.of("1 1 C vert", "2 3 Cs orange", "3 4 Cs rouge", "4 2 Cs"), plan());
	}

	@Test
	public void lesCouvertsSeReglentSansDescendreSous1()
	{
		// Row 2 is table 3 with 4 covers. Row 0 is table 1 with 1 cover: minus leaves it at 1,
		// three pluses bring it to 4, and one minus brings it back to 3.
		toucher("ZR_PLANSALLE", 2);
		assertEquals("4", texte(c, "Sai_Couvert"));
		toucher("ZR_PLANSALLE", 0);
		cliquer("BT_Moins1");
		assertEquals("1", texte(c, "Sai_Couvert"));
		for (int i = 0; i < 3; i++) cliquer("BT_Plus1");
		cliquer("BT_Moins1");
		assertEquals("3", texte(c, "Sai_Couvert"));
	}

	@Test
	public void ouvrirUneTableLibreLOccupeEtPrepareLeTicket()
	{
		// Row 3 is free table 4 with 2 covers. One plus gives the 3 covers recorded once it is
		// opened for DURAND.
		toucher("ZR_PLANSALLE", 3);
		cliquer("BT_Plus1");
		cliquer("Valider");
		assertFalse(c.isOuverte());
		assertEquals(List.of("4", "3", "Table N° ", "Ticket en création, non enregistré, non réglé"),
				List.of(texte(d, "SAIS_TABLE"), texte(d, "SAIS_Couvert"), d.mWD_SAIS_TABLE.getLibelle(), texte(d, "RADTITRE")));
		// Happy Hour toute la journée en salle (paramétrage BAR)
		assertTrue(d.mWD_Lib_HappyHour.isVisible());
		WDFichierHF t = plansalle(4);
		assertEquals(List.of("1", String.valueOf(durand), "3"), List.of(rubrique(t, "statut"), rubrique(t, "idvendeur"), rubrique(t, "nbrecouvert")));
		assertTrue(rubrique(t, "dateheureouverture").startsWith(LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE)));
		// l'heure des alertes vient d'une étape d'avancement : une table qui s'ouvre est verte
		assertEquals("", rubrique(t, "heure"));
		ouvrir();
		// The reopened plan reads the empty heure as green.
		assertEquals("4 3 Cs vert", plan().get(3));
	}

	@Test
	public void ouvrirUneTableAvecUnTicketEnAttenteLeCharge() throws Exception
	{
		long ticket = ticketEnAttente();
		toucher("ZR_PLANSALLE", 1);
		cliquer("Valider");
		assertFalse(c.isOuverte());
		assertEquals(List.of("2", "5", "2026-000015 en attente, non réglé"), List.of(texte(d, "SAIS_TABLE"), texte(d, "SAIS_Couvert"), texte(d, "RADTITRE")));
		// Happy Hour toute la journée en salle (paramétrage BAR)
		assertTrue(d.mWD_Lib_HappyHour.isVisible());
		// Table 2 keeps MARTIN as its waiter even though DURAND opened it here.
		assertEquals(String.valueOf(martin), rubrique(plansalle(2), "idvendeur"));
		// The loaded ticket stays locked by this station, so the second connection cannot take it.
		assertFalse(autrePoste().bloquer("ticket", ticket));
	}

	@Test
	public void unTicketMisEnAttenteRendLEcranPourUneAutreTablePuisSaTableLeReprend() throws Exception
	{
		ajoute("produit", "reference", "CAFE", "libprod", "Café", "tarifsurplacettc", "1.10", "tvasurplace", 10);
		toucher("ZR_PLANSALLE", 3);
		cliquer("Valider");
		// Searches and adds the first product, then puts the ticket on hold, which empties the
		// screen.
		Appli.vue(d, "BT_Rechercher").performClick();
		Appli.toucher(d, "Table_Produit", 0);
		Appli.vue(d, "BT_EnAttente").performClick();
		String piece = rubrique(WDAPIHF.getFichierSansCasseNiAccent("ticket"), "numeropiece");
		assertEquals(List.of(0, "Ticket en création, non enregistré, non réglé"), List.of(d.mWD_Onglet1.mWD_Table_Ticket.getNbLignes(), texte(d, "RADTITRE")));
		ouvrir();
		toucher("ZR_PLANSALLE", 0);
		cliquer("Valider");
		assertEquals(List.of("1", "Ticket en création, non enregistré, non réglé"), List.of(texte(d, "SAIS_TABLE"), texte(d, "RADTITRE")));
		assertEquals(0, d.mWD_Onglet1.mWD_Table_Ticket.getNbLignes());
		ouvrir();
		toucher("ZR_PLANSALLE", 3);
		cliquer("Valider");
		assertEquals(List.of("4", piece + " en attente, non réglé"), List.of(texte(d, "SAIS_TABLE"), texte(d, "RADTITRE")));
		assertEquals(List.of("CAFE | Café | 1 | 1.1 | 10 |  | 1 | 0"), Appli.lignes(d.mWD_Onglet1.mWD_Table_Ticket));
		// remis en attente : ce poste ne bloque plus la table ni son ticket
		Appli.vue(d, "BT_EnAttente").performClick();
		// The ticket record still current after the second hold gives its id for the lock check.
		long ticket = Long.parseLong(rubrique(WDAPIHF.getFichierSansCasseNiAccent("ticket"), "numticket"));
		WDConnexionHF autre = autrePoste();
		// Both locks can be taken elsewhere, so the hold released the table and its ticket.
		assertTrue(autre.bloquer("plansalle", plansalle(4).numero(0)));
		assertTrue(autre.bloquer("ticket", ticket));
	}

	@Test
	public void libererDemandeSiUnTicketEstEnAttenteNonNeChangeRienSansTicketLibereAussitot() throws Exception
	{
		long ticket = ticketEnAttente();
		toucher("ZR_PLANSALLE", 1);
		// Answering no keeps the ticket and the occupied table. Table 1 has no ticket, so it is
		// freed without a question, and the message count stays at 1.
		WDAPIDialogue.repondreOuiNon(false);
		cliquer("BT_LIBERER");
		assertEquals(List.of("Etes vous certain de vouloir libérer cette table ?\r\n\r\nUn ticket est en cours sur cette table et il sera supprimé !!!"), WDAPIDialogue.getMessages());
		assertEquals(1, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("ticket")).getInt());
		assertEquals("2 3 Cs orange", plan().get(1));
		assertTrue(autrePoste().bloquer("ticket", ticket));
		toucher("ZR_PLANSALLE", 0);
		cliquer("BT_LIBERER");
		assertEquals(1, WDAPIDialogue.getMessages().size());
		assertEquals("1 1 C", plan().get(0));
		WDFichierHF t = plansalle(1);
		// A freed table is back to statut 2, with no waiter, no heure and no opening date.
		assertEquals(List.of("2", "0", "", ""), List.of(rubrique(t, "statut"), rubrique(t, "idvendeur"), rubrique(t, "heure"), rubrique(t, "dateheureouverture")));
	}

	@Test
	public void libererAvecOuiSupprimeLeTicketEtVideLEcranQuiMontraitLaTable() throws Exception
	{
		ticketEnAttente();
		toucher("ZR_PLANSALLE", 1);
		// Loads the ticket onto the ticket screen first, so freeing the table must also empty that
		// screen.
		cliquer("Valider");
		ouvrir();
		toucher("ZR_PLANSALLE", 1);
		WDAPIDialogue.repondreOuiNon(true);
		cliquer("BT_LIBERER");
		assertEquals(0, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("ticket")).getInt());
		assertEquals("2 3 Cs", plan().get(1));
		assertEquals("Ticket en création, non enregistré, non réglé", texte(d, "RADTITRE"));
		assertEquals(0, p.vWD_nIdTicket.getInt());
		assertEquals(0, d.mWD_Onglet1.mWD_Table_Ticket.getNbLignes());
		// la table libérée quitte l'écran : elle se rouvre pour le ticket suivant
		assertTrue(d.mWD_SAIS_TABLE.opEgal("", 0));
		ouvrir();
		toucher("ZR_PLANSALLE", 1);
		cliquer("Valider");
		assertEquals("1", rubrique(plansalle(2), "statut"));
	}

	@Test
	public void unDoubleTapSurUneTableOccupeeLuiDonneUneEtapeDAvancementDontPartentSesAlertes() throws Exception
	{
		// Inserted as 60 then 30, but listed 30 then 60, by percentage.
		ajoute("avancement", "descriptif", "Plat", "pourcentage", 60, "dureealerte1", 10, "dureealerte2", 20);
		ajoute("avancement", "descriptif", "Entr\u00e9e", "pourcentage", 30, "dureealerte1", 5, "dureealerte2", 8);
		GWDFPopup_SelectionTable s = p.mWD_Popup_SelectionTable;
		// une table libre : son numéro et son statut, sans étape
		doubleTap(3);
		assertEquals(List.of("Table N\u00b0 4", "Libre"), List.of(texte(s, "Lib_Table"), texte(s, "Lib_Statut")));
		assertFalse(s.mWD_Table_Avancement.isVisible());
		Appli.vue(s, "BT_FERMER").performClick();
		assertFalse(s.isOuverte());
		doubleTap(2);
		assertEquals(List.of("Table N\u00b0 3", "Occup\u00e9e"), List.of(texte(s, "Lib_Table"), texte(s, "Lib_Statut")));
		assertEquals(List.of("Entr\u00e9e | 30 | 5 | 8", "Plat | 60 | 10 | 20"), Appli.lignes(s.mWD_Table_Avancement));
		String avant = WDHeure.formater(LocalTime.now());
		// Row 1 is "Plat". avant and apres bracket the heure it writes.
		Appli.toucher(s, "Table_Avancement", 1);
		String apres = WDHeure.formater(LocalTime.now());
		assertFalse(s.isOuverte());
		assertEquals(List.of("3 4 Cs vert", "60"), List.of(plan().get(2), cellules(2)[3]));
		assertEquals(3, c.mWD_ZR_PLANSALLE.getSelection());
		WDFichierHF t = plansalle(3);
		assertEquals(List.of("60", "10", "20"), List.of(rubrique(t, "avancement"), rubrique(t, "dureealerte1"), rubrique(t, "dureealerte2")));
		String heure = rubrique(t, "heure").substring(0, 6);
		assertTrue(heure, heure.compareTo(avant.substring(0, 6)) >= 0 && heure.compareTo(apres) <= 0);
		// The write does not leave the table record locked by this station.
		assertTrue(autrePoste().bloquer("plansalle", t.numero(0)));
		// l'heure de l'étape reculée de 15 minutes : passée la première alerte, pas la seconde
		WDAPIHF.getConnexion("Autre").fermer();
		t.getRubriqueSansCasseNiAccent("heure").setValeur(WDHeure.formater(LocalTime.now().minusMinutes(15)));
		WDAPIHF.hModifie(t);
		// Touching the room combo reloads the plan, so it reads the changed heure.
		toucher("CB_IdSalle", 0);
		assertEquals("3 4 Cs orange", plan().get(2));
		// libérée puis rouverte : sans étape, verte
		toucher("ZR_PLANSALLE", 2);
		cliquer("BT_LIBERER");
		toucher("ZR_PLANSALLE", 2);
		cliquer("Valider");
		ouvrir();
		// Freeing and reopening clears the step: avancement 0 and a green dot.
		assertEquals(List.of("3 4 Cs vert", "0"), List.of(plan().get(2), cellules(2)[3]));
	}

	@Test
	public void laTableOuverteResteBloqueeEtUneTableQuiNeSOuvrePasNeLEstPas() throws Exception
	{
		WDConnexionHF autre = autrePoste();
		toucher("ZR_PLANSALLE", 3);
		cliquer("Valider");
		// un double tap sur la table ouverte ici la laisse bloquée
		ouvrir();
		// A double tap on the table opened here leaves it locked.
		doubleTap(3);
		WDAPIFenetre.ferme(p.mWD_Popup_SelectionTable);
		assertFalse(autre.bloquer("plansalle", plansalle(4).numero(0)));
		// le ticket de la table 4 a des lignes : la table 2 choisie ne s'ouvre pas et reste libre aux autres postes
		ajoute("produit", "reference", "KIR", "libprod", "Kir", "tarifsurplacettc", 4, "tvasurplace", 20);
		// Once table 4's ticket has a line, choosing table 2 keeps the screen on table 4 and
		// leaves table 2 unlocked.
		d.fWD_ajouteProduit(new WDChaineU("KIR"));
		ouvrir();
		toucher("ZR_PLANSALLE", 1);
		cliquer("Valider");
		assertFalse(c.isOuverte());
		assertEquals("4", texte(d, "SAIS_TABLE"));
		assertTrue(autre.bloquer("plansalle", plansalle(2).numero(0)));
	}

	@Test
	public void uneTableOuUnTicketBloquesSurUnAutrePosteNeChangentRien() throws Exception
	{
		WDConnexionHF autre = autrePoste();
		long ticket = ticketEnAttente();
		// With the second station holding table 4 and the ticket, each of the four actions that
		// follow shows one message, in order: opening table 4, double-tapping it, opening table 2
		// and freeing it.
		assertTrue(autre.bloquer("plansalle", plansalle(4).numero(0)));
		assertTrue(autre.bloquer("ticket", ticket));
		toucher("ZR_PLANSALLE", 3);
		cliquer("Valider");
		doubleTap(3);
		assertFalse(p.mWD_Popup_SelectionTable.isOuverte());
		toucher("ZR_PLANSALLE", 1);
		cliquer("Valider");
		cliquer("BT_LIBERER");
		assertEquals(List.of("La table est bloquée sur une autre machine.", "La table est bloquée sur une autre machine.", "Le ticket est bloqué sur une autre machine.",
				"Le ticket est bloqué sur une autre machine."), WDAPIDialogue.getMessages());
		assertTrue(c.isOuverte());
		assertEquals(List.of("1 1 C vert", "2 3 Cs orange", "3 4 Cs rouge", "4 2 Cs"), plan());
		assertEquals(1, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("ticket")).getInt());
		// Nothing was opened, so the ticket screen's table is still 0.
		assertEquals(List.of("0", "Ticket en création, non enregistré, non réglé"), List.of(d.mWD_SAIS_TABLE.getString(), texte(d, "RADTITRE")));
		assertTrue(autre.bloquer("plansalle", plansalle(2).numero(0)));
	}
}
