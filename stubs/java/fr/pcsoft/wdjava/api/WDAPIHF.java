// Stand-in for the absent fr.pcsoft.wdjava runtime: the HF data functions (connections, data files,
// records, locks, queries), served by a PostgreSQL database through JDBC. Data files, items, queries
// and connections are named without case or accents. A record lock is a session advisory lock keyed by
// (file, record id), so a lock taken through one connection (one station) is seen by every other.
package fr.pcsoft.wdjava.api;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.Normalizer;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import org.postgresql.PGConnection;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDConnexionHF;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public class WDAPIHF
{
	/** The PostgreSQL driver, called directly (not through DriverManager, which may not see it from another class loader). */
	private static final org.postgresql.Driver PILOTE = new org.postgresql.Driver();

	private static final Map<String, WDConnexionHF> connexions = new ConcurrentHashMap<>();
	private static final Map<String, WDFichierHF> fichiers = new ConcurrentHashMap<>();
	private static final Map<String, fr.pcsoft.wdjava.database.hf.requete.b> requetes = new ConcurrentHashMap<>();
	private static volatile WDConnexionHF connexionCourante;
	private static volatile String nomProgramme = "ValroRex Restau";
	private static volatile String erreur = "";

	// ---- internal helpers (the project layer and tests) ----

	/** A name without case or accents: the key every name is looked up by. */
	public static String normaliser(String nom)
	{
		return Normalizer.normalize(nom, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
	}

	/** The program name the connections show the server (application_name); set by the project. */
	public static void setNomProgramme(String nom)
	{
		nomProgramme = nom;
	}

	/** Registers a query of the project (WDProjet.ajouterRequeteWDR). */
	public static void ajouterRequeteWDR(WDDescRequeteWDR description)
	{
		requetes.put(normaliser(description.getNomLogique()), new fr.pcsoft.wdjava.database.hf.requete.b(description));
	}

	/** The connection of every data file (hChangeConnexion("*", ...)); null before any. */
	public static WDConnexionHF getConnexionCourante()
	{
		return connexionCourante;
	}

	/** An open connection by name (null when none). */
	public static WDConnexionHF getConnexion(String nom)
	{
		return connexions.get(normaliser(nom));
	}

	/** Records the reason of a failure for hErreurInfo and gives it back as an exception to throw. */
	public static RuntimeException erreur(Exception e)
	{
		erreur = e.getMessage() == null ? e.toString() : e.getMessage();
		return new IllegalStateException(erreur, e);
	}

	private static WDBooleen echec(Exception e)
	{
		erreur(e);
		return new WDBooleen(false);
	}

	/** A step that reports failure by an SQLException. */
	private interface Action
	{
		void faire() throws SQLException;
	}

	/** true once the action is done; false on failure, with the reason in hErreurInfo. */
	private static WDBooleen essayer(Action a)
	{
		try {
			a.faire();
			return new WDBooleen(true);
		} catch (SQLException e) {
			return echec(e);
		}
	}

	private static WDFichierHF fichier(WDObjet f)
	{
		return (WDFichierHF) f;
	}

	/** An open connection by name, or the failure "unknown connection". */
	private static WDConnexionHF connexion(Object nom) throws SQLException
	{
		WDConnexionHF cx = getConnexion(WDObjet.chaine(nom));
		if (cx == null) throw new SQLException("Connexion inconnue : " + WDObjet.chaine(nom));
		return cx;
	}

	/** Locks record id of the file for this station, or fails while another station holds it. */
	private static void bloquer(WDFichierHF x, long id) throws SQLException
	{
		if (!x.getConnexion().bloquer(x.getNom(), id))
			throw new SQLException("L'enregistrement " + id + " de " + x.getNom() + " est bloqué par un autre poste");
	}

	// ---- names ----

	public static WDFichierHF getFichierSansCasseNiAccent(String nom)
	{
		String k = normaliser(nom);
		WDFichierHF r = requetes.get(k);
		return r != null ? r : fichiers.computeIfAbsent(k, WDFichierHF::new);
	}

	public static fr.pcsoft.wdjava.database.hf.requete.b getRequeteSansCasseNiAccent(String nom)
	{
		fr.pcsoft.wdjava.database.hf.requete.b r = requetes.get(normaliser(nom));
		if (r == null) throw new IllegalArgumentException("Requête inconnue : " + nom);
		return r;
	}

	/** An item name, as a search key of hLitRecherchePremier or of a FOR EACH. */
	public static WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		return new WDChaineU(nom);
	}

	// ---- connections ----

	public static WDBooleen hOuvreConnexion(Object nom, String utilisateur, String motDePasse, String serveur, String base, String acces)
	{
		String hote = serveur == null || serveur.isEmpty() ? "localhost" : serveur, port = "5432";
		int deuxPoints = hote.lastIndexOf(':');
		if (deuxPoints > 0) {
			port = hote.substring(deuxPoints + 1);
			hote = hote.substring(0, deuxPoints);
		}
		Properties p = new Properties();
		if (utilisateur != null && !utilisateur.isEmpty()) p.setProperty("user", utilisateur);
		if (motDePasse != null && !motDePasse.isEmpty()) p.setProperty("password", motDePasse);
		p.setProperty("ApplicationName", nomProgramme);
		p.setProperty("connectTimeout", "3");
		p.setProperty("loginTimeout", "3");
		String url = "jdbc:postgresql://" + hote + ":" + port + "/", urlBase = url + URLEncoder.encode(base, StandardCharsets.UTF_8);
		Connection c;
		try {
			try {
				c = PILOTE.connect(urlBase, p);
			} catch (SQLException e) {
				if (!"3D000".equals(e.getSQLState())) throw e;
				// the base does not exist: create it from the server's maintenance database
				try (Connection admin = PILOTE.connect(url + "postgres", p)) {
					admin.createStatement().execute("CREATE DATABASE " + admin.unwrap(PGConnection.class).escapeIdentifier(base));
				} catch (SQLException dejaCreee) {
					if (!"42P04".equals(dejaCreee.getSQLState())) throw dejaCreee;
				}
				c = PILOTE.connect(urlBase, p);
			}
		} catch (SQLException e) {
			return echec(e);
		}
		WDConnexionHF cx = new WDConnexionHF(WDObjet.chaine(nom), c);
		WDConnexionHF ancienne = connexions.put(normaliser(cx.getNom()), cx);
		if (ancienne != null) {
			ancienne.fermer();
			if (connexionCourante == ancienne) connexionCourante = cx;
		}
		if (connexionCourante == null) connexionCourante = cx;
		return new WDBooleen(true);
	}

	/** hChangeConnexion("*", name): every data file uses that connection; a file name: that file only. */
	public static WDBooleen hChangeConnexion(Object fichier, Object connexion)
	{
		return essayer(() -> {
			WDConnexionHF cx = connexion(connexion);
			String f = WDObjet.chaine(fichier);
			if (f.equals("*")) {
				connexionCourante = cx;
				for (WDFichierHF x : fichiers.values()) x.setConnexion(null);
			} else getFichierSansCasseNiAccent(f).setConnexion(cx);
		});
	}

	/** Creates the missing data files from the schema (valrorex_restau.sql); the password is not used. */
	public static WDBooleen hCreationSiInexistant(Object fichier, Object motDePasse)
	{
		try (InputStream in = WDAPIHF.class.getResourceAsStream("/valrorex_restau.sql")) {
			if (in == null) throw new IOException("valrorex_restau.sql absent du classpath");
			WDConnexionHF cx = connexionCourante;
			if (cx == null) throw new SQLException("Aucune connexion ouverte");
			cx.getSql().createStatement().execute(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			cx.oublierTables();
			return new WDBooleen(true);
		} catch (IOException | SQLException e) {
			return echec(e);
		}
	}

	public static WDChaineU hErreurInfo()
	{
		return new WDChaineU(erreur);
	}

	/** One line per connection to that connection's database: user TAB station TAB program, joined by CR LF. */
	public static WDChaineU hListeUtilisateurConnecte(Object connexion)
	{
		StringBuilder l = new StringBuilder();
		try (PreparedStatement ps = connexion(connexion).getSql().prepareStatement(
				"SELECT usename, COALESCE(host(client_addr), ''), COALESCE(application_name, '') FROM pg_stat_activity"
						+ " WHERE datname = current_database() AND backend_type = 'client backend' ORDER BY pid");
				ResultSet rs = ps.executeQuery()) {
			while (rs.next()) l.append(l.length() > 0 ? "\r\n" : "").append(rs.getString(1)).append('\t').append(rs.getString(2)).append('\t').append(rs.getString(3));
		} catch (SQLException e) {
			erreur(e);
		}
		return new WDChaineU(l.toString());
	}

	// ---- records ----

	public static WDBooleen hRaz(WDObjet f)
	{
		fichier(f).raz();
		return new WDBooleen(true);
	}

	public static WDBooleen hTrouve(WDObjet f)
	{
		return new WDBooleen(fichier(f).isTrouve());
	}

	public static WDObjet hNbEnr(WDObjet f)
	{
		try {
			return WDObjet.de(fichier(f).nbEnr());
		} catch (SQLException e) {
			throw erreur(e);
		}
	}

	/** Reads the first record whose key item equals the value (in key order); hTrouve tells. */
	public static WDBooleen hLitRecherchePremier(WDObjet f, WDObjet cle, Object valeur)
	{
		WDFichierHF x = fichier(f);
		try {
			return new WDBooleen(x.chargerPremier(x.lignes(cle.getString(), valeur, true)));
		} catch (SQLException e) {
			x.setTrouve(false);
			return echec(e);
		}
	}

	/** Re-reads the current record. */
	public static WDBooleen hLit(WDObjet f)
	{
		return hLit(f, 0, 0);
	}

	/** Reads record n (0: the current one); mode 16 locks it first, and fails while another connection holds it. */
	public static WDBooleen hLit(WDObjet f, long n, long mode)
	{
		WDFichierHF x = fichier(f);
		try {
			long id = x.numero(n);
			if ((mode & 16) != 0) bloquer(x, id);
			if (x.lire(id)) return new WDBooleen(true);
			return echec(new SQLException("L'enregistrement " + id + " de " + x.getNom() + " n'existe pas"));
		} catch (SQLException e) {
			return echec(e);
		}
	}

	public static WDBooleen hAjoute(WDObjet f)
	{
		return essayer(fichier(f)::ajouter);
	}

	public static WDBooleen hModifie(WDObjet f)
	{
		return essayer(fichier(f)::modifier);
	}

	/** hModifie(file, 0, mode): the current record (the only shape the code uses). */
	public static WDBooleen hModifie(WDObjet f, long n, long mode)
	{
		return hModifie(f);
	}

	public static WDBooleen hSupprime(WDObjet f)
	{
		return essayer(fichier(f)::supprimer);
	}

	// ---- locks ----

	/** Locks record n (0: the current one) for this station; false while another station holds it. */
	public static WDBooleen hBloqueNumEnr(WDObjet f, long n, long mode)
	{
		WDFichierHF x = fichier(f);
		return essayer(() -> bloquer(x, x.numero(n)));
	}

	public static WDBooleen hDebloqueNumEnr(WDObjet f, long n)
	{
		WDFichierHF x = fichier(f);
		return essayer(() -> x.getConnexion().debloquer(x.getNom(), x.numero(n)));
	}

	// ---- queries ----

	public static WDBooleen hExecuteRequete(WDObjet requete, Object mode, WDObjet... parametres)
	{
		return essayer(() -> ((fr.pcsoft.wdjava.database.hf.requete.b) requete).executer(parametres));
	}

	public static WDBooleen hAnnuleDeclaration(WDObjet requete)
	{
		((fr.pcsoft.wdjava.database.hf.requete.b) requete).annuler();
		return new WDBooleen(true);
	}
}
