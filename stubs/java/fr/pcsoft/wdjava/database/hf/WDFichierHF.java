// Stand-in for the absent fr.pcsoft.wdjava runtime: a data file (a table of the PostgreSQL database
// standing in for the data server) and its current record. Its items are read and written by the code;
// the record functions (WDAPIHF.h*) read, add, modify and delete records through it. The first column of
// every table is its automatic identifier (the record number).
package fr.pcsoft.wdjava.database.hf;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.database.b;

public class WDFichierHF extends WDObjet
{
	protected final String nom;
	protected final Map<String, b> rubriques = new LinkedHashMap<>();
	protected b[] colonnes = new b[0];
	protected boolean trouve;
	private WDConnexionHF connexion;
	private WDConnexionHF structureDe;
	private String table;

	public WDFichierHF(String nom)
	{
		this.nom = nom;
	}

	public String getNom()
	{
		return nom;
	}

	/** The item of the current record (the same object for the file's whole life). */
	public b getRubriqueSansCasseNiAccent(String nomRubrique)
	{
		return rubriques.computeIfAbsent(WDAPIHF.normaliser(nomRubrique), k -> new b());
	}

	/** This file's own connection (hChangeConnexion(file, ...)); null: the one of every file. */
	public void setConnexion(WDConnexionHF c)
	{
		connexion = c;
	}

	public WDConnexionHF getConnexion() throws SQLException
	{
		WDConnexionHF c = connexion != null ? connexion : WDAPIHF.getConnexionCourante();
		if (c == null) throw new SQLException("Aucune connexion ouverte");
		return c;
	}

	public boolean isTrouve()
	{
		return trouve;
	}

	/** Reads the table's columns (once per connection); items get their kinds. */
	protected void structure() throws SQLException
	{
		WDConnexionHF cx = getConnexion();
		if (cx == structureDe) return;
		String t = cx.table(nom);
		try (PreparedStatement ps = cx.getSql().prepareStatement("SELECT * FROM " + WDConnexionHF.ident(t) + " WHERE false");
				ResultSet rs = ps.executeQuery()) {
			definirColonnes(rs.getMetaData());
		}
		table = t;
		structureDe = cx;
	}

	protected void definirColonnes(ResultSetMetaData md) throws SQLException
	{
		colonnes = new b[md.getColumnCount()];
		for (int i = 0; i < colonnes.length; i++) {
			colonnes[i] = getRubriqueSansCasseNiAccent(md.getColumnLabel(i + 1));
			colonnes[i].definir(md.getColumnLabel(i + 1), md.getColumnType(i + 1));
		}
	}

	protected static List<Object[]> lignes(ResultSet rs) throws SQLException
	{
		List<Object[]> l = new ArrayList<>();
		int n = rs.getMetaData().getColumnCount();
		while (rs.next()) {
			Object[] o = new Object[n];
			for (int i = 0; i < n; i++) o[i] = rs.getObject(i + 1);
			l.add(o);
		}
		return l;
	}

	/** Makes a row read by lignes() the current record. */
	public void charger(Object[] ligne)
	{
		for (int i = 0; i < colonnes.length; i++) colonnes[i].lireJdbc(ligne[i]);
		trouve = true;
	}

	/** Makes the first of these rows the current record; trouve tells whether there was one. */
	public boolean chargerPremier(List<Object[]> l)
	{
		if (l.isEmpty()) trouve = false;
		else charger(l.get(0));
		return trouve;
	}

	public void setTrouve(boolean t)
	{
		trouve = t;
	}

	private b id()
	{
		return colonnes[0];
	}

	private String nomId()
	{
		return WDConnexionHF.ident(id().getColonne());
	}

	private static void lier(PreparedStatement ps, int i, b col, Object v) throws SQLException
	{
		Object x = col.versJdbc(v);
		if (x == null) ps.setNull(i, col.getTypeSql());
		else ps.setObject(i, x);
	}

	protected PreparedStatement preparer(String sql) throws SQLException
	{
		return getConnexion().getSql().prepareStatement(sql);
	}

	/** Binds the items after the identifier, in column order, to parameters 1, 2... */
	private void lierRubriques(PreparedStatement ps) throws SQLException
	{
		for (int i = 1; i < colonnes.length; i++) lier(ps, i, colonnes[i], colonnes[i].getValeur());
	}

	/** The columns after the identifier, each followed by suite, joined by commas. */
	private String listeColonnes(String suite)
	{
		StringJoiner l = new StringJoiner(", ");
		for (int i = 1; i < colonnes.length; i++) l.add(WDConnexionHF.ident(colonnes[i].getColonne()) + suite);
		return l.toString();
	}

