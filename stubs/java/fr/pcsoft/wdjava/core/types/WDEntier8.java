// Stand-in for the absent fr.pcsoft.wdjava runtime: an 8-byte integer variable.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier8 extends WDObjet
{
	public WDEntier8()
	{
		valeur = 0L;
	}

	@Override
	protected Object convertir(Object v)
	{
		return nombreOuZero(v).longValue();
	}
}
