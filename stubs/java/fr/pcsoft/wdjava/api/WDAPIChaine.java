// Stand-in for the absent fr.pcsoft.wdjava runtime: the string functions the code calls
// (positions are 1-based).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIChaine
{
	/** The folder path with a closing separator. */
	public static WDObjet completeRep(String rep)
	{
		return new WDChaineU(rep.endsWith("\\") || rep.endsWith("/") ? rep : rep + "\\");
	}

	public static WDObjet contient(Object texte, Object cherche)
	{
		return new WDBooleen(WDObjet.chaine(texte).contains(WDObjet.chaine(cherche)));
	}

	/** The n-th piece of the text cut at the separator, or "" past the last one. */
	public static WDObjet extraitChaine(Object texte, int n, Object separateur)
	{
		String[] morceaux = WDObjet.chaine(texte).split(java.util.regex.Pattern.quote(WDObjet.chaine(separateur)), -1);
		return new WDChaineU(n >= 1 && n <= morceaux.length ? morceaux[n - 1] : "");
	}

	public static WDObjet extraitChaine(Object texte, int n, Object separateur, int sens)
	{
		return extraitChaine(texte, n, separateur);
	}

	public static WDObjet gauche(Object texte, int n)
	{
		String s = WDObjet.chaine(texte);
		return new WDChaineU(s.substring(0, Math.max(0, Math.min(n, s.length()))));
	}

	public static WDObjet sansEspace(Object texte)
	{
		return new WDChaineU(WDObjet.chaine(texte).trim());
	}

	public static WDObjet taille(Object texte)
	{
		return new WDEntier4(WDObjet.chaine(texte).length());
	}

	private static final java.util.regex.Pattern NOMBRE = java.util.regex.Pattern.compile("^\\s*[-+]?\\d*([.,]\\d+)?");

	/** The number the text starts with (0 when none). */
	public static WDObjet val(Object texte)
	{
		java.util.regex.Matcher m = NOMBRE.matcher(WDObjet.chaine(texte));
		m.find();
		return WDObjet.de(WDObjet.nombreOuZero(m.group()));
	}
}
