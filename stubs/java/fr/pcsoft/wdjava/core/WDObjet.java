// Stand-in for the absent fr.pcsoft.wdjava runtime: the root of every value the generated code handles.
// A value holds a plain Java object (String, Long, BigDecimal, Boolean, or a date/time written
// YYYYMMDD, HHMMSScc, YYYYMMDDHHMMSScc); the typed subclasses convert what they are given.
package fr.pcsoft.wdjava.core;

import java.math.BigDecimal;

public abstract class WDObjet
{
	/** The NULL of query parameters: a condition given it is dropped. */
	public static final WDObjet NULL = new WDObjet() {};

	protected Object valeur;

	/** The plain Java value this object holds (null for NULL). */
	public Object getValeur()
	{
		return valeur;
	}

	public void setValeur(Object v)
	{
		valeur = convertir(brut(v));
	}

	/** What a typed variable keeps of a value; a plain WDObjet keeps it as it comes. */
	protected Object convertir(Object v)
	{
		return v;
	}

	public static Object brut(Object v)
	{
		while (v instanceof WDObjet) {
			if (v == NULL) return null;
			v = ((WDObjet) v).getValeur();
		}
		if (v instanceof Integer || v instanceof Short || v instanceof Byte) return ((Number) v).longValue();
		if (v instanceof Double || v instanceof Float) return BigDecimal.valueOf(((Number) v).doubleValue());
		return v;
	}

	// ---- conversions ----

	public static String chaine(Object v)
	{
		v = brut(v);
		if (v == null) return "";
		if (v instanceof Boolean) return ((Boolean) v) ? "1" : "0";
		if (v instanceof BigDecimal) {
			BigDecimal d = ((BigDecimal) v).stripTrailingZeros();
			return d.scale() < 0 ? d.setScale(0).toPlainString() : d.toPlainString();
		}
		return v.toString();
	}

	/** The number a value reads as, or null when it is not a number. */
	public static BigDecimal nombre(Object v)
	{
		v = brut(v);
		if (v == null) return null;
		if (v instanceof Boolean) return ((Boolean) v) ? BigDecimal.ONE : BigDecimal.ZERO;
		if (v instanceof Long) return BigDecimal.valueOf((Long) v);
		if (v instanceof BigDecimal) return (BigDecimal) v;
		String s = v.toString().trim().replace(',', '.');
		if (s.isEmpty()) return null;
		try {
			return new BigDecimal(s);
		} catch (NumberFormatException e) {
			return null;
		}
	}

	public static BigDecimal nombreOuZero(Object v)
	{
		BigDecimal d = nombre(v);
		return d == null ? BigDecimal.ZERO : d;
	}

	public static boolean booleen(Object v)
	{
		v = brut(v);
		if (v == null) return false;
		if (v instanceof Boolean) return (Boolean) v;
		BigDecimal d = nombre(v);
		if (d != null) return d.signum() != 0;
		return !v.toString().isEmpty();
	}

	/** Wraps a plain value into the typed object that fits it. */
	public static WDObjet de(Object v)
	{
		v = brut(v);
		if (v instanceof Boolean) return new fr.pcsoft.wdjava.core.types.WDBooleen((Boolean) v);
		if (v instanceof Long) {
			fr.pcsoft.wdjava.core.types.WDEntier8 e = new fr.pcsoft.wdjava.core.types.WDEntier8();
			e.setValeur(v);
			return e;
		}
		if (v instanceof BigDecimal) {
			fr.pcsoft.wdjava.core.types.WDMonetaire m = new fr.pcsoft.wdjava.core.types.WDMonetaire();
			m.setValeur(v);
			return m;
		}
		return new fr.pcsoft.wdjava.core.types.WDChaineU(chaine(v));
	}

	public String getString()
	{
		return chaine(getValeur());
	}

	public boolean getBoolean()
	{
		return booleen(getValeur());
	}

	public int getInt()
	{
		return nombreOuZero(getValeur()).intValue();
	}

	public long getLong()
	{
		return nombreOuZero(getValeur()).longValue();
	}

	@Override
	public String toString()
	{
		return getString();
	}

	// ---- comparisons: numbers compare as numbers, booleans as booleans, the rest as text ----

	public static int comparer(Object a, Object b)
	{
		a = brut(a);
		b = brut(b);
		if (a instanceof Boolean || b instanceof Boolean) return Boolean.compare(booleen(a), booleen(b));
		if (a instanceof Number || b instanceof Number) {
			BigDecimal x = nombre(a), y = nombre(b);
			if (x != null && y != null) return x.compareTo(y);
			if (x == null && chaine(a).isEmpty() && y != null) return BigDecimal.ZERO.compareTo(y);
			if (y == null && chaine(b).isEmpty() && x != null) return x.compareTo(BigDecimal.ZERO);
		}
		return chaine(a).compareTo(chaine(b));
	}

	public boolean opEgal(Object v, int option)
	{
		return comparer(getValeur(), v) == 0;
	}

	public boolean opDiff(Object v)
	{
		return comparer(getValeur(), v) != 0;
	}

	public boolean opSup(Object v)
	{
		return comparer(getValeur(), v) > 0;
	}

	public boolean opInf(Object v)
	{
		return comparer(getValeur(), v) < 0;
	}

	public boolean opSupEgal(Object v)
	{
		return comparer(getValeur(), v) >= 0;
	}

	public boolean opInfEgal(Object v)
	{
		return comparer(getValeur(), v) <= 0;
	}

	// ---- arithmetic: text + anything is concatenation, otherwise numbers ----

	protected boolean isTexte()
	{
		return brut(getValeur()) instanceof String;
	}

	public WDObjet opPlus(Object v)
	{
		if (isTexte()) return new fr.pcsoft.wdjava.core.types.WDChaineU(getString() + chaine(v));
		return de(simplifier(nombreOuZero(getValeur()).add(nombreOuZero(v))));
	}

	public WDObjet opMoins(Object v)
	{
		return de(simplifier(nombreOuZero(getValeur()).subtract(nombreOuZero(v))));
	}

	public WDObjet opMult(Object v)
	{
		return de(simplifier(nombreOuZero(getValeur()).multiply(nombreOuZero(v))));
	}

	/** A division keeps 16 significant digits (a whole result stays a whole number). */
	public WDObjet opDiv(Object v)
	{
		return de(simplifier(nombreOuZero(getValeur()).divide(nombreOuZero(v), java.math.MathContext.DECIMAL64)));
	}

	public void opInc()
	{
		setValeur(opPlus(1));
	}

	/** A whole result stays a whole number; anything else stays a decimal. */
	protected static Object simplifier(BigDecimal d)
	{
		if (d.stripTrailingZeros().scale() <= 0) {
			try {
				return d.longValueExact();
			} catch (ArithmeticException e) {
				return d;
			}
		}
		return d;
	}

	// ---- properties ----

	public WDObjet getProp(EWDPropriete p)
	{
		switch (p) {
			case PROP_VALEUR:
			case PROP_VALEURAFFICHEE:
			case PROP_VALEURMEMORISEE:
				return de(getValeur());
			default:
				return de(null);
		}
	}

	public void setProp(EWDPropriete p, Object v)
	{
		if (p == EWDPropriete.PROP_VALEUR) setValeur(v);
	}

	public void opIncProp(EWDPropriete p, Object v)
	{
		throw new UnsupportedOperationException(p + " of " + getClass().getSimpleName());
	}

	public void opDecProp(EWDPropriete p, Object v)
	{
		opIncProp(p, nombreOuZero(v).negate());
	}
}
