/*
 * Declares an empty window named Fen_RappelTicket, titled Rappel ticket, at the usual 360 by 569
 * size, with no controls, no parameters and no listeners. Its activity class returns the instance
 * kept by the project singleton.
 */
package com.valrorex.valrorex_restau.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Rappel d'un ticket.
 * Fenêtre déclarée par le projet, ni ouverte ni atteinte par le code présent : nom et titre seuls.
 */
public class GWDFFen_RappelTicket extends WDFenetre
{
	@Override
	public void initialiserObjet()
	{
		super.setNom("Fen_RappelTicket");
		super.setType(1);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 569);
		super.setTitre("Rappel ticket");
		super.setVisibleInitial(true);
		
		// Fin Initialisation automatique
		activerEcoute();
		
		super.terminerInitialisation();
	}
	
	/**
	 * Nothing is created here, so initialiserObjet has no controls to register.
	 */
	@Override
	protected void creerChamps()
	{
	}
	
	@Override
	public void declarerGlobale(WDObjet[] p_occ)
	{
		// Nothing is taken from p_occ here, and no global variable is declared.
		super.declarerGlobale(p_occ, 0, 0);
	}
	
	
	/**
	 * Empty, so the window handles no user events itself.
	 */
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
			return GWDPValroRex_Restau.getInstance().mWD_Fen_RappelTicket;
		}
	}
}
