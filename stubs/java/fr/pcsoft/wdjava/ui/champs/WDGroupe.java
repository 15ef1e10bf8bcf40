// Stand-in for the absent fr.pcsoft.wdjava runtime: a group of controls (a name only; nothing is shown).
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;

public class WDGroupe extends WDChamp
{
	public void init(String nom)
	{
		setNom(nom);
	}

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
