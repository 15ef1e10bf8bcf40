package com.valrorex.valrorex_restau.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Choix du mode de travail, ouverte par Fen_ChoixSociete quand ConnexionHFCS.ini manque ;
 * son nom est comparé au retour (fermetureFenetreFille de Fen_ChoixSociete).
 */
public class GWDFFen_ChoixModeTravail extends WDFenetre
{
	@Override
	public void initialiserObjet()
	{
		super.setNom("Fen_ChoixModeTravail");
		super.setType(1);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 569);
		super.setTitre("Choix du mode de travail");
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
		super.declarerGlobale(p_occ, 0, 0);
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
			return GWDPValroRex_Restau.getInstance().mWD_Fen_ChoixModeTravail;
		}
	}
}
