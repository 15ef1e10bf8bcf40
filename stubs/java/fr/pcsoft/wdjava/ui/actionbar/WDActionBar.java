// Stand-in for the absent fr.pcsoft.wdjava runtime: a window's action bar (its settings are accepted; the
// activity's own title bar shows the window's title).
package fr.pcsoft.wdjava.ui.actionbar;

import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDActionBar extends WDChamp
{
	@Override
	public View creerVue(Context contexte)
	{
		return null;
	}

	@Override
	public void decrire(StringBuilder sb, String retrait)
	{
	}
}
