package com.valrorex.valrorex_restau.wdgen;

import com.valrorex.valrorex_restau.R;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Query "Req_LibereTable" described as a tree: selects four PLANSALLE columns for rows whose
 * TYPEOBJET is 1 and whose NumTable and IDNOMPLANSALLE match the two parameters.
 */
public class GWDRReq_LibereTable extends WDDescRequeteWDR
{
	public Requete initArbre() throws WDInvalidSQLException
	{
		Requete wdgenParseTree = null;	
		Select wdgenClauseSelect = null;	
		Rubrique wdgenExpressionRubriqueSelect = null;
		From wdgenClauseFrom = null;	
		Fichier wdgenTableFichier = null;
		Where wdgenClauseWhere = null;	
		Expression wdgenExpressionFiltre = null;
		Expression wdgenOperandeFiltre = null;	
		Expression wdgenOperandeFiltreTmp1 = null;
		Rubrique wdgenOperandeGaucheOpCroiseeTmp1 = null;	
		Literal wdgenOperandeDroiteOpCroiseeTmp1 = null;
		Expression wdgenOperandeFiltreTmp2 = null;	
		Rubrique wdgenOperandeGaucheOpCroiseeTmp2 = null;
		Parametre wdgenOperandeDroiteOpCroiseeTmp2 = null;	
		Expression wdgenExpressionFiltreTmp1 = null;	
		Rubrique wdgenOperandeGaucheOpCroiseeTmp3 = null;
		Parametre wdgenOperandeDroiteOpCroiseeTmp3 = null;	

		// Creation du noeud 'parseTree'.
		wdgenParseTree = new Requete( 1 );
		
		// Creation du noeud 'clauseSelect'.
		wdgenClauseSelect = new Select();
		// Every selected column belongs to PLANSALLE, the only file listed in FROM.
		wdgenClauseSelect.setType( 1 );
			
		// Creation du noeud 'rubrique'.
		wdgenExpressionRubriqueSelect = new Rubrique();
		wdgenExpressionRubriqueSelect.setNom( "IDPLANSALLE" );
		wdgenExpressionRubriqueSelect.setAlias( "IDPLANSALLE" );
		wdgenExpressionRubriqueSelect.setNomFichier( "PLANSALLE" );
		wdgenExpressionRubriqueSelect.setAliasFichier( "PLANSALLE" );
		// Columns are added in SELECT order: IDPLANSALLE, TYPEOBJET, NumTable, IDNOMPLANSALLE, the
		// same order as in getCodeSQLOriginal.
		wdgenClauseSelect.ajouterElement( wdgenExpressionRubriqueSelect );

		// Creation du noeud 'rubrique'.
		wdgenExpressionRubriqueSelect = new Rubrique();
		wdgenExpressionRubriqueSelect.setNom( "TYPEOBJET" );
		wdgenExpressionRubriqueSelect.setAlias( "TYPEOBJET" );
		wdgenExpressionRubriqueSelect.setNomFichier( "PLANSALLE" );
		wdgenExpressionRubriqueSelect.setAliasFichier( "PLANSALLE" );
		wdgenClauseSelect.ajouterElement( wdgenExpressionRubriqueSelect );

		// Creation du noeud 'rubrique'.
		wdgenExpressionRubriqueSelect = new Rubrique();
		wdgenExpressionRubriqueSelect.setNom( "NumTable" );
		wdgenExpressionRubriqueSelect.setAlias( "NumTable" );
		wdgenExpressionRubriqueSelect.setNomFichier( "PLANSALLE" );
		wdgenExpressionRubriqueSelect.setAliasFichier( "PLANSALLE" );
		wdgenClauseSelect.ajouterElement( wdgenExpressionRubriqueSelect );

		// Creation du noeud 'rubrique'.
		wdgenExpressionRubriqueSelect = new Rubrique();
		wdgenExpressionRubriqueSelect.setNom( "IDNOMPLANSALLE" );
		wdgenExpressionRubriqueSelect.setAlias( "IDNOMPLANSALLE" );
		wdgenExpressionRubriqueSelect.setNomFichier( "PLANSALLE" );
		wdgenExpressionRubriqueSelect.setAliasFichier( "PLANSALLE" );
		wdgenClauseSelect.ajouterElement( wdgenExpressionRubriqueSelect );

		// Ajout du noeud 'clauseSelect' au noeud 'parseTree'.
		wdgenParseTree.ajouterClause( wdgenClauseSelect );	

		// Creation du noeud 'clauseFrom'.
		wdgenClauseFrom = new From();
		
		// Creation d'un noeud 'Fichier'.
		wdgenTableFichier = new Fichier();
		wdgenTableFichier.setNom( "PLANSALLE" );
		wdgenTableFichier.setAlias( "PLANSALLE" );
		wdgenClauseFrom.ajouterElement( wdgenTableFichier );
		
		// Ajout du noeud 'clauseFrom' au noeud 'parseTree'.
		wdgenParseTree.ajouterClause( wdgenClauseFrom );	

		// Creation du noeud 'clauseWhere'.
		wdgenClauseWhere = new Where();

		// Cr&eacute;ation du noeud 'Expression'.
		wdgenExpressionFiltre = new Expression( 24, "AND", "PLANSALLE.TYPEOBJET = 1\r\n\tAND\tPLANSALLE.NumTable = {RechNumTable}\r\n\tAND\tPLANSALLE.IDNOMPLANSALLE = {RechIdNomPlanSalle}");
			
		// Cr&eacute;ation du noeud 'Expression'.
		wdgenOperandeFiltre = new Expression( 24, "AND", "PLANSALLE.TYPEOBJET = 1\r\n\tAND\tPLANSALLE.NumTable = {RechNumTable}");
		
		// Cr&eacute;ation d'un noeud 'Expression'.
		wdgenOperandeFiltreTmp1 = new Expression( 9, "=", "PLANSALLE.TYPEOBJET = 1");
		
		// Cr&eacute;ation d'un noeud 'Rubrique'.
		wdgenOperandeGaucheOpCroiseeTmp1 = new Rubrique();
		// Inside the filter the column name carries the file prefix, while the alias is the bare
		// column name; the SELECT nodes above use the bare name for both.
		wdgenOperandeGaucheOpCroiseeTmp1.setNom( "PLANSALLE.TYPEOBJET" );
        wdgenOperandeGaucheOpCroiseeTmp1.setAlias( "TYPEOBJET" );
        wdgenOperandeGaucheOpCroiseeTmp1.setNomFichier( "PLANSALLE" );
        wdgenOperandeGaucheOpCroiseeTmp1.setAliasFichier( "PLANSALLE" );
        wdgenOperandeFiltreTmp1.ajouterElement( wdgenOperandeGaucheOpCroiseeTmp1 );
				
		// Cr&eacute;ation d'un noeud 'Literal'.
		wdgenOperandeDroiteOpCroiseeTmp1 = new Literal();
		// The constant is held as text "1" with a separate type code, not as a Java number.
		wdgenOperandeDroiteOpCroiseeTmp1.setValeur("1");
		wdgenOperandeDroiteOpCroiseeTmp1.setTypeWL( 7 );
		
		// Ajout du noeud 'Literal' au noeud 'Expression'.
		wdgenOperandeFiltreTmp1.ajouterElement( wdgenOperandeDroiteOpCroiseeTmp1 );

		// Ajout du noeud 'Expression' au noeud 'Expression'.
		wdgenOperandeFiltre.ajouterElement( wdgenOperandeFiltreTmp1 );
				
		// Cr&eacute;ation d'un noeud 'Expression'.
		wdgenOperandeFiltreTmp2 = new Expression( 9, "=", "PLANSALLE.NumTable = {RechNumTable}");
		
		// Cr&eacute;ation d'un noeud 'Rubrique'.
		wdgenOperandeGaucheOpCroiseeTmp2 = new Rubrique();	
		wdgenOperandeGaucheOpCroiseeTmp2.setNom( "PLANSALLE.NumTable" );
        wdgenOperandeGaucheOpCroiseeTmp2.setAlias( "NumTable" );
        wdgenOperandeGaucheOpCroiseeTmp2.setNomFichier( "PLANSALLE" );
        wdgenOperandeGaucheOpCroiseeTmp2.setAliasFichier( "PLANSALLE" );
		wdgenOperandeFiltreTmp2.ajouterElement( wdgenOperandeGaucheOpCroiseeTmp2 );
				
        // Cr&eacute;ation d'un noeud 'Parametre'.
        wdgenOperandeDroiteOpCroiseeTmp2 = new Parametre();
        // This name must match the braces in the expression text and in getCodeSQLOriginal,
        // without the #0 suffix.
        wdgenOperandeDroiteOpCroiseeTmp2.setNom( "RechNumTable" );	
		
		// Ajout du noeud 'Parametre' au noeud 'Expression'.
		wdgenOperandeFiltreTmp2.ajouterElement( wdgenOperandeDroiteOpCroiseeTmp2 );

		// Ajout du noeud 'Expression' au noeud 'Expression'.
		wdgenOperandeFiltre.ajouterElement( wdgenOperandeFiltreTmp2 );
		
		// Ajout du noeud 'Expression' au noeud 'Expression'.
		wdgenExpressionFiltre.ajouterElement( wdgenOperandeFiltre );		
		
		// Third condition, attached directly to the outer AND rather than to the nested one.
		wdgenExpressionFiltreTmp1 = new Expression( 9, "=", "PLANSALLE.IDNOMPLANSALLE = {RechIdNomPlanSalle}");		
				
		// Cr&eacute;ation d'un noeud 'Rubrique'.
		wdgenOperandeGaucheOpCroiseeTmp3 = new Rubrique();			
		wdgenOperandeGaucheOpCroiseeTmp3.setNom( "PLANSALLE.IDNOMPLANSALLE" );
        wdgenOperandeGaucheOpCroiseeTmp3.setAlias( "IDNOMPLANSALLE" );
        wdgenOperandeGaucheOpCroiseeTmp3.setNomFichier( "PLANSALLE" );
        wdgenOperandeGaucheOpCroiseeTmp3.setAliasFichier( "PLANSALLE" );
		wdgenExpressionFiltreTmp1.ajouterElement( wdgenOperandeGaucheOpCroiseeTmp3 );
				
		// Cr&eacute;ation d'un noeud 'Parametre'.
		wdgenOperandeDroiteOpCroiseeTmp3 = new Parametre();
		// Must match {RechIdNomPlanSalle} in the filter text; the SQL text gives it suffix #1.
		wdgenOperandeDroiteOpCroiseeTmp3.setNom( "RechIdNomPlanSalle" );
		
		// Ajout du noeud 'Parametre' au noeud 'Expression'.
		wdgenExpressionFiltreTmp1.ajouterElement( wdgenOperandeDroiteOpCroiseeTmp3 );

		// Ajout du noeud 'Expression' au noeud 'Expression'.
		wdgenExpressionFiltre.ajouterElement( wdgenExpressionFiltreTmp1 );

		// Ajout du noeud 'Expression' au noeud 'clauseWhere'.
		wdgenClauseWhere.ajouterElement( wdgenExpressionFiltre );		
		
		// Ajout du noeud 'clauseWhere' au noeud 'parseTree'.
		wdgenParseTree.ajouterClause( wdgenClauseWhere );	
		
		return( wdgenParseTree );
	}
	
