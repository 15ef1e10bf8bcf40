/*
 * Checks the company-choice window that opens at start: the folders it lists and its
 * connection-reset button. Each test creates folders with Appli.dossiers and starts the program
 * with Appli.demarrer. It then reads or drives the window through Appli's view helpers.
 */
package com.valrorex.valrorex_restau.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** The start (the launcher opens Fen_ChoixSociete) and the reset of a folder's server settings. */
@RunWith(RobolectricTestRunner.class)
public class FenetresTest
{
	@Before
	public void propre()
	{
		// Dialogue state is static, so it is cleared before each test to keep one test's messages
		// and answers out of the next.
		WDAPIDialogue.reinitialiser();
	}

	@Test
	public void leLanceurOuvreChoixSocieteQuiListeLesDossiersSansLeurPrefixe()
	{
		// The list should show only the two folders with the SGRES_ prefix, as A and B, and should
		// leave OTHER out.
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
	public void reinitialiserLaConnexionDuDossierSupprimeSonIniEtFinitLeProgrammeSurOuiNeChangeRienSurNon() throws Exception
	{
		Appli.dossiers("DOSSIERS/SGRES_A");
		File ini = new File(Appli.fichiers(), "DOSSIERS/SGRES_A/ConnexionHFCS.ini");
		Files.writeString(ini.toPath(), "[HFCS]\r\nSERVEUR=127.0.0.1\r\n");
		Appli.demarrer();
		GWDFFen_ChoixSociete f = Appli.projet().mWD_Fen_ChoixSociete;
		// Tapping row 0 selects folder A, whose ini file was written just before the start.
		Appli.toucher(f, "Table_Dossier", 0);
		Appli.cliquer(f, "BT_IntiConnexion");
		assertTrue(ini.exists());
		assertTrue(f.isOuverte());
		assertFalse(WDProjet.isProgrammeTermine());
		// The first click had no yes answer set and left the file, the window and the program
		// untouched. With yes set, the same click deletes the ini, ends the program and closes the
		// window.
		WDAPIDialogue.repondreOuiNon(true);
		Appli.cliquer(f, "BT_IntiConnexion");
		assertFalse(ini.exists());
		assertTrue(WDProjet.isProgrammeTermine());
		assertFalse(f.isOuverte());
	}
}
