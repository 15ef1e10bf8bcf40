// Stand-in for the absent fr.pcsoft.wdjava runtime: the options a query tree node carries (sort, LIKE
// form, IN form...). The stand-in runs the query's SQL text, so these are accepted and not used.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public enum EWDOptionRequete
{
	INDEX_RUB, TRI, SELECT, NOT_IN, NB_EXPRESSIONS_IN,
	LIKE_CASE_SENSITIVE, LIKE_COMMENCE_PAR, LIKE_CONTIENT, LIKE_FINI_PAR, NOT_LIKE, LIKE_CARACT_ECHAP
}
