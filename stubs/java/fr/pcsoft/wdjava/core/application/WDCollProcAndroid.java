// Stand-in for the absent fr.pcsoft.wdjava runtime: the base of a collection of global procedures.
// The init/fin calls only bracket the procedures; they keep no state the code could observe.
package fr.pcsoft.wdjava.core.application;

public abstract class WDCollProcAndroid
{
	protected WDCollProcAndroid()
	{
	}

	public WDProjet getProjet()
	{
		return WDProjet.getProjetCourant();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return getProjet();
	}

	protected String getNomCollection()
	{
		return getClass().getSimpleName();
	}

	public void initDeclarationCollection()
	{
	}

	public void initTerminaisonCollection()
	{
	}

	public void initExecProcGlobale(String nom)
	{
	}

	// static: the generated collection calls these from its own static methods
	public static void finDeclarationCollection()
	{
	}

	public static void finTerminaisonCollection()
	{
	}

	public static void finExecProcGlobale()
	{
	}
}
