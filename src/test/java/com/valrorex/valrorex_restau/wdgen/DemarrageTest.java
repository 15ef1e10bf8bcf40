/*
 * Tests of the till screen Fen_Demarrage, which extend BaseHF for ajoute and for reading query
 * results. @Before adds a seller and three products and opens the till as that seller, so each
 * test starts on an empty ticket whose product list, sorted by reference, reads BIERE, CAFE,
 * ENTRECOTE. The tests act through views and by calling the window's procedures directly, then
 * read ticket rows as the " | "-joined cells from Appli.lignes, the three total fields, the
 * project's globals and the ticket and ligneticket records. A ticket is stored when put on hold or
 * sent to the kitchen, reloaded by number, closed on payment, and the screen is reset for the next
 * one.
 */
package com.valrorex.valrorex_restau.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.BaseHF;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

/** Fen_Demarrage, the till screen: products, ticket lines and totals, storing, loading and emptying a ticket. */
@RunWith(RobolectricTestRunner.class)
public class DemarrageTest extends BaseHF
{
	private GWDPValroRex_Restau p;
	private GWDFFen_Demarrage d;
	/**
	 * Id of the seller the till is opened for; a paid ticket must still carry it even when another
	 * person settles it.
	 */
	private long vendeur;

	@Before
	public void ouvrirLaCaisse() throws Exception
	{
		WDAPIDialogue.reinitialiser();
		vendeur = ajoute("personne", "nom", "DURAND");
		// Each product has an eat-in price and rate and, for the first two, a bar price and rate;
		// ENTRECOTE alone calls for a cooking choice, which opens Popup_Cuisson.
		ajoute("produit", "reference", "CAFE", "libprod", "Café", "tarifsurplacettc", "1.10", "tvasurplace", 10, "tarifbarttc", "1.20", "tvabar", 20);
		ajoute("produit", "reference", "BIERE", "libprod", "Bière", "tarifsurplacettc", "5.50", "tvasurplace", 10, "tarifbarttc", 6, "tvabar", 20);
		ajoute("produit", "reference", "ENTRECOTE", "libprod", "Entrecôte", "tarifsurplacettc", 22, "tvasurplace", 10, "appelcuisson", 1);
		d = Appli.ouvrirCaisse(vendeur);
		p = Appli.projet();
	}

	/** Types the text and taps Rechercher. */
	private void chercher(String texte)
	{
		Appli.taper(d, "SAIS_Recherche", texte);
		Appli.vue(d, "BT_Rechercher").performClick();
	}

	private void toucherProduit(int ligne)
	{
		// Row index is 0-based in the list as shown: in the full list 0 is BIERE, 1 CAFE and 2
		// ENTRECOTE.
		Appli.toucher(d, "Table_Produit", ligne);
	}

	private List<String> totaux()
	{
		// Answered in the order total with tax, total before tax, tax, matching the expected lists
		// in the tests.
		return List.of(d.mWD_Onglet1.mWD_SAIS_TotalTTC.getString(), d.mWD_Onglet1.mWD_SAIS_TotalHT.getString(), d.mWD_Onglet1.mWD_SAIS_TotalTVA.getString());
	}

