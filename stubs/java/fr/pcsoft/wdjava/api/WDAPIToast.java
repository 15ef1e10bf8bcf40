// Stand-in for the absent fr.pcsoft.wdjava runtime: a toast message (an Android Toast; also kept in getToasts).
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;

public class WDAPIToast
{
	private static final List<String> ms_toasts = new ArrayList<>();

	public static void toastAffiche(Object message)
	{
		String m = WDObjet.chaine(message);
		ms_toasts.add(m);
		Context c = WDProjet.getContexteApplication();
		if (c != null) Toast.makeText(c, m, Toast.LENGTH_SHORT).show();
	}

	/** The toasts shown so far (internal helper for tests). */
	public static List<String> getToasts()
	{
		return new ArrayList<>(ms_toasts);
	}

	public static void reinitialiser()
	{
		ms_toasts.clear();
	}
}
