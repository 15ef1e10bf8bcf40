// Stand-in for the absent fr.pcsoft.wdjava runtime: a looping zone filled in memory from a data file or a query.
package fr.pcsoft.wdjava.ui.champs.zr;

public class WDZoneRepeteeFichierEnMemoire extends WDZoneRepetee
{
}
