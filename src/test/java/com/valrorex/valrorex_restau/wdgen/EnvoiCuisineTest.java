/*
 * Tests of kitchen printing from a ticket on hold: @Before adds two persons, the printers CUISINE
 * and BAR, three products each bound to one of them, fills the ticket through fWD_ajouteProduit,
 * raises the last line to level 2, sets table 12, stores the ticket with the kitchen button and
 * adds a level line directly. Each test sends through Popup_NiveauImpression or
 * Popup_RelanceProduit and checks the impressionpda requests, the toasts, the printed flags on
 * ligneticket and the text ServeurImpression writes to its file. The server runs only in tests
 * that start it and is stopped after each; without it the requests are still recorded but the
 * toast reports a print problem and the lines stay unprinted.
 */
package com.valrorex.valrorex_restau.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.BaseHF;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import serveurimpression.ServeurImpression;

/** Kitchen jobs on a ticket on hold (Salade and Kir at level 1, Entrecôte at level 2; printers CUISINE and BAR):
 *  Popup_NiveauImpression, Popup_RelanceProduit, with or without the print server stand-in (Popup_Cuisson: DemarrageTest). */
@RunWith(RobolectricTestRunner.class)
public class EnvoiCuisineTest extends BaseHF
{
	/**
	 * Toast texts for a request that printed and for one that did not.
	 */
	private static final String OK = "L'impression s'est bien déroulée.", KO = "Problème d'impression";
	private GWDPValroRex_Restau p;
	private GWDFFen_Demarrage d;
	/**
	 * Null unless the test started the server.
	 */
	private ServeurImpression serveur;

	@Before
	public void ticketEnAttente() throws Exception
	{
		WDAPIDialogue.reinitialiser();
		WDAPIToast.reinitialiser();
		long vendeur = ajoute("personne", "nom", "DURAND", "prenom", "Jean");
		ajoute("personne", "nom", "MARTIN", "prenom", "Paul");
		ajoute("imprimantefab", "nomimprimante", "CUISINE");
		ajoute("imprimantefab", "nomimprimante", "BAR");
		ajoute("produit", "reference", "SALADE", "libprod", "Salade", "tarifsurplacettc", 8, "tvasurplace", 10, "nomimprimante", "CUISINE");
		ajoute("produit", "reference", "KIR", "libprod", "Kir", "tarifsurplacettc", 4, "tvasurplace", 20, "nomimprimante", "BAR");
		ajoute("produit", "reference", "ENTRECOTE", "libprod", "Entrecôte", "tarifsurplacettc", 22, "tvasurplace", 10, "nomimprimante", "CUISINE");
		d = Appli.ouvrirCaisse(vendeur);
		p = Appli.projet();
		// The logged-in name that print headers show with the first name, as DURAND Jean.
		p.vWD_gsGPWPersonne.setValeur("DURAND");
		// Lines follow the order added; BT_NiveauPlus acts on the last one, ENTRECOTE, which goes
		// to level 2.
		for (String r : new String[] {"SALADE", "KIR", "ENTRECOTE"}) d.fWD_ajouteProduit(new WDChaineU(r));
		Appli.vue(d, "BT_NiveauPlus").performClick();
		d.mWD_SAIS_TABLE.setValeur(12);
		// put on hold by the Cuisine button, which keeps it on screen
		Appli.cliquer(d, "BT_Cuisine");
		WDAPIFenetre.ferme(p.mWD_Popup_NiveauImpression);
		// the level-2 line marked "AS" (a level line), which the ticket screen does not write
		ajoute("ligneticket", "numticket", p.vWD_nIdTicket, "libprod", "Suite", "imgecrit", "AS", "niveau", 2);
	}

	@After
	public void arreterServeur() throws Exception
	{
		// Most tests never start the server, hence the null check.
		if (serveur != null) serveur.arreter();
	}

	private void demarrerServeur()
	{
		// Uses BaseHF's server address and base name with the postgres login and an empty
		// password; demarrer answers the running server.
		serveur = new ServeurImpression(SERVEUR, base, Appli.fichiers(), "postgres", "").demarrer();
	}

