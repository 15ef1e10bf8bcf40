// Stand-in for the absent fr.pcsoft.wdjava runtime: a gauge; its value is a number, shown as text.
package fr.pcsoft.wdjava.ui.champs.jauge;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDJauge extends WDChamp
{
	public WDJauge()
	{
		valeur = 0L;
	}

	@Override
	protected boolean isNumerique()
	{
		return true;
	}
}
