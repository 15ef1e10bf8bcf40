// Stand-in for the absent fr.pcsoft.wdjava runtime: a non-fatal error the code may catch.
package fr.pcsoft.wdjava.core.erreur;

public class WDErreurNonFatale extends RuntimeException
{
	public WDErreurNonFatale(String message)
	{
		super(message);
	}
}
