/*
 * Drives the ticket screen and the payment windows through their views. It checks what ends up in
 * the ticket, plansalle and impressionpda records and in the avoir tickets, along with the
 * dialogue and toast texts. Setup adds a seller, two products at 5 and 45, three payment modes and
 * table 12 with status 1. It then opens the till for that seller and sets room plan 3. Helpers
 * build a 50 ticket on table 12, open the express or multiple payment window, and read back the
 * stored ticket and the table status. After each test, ConnexionHFCS is closed if the access test
 * left it open.
 */
package com.valrorex.valrorex_restau.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.TextView;

import java.sql.Connection;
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
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDConnexionHF;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Paying the ticket of Fen_Demarrage through the views of the payment windows (Fen_ReglementExpress,
 * Fen_SelectClientSurCompte, Fen_ReglementMultiple, Fen_RappelAvoir), the DEMO cap, and the global procedures
 * ControleAcces and QuelMasqueSaisie.
 */
@RunWith(RobolectricTestRunner.class)
public class ReglementTest extends BaseHF
{
	/**
	 * The started project; the payment windows are reached through its members and its globals are
	 * set by the tests.
	 */
	private GWDPValroRex_Restau p;
	/**
	 * The ticket screen returned when the till opens; every ticket is built on it.
	 */
	private GWDFFen_Demarrage d;
	/**
	 * Id of the table 12 record, used by statutTable to read that table again.
	 */
	private long plan;

	@Before
	public void ouvrirLaCaisse() throws Exception
	{
		WDAPIDialogue.reinitialiser();
		WDAPIToast.reinitialiser();
		long vendeur = ajoute("personne", "nom", "DURAND");
		ajoute("produit", "reference", "BIERE", "libprod", "Bière", "tarifsurplacettc", 5, "tvasurplace", 10);
		ajoute("produit", "reference", "PLAT", "libprod", "Plat", "tarifsurplacettc", 45, "tvasurplace", 10);
		for (String m : new String[] {"AVOIR", "CB", "ESPECES"}) ajoute("modepaiement", "modepaiement", m);
		// The values to restore (table 12, 4 covers) let the tests check that a freed table gets
		// its original cover count back.
		plan = ajoute("plansalle", "numtable", 12, "statut", 1, "typeobjet", 1, "idnomplansalle", 3, "numtablearemettre", 12, "nbrecouvertaremettre", 4);
		d = Appli.ouvrirCaisse(vendeur);
		p = Appli.projet();
		// Set after the till opens so the table's room plan, 3, is the current one.
		p.vWD_gVarIdNomPlanSalle.setValeur(3);
	}

	@After
	public void fermerConnexionHFCS()
	{
		WDConnexionHF c = WDAPIHF.getConnexion("ConnexionHFCS");
		// Only the access-control test opens this connection, so it may be absent here; closing it
		// keeps it from staying open into later tests.
		if (c != null) c.fermer();
	}

	// ---- helpers ----

	/** Taps the row of a list that shows this text (a second after the last tap: not a double tap). */
	private static void toucher(WDFenetre f, String liste, String texte)
	{
		SystemClock.sleep(1000);
		ViewGroup l = (ViewGroup) Appli.vue(f, liste);
		// Rows are matched with contains, so the first row whose text includes the wanted text is
		// tapped; if no row matches, the test fails and names the list.
		for (int i = 0; i < l.getChildCount(); i++)
			if (((TextView) l.getChildAt(i)).getText().toString().contains(texte)) {
				l.getChildAt(i).performClick();
				Appli.pomper();
				return;
			}
		fail(texte + " absent de " + liste);
	}

	/** A ticket on the screen: Bière 5 + Plat 45 = 50, on table 12. */
	private void ticketTable12()
	{
		toucher(d, "Table_Produit", "BIERE");
		toucher(d, "Table_Produit", "PLAT");
		// The table number is set after the two products, giving the 5 + 45 = 50 ticket on table
		// 12 that the payment tests start from.
		d.mWD_SAIS_TABLE.setValeur(12);
	}

	/** Taps "Régler" on the ticket screen. */
	private GWDFFen_ReglementExpress express()
	{
		Appli.cliquer(d, "BT_Reglement");
		return p.mWD_Fen_ReglementExpress;
	}

