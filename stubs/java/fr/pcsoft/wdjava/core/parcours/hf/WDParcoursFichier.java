// Stand-in for the absent fr.pcsoft.wdjava runtime: FOR EACH record of a data file (all of them, or those
// whose key item equals a value, in key order) or each row of a query's result; each in turn becomes the
// current record. The records are read when the loop starts.
package fr.pcsoft.wdjava.core.parcours.hf;

import java.sql.SQLException;
import java.util.List;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

public class WDParcoursFichier
{
	public static IWDParcours pourTout(WDObjet source, WDObjet cle, boolean option)
	{
		return pourTout(source, cle, null, 0, option);
	}

	public static IWDParcours pourTout(WDObjet source, WDObjet cle, Object valeur, int sens, boolean option)
	{
		WDFichierHF fichier = (WDFichierHF) source;
		List<Object[]> lignes;
		try {
			lignes = fichier.lignes(cle == null ? null : cle.getString(), valeur, false);
		} catch (SQLException e) {
			throw WDAPIHF.erreur(e);
		}
		return new IWDParcours() {
			private int i = 0;

			public boolean testParcours()
			{
				if (i >= lignes.size()) {
					fichier.setTrouve(false);
					return false;
				}
				fichier.charger(lignes.get(i++));
				return true;
			}

			public WDObjet getVariableParcours()
			{
				return fichier;
			}

			public void finParcours()
			{
			}
		};
	}
}
