// Stand-in for the absent fr.pcsoft.wdjava runtime: one named connection to the data server, here a
// PostgreSQL database reached through JDBC. It knows the database's tables (looked up without case or
// accents) and the record locks it holds (session advisory locks keyed by file and record id).
package fr.pcsoft.wdjava.database.hf;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import fr.pcsoft.wdjava.api.WDAPIHF;

public class WDConnexionHF
{
	private final String nom;
	private final Connection sql;
	private Map<String, String> tables;
	private final Set<Long> blocages = new HashSet<>();

	public WDConnexionHF(String nom, Connection sql)
	{
		this.nom = nom;
		this.sql = sql;
	}

	public String getNom()
	{
		return nom;
	}

	/** The JDBC connection (internal: for the HF layer and tests). */
	public Connection getSql()
	{
		return sql;
	}

	/** A name read from the catalog, quoted as an SQL identifier. */
	public static String ident(String nom)
	{
		return '"' + nom.replace("\"", "\"\"") + '"';
	}

	/** The real name of the table a data file name designates. */
	public String table(String nomFichier) throws SQLException
	{
		if (tables == null) {
			tables = new HashMap<>();
			try (ResultSet rs = sql.createStatement().executeQuery(
					"SELECT c.relname FROM pg_class c JOIN pg_namespace n ON n.oid = c.relnamespace WHERE n.nspname = current_schema() AND c.relkind IN ('r', 'p', 'v')")) {
				while (rs.next()) tables.put(WDAPIHF.normaliser(rs.getString(1)), rs.getString(1));
			}
		}
		String t = tables.get(WDAPIHF.normaliser(nomFichier));
		if (t == null) throw new SQLException("Fichier de données inconnu : " + nomFichier);
		return t;
	}

	/** Forgets the table list (after tables were created). */
	public void oublierTables()
	{
		tables = null;
	}

	/** The advisory lock key of a record: the file name's hash in the high half, the record id in the low half. */
	private static long cle(String fichier, long id)
	{
		return ((long) WDAPIHF.normaliser(fichier).hashCode() << 32) | (id & 0xffffffffL);
	}

	/** Locks record id of the file for this connection; false when another connection holds it. */
	public boolean bloquer(String fichier, long id) throws SQLException
	{
		long k = cle(fichier, id);
		if (blocages.contains(k)) return true;
		try (PreparedStatement ps = sql.prepareStatement("SELECT pg_try_advisory_lock(?)")) {
			ps.setLong(1, k);
			try (ResultSet rs = ps.executeQuery()) {
				rs.next();
				if (!rs.getBoolean(1)) return false;
			}
		}
		blocages.add(k);
		return true;
	}

	public void debloquer(String fichier, long id) throws SQLException
	{
		long k = cle(fichier, id);
		if (!blocages.remove(k)) return;
		try (PreparedStatement ps = sql.prepareStatement("SELECT pg_advisory_unlock(?)")) {
			ps.setLong(1, k);
			ps.executeQuery().close();
		}
	}

	public void fermer()
	{
		try {
			sql.close();
		} catch (SQLException e) {
			// already gone
		}
	}
}