	/** Taps "Multi" on the ticket screen (which gives the ticket's total). */
	private GWDFFen_ReglementMultiple multiple()
	{
		Appli.cliquer(d, "BT_ReglementMultiple");
		return p.mWD_Fen_ReglementMultiple;
	}

	/** Types an amount in Fen_ReglementMultiple and taps a mode. */
	private static void regler(GWDFFen_ReglementMultiple r, String montant, String mode)
	{
		// The amount is typed before the mode is tapped, since the tap records the typed amount:
		// typing 20 and then tapping CB gives the line "CB | 20 | 0".
		Appli.taper(r, "SAIS_AFFICHAGE1", montant);
		toucher(r, "ZR_MODEPAIEMENT", mode);
	}

	private static int nbTickets()
	{
		// Counts every ticket record, including those a test adds directly, such as the 50 in the
		// demo test or the waiting ticket.
		return WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("ticket")).getInt();
	}

	/** Items of the ticket record left current by the storing. */
	private static List<String> ticket(String... rubriques)
	{
		List<String> l = new ArrayList<>();
		// No search is made, so this reads whichever ticket record is current; call it right after
		// a storing or after a read of the wanted ticket.
		for (String r : rubriques) l.add(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent(r).getString());
		return l;
	}

	private String statutTable()
	{
		WDFichierHF plansalle = WDAPIHF.getFichierSansCasseNiAccent("plansalle");
		// Looks the table up by its id; setup gives status 1, and the payment tests expect 2 once
		// the ticket is stored and the table is freed.
		WDAPIHF.hLitRecherchePremier(plansalle, WDAPIHF.getRubriqueSansCasseNiAccent("idplansalle"), WDObjet.de(plan));
		return plansalle.getRubriqueSansCasseNiAccent("statut").getString();
	}

	/** The screen is back on a new, empty ticket. */
	private void nouveauTicketALEcran()
	{
		// An empty ticket table and a zero nIdTicket together show that the screen has moved to a
		// new ticket.
		assertEquals(0, d.mWD_Onglet1.mWD_Table_Ticket.getNbLignes());
		assertEquals(0, p.vWD_nIdTicket.getLong());
	}

	// ---- Fen_ReglementExpress ----

	@Test
	public void payerEnCBFermeLeTicketLibereLaTableImprimeNombreTicketFoisEtRevientSurUnNouveauTicket()
	{
		// Print settings: case 1, two copies, printer CAISSE1; two print requests should follow,
		// each with a "Problème d'impression" toast.
		p.vWD_CasImpTicket.setValeur(1);
		p.vWD_NombreTicket.setValeur(2);
		p.vWD_ImpTicket.setValeur("CAISSE1");
		ticketTable12();
		GWDFFen_ReglementExpress r = express();
		toucher(r, "ZR_MODEPAIEMENT", "CB");
		assertFalse(r.isOuverte());
		assertEquals(1, nbTickets());
		// Expected: mode CB, ticket closed, 50 paid, 0 left due, table 12.
		assertEquals(List.of("CB", "1", "50", "0", "12"), ticket("modereglement", "ticketclos", "montantregle", "restedu", "numtable"));
		// la table libérée retrouve ses couverts d'origine
		assertEquals("2", statutTable());
		// The 4 covers come from nbrecouvertaremettre in the setup.
		assertEquals("4", WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("nbrecouvert").getString());
		// chaque demande d'impression : le ticket pour l'imprimante ticket de la caisse
		WDFichierHF pda = WDAPIHF.getFichierSansCasseNiAccent("impressionpda");
		assertEquals(2, WDAPIHF.hNbEnr(pda).getInt());
		// Finds the "Ticket" request and checks it names the till printer and the stored ticket's
		// piece number.
		WDAPIHF.hLitRecherchePremier(pda, WDAPIHF.getRubriqueSansCasseNiAccent("etat"), new WDChaineU("Ticket"));
		assertEquals(List.of("CAISSE1", ticket("numeropiece").get(0)), List.of(pda.getRubriqueSansCasseNiAccent("nomimprimante").getString(), pda.getRubriqueSansCasseNiAccent("numeropiece").getString()));
		assertEquals(List.of("Problème d'impression", "Problème d'impression"), WDAPIToast.getToasts());
		nouveauTicketALEcran();
	}

	@Test
	public void avoirEstRefuseEtAnnulerFermeSansRienEnregistrer()
	{
		ticketTable12();
		GWDFFen_ReglementExpress r = express();
		toucher(r, "ZR_MODEPAIEMENT", "AVOIR");
		// AVOIR is refused in the express window with a pointer to multiple payment, and the
		// window stays open.
		assertEquals(List.of("Pour utiliser ce mode de paiement, sélectionnez le règlement multiple."), WDAPIDialogue.getMessages());
		assertTrue(r.isOuverte());
		Appli.cliquer(r, "BT_Annuler");
		assertFalse(r.isOuverte());
		assertEquals(0, nbTickets());
		// Cancelling stores nothing, and the ticket keeps its two lines on screen.
		assertEquals(2, d.mWD_Onglet1.mWD_Table_Ticket.getNbLignes());
	}

	@Test
	public void enDemoLe51eTicketEstRefuseEtNonEnregistre() throws Exception
	{
		// The program is not activated, so the demo cap applies; the 50 closed tickets added next
		// already reach it.
		assertFalse(p.vWD_gbActive.getBoolean());
		for (int i = 0; i < 50; i++) ajoute("ticket", "ticketclos", 1);
		long client = ajoute("client", "nom", "MARTIN");
		ticketTable12();
		String demo = "En version DEMO, vous ne pouvez pas enregistrer plus de 50 tickets de Caisse.";
		// un mode de la liste
		GWDFFen_ReglementExpress r = express();
		toucher(r, "ZR_MODEPAIEMENT", "CB");
		assertFalse(r.isOuverte());
		// sur le compte d'un client déjà choisi
		p.vWD_RechNumClientModifie.setValeur(client);
		// With the client set first, BT_ClientCompte stores straight to that account without the
		// selection window. express() is called again because the first express window has closed.
		Appli.cliquer(express(), "BT_ClientCompte");
		assertFalse(r.isOuverte());
		// règlement multiple
		GWDFFen_ReglementMultiple m = multiple();
		// BT_Solde fills in the whole 50 before CB is tapped, so Valider meets a fully paid ticket
		// and only the cap refuses it.
		Appli.cliquer(m, "BT_Solde");
		toucher(m, "ZR_MODEPAIEMENT", "CB");
		Appli.cliquer(m, "BT_Valider");
		assertTrue(m.isOuverte());
		// One refusal per path (list mode, client account, multiple payment). The count stays 50,
		// the table keeps status 1 and the ticket keeps its two lines.
		assertEquals(List.of(demo, demo, demo), WDAPIDialogue.getMessages());
		assertEquals(50, nbTickets());
		assertEquals("1", statutTable());
		assertEquals(2, d.mWD_Onglet1.mWD_Table_Ticket.getNbLignes());
	}

	// ---- sur compte : Fen_ReglementExpress et Fen_SelectClientSurCompte ----

	@Test
	public void surCompteLeClientChoisiPuisDirectementLeClientDuTicket() throws Exception
	{
		long martin = ajoute("client", "nom", "MARTIN", "ville", "Lyon");
		long dupont = ajoute("client", "nom", "DUPONT", "ville", "Paris");
		ticketTable12();
		GWDFFen_ReglementExpress r = express();
		Appli.cliquer(r, "BT_ClientCompte");
		GWDFFen_SelectClientSurCompte s = p.mWD_Fen_SelectClientSurCompte;
		// With no client chosen, BT_ClientCompte opens the selection window and stores nothing
		// yet.
		assertTrue(s.isOuverte());
		assertEquals(0, nbTickets());
		toucher(s, "Table_REQ_RechercheClient", "MARTIN");
		Appli.cliquer(s, "BT_Valider1");
		assertFalse(s.isOuverte());
		assertFalse(r.isOuverte());
		assertEquals(1, nbTickets());
		// On account, the code is the client id, nothing is paid and the full 50 is left due.
		assertEquals(List.of("SUR COMPTE", "" + martin, "MARTIN", "0", "50"), ticket("modereglement", "code", "nom", "montantregle", "restedu"));
		assertEquals("2", statutTable());
		nouveauTicketALEcran();
		// le client du ticket déjà choisi : le ticket va droit sur son compte
		toucher(d, "Table_Produit", "PLAT");
		// A 45 ticket with only the dish; its client is set first, so the selection window is
		// skipped and the whole 45 stays due.
		p.vWD_RechNumClientModifie.setValeur(dupont);
		r = express();
		Appli.cliquer(r, "BT_ClientCompte");
		assertFalse(s.isOuverte());
		assertFalse(r.isOuverte());
		assertEquals(2, nbTickets());
		assertEquals(List.of("SUR COMPTE", "" + dupont, "DUPONT", "45"), ticket("modereglement", "code", "nom", "restedu"));
		nouveauTicketALEcran();
		// DUPONT choisi pour l'écran vide (refusé) ne passe pas au ticket en attente rechargé ensuite
		long attente = ajoute("ticket", "code", martin, "nom", "MARTIN", "enattente", 1, "numeropiece", "2026-000009");
		ajoute("ligneticket", "numticket", attente, "reference", "PLAT", "libprod", "Plat", "quantite", 1, "prixvente", 45);
		r = express();
		Appli.cliquer(r, "BT_ClientCompte");
		toucher(s, "Table_REQ_RechercheClient", "DUPONT");
		Appli.cliquer(s, "BT_Valider1");
		// A client chosen for the empty screen is refused as an empty ticket; the last message is
		// read because earlier ones may also be present.
		assertEquals("Le ticket est vide : il n'y a rien à enregistrer.", WDAPIDialogue.getMessages().get(WDAPIDialogue.getMessages().size() - 1));
		WDAPIFenetre.ferme(r);
		// After the waiting ticket is reloaded, paying on account opens the selection window
		// again, so the refused choice did not carry over. The count of 3 is the two stored
		// tickets plus the waiting one, so nothing new is stored.
		d.fWD_remplitChamps(WDObjet.de(attente));
		Appli.cliquer(express(), "BT_ClientCompte");
		assertTrue(s.isOuverte());
		assertEquals(3, nbTickets());
	}

	@Test
	public void chercherUnClientParUnePartieDuNom() throws Exception
	{
		ajoute("client", "nom", "MARTIN", "ville", "Lyon");
		ajoute("client", "nom", "DUPONT", "ville", "Paris");
		ajoute("client", "nom", "DUPUIS", "ville", "Nice");
		ticketTable12();
		Appli.cliquer(express(), "BT_ClientCompte");
		GWDFFen_SelectClientSurCompte s = p.mWD_Fen_SelectClientSurCompte;
		// All three clients are listed before any search.
		assertEquals(3, s.mWD_Table_REQ_RechercheClient.getNbLignes());
		// Lower-case "dup" finds both clients whose names start with DUP and leaves the third out.
		Appli.taper(s, "Sai_RechNom", "dup");
		Appli.cliquer(s, "BT_Rechercher");
		List<String> trouves = Appli.lignes(s.mWD_Table_REQ_RechercheClient);
		assertEquals(2, trouves.size());
		assertTrue(trouves.get(0), trouves.get(0).endsWith("| DUPONT | Paris"));
		assertTrue(trouves.get(1), trouves.get(1).endsWith("| DUPUIS | Nice"));
		// The search field is emptied after the search.
		assertEquals("", s.mWD_Sai_RechNom.getString());
		Appli.taper(s, "Sai_RechNom", "ZZZ");
		Appli.cliquer(s, "BT_Rechercher");
		// A search with no result shows a message and keeps the previous rows.
		assertEquals(List.of("Aucun client n'a été trouvé avec ces critères."), WDAPIDialogue.getMessages());
		assertEquals(trouves, Appli.lignes(s.mWD_Table_REQ_RechercheClient));
		assertEquals(0, nbTickets());
	}

	// ---- Fen_ReglementMultiple et Fen_RappelAvoir ----

	@Test
	public void vingtEnCBEtLeSoldeEnEspecesEnregistrentLeDetail()
	{
		ticketTable12();
		GWDFFen_ReglementMultiple r = multiple();
		// The input mask here is the one QuelMasqueSaisie gives for two decimals.
		assertEquals("999.999.999.999.999,99", r.mWD_Onglet1.mWD_SAIS_AFFICHAGE1.getProp(EWDPropriete.PROP_MASQUESAISIE).getString());
		regler(r, "20", "CB");
		assertEquals(List.of("CB | 20 | 0"), Appli.lignes(r.mWD_Onglet1.mWD_Table_Reglement));
		// 50 - 20 = 30 left to pay.
		assertEquals(30, r.mWD_Onglet1.mWD_Sai_MontantaRegler.getInt());
		// plus que le reste : refusé
		regler(r, "40", "ESPECES");
		assertEquals(List.of("le montant de votre règlement est supérieur au reste à régler."), WDAPIDialogue.getMessages());
		// pas soldé : refusé, même avec 0 tapé dans « Reste à régler », qui n'est qu'affiché
		Appli.taper(r, "Sai_Montant\u00e0Regler", "0");
		assertEquals(30, r.mWD_Onglet1.mWD_Sai_MontantaRegler.getInt());
		Appli.cliquer(r, "BT_Valider");
		// Index 1, because message 0 is the earlier over-amount refusal.
		assertEquals("Vous n'avez pas soldé totalement le ticket de Caisse.", WDAPIDialogue.getMessages().get(1));
		assertTrue(r.isOuverte());
		assertEquals(0, nbTickets());
		Appli.cliquer(r, "BT_Solde");
		// BT_Solde puts the 30 left into the amount field, ready for the cash tap.
		assertEquals(30, r.mWD_Onglet1.mWD_SAIS_AFFICHAGE1.getInt());
		toucher(r, "ZR_MODEPAIEMENT", "ESPECES");
		assertEquals(List.of("CB | 20 | 0", "ESPECES | 30 | 0"), Appli.lignes(r.mWD_Onglet1.mWD_Table_Reglement));
		assertEquals(2, r.mWD_Onglet1.getInt());
		Appli.cliquer(r, "BT_Valider");
		assertFalse(r.isOuverte());
		assertEquals(1, nbTickets());
		// The ticket takes the mode of the first line, CB. The detail joins each line as "mode
		// pour amount" with " - " between them.
		assertEquals(List.of("CB", "CB pour 20 - ESPECES pour 30", "1", "50"), ticket("modereglement", "detailreglement", "ticketclos", "montantregle"));
		assertEquals("2", statutTable());
		nouveauTicketALEcran();
	}

	@Test
	public void deuxPaiementsEnEspecesFontUneLigneEtUneLigneSupprimeeRendSonMontant()
	{
		ticketTable12();
		GWDFFen_ReglementMultiple r = multiple();
		regler(r, "10", "ESPECES");
		regler(r, "5", "ESPECES");
		regler(r, "20", "CB");
		// The two cash payments of 10 and 5 merge into one 15 line: 50 - 15 - 20 = 15 left.
		assertEquals(List.of("ESPECES | 15 | 0", "CB | 20 | 0"), Appli.lignes(r.mWD_Onglet1.mWD_Table_Reglement));
		assertEquals(15, r.mWD_Onglet1.mWD_Sai_MontantaRegler.getInt());
		toucher(r, "Table_Règlement", "CB");
		Appli.cliquer(r, "BT_SupprLigne");
		assertEquals(List.of("ESPECES | 15 | 0"), Appli.lignes(r.mWD_Onglet1.mWD_Table_Reglement));
		// Deleting the CB line gives its 20 back: 15 + 20 = 35.
		assertEquals(35, r.mWD_Onglet1.mWD_Sai_MontantaRegler.getInt());
	}

	@Test
	public void unAvoirSertUneFoisPourAuPlusSonMontantEtFermeSansChoixRendLeMontant() throws Exception
	{
		long client = ajoute("client", "nom", "MARTIN");
		long autre = ajoute("client", "nom", "DUPONT");
		// Only this unpaid avoir of 10 should be offered: the acquitted one of 8 and the other
		// client's one of 9 are left out.
		long avoir = ajoute("ticket", "code", client, "avoir", 1, "acquittee", 0, "enattente", 0, "numeropiece", "2026-000001", "totalttc", 10);
		ajoute("ticket", "code", client, "avoir", 1, "acquittee", 1, "enattente", 0, "numeropiece", "2026-000002", "totalttc", 8);
		ajoute("ticket", "code", autre, "avoir", 1, "acquittee", 0, "enattente", 0, "numeropiece", "2026-000003", "totalttc", 9);
		ticketTable12();
		// The client global decides whose avoirs the avoir window lists.
		p.vWD_gnRechIdClient.setValeur(client);
		GWDFFen_ReglementMultiple r = multiple();
		GWDFFen_RappelAvoir a = p.mWD_Fen_RappelAvoir;
		// plus que l'avoir : refusé, la fenêtre reste ouverte ; fermée sans choix, le montant est rendu
		regler(r, "20", "AVOIR");
		List<String> avoirs = Appli.lignes(a.mWD_Table_Avoir);
		assertEquals(1, avoirs.size());
		// The row shows the avoir's piece number first and ends with its amount, 10, and its
		// ticket id.
		assertTrue(avoirs.get(0), avoirs.get(0).startsWith("2026-000001 | ") && avoirs.get(0).endsWith(" | 10 | " + avoir));
		toucher(a, "Table_Avoir", "2026-000001");
		assertTrue(a.isOuverte());
		assertEquals(List.of("Le montant réglé par avoir doit être supérieur à 0 et ne pas dépasser celui de l'avoir."), WDAPIDialogue.getMessages());
		// Going back without a choice closes the window and gives the 20 back, so 50 is still
		// left.
		Appli.activite(a).onBackPressed();
		assertFalse(a.isOuverte());
		assertEquals(50, r.mWD_Onglet1.mWD_Sai_MontantaRegler.getInt());
		// 8 sur l'avoir, le reste en CB : l'avoir est acquitté une fois le ticket enregistré
		regler(r, "8", "AVOIR");
		toucher(a, "Table_Avoir", "2026-000001");
		assertFalse(a.isOuverte());
		assertEquals(List.of("AVOIR | 8 | " + avoir), Appli.lignes(r.mWD_Onglet1.mWD_Table_Reglement));
		// le même avoir une seconde fois : refusé, fermée sans choix le montant est rendu
		WDAPIDialogue.reinitialiser();
		regler(r, "2", "AVOIR");
		toucher(a, "Table_Avoir", "2026-000001");
		assertEquals(List.of("Cet avoir est déjà utilisé dans ce règlement."), WDAPIDialogue.getMessages());
		Appli.activite(a).onBackPressed();
		assertEquals(List.of("AVOIR | 8 | " + avoir), Appli.lignes(r.mWD_Onglet1.mWD_Table_Reglement));
		// 8 + 42 = 50, which pays the ticket in full.
		regler(r, "42", "CB");
		Appli.cliquer(r, "BT_Valider");
		assertFalse(r.isOuverte());
		// The new ticket itself stays unacquitted (0); only the avoir it used changes.
		assertEquals(List.of("AVOIR pour 8 - CB pour 42", "12", "0"), ticket("detailreglement", "numtable", "acquittee"));
		assertEquals("2", statutTable());
		WDFichierHF t = WDAPIHF.getFichierSansCasseNiAccent("ticket");
		WDAPIHF.hLitRecherchePremier(t, WDAPIHF.getRubriqueSansCasseNiAccent("numticket"), WDObjet.de(avoir));
		// The avoir used is marked acquitted once the ticket is stored.
		assertEquals("1", t.getRubriqueSansCasseNiAccent("acquittee").getString());
		// il n'est plus proposé
		ticketTable12();
		p.vWD_gnRechIdClient.setValeur(client);
		regler(multiple(), "5", "AVOIR");
		// A new ticket for the same client finds no avoir left to offer.
		assertEquals(0, a.mWD_Table_Avoir.getNbLignes());
	}

	// ---- procédures globales ----

	@Test
	public void controleAccesLaisseEntrerUnPosteEtRefuseUnSecondPosteAvecLaListeDesPostes() throws Exception
	{
		// The test runs with vWD_QL at 1.
		assertEquals(1, p.vWD_QL.getInt());
		// Opens ConnexionHFCS on BaseHF's PostgreSQL server and database.
		assertTrue(WDAPIHF.hOuvreConnexion("ConnexionHFCS", "postgres", "", SERVEUR, base, "").getBoolean());
		// deux connexions de ce poste (Test et ConnexionHFCS) : un seul poste
		assertTrue(GWDCPProceduresGlobales.fWD_controleAcces().getBoolean());
		assertTrue(WDAPIDialogue.getMessages().isEmpty());
		// un second poste sur la même base : ici toute connexion vient de 127.0.0.1, alors le serveur la montre
		// venant d'un autre poste, en remplaçant pour ConnexionHFCS la vue des connexions : ce poste-ci y devient 127.0.0.10,
		// listé avant 127.0.0.1 qu'il contient, et qui doit compter quand même
		assertTrue(WDAPIHF.hOuvreConnexion("Autre", "postgres", "", SERVEUR, base, "").getBoolean());
		// The view reports every connection except Autre's backend with a different address, so
		// this station and Autre count as two stations.
		WDAPIHF.getConnexion("Autre").getSql().createStatement().execute("DO $$ BEGIN EXECUTE format('CREATE VIEW public.pg_stat_activity AS"
				+ " SELECT datname, usename, CASE WHEN pid <> %s THEN inet ''127.0.0.10'' ELSE client_addr END AS client_addr, application_name,"
				+ " backend_type, pid FROM pg_catalog.pg_stat_activity', pg_backend_pid()); END $$");
		Connection hfcs = WDAPIHF.getConnexion("ConnexionHFCS").getSql();
		// Putting public before pg_catalog makes the unqualified pg_stat_activity on ConnexionHFCS
		// resolve to the view.
		hfcs.createStatement().execute("SET search_path = public, pg_catalog");
		assertFalse(GWDCPProceduresGlobales.fWD_controleAcces().getBoolean());
		String m = WDAPIDialogue.getMessages().get(0);
		assertTrue(m, m.startsWith("Le nombre de licences flottantes disponibles est épuisé."));
		// 22 is the length of "(celui-ci inclus) : " plus CRLF, so postes is the station list that
		// follows, one CRLF-ended line per station.
		String postes = m.substring(m.indexOf("(celui-ci inclus) : \r\n") + 22);
		assertEquals("127.0.0.10\r\n127.0.0.1\r\n", postes);
		// le second poste parti, celui-ci entre
		java.sql.ResultSet rs = WDAPIHF.getConnexion("Autre").getSql().createStatement().executeQuery("SELECT pg_backend_pid()");
		rs.next();
		int pidAutre = rs.getInt(1);
		WDAPIHF.getConnexion("Autre").fermer();
		// le serveur met un instant à retirer la connexion fermée
		java.sql.PreparedStatement encore = hfcs.prepareStatement("SELECT 1 FROM pg_catalog.pg_stat_activity WHERE pid = ?");
		encore.setInt(1, pidAutre);
		// Polls at most 50 times, 100 ms apart (about 5 seconds), until the closed backend no
		// longer appears.
		for (int i = 0; i < 50 && encore.executeQuery().next(); i++) Thread.sleep(100);
		assertTrue(GWDCPProceduresGlobales.fWD_controleAcces().getBoolean());
	}

	@Test
	public void quelMasqueSaisieDonneLeMasqueDuNombreDeDecimales()
	{
		// Expected masks for 0 to 4 decimals; 4 gives the same two-decimal mask as 2.
		String[] attendus = {"999.999.999.999.999", "999.999.999.999.999,9", "999.999.999.999.999,99", "999.999.999.999.999,999", "999.999.999.999.999,99"};
		for (int n = 0; n <= 4; n++) {
			p.vWD_NBDecimale.setValeur(n);
			assertEquals(attendus[n], GWDCPProceduresGlobales.fWD_quelMasqueSaisie().getString());
		}
	}
}
