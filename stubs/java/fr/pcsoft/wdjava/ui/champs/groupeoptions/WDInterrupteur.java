// Stand-in for the absent fr.pcsoft.wdjava runtime: a switch; its value is a number (1: its option checked).
// Shown as a CheckBox captioned by its first option; the user's change sets the value and runs modification.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDInterrupteur extends WDChamp
{
	private final List<WDCaseACocher> m_options = new ArrayList<>();

	public WDInterrupteur()
	{
		valeur = 0L;
	}

	/** Adds an option (and initialises it: nothing else does). */
	public void ajouterOption(WDCaseACocher option)
	{
		option.initialiserObjet();
		option.setConteneur(this);
		m_options.add(option);
	}

	public void positionnerOptions()
	{
	}

	@Override
	protected boolean isNumerique()
	{
		return true;
	}

	/** Its caption, else its first option's. */
	@Override
	public String getLibelle()
	{
		String l = super.getLibelle();
		return l.isEmpty() && !m_options.isEmpty() ? m_options.get(0).getLibelle() : l;
	}

	@Override
	public String getTexteAffiche()
	{
		return getBoolean() ? "1 (coché)" : "0";
	}

	@Override
	public View creerVue(Context contexte)
	{
		CheckBox c = new CheckBox(contexte);
		c.setOnCheckedChangeListener((b, coche) -> {
			if (isMajVueEnCours()) return;
			setValeur(coche ? 1 : 0);
			declencher(this::modification);
		});
		return attacherVue(c);
	}

	@Override
	protected void rafraichirVue(View v)
	{
		CheckBox c = (CheckBox) v;
		c.setText(getLibelle());
		c.setChecked(getBoolean());
	}
}
