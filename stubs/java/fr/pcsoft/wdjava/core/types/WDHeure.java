// Stand-in for the absent fr.pcsoft.wdjava runtime: a time variable, kept as HHMMSScc.
package fr.pcsoft.wdjava.core.types;

import java.time.LocalTime;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDHeure extends WDObjet
{
	public WDHeure()
	{
		valeur = "00000000";
	}

	@Override
	protected Object convertir(Object v)
	{
		return texte(chaine(v));
	}

	/** A time's text HHMMSScc: the time part of a date-time's text, completed with zeros. */
	public static String texte(String s)
	{
		if (s.length() == 16) s = s.substring(8);
		return (s + "00000000").substring(0, 8);
	}

	public static String formater(LocalTime t)
	{
		return String.format("%02d%02d%02d%02d", t.getHour(), t.getMinute(), t.getSecond(), t.getNano() / 10_000_000);
	}

	/** Reads a time's text HHMMSScc. */
	public static LocalTime lire(String s)
	{
		return LocalTime.of(Integer.parseInt(s.substring(0, 2)), Integer.parseInt(s.substring(2, 4)), Integer.parseInt(s.substring(4, 6)),
				Integer.parseInt(s.substring(6, 8)) * 10_000_000);
	}

	/** ..Minute += n: the time moves on by n minutes (around midnight). */
	@Override
	public void opIncProp(EWDPropriete p, Object v)
	{
		long n = nombreOuZero(v).longValue();
		LocalTime t = lire(getString());
		switch (p) {
			case PROP_MINUTE: t = t.plusMinutes(n); break;
			case PROP_HEURE: t = t.plusHours(n); break;
			default: super.opIncProp(p, v);
		}
		valeur = formater(t);
	}
}
