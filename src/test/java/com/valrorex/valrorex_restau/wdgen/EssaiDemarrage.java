package com.valrorex.valrorex_restau.wdgen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIToast;

/**
 * The start command (README, not a test): runs the launcher under Robolectric, starts each activity the program
 * starts, and prints the window on screen as text. -Dessai.dossiers=A,B first makes those company folders.
 * Run with: mvn -B -q test -Dtest=EssaiDemarrage -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class EssaiDemarrage
{
	@Test
	public void demarrer()
	{
		String dossiers = System.getProperty("essai.dossiers", "");
		// Blank entries are skipped, so the empty default makes no folder. Each name gets the
		// DOSSIERS/SGRES_ prefix: A,B makes DOSSIERS/SGRES_A and DOSSIERS/SGRES_B.
		for (String d : dossiers.split(",")) if (!d.isBlank()) Appli.dossiers("DOSSIERS/SGRES_" + d.trim());
		Appli.demarrer();
		StringBuilder sb = new StringBuilder("\n").append(Appli.ecran());
		// Messages and toasts are printed after the screen text, in the order the lists return
		// them.
		for (String m : WDAPIDialogue.getMessages()) sb.append("message : ").append(m).append('\n');
		for (String m : WDAPIToast.getToasts()) sb.append("toast : ").append(m).append('\n');
		System.out.println(sb);
	}
}
