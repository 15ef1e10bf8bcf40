// Stand-in for the absent fr.pcsoft.wdjava runtime: a list: elements (text, and a stored value after gLien);
// its value is the selected element's number (-1: none).
package fr.pcsoft.wdjava.ui.champs.liste;

import fr.pcsoft.wdjava.ui.champs.WDChampLignes;

public class WDListe extends WDChampLignes
{
}
