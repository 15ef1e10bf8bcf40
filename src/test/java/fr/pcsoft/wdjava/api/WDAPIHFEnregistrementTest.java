package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

public class WDAPIHFEnregistrementTest extends BaseHF
{
	@Test
	public void ajouteChercheModifieSupprimeEtParcourtParCle() throws Exception
	{
		WDFichierHF client = WDAPIHF.getFichierSansCasseNiAccent("CLIENT");
		long dupont = ajoute("client", "nom", "Dupont", "ville", "Lyon");
		long martin = ajoute("client", "nom", "Martin", "ville", "Lyon");
		assertTrue(dupont > 0 && martin > dupont);
		assertEquals(martin, client.getRubriqueSansCasseNiAccent("Code").getLong());

		WDAPIHF.hLitRecherchePremier(client, WDAPIHF.getRubriqueSansCasseNiAccent("nom"), WDObjet.de("Dupont"));
		assertTrue(WDAPIHF.hTrouve(client).getBoolean());
		assertEquals(dupont, client.getRubriqueSansCasseNiAccent("code").getLong());
		WDAPIHF.hLitRecherchePremier(client, WDAPIHF.getRubriqueSansCasseNiAccent("nom"), WDObjet.de("Personne"));
		assertFalse(WDAPIHF.hTrouve(client).getBoolean());

		WDAPIHF.hLitRecherchePremier(client, WDAPIHF.getRubriqueSansCasseNiAccent("code"), WDObjet.de(martin));
		client.getRubriqueSansCasseNiAccent("ville").setValeur("Paris");
		assertTrue(WDAPIHF.hModifie(client).getBoolean());
		assertEquals(List.of("Martin"), parcours(WDParcoursFichier.pourTout(client, WDAPIHF.getRubriqueSansCasseNiAccent("ville"), WDObjet.de("Paris"), 1, true), "client", "nom"));

		assertTrue(WDAPIHF.hSupprime(client).getBoolean());
		assertEquals(1, WDAPIHF.hNbEnr(client).getInt());

		// a date-time item keeps the runtime's YYYYMMDDHHMMSScc form; "" is an empty (NULL) column
		long table = ajoute("plansalle", "dateheureouverture", "2024011512300000", "heure", "");
		WDFichierHF plan = WDAPIHF.getFichierSansCasseNiAccent("plansalle");
		WDAPIHF.hRaz(plan);
		assertTrue(WDAPIHF.hLit(plan, table, 0).getBoolean());
		assertEquals("2024011512300000", plan.getRubriqueSansCasseNiAccent("dateheureouverture").getString());
		assertEquals("", plan.getRubriqueSansCasseNiAccent("heure").getString());
	}

	@Test
	public void unEnregistrementBloqueParUnPosteEmpecheLaLectureBloquanteDUnAutre() throws Exception
	{
		WDFichierHF plan = WDAPIHF.getFichierSansCasseNiAccent("plansalle");
		ajoute("plansalle", "numtable", 4);
		assertTrue(WDAPIHF.hBloqueNumEnr(plan, 0L, 16).getBoolean());

		assertTrue(WDAPIHF.hOuvreConnexion("Autre", "postgres", "", SERVEUR, base, "").getBoolean());
		WDAPIHF.hChangeConnexion("*", "Autre");
		assertFalse(WDAPIHF.hLit(plan, 0, 16).getBoolean());
		assertTrue(WDAPIHF.hErreurInfo().getString().contains("bloqué"));

		WDAPIHF.hChangeConnexion("*", "Test");
		WDAPIHF.hDebloqueNumEnr(plan, 0L);
		WDAPIHF.hChangeConnexion("*", "Autre");
		assertTrue(WDAPIHF.hLit(plan, 0, 16).getBoolean());
	}
}
