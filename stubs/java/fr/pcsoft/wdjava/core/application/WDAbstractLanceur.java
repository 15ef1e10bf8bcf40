// Stand-in for the absent fr.pcsoft.wdjava runtime: the start. The manifest's launcher activity creates the
// project (getClasseProjet), runs its initialisation and opens the first window, named by the activity's
// meta-data META_PREMIERE_FENETRE; the window's own activity then shows it, and the launcher finishes.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDAbstractLanceur extends Activity
{
	/** Meta-data of the launcher activity naming the first window. */
	public static final String META_PREMIERE_FENETRE = "fr.pcsoft.wdjava.PREMIERE_FENETRE";

	public abstract Class<? extends WDProjet> getClasseProjet();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		WDProjet projet = WDProjet.lancer(getClasseProjet(), this);
		String nom = getPremiereFenetre();
		WDFenetre fenetre = nom == null ? null : projet.getFenetre(nom);
		if (fenetre == null) throw new IllegalStateException("first window not found: " + nom);
		WDAPIFenetre.ouvreFille(fenetre);
		finish();
	}

	private String getPremiereFenetre()
	{
		try {
			ActivityInfo info = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
			return info.metaData == null ? null : info.metaData.getString(META_PREMIERE_FENETRE);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
