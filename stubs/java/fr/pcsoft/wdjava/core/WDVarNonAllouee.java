// Stand-in for the absent fr.pcsoft.wdjava runtime: the placeholder of a variable not yet given its type.
package fr.pcsoft.wdjava.core;

public class WDVarNonAllouee extends WDObjet
{
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	@Override
	public void setValeur(Object v)
	{
		throw new IllegalStateException("variable not allocated");
	}
}
