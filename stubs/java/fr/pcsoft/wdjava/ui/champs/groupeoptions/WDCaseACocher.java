// Stand-in for the absent fr.pcsoft.wdjava runtime: one option of a switch (its caption; the switch shows it).
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDCaseACocher extends WDChamp
{
	@Override
	public View creerVue(Context contexte)
	{
		return null;
	}
}
