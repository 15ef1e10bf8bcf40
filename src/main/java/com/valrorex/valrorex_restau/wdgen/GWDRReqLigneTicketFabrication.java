/*
 * Describes one parameterised query that returns ticket lines together with their ticket, person
 * and printer data, sorted by Niveau and then by IDLigneTicket. The class gives the query library
 * everything it needs about that query: file names and aliases by index, the SQL text, the
 * resource name and id, a logical name, and a parse tree built by initArbre. The tree in initArbre
 * mirrors getCodeSQLOriginal clause by clause. The file indices used by the two lookup methods
 * follow the FROM order, so the text, the tree and the lookups must all be changed together.
 */
package com.valrorex.valrorex_restau.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Each method below is an override answering a question from WDDescRequeteWDR about this query. No
 * instance state is kept, so every call recomputes its answer.
 */
public class GWDRReqLigneTicketFabrication extends WDDescRequeteWDR {

public String getAliasFichier(int p_nFichier)
{
	// Indices 0 to 4 follow the order in which initArbre adds the files to FROM. Any other index,
	// such as 5 or -1, falls through to the null below.
	switch (p_nFichier)
	{
	case 0: return "IMPRIMANTEFAB" ;
	case 1: return "PRODUIT" ;
	case 2: return "LIGNETICKET" ;
	case 3: return "TICKET" ;
	case 4: return "PERSONNE" ;
	}
	return null ;
}


public String getNomFichier(int p_nFichier)
{
	// Returns the same strings as getAliasFichier because every file is aliased by its own name.
	// If a file ever gets a different alias, only the alias switch and the
	// setAlias/setAliasFichier calls in initArbre change.
	switch (p_nFichier)
	{
	case 0: return "IMPRIMANTEFAB" ;
	case 1: return "PRODUIT" ;
	case 2: return "LIGNETICKET" ;
	case 3: return "TICKET" ;
	case 4: return "PERSONNE" ;
	}
	return null ;
}


public String getCodeSQLOriginal()
{
	// The placeholders are numbered #0 to #5 in the order initArbre creates the matching Parametre
	// objects, from RechNumTicket to RechListeIdLigne. An edit made only here and not in the tree
	// leaves the text and the parsed query describing different queries.
	return " SELECT  LIGNETICKET.NumTicket AS NumTicket,\t LIGNETICKET.IDLigneTicket AS IDLigneTicket,\t LIGNETICKET.Niveau AS Niveau,\t LIGNETICKET.Reference AS Reference,\t LIGNETICKET.LibProd AS LibProd,\t LIGNETICKET.CuissAccomp AS CuissAccomp,\t LIGNETICKET.Quantite AS Quantite,\t LIGNETICKET.Commentaire AS Commentaire,\t LIGNETICKET.Imprime AS Imprime,\t TICKET.NumTable AS NumTable,\t TICKET.NombreCouverts AS NombreCouverts,\t TICKET.TypeService AS TypeService,\t IMPRIMANTEFAB.NOMIMPRIMANTE AS NOMIMPRIMANTE,\t LIGNETICKET.LieA AS LieA,\t LIGNETICKET.ImgEcrit AS ImgEcrit,\t PERSONNE.NOM AS NOM,\t TICKET.Adresse AS Adresse,\t TICKET.Nom AS Nom_TI,\t TICKET.CodePostal AS CodePostal,\t TICKET.Ville AS Ville,\t TICKET.Code AS Code,\t TICKET.DateHeureEmporterLivrer AS DateHeureEmporterLivrer  FROM  IMPRIMANTEFAB,\t PRODUIT,\t LIGNETICKET,\t TICKET,\t PERSONNE  WHERE   PERSONNE.PECLEUNIK = TICKET.PECLEUNIK AND  TICKET.NumTicket = LIGNETICKET.NumTicket AND  PRODUIT.Reference = LIGNETICKET.Reference AND  IMPRIMANTEFAB.NOMIMPRIMANTE = PRODUIT.NOMIMPRIMANTE  AND  ( LIGNETICKET.NumTicket = {RechNumTicket#0} AND\tLIGNETICKET.Imprime = {VarDejaImprime#1} AND\tIMPRIMANTEFAB.NOMIMPRIMANTE = {VarNomImprimante#2} AND\tLIGNETICKET.Niveau <= {VarNiveau#3} AND\tLIGNETICKET.Niveau <> 0 AND\tLIGNETICKET.Niveau = {QueNiveau#4} AND\tLIGNETICKET.IDLigneTicket IN ({RechListeIdLigne#5})  )  ORDER BY  Niveau ASC,\t IDLigneTicket ASC";
}


public String getNomFichierWDR()
{
	// Must match the raw resource whose id getIdWDR returns. Android derives the R.raw field name
	// from the file name under res/raw, so renaming that file changes both values.
	return "reqligneticketfabrication";
}


public int getIdWDR()
{
	return com.valrorex.valrorex_restau.R.raw.reqligneticketfabrication ;
}


public String getNomLogique()
{
	// Mixed-case form of the resource name returned by getNomFichierWDR.
	return "ReqLigneTicketFabrication";
}


/**
 * Builds the tree by adding the clauses in SQL order: SELECT, FROM, WHERE, ORDER BY. One local
 * variable per node kind is reused throughout. Each node must therefore be attached to its parent
 * before the variable is reassigned, or the earlier node is lost from the tree.
 */
public fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete initArbre()
	throws fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException
{
	Select m_oSelect ;
	Rubrique m_oRubrique ;
	From m_oFrom ;
	Fichier m_oFichier ;
	Where m_oWhere ;
	OrderBy m_oOrder ;
	Parametre m_oParametre ;
	Literal m_oLiteral ;
	Expression m_oExpArborescence, m_oExp ;
	Expression m_oExpJointures, m_oExpJointures3, m_oExpJointures2 ;
	Expression m_oExpFiltres, m_oExpFiltres6, m_oExpFiltres5, m_oExpFiltres4, m_oExpFiltres3, m_oExpFiltres2 ;
	Requete m_oReq ;

	// Root of the tree; every clause built below is appended to it, and it is the value returned.
	m_oReq = new Requete(1) ;
	

// SELECT
	m_oSelect = new Select() ;
	m_oSelect.setType(1) ;

	// Rubrique NumTicket
	m_oRubrique = new Rubrique() ;
	// For each column, Nom is the column read and Alias is the result column name, while the file
	// name and file alias both name the source file. Adding columns in this order gives them
	// result positions 0 to 21, and the ORDER BY options refer to those positions.
	m_oRubrique.setNom("NumTicket") ;
	m_oRubrique.setAlias("NumTicket") ;
	m_oRubrique.setNomFichier("LIGNETICKET") ;
	m_oRubrique.setAliasFichier("LIGNETICKET") ;
	m_oSelect.ajouterElement(m_oRubrique) ;

	// Rubrique IDLigneTicket
	m_oRubrique = new Rubrique() ;
	m_oRubrique.setNom("IDLigneTicket") ;
	m_oRubrique.setAlias("IDLigneTicket") ;
	m_oRubrique.setNomFichier("LIGNETICKET") ;
	m_oRubrique.setAliasFichier("LIGNETICKET") ;
	m_oSelect.ajouterElement(m_oRubrique) ;

	// Rubrique Niveau
	m_oRubrique = new Rubrique() ;
	m_oRubrique.setNom("Niveau") ;
	m_oRubrique.setAlias("Niveau") ;
	m_oRubrique.setNomFichier("LIGNETICKET") ;
	m_oRubrique.setAliasFichier("LIGNETICKET") ;
	m_oSelect.ajouterElement(m_oRubrique) ;

	// Rubrique Reference
	m_oRubrique = new Rubrique() ;
	m_oRubrique.setNom("Reference") ;
	m_oRubrique.setAlias("Reference") ;
	m_oRubrique.setNomFichier("LIGNETICKET") ;
	m_oRubrique.setAliasFichier("LIGNETICKET") ;
	m_oSelect.ajouterElement(m_oRubrique) ;

	// Rubrique LibProd
	m_oRubrique = new Rubrique() ;
	m_oRubrique.setNom("LibProd") ;
	m_oRubrique.setAlias("LibProd") ;
	m_oRubrique.setNomFichier("LIGNETICKET") ;
	m_oRubrique.setAliasFichier("LIGNETICKET") ;
	m_oSelect.ajouterElement(m_oRubrique) ;

	// Rubrique CuissAccomp
	m_oRubrique = new Rubrique() ;
	m_oRubrique.setNom("CuissAccomp") ;
	m_oRubrique.setAlias("CuissAccomp") ;
	m_oRubrique.setNomFichier("LIGNETICKET") ;
	m_oRubrique.setAliasFichier("LIGNETICKET") ;
	m_oSelect.ajouterElement(m_oRubrique) ;

	// Rubrique Quantite
	m_oRubrique = new Rubrique() ;
	m_oRubrique.setNom("Quantite") ;
	m_oRubrique.setAlias("Quantite") ;
	m_oRubrique.setNomFichier("LIGNETICKET") ;
	m_oRubrique.setAliasFichier("LIGNETICKET") ;
	m_oSelect.ajouterElement(m_oRubrique) ;

	// Rubrique Commentaire
	m_oRubrique = new Rubrique() ;
	m_oRubrique.setNom("Commentaire") ;
	m_oRubrique.setAlias("Commentaire") ;
	m_oRubrique.setNomFichier("LIGNETICKET") ;
	m_oRubrique.setAliasFichier("LIGNETICKET") ;
	m_oSelect.ajouterElement(m_oRubrique) ;

	// Rubrique Imprime
	m_oRubrique = new Rubrique() ;
	m_oRubrique.setNom("Imprime") ;
	m_oRubrique.setAlias("Imprime") ;
	m_oRubrique.setNomFichier("LIGNETICKET") ;
	m_oRubrique.setAliasFichier("LIGNETICKET") ;
	m_oSelect.ajouterElement(m_oRubrique) ;

	// Rubrique NumTable
	m_oRubrique = new Rubrique() ;
	m_oRubrique.setNom("NumTable") ;
	m_oRubrique.setAlias("NumTable") ;
	m_oRubrique.setNomFichier("TICKET") ;
	m_oRubrique.setAliasFichier("TICKET") ;
	m_oSelect.ajouterElement(m_oRubrique) ;

	// Rubrique NombreCouverts
	m_oRubrique = new Rubrique() ;
	m_oRubrique.setNom("NombreCouverts") ;
	m_oRubrique.setAlias("NombreCouverts") ;
	m_oRubrique.setNomFichier("TICKET") ;
	m_oRubrique.setAliasFichier("TICKET") ;
	m_oSelect.ajouterElement(m_oRubrique) ;

	// Rubrique TypeService
	m_oRubrique = new Rubrique() ;
	m_oRubrique.setNom("TypeService") ;
	m_oRubrique.setAlias("TypeService") ;
	m_oRubrique.setNomFichier("TICKET") ;
	m_oRubrique.setAliasFichier("TICKET") ;
	m_oSelect.ajouterElement(m_oRubrique) ;

	// Rubrique NOMIMPRIMANTE
	m_oRubrique = new Rubrique() ;
	m_oRubrique.setNom("NOMIMPRIMANTE") ;
	m_oRubrique.setAlias("NOMIMPRIMANTE") ;
	m_oRubrique.setNomFichier("IMPRIMANTEFAB") ;
	m_oRubrique.setAliasFichier("IMPRIMANTEFAB") ;
	m_oSelect.ajouterElement(m_oRubrique) ;

	// Rubrique LieA
	m_oRubrique = new Rubrique() ;
	m_oRubrique.setNom("LieA") ;
	m_oRubrique.setAlias("LieA") ;
	m_oRubrique.setNomFichier("LIGNETICKET") ;
	m_oRubrique.setAliasFichier("LIGNETICKET") ;
	m_oSelect.ajouterElement(m_oRubrique) ;

	// Rubrique ImgEcrit
	m_oRubrique = new Rubrique() ;
	m_oRubrique.setNom("ImgEcrit") ;
	m_oRubrique.setAlias("ImgEcrit") ;
	m_oRubrique.setNomFichier("LIGNETICKET") ;
	m_oRubrique.setAliasFichier("LIGNETICKET") ;
	m_oSelect.ajouterElement(m_oRubrique) ;

	// Rubrique NOM
	m_oRubrique = new Rubrique() ;
	m_oRubrique.setNom("NOM") ;
	m_oRubrique.setAlias("NOM") ;
	m_oRubrique.setNomFichier("PERSONNE") ;
	m_oRubrique.setAliasFichier("PERSONNE") ;
	m_oSelect.ajouterElement(m_oRubrique) ;

	// Rubrique Adresse
	m_oRubrique = new Rubrique() ;
	m_oRubrique.setNom("Adresse") ;
	m_oRubrique.setAlias("Adresse") ;
	m_oRubrique.setNomFichier("TICKET") ;
	m_oRubrique.setAliasFichier("TICKET") ;
	m_oSelect.ajouterElement(m_oRubrique) ;

	// Rubrique Nom
	m_oRubrique = new Rubrique() ;
	m_oRubrique.setNom("Nom") ;
	// TICKET.Nom is renamed Nom_TI so that its result column stays distinct from PERSONNE's NOM,
	// whose name differs only by letter case.
	m_oRubrique.setAlias("Nom_TI") ;
	m_oRubrique.setNomFichier("TICKET") ;
	m_oRubrique.setAliasFichier("TICKET") ;
	m_oSelect.ajouterElement(m_oRubrique) ;

	// Rubrique CodePostal
	m_oRubrique = new Rubrique() ;
	m_oRubrique.setNom("CodePostal") ;
	m_oRubrique.setAlias("CodePostal") ;
	m_oRubrique.setNomFichier("TICKET") ;
	m_oRubrique.setAliasFichier("TICKET") ;
	m_oSelect.ajouterElement(m_oRubrique) ;

	// Rubrique Ville
	m_oRubrique = new Rubrique() ;
	m_oRubrique.setNom("Ville") ;
	m_oRubrique.setAlias("Ville") ;
	m_oRubrique.setNomFichier("TICKET") ;
	m_oRubrique.setAliasFichier("TICKET") ;
	m_oSelect.ajouterElement(m_oRubrique) ;

	// Rubrique Code
	m_oRubrique = new Rubrique() ;
	m_oRubrique.setNom("Code") ;
	m_oRubrique.setAlias("Code") ;
	m_oRubrique.setNomFichier("TICKET") ;
	m_oRubrique.setAliasFichier("TICKET") ;
	m_oSelect.ajouterElement(m_oRubrique) ;

	// Rubrique DateHeureEmporterLivrer
	m_oRubrique = new Rubrique() ;
	m_oRubrique.setNom("DateHeureEmporterLivrer") ;
	m_oRubrique.setAlias("DateHeureEmporterLivrer") ;
	m_oRubrique.setNomFichier("TICKET") ;
	m_oRubrique.setAliasFichier("TICKET") ;
	m_oSelect.ajouterElement(m_oRubrique) ;

	// The SELECT clause is attached with its 22 columns.
	m_oReq.ajouterClause(m_oSelect) ;

// FROM  IMPRIMANTEFAB, PRODUIT, LIGNETICKET, TICKET, PERSONNE
	m_oFrom = new From() ;

	// FROM IMPRIMANTEFAB
	m_oFichier = new Fichier() ;
	// Files are added in the index order used by getAliasFichier and getNomFichier: IMPRIMANTEFAB
	// 0, PRODUIT 1, LIGNETICKET 2, TICKET 3, PERSONNE 4.
	m_oFichier.setNom("IMPRIMANTEFAB") ;
	m_oFichier.setAlias("IMPRIMANTEFAB") ;
	m_oFrom.ajouterElement(m_oFichier) ;

	// FROM PRODUIT
	m_oFichier = new Fichier() ;
	m_oFichier.setNom("PRODUIT") ;
	m_oFichier.setAlias("PRODUIT") ;
	m_oFrom.ajouterElement(m_oFichier) ;

	// FROM LIGNETICKET
	m_oFichier = new Fichier() ;
	m_oFichier.setNom("LIGNETICKET") ;
	m_oFichier.setAlias("LIGNETICKET") ;
	m_oFrom.ajouterElement(m_oFichier) ;

	// FROM TICKET
	m_oFichier = new Fichier() ;
	m_oFichier.setNom("TICKET") ;
	m_oFichier.setAlias("TICKET") ;
	m_oFrom.ajouterElement(m_oFichier) ;

	// FROM PERSONNE
	m_oFichier = new Fichier() ;
	m_oFichier.setNom("PERSONNE") ;
	m_oFichier.setAlias("PERSONNE") ;
	m_oFrom.ajouterElement(m_oFichier) ;

	// FROM lists the files without join syntax, so the files are linked only by the four
	// equalities in the WHERE tree.
	m_oReq.ajouterClause(m_oFrom) ;

// WHERE : jointures AND ( filtres )
// Chaque AND est un noeud binaire : ((a AND b) AND c) AND d ...
	m_oWhere = new Where() ;

	// The root's left child will hold the four join equalities and its right child the seven
	// filters. The text argument of each Expression is the source text of its own subtree, and
	// here it is the whole WHERE body. Nodes are created from the outermost inwards but filled
	// from the innermost outwards.
	m_oExpArborescence = new Expression(24, "AND", "PERSONNE.PECLEUNIK = TICKET.PECLEUNIK\r\n" + 
	"\tAND\t\tTICKET.NumTicket = LIGNETICKET.NumTicket\r\n" + 
	"\tAND\t\tPRODUIT.Reference = LIGNETICKET.Reference\r\n" + 
	"\tAND\t\tIMPRIMANTEFAB.NOMIMPRIMANTE = PRODUIT.NOMIMPRIMANTE\r\n" + 
	"\tAND\r\n" + 
	"\t(\r\n" + 
	"\t\tLIGNETICKET.NumTicket = {RechNumTicket}\r\n" + 
	"\t\tAND\tLIGNETICKET.Imprime = {VarDejaImprime}\r\n" + 
	"\t\tAND\tIMPRIMANTEFAB.NOMIMPRIMANTE = {VarNomImprimante}\r\n" + 
	"\t\tAND\tLIGNETICKET.Niveau <= {VarNiveau}\r\n" + 
	"\t\tAND\tLIGNETICKET.Niveau <> 0\r\n" + 
	"\t\tAND\tLIGNETICKET.Niveau = {QueNiveau}\r\n" + 
	"\t\tAND\tLIGNETICKET.IDLigneTicket IN ({RechListeIdLigne}) \r\n" + 
	"\t)") ;

	// Jointures (4)
	m_oExpJointures = new Expression(24, "AND", "PERSONNE.PECLEUNIK = TICKET.PECLEUNIK\r\n" + 
	"\tAND\t\tTICKET.NumTicket = LIGNETICKET.NumTicket\r\n" + 
	"\tAND\t\tPRODUIT.Reference = LIGNETICKET.Reference\r\n" + 
	"\tAND\t\tIMPRIMANTEFAB.NOMIMPRIMANTE = PRODUIT.NOMIMPRIMANTE") ;

	// Jointures (3)
	m_oExpJointures3 = new Expression(24, "AND", "PERSONNE.PECLEUNIK = TICKET.PECLEUNIK\r\n" + 
	"\tAND\t\tTICKET.NumTicket = LIGNETICKET.NumTicket\r\n" + 
	"\tAND\t\tPRODUIT.Reference = LIGNETICKET.Reference") ;

	// Jointures (2)
	m_oExpJointures2 = new Expression(24, "AND", "PERSONNE.PECLEUNIK = TICKET.PECLEUNIK\r\n" + 
	"\tAND\t\tTICKET.NumTicket = LIGNETICKET.NumTicket") ;

	// PERSONNE.PECLEUNIK = TICKET.PECLEUNIK
	m_oExp = new Expression(9, "=", "PERSONNE.PECLEUNIK = TICKET.PECLEUNIK") ;

	// PERSONNE.PECLEUNIK
	m_oRubrique = new Rubrique() ;
	// Inside WHERE, Nom carries the table-qualified name while Alias holds the bare column name,
	// unlike the SELECT entries above.
	m_oRubrique.setNom("PERSONNE.PECLEUNIK") ;
	m_oRubrique.setAlias("PECLEUNIK") ;
	m_oRubrique.setNomFichier("PERSONNE") ;
	m_oRubrique.setAliasFichier("PERSONNE") ;
	m_oExp.ajouterElement(m_oRubrique) ;

	// TICKET.PECLEUNIK
	m_oRubrique = new Rubrique() ;
	m_oRubrique.setNom("TICKET.PECLEUNIK") ;
	m_oRubrique.setAlias("PECLEUNIK") ;
	m_oRubrique.setNomFichier("TICKET") ;
	m_oRubrique.setAliasFichier("TICKET") ;
	m_oExp.ajouterElement(m_oRubrique) ;

	// Each comparison gets its left operand first and its right operand second. Jointures2 then
	// receives its two comparisons in text order, so it reads PERSONNE-TICKET AND
	// TICKET-LIGNETICKET.
	m_oExpJointures2.ajouterElement(m_oExp) ;

	// TICKET.NumTicket = LIGNETICKET.NumTicket
	m_oExp = new Expression(9, "=", "TICKET.NumTicket = LIGNETICKET.NumTicket") ;

	// TICKET.NumTicket
	m_oRubrique = new Rubrique() ;
	m_oRubrique.setNom("TICKET.NumTicket") ;
	m_oRubrique.setAlias("NumTicket") ;
	m_oRubrique.setNomFichier("TICKET") ;
	m_oRubrique.setAliasFichier("TICKET") ;
	m_oExp.ajouterElement(m_oRubrique) ;

	// LIGNETICKET.NumTicket
	m_oRubrique = new Rubrique() ;
	m_oRubrique.setNom("LIGNETICKET.NumTicket") ;
	m_oRubrique.setAlias("NumTicket") ;
	m_oRubrique.setNomFichier("LIGNETICKET") ;
	m_oRubrique.setAliasFichier("LIGNETICKET") ;
	m_oExp.ajouterElement(m_oRubrique) ;

	m_oExpJointures2.ajouterElement(m_oExp) ;

	// Jointures2 is added to Jointures3 before Jointures3's own comparison, making the inner pair
	// its left child as in the text. Adding them the other way round would put the pair on the
	// right.
	m_oExpJointures3.ajouterElement(m_oExpJointures2) ;

	// PRODUIT.Reference = LIGNETICKET.Reference
	m_oExp = new Expression(9, "=", "PRODUIT.Reference = LIGNETICKET.Reference") ;

	// PRODUIT.Reference
	m_oRubrique = new Rubrique() ;
	m_oRubrique.setNom("PRODUIT.Reference") ;
	m_oRubrique.setAlias("Reference") ;
	m_oRubrique.setNomFichier("PRODUIT") ;
	m_oRubrique.setAliasFichier("PRODUIT") ;
	m_oExp.ajouterElement(m_oRubrique) ;

	// LIGNETICKET.Reference
	m_oRubrique = new Rubrique() ;
	m_oRubrique.setNom("LIGNETICKET.Reference") ;
	m_oRubrique.setAlias("Reference") ;
	m_oRubrique.setNomFichier("LIGNETICKET") ;
	m_oRubrique.setAliasFichier("LIGNETICKET") ;
	m_oExp.ajouterElement(m_oRubrique) ;

	m_oExpJointures3.ajouterElement(m_oExp) ;

	// The same pattern continues: Jointures3 becomes the left child of Jointures, and the printer
	// equality added next becomes the right child.
	m_oExpJointures.ajouterElement(m_oExpJointures3) ;

	// IMPRIMANTEFAB.NOMIMPRIMANTE = PRODUIT.NOMIMPRIMANTE
	m_oExp = new Expression(9, "=", "IMPRIMANTEFAB.NOMIMPRIMANTE = PRODUIT.NOMIMPRIMANTE") ;

	// IMPRIMANTEFAB.NOMIMPRIMANTE
	m_oRubrique = new Rubrique() ;
	m_oRubrique.setNom("IMPRIMANTEFAB.NOMIMPRIMANTE") ;
	m_oRubrique.setAlias("NOMIMPRIMANTE") ;
	m_oRubrique.setNomFichier("IMPRIMANTEFAB") ;
	m_oRubrique.setAliasFichier("IMPRIMANTEFAB") ;
	m_oExp.ajouterElement(m_oRubrique) ;

	// PRODUIT.NOMIMPRIMANTE
	m_oRubrique = new Rubrique() ;
	m_oRubrique.setNom("PRODUIT.NOMIMPRIMANTE") ;
	m_oRubrique.setAlias("NOMIMPRIMANTE") ;
	m_oRubrique.setNomFichier("PRODUIT") ;
	m_oRubrique.setAliasFichier("PRODUIT") ;
	m_oExp.ajouterElement(m_oRubrique) ;

	// Taken together, the joins pair each LIGNETICKET row with its TICKET, that ticket's PERSONNE
	// row, the PRODUIT with the same Reference, and the IMPRIMANTEFAB named on that product. A
	// line lacking any of these matches is dropped from the result.
	m_oExpJointures.ajouterElement(m_oExp) ;

	// The join subtree becomes the root's left child. The filter subtree is added as the right
	// child near the end of WHERE.
	m_oExpArborescence.ajouterElement(m_oExpJointures) ;

	// Filtres (7)
	m_oExpFiltres = new Expression(24, "AND", "LIGNETICKET.NumTicket = {RechNumTicket}\r\n" + 
	"\t\tAND\tLIGNETICKET.Imprime = {VarDejaImprime}\r\n" + 
	"\t\tAND\tIMPRIMANTEFAB.NOMIMPRIMANTE = {VarNomImprimante}\r\n" + 
	"\t\tAND\tLIGNETICKET.Niveau <= {VarNiveau}\r\n" + 
	"\t\tAND\tLIGNETICKET.Niveau <> 0\r\n" + 
	"\t\tAND\tLIGNETICKET.Niveau = {QueNiveau}\r\n" + 
	"\t\tAND\tLIGNETICKET.IDLigneTicket IN ({RechListeIdLigne})") ;

	// Filtres (6)
	m_oExpFiltres6 = new Expression(24, "AND", "LIGNETICKET.NumTicket = {RechNumTicket}\r\n" + 
	"\t\tAND\tLIGNETICKET.Imprime = {VarDejaImprime}\r\n" + 
	"\t\tAND\tIMPRIMANTEFAB.NOMIMPRIMANTE = {VarNomImprimante}\r\n" + 
	"\t\tAND\tLIGNETICKET.Niveau <= {VarNiveau}\r\n" + 
	"\t\tAND\tLIGNETICKET.Niveau <> 0\r\n" + 
	"\t\tAND\tLIGNETICKET.Niveau = {QueNiveau}") ;

	// Filtres (5)
	m_oExpFiltres5 = new Expression(24, "AND", "LIGNETICKET.NumTicket = {RechNumTicket}\r\n" + 
	"\t\tAND\tLIGNETICKET.Imprime = {VarDejaImprime}\r\n" + 
	"\t\tAND\tIMPRIMANTEFAB.NOMIMPRIMANTE = {VarNomImprimante}\r\n" + 
	"\t\tAND\tLIGNETICKET.Niveau <= {VarNiveau}\r\n" + 
	"\t\tAND\tLIGNETICKET.Niveau <> 0") ;

	// Filtres (4)
	m_oExpFiltres4 = new Expression(24, "AND", "LIGNETICKET.NumTicket = {RechNumTicket}\r\n" + 
	"\t\tAND\tLIGNETICKET.Imprime = {VarDejaImprime}\r\n" + 
	"\t\tAND\tIMPRIMANTEFAB.NOMIMPRIMANTE = {VarNomImprimante}\r\n" + 
	"\t\tAND\tLIGNETICKET.Niveau <= {VarNiveau}") ;

	// Filtres (3)
	m_oExpFiltres3 = new Expression(24, "AND", "LIGNETICKET.NumTicket = {RechNumTicket}\r\n" + 
	"\t\tAND\tLIGNETICKET.Imprime = {VarDejaImprime}\r\n" + 
	"\t\tAND\tIMPRIMANTEFAB.NOMIMPRIMANTE = {VarNomImprimante}") ;

	// Filtres (2)
	m_oExpFiltres2 = new Expression(24, "AND", "LIGNETICKET.NumTicket = {RechNumTicket}\r\n" + 
	"\t\tAND\tLIGNETICKET.Imprime = {VarDejaImprime}") ;

	// LIGNETICKET.NumTicket = {RechNumTicket#0}
	m_oExp = new Expression(9, "=", "LIGNETICKET.NumTicket = {RechNumTicket}") ;

	// LIGNETICKET.NumTicket
	m_oRubrique = new Rubrique() ;
	m_oRubrique.setNom("LIGNETICKET.NumTicket") ;
	m_oRubrique.setAlias("NumTicket") ;
	m_oRubrique.setNomFichier("LIGNETICKET") ;
	m_oRubrique.setAliasFichier("LIGNETICKET") ;
	m_oExp.ajouterElement(m_oRubrique) ;

	// {RechNumTicket#0}
	m_oParametre = new Parametre() ;
	// The parameter is named without the #0 suffix used in getCodeSQLOriginal; that suffix only
	// records its position among the six parameters.
	m_oParametre.setNom("RechNumTicket") ;
	m_oExp.ajouterElement(m_oParametre) ;

	// Filtres2 now holds the ticket-number and printed-flag comparisons, the two innermost
	// filters.
	m_oExpFiltres2.ajouterElement(m_oExp) ;

	// LIGNETICKET.Imprime = {VarDejaImprime#1}
	m_oExp = new Expression(9, "=", "LIGNETICKET.Imprime = {VarDejaImprime}") ;

	// LIGNETICKET.Imprime
	m_oRubrique = new Rubrique() ;
	m_oRubrique.setNom("LIGNETICKET.Imprime") ;
	m_oRubrique.setAlias("Imprime") ;
	m_oRubrique.setNomFichier("LIGNETICKET") ;
	m_oRubrique.setAliasFichier("LIGNETICKET") ;
	m_oExp.ajouterElement(m_oRubrique) ;

	// {VarDejaImprime#1}
	m_oParametre = new Parametre() ;
	m_oParametre.setNom("VarDejaImprime") ;
	m_oExp.ajouterElement(m_oParametre) ;

	m_oExpFiltres2.ajouterElement(m_oExp) ;

	// As with the joins, each FiltresN becomes the left child of the next larger filter node, and
	// that node's newly built comparison becomes its right child.
	m_oExpFiltres3.ajouterElement(m_oExpFiltres2) ;

	// IMPRIMANTEFAB.NOMIMPRIMANTE = {VarNomImprimante#2}
	m_oExp = new Expression(9, "=", "IMPRIMANTEFAB.NOMIMPRIMANTE = {VarNomImprimante}") ;

	// IMPRIMANTEFAB.NOMIMPRIMANTE
	m_oRubrique = new Rubrique() ;
	m_oRubrique.setNom("IMPRIMANTEFAB.NOMIMPRIMANTE") ;
	m_oRubrique.setAlias("NOMIMPRIMANTE") ;
	m_oRubrique.setNomFichier("IMPRIMANTEFAB") ;
	m_oRubrique.setAliasFichier("IMPRIMANTEFAB") ;
	m_oExp.ajouterElement(m_oRubrique) ;

	// {VarNomImprimante#2}
	m_oParametre = new Parametre() ;
	m_oParametre.setNom("VarNomImprimante") ;
	m_oExp.ajouterElement(m_oParametre) ;

	m_oExpFiltres3.ajouterElement(m_oExp) ;

	// Filtres3 holds the first three filters once the printer-name comparison is added, and now
	// nests inside Filtres4.
	m_oExpFiltres4.ajouterElement(m_oExpFiltres3) ;

	// LIGNETICKET.Niveau <= {VarNiveau#3}
	m_oExp = new Expression(12, "<=", "LIGNETICKET.Niveau <= {VarNiveau}") ;

	// LIGNETICKET.Niveau
	m_oRubrique = new Rubrique() ;
	m_oRubrique.setNom("LIGNETICKET.Niveau") ;
	m_oRubrique.setAlias("Niveau") ;
	m_oRubrique.setNomFichier("LIGNETICKET") ;
	m_oRubrique.setAliasFichier("LIGNETICKET") ;
	m_oExp.ajouterElement(m_oRubrique) ;

	// {VarNiveau#3}
	m_oParametre = new Parametre() ;
	m_oParametre.setNom("VarNiveau") ;
	m_oExp.ajouterElement(m_oParametre) ;

	// This is an upper bound on Niveau. It is combined below with the exclusion of 0 and with an
	// exact match on QueNiveau.
	m_oExpFiltres4.ajouterElement(m_oExp) ;

	m_oExpFiltres5.ajouterElement(m_oExpFiltres4) ;

	// LIGNETICKET.Niveau <> 0
	m_oExp = new Expression(10, "<>", "LIGNETICKET.Niveau <> 0") ;

	// LIGNETICKET.Niveau
	m_oRubrique = new Rubrique() ;
	m_oRubrique.setNom("LIGNETICKET.Niveau") ;
	m_oRubrique.setAlias("Niveau") ;
	m_oRubrique.setNomFichier("LIGNETICKET") ;
	m_oRubrique.setAliasFichier("LIGNETICKET") ;
	m_oExp.ajouterElement(m_oRubrique) ;

	// 0
	m_oLiteral = new Literal() ;
	m_oLiteral.setValeur("0") ;
	// The literal value is stored as the string "0", with its type given separately. The parent
	// text shows 0 unquoted.
	m_oLiteral.setTypeWL(8) ;
	m_oExp.ajouterElement(m_oLiteral) ;

	// This comparison takes no parameter, so lines with Niveau 0 are excluded whatever values are
	// supplied.
	m_oExpFiltres5.ajouterElement(m_oExp) ;

	m_oExpFiltres6.ajouterElement(m_oExpFiltres5) ;

	// LIGNETICKET.Niveau = {QueNiveau#4}
	m_oExp = new Expression(9, "=", "LIGNETICKET.Niveau = {QueNiveau}") ;

	// LIGNETICKET.Niveau
	m_oRubrique = new Rubrique() ;
	m_oRubrique.setNom("LIGNETICKET.Niveau") ;
	m_oRubrique.setAlias("Niveau") ;
	m_oRubrique.setNomFichier("LIGNETICKET") ;
	m_oRubrique.setAliasFichier("LIGNETICKET") ;
	m_oExp.ajouterElement(m_oRubrique) ;

	// {QueNiveau#4}
	m_oParametre = new Parametre() ;
	m_oParametre.setNom("QueNiveau") ;
	m_oExp.ajouterElement(m_oParametre) ;

	// Worked example: with VarNiveau 3 and QueNiveau 2, a line at Niveau 2 passes all three Niveau
	// tests. With QueNiveau 4 it fails the bound of 3, and with QueNiveau 0 it fails the test for
	// <> 0, so no lines are returned.
	m_oExpFiltres6.ajouterElement(m_oExp) ;

	// Filtres6 becomes the left child of the top filter node, whose right child is the IN test,
	// the seventh and last filter.
	m_oExpFiltres.ajouterElement(m_oExpFiltres6) ;

	// LIGNETICKET.IDLigneTicket IN ({RechListeIdLigne#5})
	m_oExp = new Expression(22, "IN", "LIGNETICKET.IDLigneTicket IN ({RechListeIdLigne})") ;

	// LIGNETICKET.IDLigneTicket
	m_oRubrique = new Rubrique() ;
	m_oRubrique.setNom("LIGNETICKET.IDLigneTicket") ;
	m_oRubrique.setAlias("IDLigneTicket") ;
	m_oRubrique.setNomFichier("LIGNETICKET") ;
	m_oRubrique.setAliasFichier("LIGNETICKET") ;
	m_oExp.ajouterElement(m_oRubrique) ;

	// {RechListeIdLigne#5}
	m_oParametre = new Parametre() ;
	// The IN list holds this single parameter, in the same operand order as the other comparisons:
	// column first, then value.
	m_oParametre.setNom("RechListeIdLigne") ;
	m_oExp.ajouterElement(m_oParametre) ;

	// The options are set after both operands are added. NB_EXPRESSIONS_IN "1" matches the one
	// list element above, and NOT_IN "0" accompanies the plain IN written in the SQL text.
	m_oExp.ajouterOption(EWDOptionRequete.NB_EXPRESSIONS_IN, "1") ;
	m_oExp.ajouterOption(EWDOptionRequete.NOT_IN, "0") ;
	m_oExpFiltres.ajouterElement(m_oExp) ;

	// Adding the filters as the right child completes the root: joins AND (filters).
	m_oExpArborescence.ajouterElement(m_oExpFiltres) ;

	m_oWhere.ajouterElement(m_oExpArborescence) ;

	// WHERE is attached third, after SELECT and FROM, keeping the clauses in SQL order.
	m_oReq.ajouterClause(m_oWhere) ;

// ORDER BY  Niveau ASC, IDLigneTicket ASC
	m_oOrder = new OrderBy() ;

	// ORDER BY  Niveau ASC
	m_oRubrique = new Rubrique() ;
	// Niveau is the first sort key and IDLigneTicket breaks ties. For example, lines (Niveau 1, ID
	// 7), (Niveau 1, ID 3) and (Niveau 2, ID 1) come out as IDs 3, 7, 1.
	m_oRubrique.setNom("Niveau") ;
	m_oRubrique.setAlias("Niveau") ;
	m_oRubrique.setNomFichier("LIGNETICKET") ;
	m_oRubrique.setAliasFichier("LIGNETICKET") ;
	m_oRubrique.ajouterOption(EWDOptionRequete.TRI, "0") ;
	// INDEX_RUB 2 matches Niveau's zero-based position in the SELECT list (NumTicket 0,
	// IDLigneTicket 1, Niveau 2). Reordering those columns means updating these values. Both keys
	// carry the same TRI value, and the SQL text sorts both ascending.
	m_oRubrique.ajouterOption(EWDOptionRequete.INDEX_RUB, "2") ;
	m_oOrder.ajouterElement(m_oRubrique) ;

	// ORDER BY  IDLigneTicket ASC
	m_oRubrique = new Rubrique() ;
	m_oRubrique.setNom("IDLigneTicket") ;
	m_oRubrique.setAlias("IDLigneTicket") ;
	m_oRubrique.setNomFichier("LIGNETICKET") ;
	m_oRubrique.setAliasFichier("LIGNETICKET") ;
	m_oRubrique.ajouterOption(EWDOptionRequete.TRI, "0") ;
	// IDLigneTicket sits at SELECT position 1, hence INDEX_RUB "1".
	m_oRubrique.ajouterOption(EWDOptionRequete.INDEX_RUB, "1") ;
	m_oOrder.ajouterElement(m_oRubrique) ;

	// ORDER BY is attached last. Each call to initArbre builds and returns a new tree.
	m_oReq.ajouterClause(m_oOrder) ;

return m_oReq ;
}

}
