// Stand-in for the absent fr.pcsoft.wdjava runtime: a looping zone browsing a data file or a query.
package fr.pcsoft.wdjava.ui.champs.zr;

public class WDZoneRepeteeFichierAccesDirect extends WDZoneRepetee
{
}
