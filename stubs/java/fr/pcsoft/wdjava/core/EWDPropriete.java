// Stand-in for the absent fr.pcsoft.wdjava runtime: the properties the code reads and writes.
package fr.pcsoft.wdjava.core;

public enum EWDPropriete
{
	PROP_COULEURFOND, PROP_ETAT, PROP_HEURE, PROP_JOUR, PROP_LIBELLE, PROP_MASQUEAFFICHAGE, PROP_MASQUESAISIE,
	PROP_MINUTE, PROP_NOM, PROP_VALEUR, PROP_VALEURAFFICHEE, PROP_VALEURMEMORISEE, PROP_VALEURRENVOYEE, PROP_VISIBLE
}
