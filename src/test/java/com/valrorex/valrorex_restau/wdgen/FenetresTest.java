package com.valrorex.valrorex_restau.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.List;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** The windows under Robolectric: start, events, opening and closing, dialogs, a query-bound table. */
@RunWith(RobolectricTestRunner.class)
public class FenetresTest
{
	@Before
	public void propre()
	{
		WDAPIDialogue.reinitialiser();
	}

	@Test
	public void leLanceurOuvreChoixSocieteQuiListeLesDossiersSansLeurPrefixe()
	{
		Appli.dossiers("DOSSIERS/SGRES_A", "DOSSIERS/SGRES_B", "DOSSIERS/OTHER");
		Appli.demarrer();
		GWDFFen_ChoixSociete f = Appli.projet().mWD_Fen_ChoixSociete;
		assertSame(f, WDFenetre.getFenetreActive());
		assertEquals("Choix Dossier", Appli.activite(f).getTitle().toString());
		ViewGroup table = (ViewGroup) Appli.vue(f, "Table_Dossier");
		assertEquals(2, table.getChildCount());
		assertEquals("A", ((TextView) table.getChildAt(0)).getText().toString());
		assertEquals("B", ((TextView) table.getChildAt(1)).getText().toString());
	}

	@Test
	public void executeTraitementLanceInitClicEtSelection()
	{
		Appli.dossiers("DOSSIERS/SGRES_A");
		Appli.demarrer();
		GWDFFen_ChoixSociete f = Appli.projet().mWD_Fen_ChoixSociete;
		// 18: BT_Creer's click creates SGRES_C, then runs 14 (the window's init), which lists the folders again
		f.mWD_TXT_NOM_BASE.setValeur("C");
		WDAPIVM.executeTraitement(f.mWD_BT_Creer, 18);
		assertTrue(new File(Appli.fichiers(), "DOSSIERS/SGRES_C").isDirectory());
		assertEquals(List.of("A", "C"), Appli.lignes(f.mWD_Table_Dossier));
		// 33: the payment-mode zone's selection adds the typed amount to the payments table
		GWDFFen_ReglementMultiple r = Appli.projet().mWD_Fen_ReglementMultiple;
		WDAPIFenetre.ouvreFille(r, new WDObjet[] {new WDEntier4(30)});
		WDAPIZoneRepetee.zoneRepeteeAjouteLigne(r.mWD_Onglet1.mWD_ZR_MODEPAIEMENT, new WDChaineU("CB"));
		WDAPITable.tableSelectPlus(r.mWD_Onglet1.mWD_ZR_MODEPAIEMENT, 1);
		r.mWD_Onglet1.mWD_SAIS_AFFICHAGE1.setValeur("10");
		WDAPIVM.executeTraitement(r.mWD_Onglet1.mWD_ZR_MODEPAIEMENT, 33);
		assertEquals(List.of("CB | 10 | 0"), Appli.lignes(r.mWD_Onglet1.mWD_Table_Reglement));
		assertEquals(20, r.mWD_Onglet1.mWD_Sai_MontantaRegler.getInt());
	}

	@Test
	public void ouvreFilleDonneSesParametresADeclarerGlobaleEtLanceInit()
	{
		Appli.demarrer();
		GWDFPopup_Cuisson c = Appli.projet().mWD_Popup_Cuisson;
		WDAPIFenetre.ouvreFille(c, new WDObjet[] {new WDChaineU("Entrecôte")});
		Appli.pomper();
		assertEquals("Entrecôte", c.mWD_RADTITRE.getString());
		assertFalse(c.vWD_CasOuverture.getBoolean());
		assertSame(c, WDFenetre.getFenetreActive());
		assertEquals("Entrecôte", ((TextView) Appli.vue(c, "RADTITRE")).getText().toString());
	}

