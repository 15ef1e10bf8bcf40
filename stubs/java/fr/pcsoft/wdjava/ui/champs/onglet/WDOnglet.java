// Stand-in for the absent fr.pcsoft.wdjava runtime: a tab control; its value is the shown pane's number.
// Shown as a row of buttons (one per pane, switching to it) above the panes, only the current one visible.
package fr.pcsoft.wdjava.ui.champs.onglet;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDOnglet extends WDChamp
{
	private final List<WDVoletOnglet> m_volets = new ArrayList<>();

	public WDOnglet()
	{
		valeur = 1L;
	}

	public WDOnglet getWDOngletThis()
	{
		return this;
	}

	public void ajouterVolet(WDVoletOnglet volet)
	{
		volet.setConteneur(this);
		m_volets.add(volet);
	}

	@Override
	protected boolean isNumerique()
	{
		return true;
	}

	/** The pane's number (1 for the first), 0 when it is not one of this control's. */
	int getNumero(WDVoletOnglet volet)
	{
		return m_volets.indexOf(volet) + 1;
	}

	@Override
	public List<WDChamp> getEnfants()
	{
		return new ArrayList<>(m_volets);
	}

	@Override
	public View creerVue(Context contexte)
	{
		LinearLayout l = new LinearLayout(contexte);
		l.setOrientation(LinearLayout.VERTICAL);
		LinearLayout boutons = new LinearLayout(contexte);
		l.addView(boutons);
		for (int i = 0; i < m_volets.size(); i++) {
			final int n = i + 1;
			Button b = new Button(contexte);
			b.setText(m_volets.get(i).getLibelle());
			b.setTag(getNom() + "#" + n);
			b.setOnClickListener(v -> setValeur(n));
			boutons.addView(b);
			l.addView(m_volets.get(i).creerVue(contexte));
		}
		return attacherVue(l);
	}

	@Override
	protected void rafraichirVue(View v)
	{
		for (WDVoletOnglet volet : m_volets) volet.majVue();
	}
}
