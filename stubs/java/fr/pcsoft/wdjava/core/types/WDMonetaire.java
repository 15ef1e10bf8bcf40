// Stand-in for the absent fr.pcsoft.wdjava runtime: a currency variable (6 decimals).
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;
import java.math.RoundingMode;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDMonetaire extends WDObjet
{
	public WDMonetaire()
	{
		valeur = BigDecimal.ZERO;
	}

	@Override
	protected Object convertir(Object v)
	{
		return nombreOuZero(v).setScale(6, RoundingMode.HALF_UP);
	}
}
