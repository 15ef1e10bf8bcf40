// Stand-in for the absent fr.pcsoft.wdjava runtime: an internal window, loaded into a host window with
// chargerDans(host): creerChamps, initialiserObjet, declarerGlobale; it then shows inside the host and
// WDContexte.getFenetreInterne finds it there by name.
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.content.Context;
import android.view.View;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDFenetreInterne extends WDFenetre
{
	private boolean m_chargee;

	public WDFenetreInterne getWDFenetreInterneThis()
	{
		return this;
	}

	/** Loads this internal window into a host window (Fen_Demarrage's sliding menu). */
	public void chargerDans(WDFenetre hote, WDObjet... parametres)
	{
		setFenetre(hote);
		WDContexte.executer(this, null, () -> {
			creerChamps();
			initialiserObjet();
			declarerGlobale(parametres);
		});
		m_chargee = true;
		hote.ajouter(getNom(), this);
	}

	@Override
	public boolean isOuverte()
	{
		return m_chargee || super.isOuverte();
	}

	@Override
	public View creerVue(Context contexte)
	{
		return attacherVue(vueEnfants(contexte));
	}

	@Override
	public void decrire(StringBuilder sb, String retrait)
	{
		sb.append(retrait).append(getNom()).append(" [WDFenetreInterne]\n");
		for (WDChamp c : getEnfants()) c.decrire(sb, retrait + "  ");
	}
}
