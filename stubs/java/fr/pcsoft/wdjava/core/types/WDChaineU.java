// Stand-in for the absent fr.pcsoft.wdjava runtime: a Unicode string variable.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineU extends WDObjet
{
	public WDChaineU()
	{
		valeur = "";
	}

	public WDChaineU(String s)
	{
		valeur = s == null ? "" : s;
	}

	@Override
	protected Object convertir(Object v)
	{
		return chaine(v);
	}
}
