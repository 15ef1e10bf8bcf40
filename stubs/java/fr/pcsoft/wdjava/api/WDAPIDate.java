// Stand-in for the absent fr.pcsoft.wdjava runtime: the date functions the code calls. Dates are
// YYYYMMDD, times HHMMSScc, date-times YYYYMMDDHHMMSScc, a duration's text [-]DDDDDHHMMSScc.
package fr.pcsoft.wdjava.api;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDHeure;

public class WDAPIDate
{
	/** Today's date; a date plus a time is their two texts end to end, a date-time. */
	public static WDObjet dateSys()
	{
		return new WDChaineU(LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE));
	}

	public static WDObjet heureSys()
	{
		WDHeure h = new WDHeure();
		h.setValeur(WDHeure.formater(LocalTime.now()));
		return h;
	}

	/** The time from the first date-time to the second, as a duration's text. */
	public static WDObjet dateHeureDifference(Object debut, Object fin)
	{
		LocalDateTime a = WDDateHeure.lire(WDObjet.chaine(debut)), b = WDDateHeure.lire(WDObjet.chaine(fin));
		long cs = a == null || b == null ? 0 : Duration.between(a, b).toMillis() / 10;
		String signe = cs < 0 ? "-" : "";
		cs = Math.abs(cs);
		return new WDChaineU(String.format("%s%05d%02d%02d%02d%02d", signe, cs / 8_640_000, cs / 360_000 % 24, cs / 6_000 % 60, cs / 100 % 60, cs % 100));
	}

	/** Reads a duration's text back into a duration. */
	public static WDObjet chaineVersDuree(String texte, Object format)
	{
		WDDuree d = new WDDuree();
		boolean negatif = texte.startsWith("-");
		String s = negatif ? texte.substring(1) : texte;
		if (s.length() >= 13) {
			int n = s.length();
			long ms = Long.parseLong(s.substring(0, n - 8)) * 86_400_000L + Long.parseLong(s.substring(n - 8, n - 6)) * 3_600_000L
					+ Long.parseLong(s.substring(n - 6, n - 4)) * 60_000L + Long.parseLong(s.substring(n - 4, n - 2)) * 1000L
					+ Long.parseLong(s.substring(n - 2)) * 10L;
			d.setValeur(negatif ? -ms : ms);
		}
		return d;
	}
}
