// Stand-in for the absent fr.pcsoft.wdjava runtime: a boolean variable.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDObjet
{
	public WDBooleen()
	{
		valeur = Boolean.FALSE;
	}

	public WDBooleen(boolean b)
	{
		valeur = b;
	}

	@Override
	protected Object convertir(Object v)
	{
		return booleen(v);
	}

	/** A boolean reads as 1 or 0. */
	@Override
	public int getInt()
	{
		return getBoolean() ? 1 : 0;
	}
}
