// Stand-in for the absent fr.pcsoft.wdjava runtime: FOR EACH row of a table or looping zone; each row in turn
// is the current row its columns / controls / attributes read and write.
package fr.pcsoft.wdjava.core.parcours.champ;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChampLignes;

public class WDParcoursChamp
{
	public static IWDParcours pourTout(WDObjet champ, int option)
	{
		WDChampLignes l = (WDChampLignes) champ;
		int avant = l.getLigneParcourue();
		WDEntier4 indice = new WDEntier4();
		return new IWDParcours() {
			private int i = 0;

			public boolean testParcours()
			{
				if (i >= l.getNbLignes()) return false;
				l.setLigneCourante(++i);
				indice.setValeur(i);
				return true;
			}

			public WDObjet getVariableParcours()
			{
				return indice;
			}

			public void finParcours()
			{
				l.setLigneCourante(avant);
			}
		};
	}
}
