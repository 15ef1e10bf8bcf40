// Stand-in for the absent fr.pcsoft.wdjava runtime: the description of a query of the project (its name,
// its SQL text, its tree). The stand-in runs the SQL text (see database.hf.requete.b); the tree that
// initArbre builds from the member types below is accepted and not kept.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public abstract class WDDescRequeteWDR
{
	public String getNomLogique()
	{
		return "";
	}

	public String getCodeSQLOriginal()
	{
		return "";
	}

	public String getNomFichierWDR()
	{
		return "";
	}

	public int getIdWDR()
	{
		return 0;
	}

	public String getNomFichier(int index)
	{
		return null;
	}

	public String getAliasFichier(int index)
	{
		return null;
	}

	public Requete initArbre() throws WDInvalidSQLException
	{
		return null;
	}

	// ---- the nodes of the query tree ----

	public static class Requete
	{
		public Requete(int type)
		{
		}

		public void ajouterClause(Object clause)
		{
		}
	}

	public static class Select
	{
		public void setType(int type)
		{
		}

		public void ajouterElement(Object element)
		{
		}
	}

	public static class From
	{
		public void ajouterElement(Fichier fichier)
		{
		}
	}

	public static class Where
	{
		public void ajouterElement(Expression expression)
		{
		}
	}

	public static class OrderBy
	{
		public void ajouterElement(Rubrique rubrique)
		{
		}
	}

	public static class Fichier
	{
		public void setNom(String nom)
		{
		}

		public void setAlias(String alias)
		{
		}
	}

	public static class Rubrique
	{
		public void setNom(String nom)
		{
		}

		public void setAlias(String alias)
		{
		}

		public void setNomFichier(String nom)
		{
		}

		public void setAliasFichier(String alias)
		{
		}

		public void ajouterOption(EWDOptionRequete option, String valeur)
		{
		}
	}

	public static class Expression
	{
		public Expression(int type, String operateur, String texte)
		{
		}

		public void ajouterElement(Object element)
		{
		}

		public void ajouterOption(EWDOptionRequete option, String valeur)
		{
		}

		public void setAlias(String alias)
		{
		}
	}

	public static class Literal
	{
		public void setTypeWL(int type)
		{
		}

		public void setValeur(String valeur)
		{
		}
	}

	public static class Parametre
	{
		public void setNom(String nom)
		{
		}
	}
}
