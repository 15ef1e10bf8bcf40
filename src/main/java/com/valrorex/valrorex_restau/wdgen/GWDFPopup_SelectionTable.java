package com.valrorex.valrorex_restau.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Sélection d'une table, ouverte par Popup_ChoixTable (double tap sur ZR_PLANSALLE) avec le numéro et
 * le statut de la table : les affiche, puis se ferme. Popup_ChoixTable n'attend rien d'autre d'elle.
 */
public class GWDFPopup_SelectionTable extends WDFenetre
{
	public GWDLib_Table mWD_Lib_Table;
	public GWDLib_Statut mWD_Lib_Statut;
	public GWDBT_FERMER mWD_BT_FERMER;
	
	// Déclaration des globales
	public WDObjet vWD_VarNumTable = WDVarNonAllouee.ref; //Paramètre "VarNumTable" : numéro de la table (plansalle.numtable)
	public WDObjet vWD_VarStatut = WDVarNonAllouee.ref; //Paramètre "VarStatut" : statut de la table (plansalle.statut : 1 occupée, 2 libre)
	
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
		mWD_Lib_Table.initialiserObjet();
		super.ajouter("Lib_Table", mWD_Lib_Table);
		mWD_Lib_Statut.initialiserObjet();
		super.ajouter("Lib_Statut", mWD_Lib_Statut);
		mWD_BT_FERMER.initialiserObjet();
		super.ajouter("BT_FERMER", mWD_BT_FERMER);
		
		super.terminerInitialisation();
	}
	
	@Override
	protected void creerChamps()
	{
		mWD_Lib_Table = new GWDLib_Table();
		mWD_Lib_Statut = new GWDLib_Statut();
		mWD_BT_FERMER = new GWDBT_FERMER();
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
	
	/**
	 * Affiche la table reçue : "Table N° 5", et "Occupée" (statut 1) ou "Libre".
	 */
	@Override
	public void init()
	{
		super.init();
		mWD_Lib_Table.setValeur(new WDChaineU("Table N\u00b0 ").opPlus(vWD_VarNumTable));
		mWD_Lib_Statut.setValeur(vWD_VarStatut != null && vWD_VarStatut.opEgal(1, 0) ? "Occup\u00e9e" : "Libre");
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
	
	/**
	 * Un libellé de la fenêtre.
	 */
	class GWDLibelleTable extends WDLibelle
	{
		private final String m_sNom;
		private final int m_nY;
		GWDLibelleTable(String sNom, int nY) { m_sNom = sNom; m_nY = nY; }
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPopup_SelectionTable.this.getWDFenetreThis());
			super.setNom(m_sNom);
			super.setType(3);
			super.setLibelle("");
			super.setPositionInitiale(20, m_nY);
			super.setTailleInitiale(320, 40);
			super.terminerInitialisation();
		}
	}
	class GWDLib_Table extends GWDLibelleTable { GWDLib_Table() { super("Lib_Table", 20); } }
	class GWDLib_Statut extends GWDLibelleTable { GWDLib_Statut() { super("Lib_Statut", 70); } }
	
	/**
	 * Ferme la fenêtre.
	 */
	class GWDBT_FERMER extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPopup_SelectionTable.this.getWDFenetreThis());
			super.setNom("BT_FERMER");
			super.setType(4);
			super.setLibelle("Fermer");
			super.setPositionInitiale(20, 500);
			super.setTailleInitiale(320, 48);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme();
		}
	}
}
