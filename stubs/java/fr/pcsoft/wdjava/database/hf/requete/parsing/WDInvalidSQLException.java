// Stand-in for the absent fr.pcsoft.wdjava runtime: the error a query description raises when its tree
// cannot be built.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public class WDInvalidSQLException extends Exception
{
}
