/*
 * Calls three global procedures directly, against records added through BaseHF.ajoute. A full
 * start runs first so the project object exists, since the procedures read its globals. Each test
 * sets one global on p (the user, the person's name or the room plan id). It then checks the
 * procedure's return value or the log record it writes.
 */
package com.valrorex.valrorex_restau.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDateTime;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.BaseHF;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

/** The global procedures no window reaches yet, through their own code: VerifGroupware, EcritureLog, CalculDureeTable. */
@RunWith(RobolectricTestRunner.class)
public class ProceduresTest extends BaseHF
{
	/**
	 * The started project; its globals are the inputs the procedures read.
	 */
	private GWDPValroRex_Restau p;

	@Before
	public void demarrer()
	{
		Appli.demarrer();
		p = Appli.projet();
	}

	/**
	 * Sets the current-user global, then asks VerifGroupware for one right, so each call reads the
	 * rights of whoever is set here.
	 */
	private boolean droit(long utilisateur, String droit)
	{
		p.vWD_gnUtilisateur.setValeur(utilisateur);
		return GWDCPProceduresGlobales.fWD_verifGroupware(new WDChaineU(droit)).getBoolean();
	}

	@Test
	public void verifGroupwareAccordeToutSansGroupeEtSeulementLesDroitsA1DuGroupe() throws Exception
	{
		long libre = ajoute("personne", "nom", "LIBRE", "nomgroupware", "");
		long serveur = ajoute("personne", "nom", "SERVEUR", "nomgroupware", "SALLE");
		// The group grants c_client but not m_client; the right names passed below differ in case
		// from these columns and still match.
		ajoute("groupware", "nomgroupware", "SALLE", "c_client", 1, "m_client", 0);
		assertTrue(droit(libre, "CA_Prix"));
		assertTrue(droit(serveur, "C_Client"));
		assertFalse(droit(serveur, "M_Client"));
		assertFalse(droit(serveur, "Inconnu"));
		// A user id that is neither of the two added persons gets no right at all.
		assertFalse(droit(serveur + libre + 1, "C_Client"));
	}

	@Test
	public void ecritureLogEcritSaLigneEtRienHorsDe1A23()
	{
		p.vWD_gsGPWPersonne.setValeur("DURAND");
		WDChaineU vide = new WDChaineU();
		GWDCPProceduresGlobales.fWD_ecritureLog(new WDEntier4(1), vide, vide, vide, vide, vide);
		// Type 24 is outside 1 to 23, so only the type 1 call adds a log record.
		GWDCPProceduresGlobales.fWD_ecritureLog(new WDEntier4(24), vide, vide, vide, vide, vide);
		WDFichierHF log = WDAPIHF.getFichierSansCasseNiAccent("logjournal");
		assertEquals(1, WDAPIHF.hNbEnr(log).getInt());
		WDAPIHF.hLitRecherchePremier(log, WDAPIHF.getRubriqueSansCasseNiAccent("typelog"), new WDEntier4(1));
		assertEquals("Ouverture manuelle du Tiroir", log.getRubriqueSansCasseNiAccent("descriptif").getString());
		assertEquals("DURAND", log.getRubriqueSansCasseNiAccent("personne").getString());
	}

	@Test
	public void calculDureeTableDonneLesMinutesDepuisLOuverture() throws Exception
	{
		p.vWD_gVarIdNomPlanSalle.setValeur(3);
		String ouverture = WDDateHeure.formater(LocalDateTime.now().minusDays(1).minusHours(2).minusMinutes(5).minusSeconds(10));
		ajoute("plansalle", "idnomplansalle", 3, "typeobjet", 1, "numtable", 5, "statut", 1, "dateheureouverture", ouverture);
		// The table opened 1 day, 2 hours, 5 minutes and 10 seconds ago: 1440 + 120 + 5 = 1565
		// whole minutes, with the 10 seconds dropped.
		assertEquals(1565, GWDCPProceduresGlobales.fWD_calculDureeTable(new WDEntier4(5)).getInt());
	}
}
