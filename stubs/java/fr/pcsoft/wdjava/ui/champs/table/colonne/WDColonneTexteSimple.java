// Stand-in for the absent fr.pcsoft.wdjava runtime: a table column; its value is its cell in the table's current
// row (numeric columns hold numbers); its title heads the column.
package fr.pcsoft.wdjava.ui.champs.table.colonne;

import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDColonneTexteSimple extends WDChamp
{
	protected void initChampAssocie()
	{
	}

	@Override
	public View creerVue(Context contexte)
	{
		return null;
	}
}
