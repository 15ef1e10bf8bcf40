// Stand-in for the absent fr.pcsoft.wdjava runtime: a looping zone: its controls (ajouterChamp) and attributes
// (ajouterAttributZR) are the cells of each row; a row added by code takes its values in attribute order. Its
// value is the selected row's stored item when it is bound to a source with one, else the row's number.
package fr.pcsoft.wdjava.ui.champs.zr;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDChampLignes;

public class WDZoneRepetee extends WDChampLignes
{
	public void ajouterAttributZR(WDAttributZR attribut)
	{
		ajouterSousChamp(attribut.getNom(), attribut);
	}

	public void ajouterChamp(String nom, WDChamp champ)
	{
		ajouterSousChamp(nom, champ);
	}

	public void creerAttributAuto()
	{
	}

	protected boolean isModeMultiColonne()
	{
		return false;
	}

	@Override
	protected List<String> getClesAjout()
	{
		List<String> cles = new ArrayList<>();
		for (WDChamp c : getSousChamps()) if (c.isAttribut() && !cles.contains(c.getCle())) cles.add(c.getCle());
		return cles.isEmpty() ? super.getClesAjout() : cles;
	}

	@Override
	public Object getValeur()
	{
		return isMemorise() ? getValeurMemorisee() : super.getValeur();
	}

	@Override
	public void setValeur(Object v)
	{
		if (isMemorise()) selectionner(chercher(MEMORISE, v));
		else super.setValeur(v);
	}

	/** Row i (zone[i]); row[name] is that control's cell in the row. */
	public Ligne get(WDObjet indice)
	{
		return new Ligne(nombreOuZero(indice).intValue());
	}

	public class Ligne extends WDObjet
	{
		private final int m_indice;

		Ligne(int indice)
		{
			m_indice = indice;
		}

		@Override
		public Object getValeur()
		{
			return (long) m_indice;
		}

		public WDObjet get(String nomChamp)
		{
			final String cle = nomChamp.toLowerCase();
			return new WDObjet() {
				@Override
				public Object getValeur()
				{
					return getValeurLigne(m_indice, cle);
				}

				@Override
				public void setValeur(Object v)
				{
					setValeurLigne(m_indice, cle, v);
				}

				@Override
				public void setProp(EWDPropriete p, Object v)
				{
					if (p == EWDPropriete.PROP_VALEUR) setValeur(v);
				}
			};
		}
	}
}
