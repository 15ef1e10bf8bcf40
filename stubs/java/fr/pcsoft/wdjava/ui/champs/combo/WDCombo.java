// Stand-in for the absent fr.pcsoft.wdjava runtime: a combo: elements (text, and a stored value after gLien),
// the first added selected; its value is the selected element's number; combo[i] is an element.
package fr.pcsoft.wdjava.ui.champs.combo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChampLignes;

public class WDCombo extends WDChampLignes
{
	public WDObjet get(WDObjet indice)
	{
		return getElement(indice);
	}

	@Override
	public int ajouterElement(String texte)
	{
		int n = super.ajouterElement(texte);
		if (getSelection() == 0) selectionner(1);
		return n;
	}
}
