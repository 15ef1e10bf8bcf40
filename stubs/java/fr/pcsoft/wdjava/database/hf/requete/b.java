// Stand-in for the absent fr.pcsoft.wdjava runtime: a query of the project (a WDDescRequeteWDR) and,
// once run, its result, which reads like a data file (current row, items by alias, browsing, count).
// Running it keeps the query's own SQL text: each {Name#n} becomes a JDBC parameter bound to the n-th
// value, a condition whose parameter is NULL or not given is dropped, "LIKE %{p}%" reads as a
// case-insensitive "contains", and a parameter inside IN (...) is a TAB-separated list.
package fr.pcsoft.wdjava.database.hf.requete;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

public class b extends WDFichierHF
{
	private final WDDescRequeteWDR description;
	private List<Object[]> resultat;

	public b(WDDescRequeteWDR description)
	{
		super(description.getNomLogique());
		this.description = description;
	}

	/** A query has no table: record functions other than reading its result do not apply. */
	@Override
	protected void structure() throws SQLException
	{
		throw new SQLException("Opération impossible sur la requête " + nom);
	}

	/** hExecuteRequete: runs the query with these parameters (by their #n); the first row is current. */
	public void executer(WDObjet[] parametres) throws SQLException
	{
		List<String> valeurs = new ArrayList<>();
		String sql = preparerSQL(description.getCodeSQLOriginal(), parametres == null ? new WDObjet[0] : parametres, valeurs);
		try (PreparedStatement ps = preparer(sql)) {
			// untyped: the server reads each value as the type its comparison needs
			for (int i = 0; i < valeurs.size(); i++) ps.setObject(i + 1, valeurs.get(i), Types.OTHER);
			try (ResultSet rs = ps.executeQuery()) {
				definirColonnes(rs.getMetaData());
				resultat = lignes(rs);
			}
		}
		chargerPremier(resultat);
	}

	/** hAnnuleDeclaration: forgets the result. */
	public void annuler()
	{
		resultat = null;
		trouve = false;
	}

	@Override
	public List<Object[]> lignes(String cle, Object valeur, boolean premier) throws SQLException
	{
		if (cle != null) throw new SQLException("Parcours par clé impossible sur la requête " + nom);
		if (resultat == null) executer(null);
		return resultat;
	}

	@Override
	public long nbEnr()
	{
		return resultat == null ? 0 : resultat.size();
	}

	// ---- the query's SQL text made ready for JDBC ----

	private static final Pattern WHERE = Pattern.compile("(?i)\\bWHERE\\b");
	private static final Pattern FIN = Pattern.compile("(?i)\\b(ORDER\\s+BY|GROUP\\s+BY|HAVING)\\b");
	private static final Pattern OPERATEUR = Pattern.compile("(?i)(AND|OR)(?=[\\s(])");
	private static final Pattern PARAM = Pattern.compile("\\(\\s*\\{[^}#]*#(\\d+)\\}\\s*\\)|\\{[^}#]*#(\\d+)\\}");
	private static final Pattern LIKE = Pattern.compile("(?is)^(.*?)\\s+(NOT\\s+)?LIKE\\s+(%?)\\{[^}#]*#(\\d+)\\}(%?)$");

	/** The SQL text with its WHERE conditions rewritten; valeurs receives the values of its ? in order. */
	public static String preparerSQL(String sql, WDObjet[] parametres, List<String> valeurs)
	{
		Matcher w = WHERE.matcher(sql);
		if (!w.find()) return sql;
		Matcher f = FIN.matcher(sql);
		int fin = f.find(w.end()) ? f.start() : sql.length();
		String conditions = new Conditions(sql.substring(w.end(), fin), parametres, valeurs).expression();
		return sql.substring(0, w.start()) + (conditions == null ? "" : "WHERE " + conditions + " ") + sql.substring(fin);
	}

	/** Conditions joined by AND / OR and parentheses; a condition given a NULL parameter disappears. */
	private static final class Conditions
	{
		private final String s;
		private final WDObjet[] p;
		private final List<String> valeurs;
		private int i;

		Conditions(String s, WDObjet[] p, List<String> valeurs)
		{
			this.s = s;
			this.p = p;
			this.valeurs = valeurs;
		}

		private void espaces()
		{
			while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
		}

		private boolean operateurEn(int j)
		{
			return OPERATEUR.matcher(s).region(j, s.length()).lookingAt();
		}

		String expression()
		{
			StringBuilder out = new StringBuilder();
			String op = null;
			while (true) {
				espaces();
				String t = terme();
				if (t != null) out.append(out.length() > 0 ? " " + op + " " : "").append(t);
				espaces();
				if (i >= s.length() || !operateurEn(i)) break;
				int debut = i;
				while (Character.isLetter(s.charAt(i))) i++;
				op = s.substring(debut, i).toUpperCase();
			}
			return out.length() == 0 ? null : out.toString();
		}

		private String terme()
		{
			if (i < s.length() && s.charAt(i) == '(') {
				i++;
				String e = expression();
				espaces();
				if (i < s.length() && s.charAt(i) == ')') i++;
				return e == null ? null : "(" + e + ")";
			}
			int debut = i, prof = 0;
			while (i < s.length()) {
				char c = s.charAt(i);
				if (c == '\'') {
					int q = s.indexOf('\'', i + 1);
					i = q < 0 ? s.length() : q + 1;
					continue;
				}
				if (c == '(') prof++;
				else if (c == ')' && prof-- == 0) break;
				else if (prof == 0 && Character.isWhitespace(c)) {
					int j = i;
					while (j < s.length() && Character.isWhitespace(s.charAt(j))) j++;
					if (operateurEn(j)) break;
				}
				i++;
			}
			String c = s.substring(debut, i).trim();
			return c.isEmpty() ? null : condition(c);
		}

		private String valeur(int n)
		{
			Object o = n < p.length ? WDObjet.brut(p[n]) : null;
			return o == null ? null : WDObjet.chaine(o);
		}

		private String condition(String c)
		{
			Matcher m = LIKE.matcher(c);
			if (m.matches()) {
				String x = valeur(Integer.parseInt(m.group(4)));
				if (x == null) return null;
				valeurs.add(x);
				return "UPPER(CAST(" + m.group(1) + " AS TEXT)) " + (m.group(2) == null ? "" : "NOT ") + "LIKE UPPER("
						+ (m.group(3).isEmpty() ? "" : "'%' || ") + "CAST(? AS TEXT)" + (m.group(5).isEmpty() ? "" : " || '%'") + ")";
			}
			List<String> ajout = new ArrayList<>();
			StringBuilder out = new StringBuilder();
			m = PARAM.matcher(c);
			while (m.find()) {
				boolean liste = m.group(1) != null;
				String x = valeur(Integer.parseInt(liste ? m.group(1) : m.group(2)));
				if (x == null) return null;
				String r = "?";
				if (liste) {
					List<String> elements = new ArrayList<>();
					for (String e : x.split("\t")) if (!e.isEmpty()) elements.add(e);
					r = elements.isEmpty() ? "(NULL)" : "(" + "?, ".repeat(elements.size() - 1) + "?)";
					ajout.addAll(elements);
				} else ajout.add(x);
				m.appendReplacement(out, Matcher.quoteReplacement(r));
			}
			m.appendTail(out);
			valeurs.addAll(ajout);
			return out.toString();
		}
	}
}
