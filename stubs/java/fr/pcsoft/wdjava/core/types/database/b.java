// Stand-in for the absent fr.pcsoft.wdjava runtime: an item (column) of a data file's or a query's
// current record. Its value is kept in the runtime's own forms by the column's kind: integer -> Long,
// decimal -> BigDecimal, text -> String, date-time "YYYYMMDDHHMMSScc", date "YYYYMMDD", time "HHMMSScc";
// a NULL column reads as 0 or "" by kind.
package fr.pcsoft.wdjava.core.types.database;

import java.sql.Types;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDHeure;

public class b extends WDObjet
{
	/** Column kinds (INCONNU until the column's structure is known). */
	public enum Genre { INCONNU, ENTIER, DECIMAL, TEXTE, DATEHEURE, DATE, HEURE, BINAIRE }

	private Genre genre = Genre.INCONNU;
	private String colonne;
	private int typeSql = Types.OTHER;

	/** Column name in the database (as the catalog spells it); null when the item is no column. */
	public String getColonne()
	{
		return colonne;
	}

	public int getTypeSql()
	{
		return typeSql;
	}

	/** Gives the item its column (name and JDBC type), and so its kind. */
	public void definir(String colonne, int typeSql)
	{
		this.colonne = colonne;
		this.typeSql = typeSql;
		switch (typeSql) {
			case Types.BIGINT: case Types.INTEGER: case Types.SMALLINT: case Types.TINYINT: case Types.BIT: case Types.BOOLEAN:
				genre = Genre.ENTIER; break;
			case Types.NUMERIC: case Types.DECIMAL: case Types.DOUBLE: case Types.FLOAT: case Types.REAL:
				genre = Genre.DECIMAL; break;
			case Types.TIMESTAMP: case Types.TIMESTAMP_WITH_TIMEZONE:
				genre = Genre.DATEHEURE; break;
			case Types.DATE:
				genre = Genre.DATE; break;
			case Types.TIME: case Types.TIME_WITH_TIMEZONE:
				genre = Genre.HEURE; break;
			case Types.BINARY: case Types.VARBINARY: case Types.LONGVARBINARY: case Types.BLOB:
				genre = Genre.BINAIRE; break;
			default:
				genre = Genre.TEXTE;
		}
		valeur = convertir(valeur);
	}

	/** Back to the empty value of its kind (hRaz). */
	public void vider()
	{
		valeur = convertir(null);
	}

	@Override
	protected Object convertir(Object v)
	{
		v = brut(v);
		String s;
		switch (genre) {
			case ENTIER:
				return nombreOuZero(v).longValue();
			case DECIMAL:
				return nombreOuZero(v);
			case TEXTE:
				return chaine(v);
			case DATEHEURE:
				return WDDateHeure.texte(chaine(v));
			case DATE:
				s = chaine(v);
				return s.length() > 8 ? s.substring(0, 8) : s;
			case HEURE:
				s = chaine(v);
				return s.isEmpty() ? s : WDHeure.texte(s);
			default:
				return v;
		}
	}

	/** Reads a value as JDBC returns it into the runtime's forms. */
	public void lireJdbc(Object o)
	{
		if (o instanceof java.sql.Timestamp) o = WDDateHeure.formater(((java.sql.Timestamp) o).toLocalDateTime());
		else if (o instanceof java.sql.Date) o = ((java.sql.Date) o).toLocalDate().format(DateTimeFormatter.BASIC_ISO_DATE);
		else if (o instanceof java.sql.Time) o = WDHeure.formater(((java.sql.Time) o).toLocalTime());
		else if (o instanceof Boolean) o = ((Boolean) o) ? 1L : 0L;
		setValeur(o);
	}

	/** The value v would take in this column, as a JDBC value (null for an empty date, time or binary). */
	public Object versJdbc(Object v)
	{
		Object x = convertir(v);
		switch (genre) {
			case DATEHEURE:
				return x.toString().isEmpty() ? null : java.sql.Timestamp.valueOf(WDDateHeure.lire(x.toString()));
			case DATE:
				return x.toString().isEmpty() ? null : LocalDate.parse(x.toString(), DateTimeFormatter.BASIC_ISO_DATE);
			case HEURE:
				return x.toString().isEmpty() ? null : WDHeure.lire(x.toString());
			case BINAIRE:
				return x instanceof byte[] ? x : null;
			default:
				return x;
		}
	}

	public Genre getGenre()
	{
		return genre;
	}

	/** For the "is it empty" tests of searches: numbers are never empty (0), texts, dates and times when "". */
	public boolean estVide(Object v)
	{
		Object x = convertir(v);
		return x == null || (x instanceof String && ((String) x).isEmpty());
	}
}
