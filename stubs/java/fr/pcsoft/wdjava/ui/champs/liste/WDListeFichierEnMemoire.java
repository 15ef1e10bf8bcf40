// Stand-in for the absent fr.pcsoft.wdjava runtime: a list filled from a data file (setSourceRemplissage).
package fr.pcsoft.wdjava.ui.champs.liste;

public class WDListeFichierEnMemoire extends WDListe
{
}