	public String getAliasFichier( int indice )
	{
		String nomTable = null;
		
		// Only index 0 is known, since the query reads a single file; any other index returns
		// null.
		switch( indice )
		{
			case 0 : nomTable = "PLANSALLE";
				break;
		}
		return( nomTable );
	}

	public String getNomFichier( int indice )
	{
		String nomTable = null;
		
		// Same rule as getAliasFichier: index 0 gives PLANSALLE, any other index gives null.
		switch( indice )
		{
			case 0 : nomTable = "PLANSALLE";
				break;
		}
		return( nomTable );
	}

	public String getCodeSQLOriginal()
	{
		// Parameter suffixes #0 and #1 follow the order RechNumTable, then RechIdNomPlanSalle;
		// they must stay in step with the Parametre names set in initArbre.
		return( " SELECT  PLANSALLE.IDPLANSALLE AS IDPLANSALLE,\t PLANSALLE.TYPEOBJET AS TYPEOBJET,\t PLANSALLE.NumTable AS NumTable,\t PLANSALLE.IDNOMPLANSALLE AS IDNOMPLANSALLE  FROM  PLANSALLE  WHERE   PLANSALLE.TYPEOBJET = 1 AND\tPLANSALLE.NumTable = {RechNumTable#0} AND\tPLANSALLE.IDNOMPLANSALLE = {RechIdNomPlanSalle#1}" );
	}

	public String getNomLogique()
	{
		return( "Req_LibereTable" );
	}

	public String getNomFichierWDR()
	{
		// Lower-case resource name; it must match the raw resource referenced by getIdWDR.
		return( "req_liberetable" );
	}

	public int getIdWDR()
	{
		// Resource identifier generated from the file name returned by getNomFichierWDR.
		return( R.raw.req_liberetable );
	}

}