	private static String imprime() throws Exception
	{
		File f = new File(Appli.fichiers(), ServeurImpression.FICHIER);
		// An absent file reads as "", so tests without a server can check that nothing printed.
		return f.exists() ? Files.readString(f.toPath()) : "";
	}

	/** The value of some items of each record of a data file, in record order. */
	private static List<String> enregistrements(String fichier, String... rubriques)
	{
		List<String> l = new ArrayList<>();
		WDFichierHF f = WDAPIHF.getFichierSansCasseNiAccent(fichier);
		// The loop runs once per record for as long as testParcours answers true.
		IWDParcours parcours = WDParcoursFichier.pourTout(f, null, true);
		while (parcours.testParcours()) {
			StringBuilder sb = new StringBuilder();
			// Values joined by single spaces with no leading space, so libprod and imprime give
			// "Salade 1".
			for (String r : rubriques) sb.append(sb.length() > 0 ? " " : "").append(f.getRubriqueSansCasseNiAccent(r).getString());
			l.add(sb.toString());
		}
		return l;
	}

	private static List<String> demandes()
	{
		// Read as request kind, printer, level, reprint, this-level-only and done: "TicketFab
		// CUISINE 1 0 0 1" is a level-1 kitchen request that printed.
		return enregistrements("impressionpda", "etat", "nomimprimante", "niveau", "dejaimprime", "queniveau", "impressionrealisee");
	}

	/** Opens Popup_NiveauImpression, ticks the switches asked, taps level n (0: none) and Valider. */
	private GWDFPopup_NiveauImpression envoyer(int niveau, boolean reimprimer, boolean queCeNiveau)
	{
		GWDFPopup_NiveauImpression n = p.mWD_Popup_NiveauImpression;
		// Pumped after opening so the switch and list views exist before they are clicked.
		WDAPIFenetre.ouvreFille(n);
		Appli.pomper();
		if (reimprimer) Appli.vue(n, "INT_MEMEIMPRIME").performClick();
		if (queCeNiveau) Appli.vue(n, "INT_QUENIVEAU").performClick();
		// List children are 0-based, so level n is child n - 1; 0 leaves no level selected.
		if (niveau > 0) ((ViewGroup) Appli.vue(n, "Liste_NIVEAU")).getChildAt(niveau - 1).performClick();
		Appli.vue(n, "BT_Valider1").performClick();
		return n;
	}

	private GWDFPopup_RelanceProduit relance()
	{
		WDAPIFenetre.ouvreFille(p.mWD_Popup_RelanceProduit);
		Appli.pomper();
		return p.mWD_Popup_RelanceProduit;
	}

	/** Taps the check box of row i of the zone. */
	private static void cocher(GWDFPopup_RelanceProduit r, int i)
	{
		((ViewGroup) Appli.vue(r, "ZR_Ticket")).getChildAt(i - 1).findViewWithTag("Int_Sel").performClick();
	}

