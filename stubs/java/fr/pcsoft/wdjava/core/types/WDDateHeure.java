// Stand-in for the absent fr.pcsoft.wdjava runtime: a date-time variable, kept as YYYYMMDDHHMMSScc
// (a date plus a time gives a date-time: their two texts put end to end).
package fr.pcsoft.wdjava.core.types;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDDateHeure extends WDObjet
{
	private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

	public WDDateHeure()
	{
		valeur = "";
	}

	@Override
	protected Object convertir(Object v)
	{
		return texte(chaine(v));
	}

	/** A date-time's text: a date alone is at midnight. */
	public static String texte(String s)
	{
		return s.length() == 8 ? s + "00000000" : s;
	}

	public static String formater(LocalDateTime t)
	{
		return t.format(FORMAT) + String.format("%02d", t.getNano() / 10_000_000);
	}

	public static LocalDateTime lire(String s)
	{
		if (s == null || s.length() < 8) return null;
		s = (s + "0000000000000000").substring(0, 16);
		return LocalDateTime.parse(s.substring(0, 14), FORMAT).plusNanos(Long.parseLong(s.substring(14, 16)) * 10_000_000L);
	}
}
