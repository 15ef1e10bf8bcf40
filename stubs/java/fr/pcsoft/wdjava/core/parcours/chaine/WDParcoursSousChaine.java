// Stand-in for the absent fr.pcsoft.wdjava runtime: FOR EACH substring of a text, cut at a separator.
package fr.pcsoft.wdjava.core.parcours.chaine;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

public class WDParcoursSousChaine
{
	public static IWDParcours pourTout(WDObjet variable, Object indice, Object compteur, WDObjet source, String separateur, int option)
	{
		String texte = source.getString();
		return new IWDParcours() {
			private int debut = 0;

			public boolean testParcours()
			{
				// nothing past the last separator (nor in an empty text)
				if (debut >= texte.length()) return false;
				int fin = texte.indexOf(separateur, debut);
				if (fin < 0) fin = texte.length();
				variable.setValeur(texte.substring(debut, fin));
				debut = fin + separateur.length();
				return true;
			}

			public WDObjet getVariableParcours()
			{
				return variable;
			}

			public void finParcours()
			{
			}
		};
	}
}
