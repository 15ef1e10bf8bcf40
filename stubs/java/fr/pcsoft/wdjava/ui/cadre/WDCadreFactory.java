// Stand-in for the absent fr.pcsoft.wdjava runtime: control frames (borders); accepted, nothing is drawn.
package fr.pcsoft.wdjava.ui.cadre;

public class WDCadreFactory
{
	public static Object creerCadre_GEN(Object... parametres)
	{
		return null;
	}
}
