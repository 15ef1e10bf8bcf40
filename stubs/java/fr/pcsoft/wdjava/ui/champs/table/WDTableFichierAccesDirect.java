// Stand-in for the absent fr.pcsoft.wdjava runtime: a table browsing a data file or a query (filled on tableAffiche,
// and, for a data file, when its window opens).
package fr.pcsoft.wdjava.ui.champs.table;

public class WDTableFichierAccesDirect extends WDTable
{
}