	@Test
	public void chercherEtToucherDesProduitsLesAjouteAuxPrixDuModeDeConsommation()
	{
		// Product rows show reference then label, sorted by reference rather than in the order
		// they were added.
		assertEquals(List.of("BIERE | Bière", "CAFE | Café", "ENTRECOTE | Entrecôte"), Appli.lignes(d.mWD_Onglet1.mWD_Table_Produit));
		assertEquals("Sur place", d.mWD_Lib_ModeConso.getString());
		// The lower-case search matches CAFE, so the list shrinks to that one row.
		chercher("caf");
		assertEquals(List.of("CAFE | Café"), Appli.lignes(d.mWD_Onglet1.mWD_Table_Produit));
		toucherProduit(0);
		// An empty search brings the full list back, so row 0 is BIERE again.
		chercher("");
		toucherProduit(0);
		// Ticket cells are reference, label, quantity, price, tax rate, cooking, send level and
		// printed flag.
		assertEquals(List.of("CAFE | Café | 1 | 1.1 | 10 |  | 1 | 0", "BIERE | Bière | 1 | 5.5 | 10 |  | 1 | 0"), Appli.lignes(d.mWD_Onglet1.mWD_Table_Ticket));
		// Eat-in prices at 10%: 1.10 + 5.50 = 6.6 with tax, 1 + 5 = 6 before tax, 0.6 of tax.
		assertEquals(List.of("6.6", "6", "0.6"), totaux());
		// le niveau d'envoi de la ligne choisie : jamais sous 1
		Appli.vue(d, "BT_NiveauMoins").performClick();
		Appli.vue(d, "BT_NiveauPlus").performClick();
		assertEquals("BIERE | Bière | 1 | 5.5 | 10 |  | 2 | 0", Appli.lignes(d.mWD_Onglet1.mWD_Table_Ticket).get(1));
		// au bar : tarif et TVA du bar
		d.fWD_modeNouveauTicket(new WDBooleen(true));
		assertEquals(List.of("0", "0", "0"), totaux());
		// Mode 2 is shown as Bar, and lines added after it take the bar price and rate.
		d.fWD_afficheModeConsommation(new WDEntier4(2));
		assertEquals("Bar", d.mWD_Lib_ModeConso.getString());
		toucherProduit(0);
		toucherProduit(1);
		// Bar prices at 20%: BIERE 6 is 5 + 1 of tax, CAFE 1.20 is 1 + 0.2, so 7.2, 6 and 1.2.
		assertEquals(List.of("7.2", "6", "1.2"), totaux());
	}

	@Test
	public void unProduitQuiAppelleLaCuissonOuvrePopupCuissonQuiEcritLaCuissonDeSaLigne() throws Exception
	{
		// Added Saignant first, yet the popup lists A point first, so its order is not insertion
		// order.
		ajoute("cuisson", "cuisson", "Saignant");
		ajoute("cuisson", "cuisson", "A point");
		toucherProduit(2);
		GWDFPopup_Cuisson c = p.mWD_Popup_Cuisson;
		assertTrue(c.isOuverte());
		assertEquals("Entrecôte", c.mWD_RADTITRE.getString());
		assertEquals(List.of("A point", "Saignant"), List.of(c.mWD_Liste_CUISSON.getTexteLigne(1), c.mWD_Liste_CUISSON.getTexteLigne(2)));
		// Pumped so the popup's list views exist before one is touched.
		Appli.pomper();
		// Index 1 is the second row, Saignant, which closes the popup and fills the cooking cell
		// of the ENTRECOTE line.
		Appli.toucher(c, "Liste_CUISSON", 1);
		assertFalse(c.isOuverte());
		assertEquals(List.of("ENTRECOTE | Entrecôte | 1 | 22 | 10 | Saignant | 1 | 0"), Appli.lignes(d.mWD_Onglet1.mWD_Table_Ticket));
	}

