/*
 * Shows one label naming the application. creerChamps builds the label, initialiserObjet sets the
 * window up and attaches the label, and init fills its text from the project. The label is an
 * inner class, so it binds itself to this window through the enclosing instance.
 */
package com.valrorex.valrorex_restau.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Fenêtre « A propos », ouverte depuis FI_ACTION (BT_APROPOS1).
 */
public class GWDFFen_Apropos extends WDFenetre
{
	public GWDLIB_APROPOS mWD_LIB_APROPOS;

	@Override
	public void initialiserObjet()
	{
		super.setNom("Fen_Apropos");
		super.setType(1);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 569);
		super.setTitre("A propos");
		super.setVisibleInitial(true);
		
		// Fin Initialisation automatique
		activerEcoute();
		// The label object comes from creerChamps; it is initialised here and only then registered
		// under the name LIB_APROPOS.
		this.mWD_LIB_APROPOS.initialiserObjet();
		super.ajouter("LIB_APROPOS", this.mWD_LIB_APROPOS);
		
		super.terminerInitialisation();
	}
	
	@Override
	protected void creerChamps()
	{
		this.mWD_LIB_APROPOS = new GWDLIB_APROPOS();
	}

	@Override
	public void init()
	{
		super.init();
		// Nom du programme, version et éditeur, tels que le projet les déclare.
		WDProjet p = getProjet();
		// With project name N, version V and company S, the label holds three lines, N, then
		// "Version V", then S, separated by CR LF.
		mWD_LIB_APROPOS.setValeur(p.getNomProjet() + "\r\nVersion " + p.getVersionApplication() + "\r\n" + p.getNomSociete());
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
			return GWDPValroRex_Restau.getInstance().mWD_Fen_Apropos;
		}
	}

	class GWDLIB_APROPOS extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Apropos.this.getWDFenetreThis());
			super.setNom("LIB_APROPOS");
			super.setType(3);
			super.setPositionInitiale(20, 20);
			super.setTailleInitiale(320, 150);
			super.terminerInitialisation();
		}
	}
}
