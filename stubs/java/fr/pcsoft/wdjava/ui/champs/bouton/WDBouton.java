// Stand-in for the absent fr.pcsoft.wdjava runtime: a button, shown as an Android Button; a click on the view
// runs clicSurBoutonGauche with the call context set to the button's window.
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDBouton extends WDChamp
{
	@Override
	public String getTexteAffiche()
	{
		return getLibelle();
	}

	@Override
	public View creerVue(Context contexte)
	{
		Button b = new Button(contexte);
		b.setOnClickListener(v -> declencher(this::clicSurBoutonGauche));
		return attacherVue(b);
	}
}
