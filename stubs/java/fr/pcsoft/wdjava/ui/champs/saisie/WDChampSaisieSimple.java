// Stand-in for the absent fr.pcsoft.wdjava runtime: an edit field, shown as an EditText (its caption as hint).
// A numeric or currency field holds a number; what the user types becomes the value, except in a display-only field
// (state 1), which shows its value again.
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampSaisieSimple extends WDChamp
{
	@Override
	public View creerVue(Context contexte)
	{
		EditText e = new EditText(contexte);
		e.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int a, int b, int c) { }
			public void onTextChanged(CharSequence s, int a, int b, int c) { }

			public void afterTextChanged(Editable s)
			{
				if (isMajVueEnCours()) return;
				if (getProp(EWDPropriete.PROP_ETAT).getInt() == 1) majVue();
				else valeur = convertirValeur(s.toString());
			}
		});
		return attacherVue(e);
	}

	@Override
	protected void rafraichirVue(View v)
	{
		EditText e = (EditText) v;
		e.setHint(getLibelle());
		if (!e.getText().toString().equals(getString())) e.setText(getString());
	}
}