	/** hRaz: every item back to its empty value. */
	public void raz()
	{
		try {
			structure();
		} catch (SQLException e) {
			// no server yet: the items keep no kind
		}
		for (b r : rubriques.values()) r.vider();
		trouve = false;
	}

	/**
	 * The records (all, or those whose item cle equals valeur; a NULL column counts as "" or 0), in the
	 * order of cle then of the identifier; only the first when premier.
	 */
	public List<Object[]> lignes(String cle, Object valeur, boolean premier) throws SQLException
	{
		structure();
		StringBuilder sql = new StringBuilder("SELECT * FROM ").append(WDConnexionHF.ident(table));
		b k = null;
		if (cle != null) {
			k = rubriques.get(WDAPIHF.normaliser(cle));
			if (k == null || k.getColonne() == null) throw new SQLException("Rubrique inconnue : " + cle);
			String c = WDConnexionHF.ident(k.getColonne());
			switch (k.getGenre()) {
				case TEXTE: sql.append(" WHERE COALESCE(").append(c).append(", '') = ?"); break;
				case ENTIER: case DECIMAL: sql.append(" WHERE COALESCE(").append(c).append(", 0) = ?"); break;
				default:
					if (k.estVide(valeur)) {
						sql.append(" WHERE ").append(c).append(" IS NULL");
						k = null;
					} else sql.append(" WHERE ").append(c).append(" = ?");
			}
			sql.append(" ORDER BY ").append(c).append(", ").append(nomId());
		} else sql.append(" ORDER BY ").append(nomId());
		if (premier) sql.append(" LIMIT 1");
		try (PreparedStatement ps = preparer(sql.toString())) {
			if (k != null) lier(ps, 1, k, valeur);
			try (ResultSet rs = ps.executeQuery()) {
				return lignes(rs);
			}
		}
	}

	/** Reads record id (0: the current one); trouve tells whether it exists. */
	public boolean lire(long id) throws SQLException
	{
		id = numero(id);
		try (PreparedStatement ps = preparer("SELECT * FROM " + WDConnexionHF.ident(table) + " WHERE " + nomId() + " = ?")) {
			ps.setLong(1, id);
			try (ResultSet rs = ps.executeQuery()) {
				return chargerPremier(lignes(rs));
			}
		}
	}

	/** The current record's identifier, or id when not 0. */
	public long numero(long id) throws SQLException
	{
		structure();
		return id != 0 ? id : id().getLong();
	}

	public long nbEnr() throws SQLException
	{
		structure();
		try (PreparedStatement ps = preparer("SELECT COUNT(*) FROM " + WDConnexionHF.ident(table)); ResultSet rs = ps.executeQuery()) {
			rs.next();
			return rs.getLong(1);
		}
	}

	/** hAjoute: inserts the current record; the server gives its identifier, read back into it. */
	public void ajouter() throws SQLException
	{
		structure();
		String sql = "INSERT INTO " + WDConnexionHF.ident(table) + (colonnes.length > 1
				? " (" + listeColonnes("") + ") VALUES (" + String.join(", ", Collections.nCopies(colonnes.length - 1, "?")) + ")" : " DEFAULT VALUES") + " RETURNING " + nomId();
		try (PreparedStatement ps = preparer(sql)) {
			lierRubriques(ps);
			try (ResultSet rs = ps.executeQuery()) {
				rs.next();
				id().lireJdbc(rs.getObject(1));
			}
		}
		trouve = true;
	}

	/** hModifie: writes the current record over the record of the same identifier. */
	public void modifier() throws SQLException
	{
		structure();
		try (PreparedStatement ps = preparer("UPDATE " + WDConnexionHF.ident(table) + " SET " + listeColonnes(" = ?") + " WHERE " + nomId() + " = ?")) {
			lierRubriques(ps);
			ps.setLong(colonnes.length, id().getLong());
			if (ps.executeUpdate() == 0) throw new SQLException("Pas d'enregistrement courant dans " + nom);
		}
	}

	/** hSupprime: deletes the current record. */
	public void supprimer() throws SQLException
	{
		structure();
		try (PreparedStatement ps = preparer("DELETE FROM " + WDConnexionHF.ident(table) + " WHERE " + nomId() + " = ?")) {
			ps.setLong(1, id().getLong());
			if (ps.executeUpdate() == 0) throw new SQLException("Pas d'enregistrement courant dans " + nom);
		}
		trouve = false;
	}
}
