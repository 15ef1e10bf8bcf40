package com.valrorex.valrorex_restau.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Sélection d'une table, ouverte par Popup_ChoixTable (double tap sur ZR_PLANSALLE).
 */
public class GWDFPopup_SelectionTable extends WDFenetre
{
	// Déclaration des globales
	public WDObjet vWD_VarNumTable = WDVarNonAllouee.ref; //Paramètre "VarNumTable" : numéro de la table (plansalle.numtable)
	public WDObjet vWD_VarStatut = WDVarNonAllouee.ref; //Paramètre "VarStatut" : statut de la table (plansalle.statut)
	
	@Override
	public void initialiserObjet()
	{
		super.setNom("Popup_SelectionTable");
		super.setType(1);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 569);
		super.setTitre("S\u00e9lection de la table");
		super.setVisibleInitial(true);
		
		// Fin Initialisation automatique
		activerEcoute();
		
		super.terminerInitialisation();
	}
	
	@Override
	protected void creerChamps()
	{
	}
	
	@Override
	public void declarerGlobale(WDObjet[] p_occ)
	{
		super.declarerGlobale(p_occ, 2, 2);
		int lIdx=0;
		
		vWD_VarNumTable = ((p_occ != null && lIdx < p_occ.length )? p_occ[lIdx++]: null );
		super.ajouterVariableGlobale("VarNumTable", vWD_VarNumTable);
		vWD_VarStatut = ((p_occ != null && lIdx < p_occ.length )? p_occ[lIdx++]: null );
		super.ajouterVariableGlobale("VarStatut", vWD_VarStatut);
	}
	
	
	@Override
	public void activerEcoute() {
	}
	
	@Override
	public WDProjet getProjet()
	{
		return GWDPValroRex_Restau.getInstance();
	}
	
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPValroRex_Restau.getInstance();
	}
	
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPValroRex_Restau.getInstance().mWD_Popup_SelectionTable;
		}
	}
}
