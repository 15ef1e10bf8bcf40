// Stand-in for the absent fr.pcsoft.wdjava runtime: the Android activity of a window. It only shows the window
// (already initialised by WDAPIFenetre.ouvreFille): its title, and its controls' views in a vertical layout.
// Back closes the window; a window closed before its activity shows finishes the activity at once.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDActivite extends Activity
{
	private WDFenetre m_fenetre;

	protected WDFenetre getFenetre()
	{
		return null;
	}

	/** The window this activity shows. */
	public WDFenetre getFenetreAffichee()
	{
		return m_fenetre;
	}

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		if (WDProjet.getContexteApplication() == null) WDProjet.setContexteApplication(this);
		m_fenetre = getFenetre();
		if (m_fenetre == null || !m_fenetre.isOuverte()) {
			finish();
			return;
		}
		m_fenetre.setActivite(this);
		setTitle(m_fenetre.getTitre());
		setContentView(m_fenetre.creerVue(this));
	}

	@Override
	public void onBackPressed()
	{
		if (m_fenetre != null && m_fenetre.isOuverte()) WDAPIFenetre.ferme(m_fenetre);
		else super.onBackPressed();
	}

	@Override
	protected void onDestroy()
	{
		if (m_fenetre != null && m_fenetre.getActivite() == this) m_fenetre.setActivite(null);
		super.onDestroy();
	}
}
