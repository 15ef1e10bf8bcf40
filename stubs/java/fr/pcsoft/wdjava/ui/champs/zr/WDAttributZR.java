// Stand-in for the absent fr.pcsoft.wdjava runtime: an attribute of a looping zone: a value of each row, the
// same cell as its associated control's value (setChampAssocie with PROP_VALEUR) or a cell of its own.
package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDChampLignes;

public class WDAttributZR extends WDChamp
{
	private WDChamp m_champAssocie;
	private EWDPropriete m_propriete = EWDPropriete.PROP_VALEUR;

	public void setChampAssocie(WDChamp champ) { m_champAssocie = champ; }
	public void setProprieteAssocie(EWDPropriete p) { m_propriete = p; }

	@Override
	public boolean isAttribut()
	{
		return true;
	}

	@Override
	public String getCle()
	{
		if (m_champAssocie != null && m_propriete == EWDPropriete.PROP_VALEUR) return m_champAssocie.getCle();
		return super.getCle();
	}

	@Override
	protected Object convertir(Object v)
	{
		return m_champAssocie != null ? m_champAssocie.convertirValeur(v) : v;
	}

	/** The attribute's value in row i (attribute[i]). */
	public WDObjet get(WDObjet indice)
	{
		WDChamp c = getConteneur();
		int i = nombreOuZero(indice).intValue();
		return de(c instanceof WDChampLignes ? ((WDChampLignes) c).getValeurLigne(i, getCle()) : null);
	}

	@Override
	public View creerVue(Context contexte)
	{
		return null;
	}
}