	@Test
	public void fermeLanceLaFermetureDeLaFilleEtLeRetourChezLaMere()
	{
		Appli.demarrer();
		GWDPValroRex_Restau p = Appli.projet();
		WDAPIFenetre.ouvreFille(p.mWD_Fen_ChoixModeTravail);
		assertSame(p.mWD_Fen_ChoixSociete, p.mWD_Fen_ChoixModeTravail.getFenetreMere());
		// Fen_ChoixSociete's fermetureFenetreFille opens Fen_Login only when Fen_ChoixModeTravail returns true
		// (that path, connected, is ConnexionTest's)
		p.mWD_Fen_ChoixModeTravail.setProp(EWDPropriete.PROP_VALEURRENVOYEE, false);
		WDAPIFenetre.ferme(p.mWD_Fen_ChoixModeTravail);
		assertFalse(p.mWD_Fen_ChoixModeTravail.isOuverte());
		assertFalse(p.mWD_Fen_Login.isOuverte());
		// and Fen_ChoixSociete's own fermetureFenetre ends the program
		WDAPIFenetre.ferme(p.mWD_Fen_ChoixSociete);
		assertTrue(WDProjet.isProgrammeTermine());
		assertTrue(WDFenetre.getFenetresOuvertes().isEmpty());
	}

	@Test
	public void cliquerSurLaVueDUnBoutonLanceSonCodeQuiFermeSaFenetre()
	{
		Appli.demarrer();
		GWDPValroRex_Restau p = Appli.projet();
		WDAPIFenetre.ouvreFille(p.mWD_Fen_ReglementExpress);
		Appli.pomper();
		Appli.vue(p.mWD_Fen_ReglementExpress, "BT_Annuler").performClick();
		assertFalse(p.mWD_Fen_ReglementExpress.isOuverte());
		assertTrue(Appli.activite(p.mWD_Fen_ReglementExpress).isFinishing());
		assertSame(p.mWD_Fen_ChoixSociete, WDFenetre.getFenetreActive());
	}

	@Test
	public void ouiNonDonneLaReponseEnAttenteEtNonSansReponse() throws Exception
	{
		Appli.dossiers("DOSSIERS/SGRES_A");
		File ini = new File(Appli.fichiers(), "DOSSIERS/SGRES_A/ConnexionHFCS.ini");
		Files.writeString(ini.toPath(), "[HFCS]\r\nSERVEUR=127.0.0.1\r\n");
		Appli.demarrer();
		GWDFFen_ChoixSociete f = Appli.projet().mWD_Fen_ChoixSociete;
		WDAPITable.tableSelectPlus(f.mWD_Table_Dossier, 1);
		Appli.vue(f, "BT_IntiConnexion").performClick();
		assertTrue(ini.exists());
		assertTrue(f.isOuverte());
		WDAPIDialogue.repondreOuiNon(true);
		Appli.vue(f, "BT_IntiConnexion").performClick();
		assertFalse(ini.exists());
		assertTrue(WDProjet.isProgrammeTermine());
		assertEquals(2, WDAPIDialogue.getMessages().size());
	}

	@Test
	public void uneTableLieeAUneRequeteMontreSesLignes() throws Exception
	{
		String base = "ui_test_" + UUID.randomUUID().toString().replace("-", "");
		Appli.demarrer();
		boolean ok = WDAPIHF.hOuvreConnexion("Test", "postgres", "", "127.0.0.1", base, "").getBoolean();
		assertTrue(WDAPIHF.hErreurInfo().getString(), ok);
		try {
			WDAPIHF.hChangeConnexion("*", "Test");
			assertTrue(WDAPIHF.hErreurInfo().getString(), WDAPIHF.hCreationSiInexistant("*", "").getBoolean());
			WDFichierHF client = WDAPIHF.getFichierSansCasseNiAccent("client");
			for (String[] c : new String[][] {{"Martin", "Lyon"}, {"Dupont", "Paris"}}) {
				WDAPIHF.hRaz(client);
				client.getRubriqueSansCasseNiAccent("nom").setValeur(c[0]);
				client.getRubriqueSansCasseNiAccent("ville").setValeur(c[1]);
				assertTrue(WDAPIHF.hAjoute(client).getBoolean());
			}
			GWDFFen_SelectClientSurCompte s = Appli.projet().mWD_Fen_SelectClientSurCompte;
			WDAPIFenetre.ouvreFille(s);
			List<String> l = Appli.lignes(s.mWD_Table_REQ_RechercheClient);
			assertEquals(2, l.size());
			assertTrue(l.get(0), l.get(0).endsWith("| Dupont | Paris"));
			assertTrue(l.get(1), l.get(1).endsWith("| Martin | Lyon"));
		} finally {
			WDAPIHF.getConnexion("Test").fermer();
			try (Connection c = DriverManager.getConnection("jdbc:postgresql://127.0.0.1:5432/postgres", "postgres", "")) {
				c.createStatement().execute("DROP DATABASE IF EXISTS " + base);
			}
		}
	}
}
