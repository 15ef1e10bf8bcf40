// Stand-in for the absent fr.pcsoft.wdjava runtime: a FOR EACH loop (over records, substrings or rows).
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDParcours
{
	/** Moves to the next element; false once there is none. */
	boolean testParcours();

	/** The loop variable, holding the current element. */
	WDObjet getVariableParcours();

	void finParcours();
}