	@Test
	public void leNiveau1VaAuxDeuxImprimantesMarqueSesLignesEtRechargeLEcranPuisNeRepartPas() throws Exception
	{
		demarrerServeur();
		// the plan, opened and closed, reads every waiter: the request still names the one logged in
		Appli.cliquer(d, "BT_Table");
		WDAPIFenetre.ferme(p.mWD_Popup_ChoixTable);
		GWDFPopup_NiveauImpression n = envoyer(1, false, false);
		assertFalse(n.isOuverte());
		// One request per printer that has unprinted level-1 lines: Salade on CUISINE, Kir on BAR.
		assertEquals(List.of("TicketFab CUISINE 1 0 0 1", "TicketFab BAR 1 0 0 1"), demandes());
		assertEquals(List.of(OK, OK), WDAPIToast.getToasts());
		// Only the level-1 lines are flagged printed; the level-2 Entrecôte and the Suite line
		// stay at 0.
		assertEquals(List.of("Salade 1", "Kir 1", "Entrecôte 0", "Suite 0"), enregistrements("ligneticket", "libprod", "imprime"));
		String piece = WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numeropiece").getString();
		// The title shows the stored document number on hold, so the screen was reloaded from the
		// ticket.
		assertEquals(piece + " en attente, non réglé", d.mWD_RADTITRE.getString());
		assertEquals("SALADE | Salade | 1 | 8 | 10 |  | 1 | 1", d.mWD_Onglet1.mWD_Table_Ticket.getTexteLigne(1));
		String t = imprime();
		// Each printer's header carries its name, level, document number, table and person,
		// followed by its own lines only.
		assertTrue(t, t.contains("TicketFab, imprimante CUISINE, niveau 1, ticket " + piece + ", table 12, par DURAND Jean\n  1 x Salade, niveau 1\n"));
		assertTrue(t, t.contains("TicketFab, imprimante BAR, niveau 1, ticket " + piece + ", table 12, par DURAND Jean\n  1 x Kir, niveau 1\n"));
		assertFalse(t, t.contains("Entrecôte"));
		// le même niveau, sans ré-imprimer : rien à envoyer
		envoyer(1, false, false);
		assertFalse(n.isOuverte());
		assertEquals(2, demandes().size());
		assertEquals(2, WDAPIToast.getToasts().size());
	}

	@Test
	public void sansNiveauChoisiRienNePartSansServeurCEstUnProblemeDImpressionEtLesLignesRestentAEnvoyer() throws Exception
	{
		// Validating without a level keeps the popup open with one message and records no request.
		GWDFPopup_NiveauImpression n = envoyer(0, false, false);
		assertTrue(n.isOuverte());
		assertEquals(List.of("Vous n'avez pas sélectionné un niveau."), WDAPIDialogue.getMessages());
		assertEquals(0, demandes().size());
		((ViewGroup) Appli.vue(n, "Liste_NIVEAU")).getChildAt(0).performClick();
		Appli.vue(n, "BT_Valider1").performClick();
		// Without the server both requests are recorded with done 0, each toast reports a problem
		// and the lines stay unprinted.
		assertEquals(List.of("TicketFab CUISINE 1 0 0 0", "TicketFab BAR 1 0 0 0"), demandes());
		assertEquals(List.of(KO, KO), WDAPIToast.getToasts());
		assertEquals(List.of("Salade 0", "Kir 0", "Entrecôte 0", "Suite 0"), enregistrements("ligneticket", "libprod", "imprime"));
		assertEquals("", imprime());
		// the server back, the level sent again goes out with its lines
		demarrerServeur();
		// Because the lines were never flagged, sending level 1 again with the server up prints
		// them.
		envoyer(1, false, false);
		assertEquals(List.of(KO, KO, OK, OK), WDAPIToast.getToasts());
		assertTrue(imprime().contains("  1 x Salade, niveau 1\n"));
		assertEquals(List.of("Salade 1", "Kir 1", "Entrecôte 0", "Suite 0"), enregistrements("ligneticket", "libprod", "imprime"));
	}

	@Test
	public void reImprimerLeSeulNiveau2NEnvoieQueSesLignesMemeDejaImprimees() throws Exception
	{
		// Flags every line as printed through the base's own SQL connection, so only the reprint
		// switch can make anything go out.
		WDAPIHF.getConnexion("Test").getSql().createStatement().execute("UPDATE ligneticket SET imprime = 1");
		demarrerServeur();
		envoyer(2, true, true);
		// One request only, for CUISINE, since Entrecôte is the single level-2 product line; level
		// 2 with reprint and this-level-only set.
		assertEquals(List.of("TicketFab CUISINE 2 1 1 1"), demandes());
		String t = imprime();
		assertTrue(t, t.contains("TicketFab, imprimante CUISINE, niveau 2 seul, réimpression, ticket "));
		assertTrue(t, t.contains("  1 x Entrecôte, niveau 2\n"));
		assertFalse(t, t.contains("Salade"));
		assertEquals(List.of(OK), WDAPIToast.getToasts());
	}