	@Test
	public void unTicketMisEnAttenteEstRetrouveRechargePuisRegle() throws Exception
	{
		toucherProduit(0);
		toucherProduit(1);
		// sans table, rien ne le rappellerait : il reste à l'écran
		Appli.vue(d, "BT_EnAttente").performClick();
		assertEquals(2, d.mWD_Onglet1.mWD_Table_Ticket.getNbLignes());
		assertTrue(d.mWD_RADTITRE.getString().endsWith(" en attente, non réglé"));
		d.mWD_SAIS_TABLE.setValeur(12);
		d.mWD_SAIS_Couvert.setValeur(3);
		// With table 12 and 3 covers set, the same button stores the ticket and clears the screen.
		Appli.vue(d, "BT_EnAttente").performClick();
		WDFichierHF ticket = WDAPIHF.getFichierSansCasseNiAccent("ticket");
		long num = ticket.getRubriqueSansCasseNiAccent("numticket").getLong();
		// The document number is the current year, a dash and the ticket number padded to six
		// digits, so number 42 ends in -000042.
		assertEquals(LocalDate.now().getYear() + String.format("-%06d", num), ticket.getRubriqueSansCasseNiAccent("numeropiece").getString());
		// l'écran est rendu pour le ticket suivant
		assertEquals(List.of(0, 0L, "Ticket en création, non enregistré, non réglé"), List.of(d.mWD_Onglet1.mWD_Table_Ticket.getNbLignes(), p.vWD_nIdTicket.getLong(), d.mWD_RADTITRE.getString()));
		// ce que retrouvent Popup_ChoixTable (ticket en attente de la table) et Popup_RelanceProduit (ses lignes)
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_tickettable"), new WDEntier4(0), new WDEntier4(12));
		assertEquals(List.of("" + num), resultat("rech_tickettable", "numticket"));
		// The ticket's lines come back as Bière then Café, not in the order they were touched.
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("reqligneticket"), new WDEntier4(0), WDObjet.de(num), WDObjet.NULL, WDObjet.NULL);
		assertEquals(List.of("Bière", "Café"), resultat("reqligneticket", "libprod"));
		// rechargé
		d.fWD_remplitChamps(WDObjet.de(num));
		assertEquals(num, p.vWD_nIdTicket.getLong());
		assertEquals(List.of("BIERE | Bière | 1 | 5.5 | 10 |  | 1 | 0", "CAFE | Café | 1 | 1.1 | 10 |  | 1 | 0"), Appli.lignes(d.mWD_Onglet1.mWD_Table_Ticket));
		assertEquals(List.of("12", "3"), List.of(d.mWD_SAIS_TABLE.getString(), d.mWD_SAIS_Couvert.getString()));
		assertEquals(List.of("6.6", "6", "0.6"), totaux());
		// réglé par un autre serveur : le même ticket, clos, ses lignes remplacées, toujours à son vendeur
		p.vWD_gnUtilisateur.setValeur(ajoute("personne", "nom", "MARTIN"));
		// Paying by card the reloaded ticket updates it rather than adding one: still one ticket
		// and two lines, so its lines were replaced, not appended.
		assertTrue(d.fWD_modifTicketNewMet(new WDEntier4(0), new WDChaineU("CB"), new WDChaineU("")).getBoolean());
		assertEquals(num, p.vWD_nIdTicket.getLong());
		assertEquals(1, WDAPIHF.hNbEnr(ticket).getInt());
		assertEquals(2, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("ligneticket")).getInt());
		WDAPIHF.hLitRecherchePremier(ticket, WDAPIHF.getRubriqueSansCasseNiAccent("numticket"), WDObjet.de(num));
		List<String> entete = new ArrayList<>();
		for (String r : new String[] {"enattente", "ticketclos", "datecloture", "modereglement", "montantregle", "restedu", "numtable", "typeservice", "pecleunik"})
			entete.add(ticket.getRubriqueSansCasseNiAccent(r).getString());
		// Off hold, closed, closed today in yyyyMMdd form, paid 6.6 by card with nothing left due,
		// table 12 kept, and still the original seller.
		assertEquals(List.of("0", "1", LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE), "CB", "6.6", "0", "12", "1", "" + vendeur), entete);
	}

	@Test
	public void unNouveauTicketVideLEcranEtRemetLeClientDeLaCaisse() throws Exception
	{
		long client = ajoute("client", "nom", "MARTIN");
		// The bar happy-hour bounds of this profile span the whole day, as the comment below
		// states.
		ajoute("parametragecaisse", "nomcaisse", "BAR", "clientdefaut", client, "hhdebutbar", "00000000", "hhfinbar", "23595999");
		// Naming the till BAR makes the reset read this profile's default client.
		p.vWD_NomdelaCaisse.setValeur("BAR");
		toucherProduit(0);
		d.mWD_SAIS_TABLE.setValeur(7);
		d.mWD_SAIS_Couvert.setValeur(2);
		// Stale state from a previous ticket: mode, id, client, changed-client mark and title all
		// must be reset below.
		d.fWD_afficheModeConsommation(new WDEntier4(3));
		p.vWD_nIdTicket.setValeur(99);
		p.vWD_gnRechIdClient.setValeur(5);
		p.vWD_RechNumClientModifie.setValeur(5);
		d.mWD_RADTITRE.setValeur("2026-000099 en attente, non réglé");
		d.fWD_modeNouveauTicket(new WDBooleen(true));
		assertEquals(0, d.mWD_Onglet1.mWD_Table_Ticket.getNbLignes());
		assertEquals(List.of("0", "0", "0"), totaux());
		// Table and covers are empty after the reset, not zero.
		assertTrue(d.mWD_SAIS_TABLE.opEgal("", 0));
		assertTrue(d.mWD_SAIS_Couvert.opEgal("", 0));
		assertEquals(0, p.vWD_nIdTicket.getLong());
		assertEquals("Ticket en création, non enregistré, non réglé", d.mWD_RADTITRE.getString());
		// The client goes back to the profile's default client and the changed-client mark to
		// zero.
		assertEquals(client, p.vWD_gnRechIdClient.getLong());
		assertEquals(0, p.vWD_RechNumClientModifie.getLong());
		assertEquals("Sur place", d.mWD_Lib_ModeConso.getString());
		// Happy Hour : toute la journée au bar, aucune en salle
		assertTrue(d.fWD_controleHappyHour(new WDEntier4(1)).getBoolean());
		assertFalse(d.fWD_controleHappyHour(new WDEntier4(2)).getBoolean());
	}

	@Test
	public void reconnecteApresUnRetourLEcranPartSurUnNouveauTicketSansToucherAuPrecedent()
	{
		toucherProduit(0);
		// Cuisine enregistre le ticket et le garde à l'écran
		Appli.cliquer(d, "BT_Cuisine");
		WDAPIFenetre.ferme(p.mWD_Popup_NiveauImpression);
		long num = p.vWD_nIdTicket.getLong();
		// retour, puis Fen_Login rouvre l'écran
		Appli.activite(d).onBackPressed();
		WDAPIFenetre.ouvreFille(p.mWD_Fen_Demarrage);
		Appli.pomper();
		assertEquals(0, p.vWD_nIdTicket.getLong());
		// CAFE on the new ticket, put on hold as a second ticket record.
		toucherProduit(1);
		Appli.vue(d, "BT_EnAttente").performClick();
		assertEquals(2, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("ticket")).getInt());
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("reqligneticket"), new WDEntier4(0), WDObjet.de(num), WDObjet.NULL, WDObjet.NULL);
		// The earlier ticket still holds only Bière, so the new ticket's line did not land in it.
		assertEquals(List.of("Bière"), resultat("reqligneticket", "libprod"));
	}

	@Test
	public void unTicketVideNEstPasEnregistre()
	{
		// An empty ticket is refused both for payment, which answers false, and for holding, each
		// with the same message and no record.
		assertFalse(d.fWD_ajoutTicketNewMet(new WDEntier4(0), new WDChaineU("CB"), new WDChaineU("")).getBoolean());
		Appli.vue(d, "BT_EnAttente").performClick();
		assertEquals(List.of("Le ticket est vide : il n'y a rien à enregistrer.", "Le ticket est vide : il n'y a rien à enregistrer."), WDAPIDialogue.getMessages());
		assertEquals(0, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("ticket")).getInt());
		assertEquals(0, p.vWD_nIdTicket.getLong());
	}

	@Test
	public void lesBoutonsOuvrentLeursFenetresAvecLeurParametre()
	{
		// Plan id 3 must reach Popup_ChoixTable as its own parameter.
		p.vWD_gVarIdNomPlanSalle.setValeur(3);
		Appli.vue(d, "BT_Reglement").performClick();
		assertTrue(p.mWD_Fen_ReglementExpress.isOuverte());
		WDAPIFenetre.ferme(p.mWD_Fen_ReglementExpress);
		// BIERE at 5.5 is the amount the multiple-payment window is opened with.
		toucherProduit(0);
		Appli.vue(d, "BT_ReglementMultiple").performClick();
		assertEquals("5.5", p.mWD_Fen_ReglementMultiple.mWD_Onglet1.mWD_Sai_MontantaRegler.getString());
		WDAPIFenetre.ferme(p.mWD_Fen_ReglementMultiple);
		Appli.vue(d, "BT_Table").performClick();
		assertEquals(3, p.mWD_Popup_ChoixTable.vWD_VarIdNomPlanSalle.getInt());
		WDAPIFenetre.ferme(p.mWD_Popup_ChoixTable);
		// la cuisine et la relance travaillent sur le ticket mis en attente
		Appli.vue(d, "BT_Cuisine").performClick();
		assertTrue(p.mWD_Popup_NiveauImpression.isOuverte());
		// The kitchen button stores the current ticket on hold before opening its popup.
		assertEquals(1, WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("enattente").getInt());
		WDAPIFenetre.ferme(p.mWD_Popup_NiveauImpression);
		Appli.vue(d, "BT_Relance").performClick();
		assertTrue(p.mWD_Popup_RelanceProduit.isOuverte());
		WDAPIFenetre.ferme(p.mWD_Popup_RelanceProduit);
		// Opening the reminder popup after it added no ticket: one record in all.
		assertEquals(1, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("ticket")).getInt());
		// The action menu stays hidden until BT_Menu shows it.
		assertFalse(p.mWD_FI_ACTION.getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
		Appli.vue(d, "BT_Menu").performClick();
		assertTrue(p.mWD_FI_ACTION.getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
	}

	@Test
	public void leMenuLieLAppareilAUnParametrageDeCaisse() throws Exception
	{
		// Caisse.ini is read from and written to this folder path.
		p.vWD_RepDossier.setValeur(new java.io.File(Appli.fichiers(), "DOSSIERS/SGRES_X").getPath());
		Appli.vue(d, "BT_Menu").performClick();
		Appli.cliquer(d, "BT_PARAMETRAGE");
		GWDFFen_ChoixParametrage c = p.mWD_Fen_ChoixParametrage;
		// aucune ligne choisie : rien
		Appli.vue(c, "BT_LierParametrageacePC").performClick();
		assertTrue(c.isOuverte());
		assertTrue(WDAPIDialogue.getMessages().isEmpty());
		WDAPIFenetre.ferme(c);
		// This profile uses the room plan, so linking it also loads the plan marked in use.
		ajoute("parametragecaisse", "nomcaisse", "BAR", "imprimanteticket", "CAISSE1", "clientdefaut", 7, "utiliserplansalle", 1);
		long plan = ajoute("nomplansalle", "encours", 1);
		Appli.cliquer(d, "BT_PARAMETRAGE");
		// Row 0 is the BAR profile added just above.
		Appli.toucher(c, "TABLE", 0);
		Appli.vue(c, "BT_LierParametrageacePC").performClick();
		assertFalse(c.isOuverte());
		assertEquals(List.of("Le param\u00e9trage s\u00e9lectionn\u00e9 est dor\u00e9navant li\u00e9 \u00e0 cet appareil."), WDAPIDialogue.getMessages());
		// Linking writes the profile name to section Caisse, key Caisse, of the folder's
		// Caisse.ini, then loads printer, default client and plan into the globals.
		assertEquals("BAR", fr.pcsoft.wdjava.api.WDAPIReg.iniLit("Caisse", "Caisse", "", p.vWD_RepDossier.getString() + "/Caisse.ini").getString());
		assertEquals("CAISSE1", p.vWD_ImpTicket.getString());
		assertEquals(7, p.vWD_gnRechIdClient.getInt());
		assertEquals(30, p.vWD_DureeDispoCommande.getInt());
		assertEquals(plan, p.vWD_gVarIdNomPlanSalle.getLong());
	}

	@Test
	public void aProposMontreLeProgrammeSaVersionEtSonEditeur()
	{
		Appli.vue(d, "BT_Menu").performClick();
		Appli.vue(d, "BT_APROPOS1").performClick();
		assertEquals("ValroRex Restau\r\nVersion 1.40 Ab\r\nValroRex", p.mWD_Fen_Apropos.mWD_LIB_APROPOS.getString());
	}

	@Test
	public void chaqueAutomatismeEnregistreSAnnuleDepuisLeMenu()
	{
		java.io.File rep = new java.io.File(Appli.fichiers(), "DOSSIERS/SGRES_X"), dossierAuto = new java.io.File(Appli.fichiers(), "DOSSIERAUTO.ini");
		p.vWD_RepDossier.setValeur(rep.getPath());
		// Both automatic steps are set up front: a stored login in the folder and a kept folder
		// for the device.
		fr.pcsoft.wdjava.api.WDAPIReg.iniEcrit("LOGINAUTO", "LOGINAUTO", "5", rep.getPath() + "/LOGINAUTO.ini");
		fr.pcsoft.wdjava.api.WDAPIReg.iniEcrit("DOSSIERAUTO", "DOSSIERAUTO", "X", dossierAuto.getPath());
		GWDFIFI_ACTION fi = p.mWD_FI_ACTION;
		// State 4 before the menu opens; opening it reads both ini files and shows both switches
		// at 0.
		assertEquals(4, fi.mWD_INT_AUTOMATISME.getProp(EWDPropriete.PROP_ETAT).getInt());
		Appli.vue(d, "BT_Menu").performClick();
		assertEquals(0, fi.mWD_INT_AUTOMATISME.getProp(EWDPropriete.PROP_ETAT).getInt());
		assertEquals(0, fi.mWD_INT_AUTOMATISME_DOSSIER.getProp(EWDPropriete.PROP_ETAT).getInt());
		// Yes to each confirmation asked by the two cancels.
		WDAPIDialogue.repondreOuiNon(true, true);
		Appli.vue(d, "INT_AUTOMATISME").performClick();
		// Cancelling the automatic login writes "0", not an empty value, then closes the menu.
		assertEquals("0", fr.pcsoft.wdjava.api.WDAPIReg.iniLit("LOGINAUTO", "LOGINAUTO", "", rep.getPath() + "/LOGINAUTO.ini").getString());
		assertEquals(4, fi.mWD_INT_AUTOMATISME.getProp(EWDPropriete.PROP_ETAT).getInt());
		assertFalse(fi.getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
		Appli.vue(d, "BT_Menu").performClick();
		Appli.vue(d, "INT_AUTOMATISME_DOSSIER").performClick();
		// Cancelling the kept folder writes an empty value, so the "?" default is not returned.
		assertEquals("", fr.pcsoft.wdjava.api.WDAPIReg.iniLit("DOSSIERAUTO", "DOSSIERAUTO", "?", dossierAuto.getPath()).getString());
		assertEquals(4, fi.mWD_INT_AUTOMATISME_DOSSIER.getProp(EWDPropriete.PROP_ETAT).getInt());
		List<String> m = WDAPIDialogue.getMessages();
		// The cancel notices are the second and fourth recorded messages.
		assertTrue(m.get(1), m.get(1).startsWith("L'automatisme de connexion a bien \u00e9t\u00e9 annul\u00e9."));
		assertTrue(m.get(3), m.get(3).startsWith("L'automatisme de s\u00e9lection de Dossier bien \u00e9t\u00e9 annul\u00e9."));
	}
}
