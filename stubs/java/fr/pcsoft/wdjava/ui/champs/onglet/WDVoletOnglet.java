// Stand-in for the absent fr.pcsoft.wdjava runtime: one pane of a tab control and the controls on it.
package fr.pcsoft.wdjava.ui.champs.onglet;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDVoletOnglet extends WDChamp
{
	private final List<WDChamp> m_fils = new ArrayList<>();

	public void setOnglet(WDOnglet onglet)
	{
		setConteneur(onglet);
	}

	public void ajouterFils(String nom, WDChamp champ)
	{
		if (champ.getNom().isEmpty()) champ.setNom(nom);
		if (champ.getConteneur() == null) champ.setConteneur(this);
		m_fils.add(champ);
	}

	/** A pane shows when it is its tab control's current pane. */
	@Override
	public boolean isVisible()
	{
		WDChamp o = getConteneur();
		if (o instanceof WDOnglet && ((WDOnglet) o).getNumero(this) != ((WDOnglet) o).getInt()) return false;
		return super.isVisible();
	}

	@Override
	public List<WDChamp> getEnfants()
	{
		return new ArrayList<>(m_fils);
	}

	@Override
	public View creerVue(Context contexte)
	{
		return attacherVue(vueEnfants(contexte));
	}

	@Override
	protected void rafraichirVue(View v)
	{
	}

	@Override
	public void decrire(StringBuilder sb, String retrait)
	{
		sb.append(retrait).append("volet « ").append(getLibelle()).append(" »").append(isVisible() ? " (affiché)" : "").append('\n');
		for (WDChamp c : m_fils) c.decrire(sb, retrait + "  ");
	}
}
