/*
 * JUnit base for tests of the HF data functions on PostgreSQL. Before each test, ouvrir connects
 * "Test" to the instance's own database, which is created if missing, makes it every data file's
 * connection and runs the schema. After each test, supprimer closes the connections and drops that
 * database. ajoute, parcours and resultat write records and read one item back per record.
 */
package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.postgresql.PGConnection;

import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.database.hf.WDConnexionHF;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

/** Each test on a fresh database of the PostgreSQL on 127.0.0.1:5432, with the project's schema; dropped after. */
public abstract class BaseHF
{
	protected static final String SERVEUR = "127.0.0.1";
	/**
	 * JUnit makes one instance per test, so each test gets its own database name.
	 */
	protected final String base = "hf_test_" + UUID.randomUUID().toString().replace("-", "");

	@Before
	public void ouvrir()
	{
		assertTrue(WDAPIHF.hErreurInfo().getString(), WDAPIHF.hOuvreConnexion("Test", "postgres", "", SERVEUR, base, "").getBoolean());
		WDAPIHF.hChangeConnexion("*", "Test");
		assertTrue(WDAPIHF.hErreurInfo().getString(), WDAPIHF.hCreationSiInexistant("*", "").getBoolean());
	}

	@After
	public void supprimer() throws Exception
	{
		for (String nom : new String[] {"Test", "Autre"}) {
			WDConnexionHF c = WDAPIHF.getConnexion(nom);
			if (c != null) c.fermer();
		}
		// The drop runs from the maintenance database "postgres", as PostgreSQL cannot drop a
		// database while any session, this one included, is connected to it; hence the closes
		// above.
		try (Connection c = DriverManager.getConnection("jdbc:postgresql://" + SERVEUR + ":5432/postgres", "postgres", "")) {
			c.createStatement().execute("DROP DATABASE IF EXISTS " + c.unwrap(PGConnection.class).escapeIdentifier(base));
		}
	}

	/** Adds a record made of (item, value) pairs; gives its automatic identifier. */
	public static long ajoute(String fichier, Object... rubriquesValeurs) throws Exception
	{
		WDFichierHF f = WDAPIHF.getFichierSansCasseNiAccent(fichier);
		WDAPIHF.hRaz(f);
		// Names and values alternate: ajoute("T", "nom", "x", "prix", 3) sets nom, then prix.
		for (int i = 0; i < rubriquesValeurs.length; i += 2)
			f.getRubriqueSansCasseNiAccent((String) rubriquesValeurs[i]).setValeur(rubriquesValeurs[i + 1]);
		assertTrue(WDAPIHF.hErreurInfo().getString(), WDAPIHF.hAjoute(f).getBoolean());
		return f.numero(0);
	}

	/** The item of each record a FOR EACH walks, in turn. */
	protected static List<String> parcours(IWDParcours p, String fichier, String rubrique)
	{
		List<String> l = new ArrayList<>();
		while (p.testParcours()) l.add(WDAPIHF.getFichierSansCasseNiAccent(fichier).getRubriqueSansCasseNiAccent(rubrique).getString());
		return l;
	}

	protected static List<String> resultat(String requete, String rubrique)
	{
		// The query is read back as a data file by its name; getFichierSansCasseNiAccent looks
		// among queries first.
		return parcours(WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent(requete), null, true), requete, rubrique);
	}
}
