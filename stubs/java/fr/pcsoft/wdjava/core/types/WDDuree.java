// Stand-in for the absent fr.pcsoft.wdjava runtime: a duration variable, kept in milliseconds and
// read back by its day, hour and minute parts.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDDuree extends WDObjet
{
	public WDDuree()
	{
		valeur = 0L;
	}

	@Override
	protected Object convertir(Object v)
	{
		return nombreOuZero(v).longValue();
	}

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		long ms = getLong();
		switch (p) {
			case PROP_JOUR: return new WDEntier4((int) (ms / 86_400_000L));
			case PROP_HEURE: return new WDEntier4((int) (ms / 3_600_000L % 24));
			case PROP_MINUTE: return new WDEntier4((int) (ms / 60_000L % 60));
			default: return super.getProp(p);
		}
	}
}