	@Test
	public void relancerLesLignesCocheesEnvoieUneRelanceParImprimante() throws Exception
	{
		demarrerServeur();
		// from the ticket screen, which stores its lines again
		Appli.cliquer(d, "BT_Relance");
		GWDFPopup_RelanceProduit r = p.mWD_Popup_RelanceProduit;
		assertEquals(List.of("Salade", "Kir", "Entrecôte"), List.of(r.mWD_ZR_Ticket.getValeurLigne(1, "lib_libelle"),
				r.mWD_ZR_Ticket.getValeurLigne(2, "lib_libelle"), r.mWD_ZR_Ticket.getValeurLigne(3, "lib_libelle")));
		assertEquals(3, r.mWD_ZR_Ticket.getNbLignes());
		cocher(r, 1);
		cocher(r, 2);
		// The request's product list is each checked row's id followed by a tab.
		String liste = r.mWD_ZR_Ticket.getValeurLigne(1, "lib_id") + "\t" + r.mWD_ZR_Ticket.getValeurLigne(2, "lib_id") + "\t";
		Appli.vue(r, "BT_Valider").performClick();
		assertFalse(r.isOuverte());
		// One reminder per printer, both with the same full list and level 0.
		assertEquals(List.of("Relance CUISINE 0 1 0 1 " + liste, "Relance BAR 0 1 0 1 " + liste),
				enregistrements("impressionpda", "etat", "nomimprimante", "niveau", "dejaimprime", "queniveau", "impressionrealisee", "listeproduit"));
		assertEquals(List.of(OK, OK), WDAPIToast.getToasts());
		String t = imprime();
		assertTrue(t, t.contains("Relance, imprimante CUISINE, ticket ") && t.contains("Relance, imprimante BAR, ticket "));
		assertTrue(t, t.contains(", par DURAND Jean\n  1 x Salade"));
		assertTrue(t, t.contains("  1 x Salade, niveau 1\n") && t.contains("  1 x Kir, niveau 1\n") && !t.contains("Entrecôte"));
	}

	@Test
	public void cocherLaLigneDeNiveauCocheTouteSonNiveauQuiSeulEstRelance()
	{
		GWDFPopup_RelanceProduit r = relance();
		// Row 4 is the level line; checking it also checks the other level-2 row, Entrecôte, and
		// leaves the level-1 rows unchecked.
		cocher(r, 4);
		List<String> coches = new ArrayList<>();
		for (int i = 1; i <= 4; i++) coches.add(WDObjet.chaine(r.mWD_ZR_Ticket.getValeurLigne(i, "int_sel")));
		assertEquals(List.of("0", "0", "1", "1"), coches);
		Appli.vue(r, "BT_Valider").performClick();
		// Only Entrecôte's id is sent, and only to CUISINE; with no server running the toast
		// reports a problem.
		assertEquals(List.of("Relance CUISINE " + r.mWD_ZR_Ticket.getValeurLigne(3, "lib_id") + "\t"), enregistrements("impressionpda", "etat", "nomimprimante", "listeproduit"));
		assertEquals(List.of(KO), WDAPIToast.getToasts());
	}

	@Test
	public void relancerSansRienCocherLeDit()
	{
		// Nothing checked: a message, the popup stays open and no request is recorded.
		GWDFPopup_RelanceProduit r = relance();
		Appli.vue(r, "BT_Valider").performClick();
		assertEquals(List.of("Vous n'avez pas sélectionné de produit à relancer."), WDAPIDialogue.getMessages());
		assertTrue(r.isOuverte());
		assertEquals(0, demandes().size());
	}

	@Test
	public void leTicketDeCaissePasseAussiParLeServeurDImpression() throws Exception
	{
		demarrerServeur();
		p.vWD_ImpTicket.setValeur("CAISSE1");
		d.fWD_impressionTicket();
		assertEquals(List.of(OK), WDAPIToast.getToasts());
		String t = imprime();
		assertTrue(t, t.contains("Ticket, imprimante CAISSE1, ticket "));
		// The till ticket lists all three product lines in order with their levels; the level line
		// is not among them.
		assertTrue(t, t.contains("  1 x Salade, niveau 1\n  1 x Kir, niveau 1\n  1 x Entrecôte, niveau 2\n"));
	}
}
