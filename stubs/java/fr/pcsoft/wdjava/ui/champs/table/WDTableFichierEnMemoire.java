// Stand-in for the absent fr.pcsoft.wdjava runtime: a table filled in memory from a data file or a query.
package fr.pcsoft.wdjava.ui.champs.table;

public class WDTableFichierEnMemoire extends WDTable
{
}
