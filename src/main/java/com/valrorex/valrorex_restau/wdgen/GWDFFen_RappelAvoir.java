package com.valrorex.valrorex_restau.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Rappel d'un avoir du client, ouverte par Fen_ReglementMultiple (mode AVOIR).
 */
public class GWDFFen_RappelAvoir extends WDFenetre
{
	// Déclaration des globales
	public WDObjet vWD_VarIdClient = WDVarNonAllouee.ref; //Paramètre "VarIdClient" : identifiant du client (gnRechIdClient)
	
	@Override
	public void initialiserObjet()
	{
		super.setNom("Fen_RappelAvoir");
		super.setType(1);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 569);
		super.setTitre("Rappel avoir");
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
		super.declarerGlobale(p_occ, 1, 1);
		int lIdx=0;
		
		vWD_VarIdClient = ((p_occ != null && lIdx < p_occ.length )? p_occ[lIdx++]: null );
		super.ajouterVariableGlobale("VarIdClient", vWD_VarIdClient);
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
			return GWDPValroRex_Restau.getInstance().mWD_Fen_RappelAvoir;
		}
	}
}
