// Stand-in for the absent fr.pcsoft.wdjava runtime: a label, shown as a TextView; its caption is its value.
package fr.pcsoft.wdjava.ui.champs.libelle;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDLibelle extends WDChamp
{
	@Override
	public void setLibelle(String libelle)
	{
		setValeur(libelle);
	}

	@Override
	public String getLibelle()
	{
		return getString();
	}
}
