// Stand-in for the absent fr.pcsoft.wdjava runtime: an image control; its value is the image's path, and it
// shows as a blank ImageView (missing art is a blank placeholder).
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampImage extends WDChamp
{
	@Override
	public View creerVue(Context contexte)
	{
		return attacherVue(new ImageView(contexte));
	}

	@Override
	protected void rafraichirVue(View v)
	{
		v.setContentDescription(getString());
	}
}
