package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class WDAPIHFConnexionTest extends BaseHF
{
	@Test
	public void laListeDesUtilisateursConnectesDonneChaqueConnexionAvecLeProgramme()
	{
		WDAPIHF.setNomProgramme("ValroRex Restau");
		assertTrue(WDAPIHF.hOuvreConnexion("Autre", "postgres", "", SERVEUR, base, "").getBoolean());
		String[] lignes = WDAPIHF.hListeUtilisateurConnecte("Test").getString().split("\r\n");
		assertEquals(2, lignes.length);
		for (String ligne : lignes) assertArrayEquals(new String[] {"postgres", "127.0.0.1", "ValroRex Restau"}, ligne.split("\t"));
	}

	@Test
	public void unServeurQuiNeRepondPasFaitEchouerLaConnexionEnDisantPourquoi()
	{
		assertFalse(WDAPIHF.hOuvreConnexion("Panne", "postgres", "", "127.0.0.1:1", base, "").getBoolean());
		assertTrue(WDAPIHF.hErreurInfo().getString(), WDAPIHF.hErreurInfo().getString().contains("127.0.0.1:1"));
	}
}
