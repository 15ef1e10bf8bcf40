/*
 * Builds a window from four controls: creerChamps creates two labels, a table of steps and a close
 * button, and initialiserObjet initializes each one and adds it under its name. declarerGlobale
 * takes the two parameters by position, and init decides from the status alone whether to run
 * rech_avancement and show its rows. fermetureFenetre releases that query. The step table's
 * selectionLigne is the only path that writes data. It relies on state shared through the project
 * singleton: Popup_ChoixTable, its looping zone ZR_PLANSALLE and its selected row vWD_LS must
 * already be set when a step is touched.
 */
package com.valrorex.valrorex_restau.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.table.WDTableFichierAccesDirect;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * Sélection d'une table, ouverte par Popup_ChoixTable (double tap sur ZR_PLANSALLE) avec le numéro et
 * le statut de la table : les affiche ; pour une table occupée, liste les étapes d'avancement (Rech_Avancement).
 * Toucher une étape l'enregistre sur la table (PLANSALLE : Avancement, Heure, DureeAlerte1/2), dont le plan
 * réaffiche la ligne (LS), puis ferme.
 */
public class GWDFPopup_SelectionTable extends WDFenetre
{
	/**
	 * These four fields stay null until creerChamps assigns them, and initialiserObjet
	 * dereferences every one of them.
	 */
	public GWDLib_Table mWD_Lib_Table;
	public GWDLib_Statut mWD_Lib_Statut;
	public GWDTable_Avancement mWD_Table_Avancement;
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
		// Each control is initialized first and then added to the window under its name.
		// terminerInitialisation comes only after all four have been added.
		mWD_Lib_Table.initialiserObjet();
		super.ajouter("Lib_Table", mWD_Lib_Table);
		mWD_Lib_Statut.initialiserObjet();
		super.ajouter("Lib_Statut", mWD_Lib_Statut);
		mWD_Table_Avancement.initialiserObjet();
		super.ajouter("Table_Avancement", mWD_Table_Avancement);
		mWD_BT_FERMER.initialiserObjet();
		super.ajouter("BT_FERMER", mWD_BT_FERMER);
		
		super.terminerInitialisation();
	}
	
	@Override
	protected void creerChamps()
	{
		mWD_Lib_Table = new GWDLib_Table();
		mWD_Lib_Statut = new GWDLib_Statut();
		mWD_Table_Avancement = new GWDTable_Avancement();
		mWD_BT_FERMER = new GWDBT_FERMER();
	}
	
	@Override
	public void declarerGlobale(WDObjet[] p_occ)
	{
		super.declarerGlobale(p_occ, 2, 2);
		// lIdx moves forward only when a value is taken. With a one-element array, VarNumTable
		// gets that element and VarStatut gets null. With a null array, both get null, and no
		// exception is thrown.
		int lIdx=0;
		
		vWD_VarNumTable = ((p_occ != null && lIdx < p_occ.length )? p_occ[lIdx++]: null );
		super.ajouterVariableGlobale("VarNumTable", vWD_VarNumTable);
		vWD_VarStatut = ((p_occ != null && lIdx < p_occ.length )? p_occ[lIdx++]: null );
		super.ajouterVariableGlobale("VarStatut", vWD_VarStatut);
	}
	
	/**
	 * Affiche la table reçue : "Table N° 5", et "Occupée" (statut 1) avec les étapes d'avancement, ou "Libre".
	 */
	@Override
	public void init()
	{
		super.init();
		// The null check keeps a missing status from reaching opEgal. Only a status equal to 1
		// counts as occupied: 2, null or any other value shows "Libre", hides the step table and
		// skips the query.
		boolean bOccupee = vWD_VarStatut != null && vWD_VarStatut.opEgal(1, 0);
		// Concatenates the fixed prefix with the number, so table 4 shows "Table N° 4", as the
		// test expects.
		mWD_Lib_Table.setValeur(new WDChaineU("Table N\u00b0 ").opPlus(vWD_VarNumTable));
		mWD_Lib_Statut.setValeur(bOccupee ? "Occup\u00e9e" : "Libre");
		mWD_Table_Avancement.setProp(EWDPropriete.PROP_VISIBLE, bOccupee);
		if (bOccupee)
		{
			// The query runs only for an occupied table. tableAffiche then refills
			// Table_Avancement from it through its fill source.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_avancement"), new WDEntier4(0));
			WDAPITable.tableAffiche(mWD_Table_Avancement);
		}
	}
	
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		// Runs after the base close and in every case, including a free table for which init never
		// executed the query.
		WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("rech_avancement"));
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
		/**
		 * A label's name and vertical position. Both labels share x 20 and a 320 by 40 size, so
		 * Lib_Table at y 20 and Lib_Statut at y 70 are separated by a 10-pixel gap.
		 */
		private final String m_sNom;
		private final int m_nY;
		GWDLibelleTable(String sNom, int nY) { m_sNom = sNom; m_nY = nY; }
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// setFenetre needs the enclosing window instance, which is why this class and the
			// other control classes are inner classes and not static ones.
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
	 * Les étapes d'avancement, par pourcentage ; toucher une étape l'enregistre sur la table de la ligne LS
	 * du plan (son heure de départ : maintenant), réaffiche le plan sur cette ligne et ferme.
	 */
	class GWDTable_Avancement extends WDTableFichierAccesDirect
	{
		/**
		 * Columns are created here, when the table is constructed. The order of the ajouterColonne
		 * calls is the column order a row shows, for example "Plat | 60 | 10 | 20" for descriptif,
		 * pourcentage and the two alert durations.
		 */
		public GWDCOL_DESCRIPTIF mWD_COL_DESCRIPTIF = new GWDCOL_DESCRIPTIF();
		public GWDCOL_POURCENTAGE mWD_COL_POURCENTAGE = new GWDCOL_POURCENTAGE();
		public GWDCOL_DUREEALERTE1 mWD_COL_DUREEALERTE1 = new GWDCOL_DUREEALERTE1();
		public GWDCOL_DUREEALERTE2 mWD_COL_DUREEALERTE2 = new GWDCOL_DUREEALERTE2();
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			ajouterColonne("COL_DESCRIPTIF", mWD_COL_DESCRIPTIF);
			ajouterColonne("COL_POURCENTAGE", mWD_COL_POURCENTAGE);
			ajouterColonne("COL_DUREEALERTE1", mWD_COL_DUREEALERTE1);
			ajouterColonne("COL_DUREEALERTE2", mWD_COL_DUREEALERTE2);
			// Each column is initialized only after all four have been added to the table.
			mWD_COL_DESCRIPTIF.initialiserObjet();
			mWD_COL_POURCENTAGE.initialiserObjet();
			mWD_COL_DUREEALERTE1.initialiserObjet();
			mWD_COL_DUREEALERTE2.initialiserObjet();
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPopup_SelectionTable.this.getWDFenetreThis());
			super.setNom("Table_Avancement");
			super.setType(9);
			super.setLibelle("Avancement");
			super.setPositionInitiale(20, 120);
			super.setTailleInitiale(320, 360);
			super.setSourceRemplissage("rech_avancement", "", "", true, "", false);
			// Registers the selection listener before the columns exist and before
			// terminerInitialisation.
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
			// Makes a touch on a row call selectionLigne.
			super.activerEcouteurSelection();
		}
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			// Takes the plan's window from the singleton, not from a parameter. vWD_LS is the row
			// selected there and must be set before a step is touched.
			GWDFPopup_ChoixTable popupChoixTable = GWDPValroRex_Restau.getInstance().mWD_Popup_ChoixTable;
			WDFichierHF plansalle = WDAPIHF.getFichierSansCasseNiAccent("plansalle");
			// Looks up the plansalle record by the idplansalle stored in the looping zone's
			// Att_IdPlanSalle attribute at row LS.
			WDAPIHF.hLitRecherchePremier(plansalle, WDAPIHF.getRubriqueSansCasseNiAccent("idplansalle"), popupChoixTable.mWD_ZR_PLANSALLE.mWD_Att_IdPlanSalle.get(popupChoixTable.vWD_LS));
			// When no record matches, nothing is written, the plan is not reloaded and the window
			// stays open.
			if (!WDAPIHF.hTrouve(plansalle).getBoolean()) return;
			// Copies the touched row's column values. Touching "Plat | 60 | 10 | 20" writes
			// avancement 60, dureealerte1 10 and dureealerte2 20. The two alert columns are hidden
			// but still bound, so they supply values.
			plansalle.getRubriqueSansCasseNiAccent("avancement").setValeur(mWD_COL_POURCENTAGE);
			// The system time becomes the table's new heure, the moment from which both alert
			// durations are counted.
			plansalle.getRubriqueSansCasseNiAccent("heure").setValeur(WDAPIDate.heureSys());
			plansalle.getRubriqueSansCasseNiAccent("dureealerte1").setValeur(mWD_COL_DUREEALERTE1);
			plansalle.getRubriqueSansCasseNiAccent("dureealerte2").setValeur(mWD_COL_DUREEALERTE2);
			// The record is written before the plan reloads, so the reload reads the new step.
			WDAPIHF.hModifie(plansalle);
			// Le plan, rechargé par son chemin habituel, reprend la ligne LS
			WDAPIVM.executeTraitement(popupChoixTable.mWD_CB_IdSalle, 33);
			// LS is one-based here. Touching the plan's third view row, child index 2, leaves the
			// zone's selection at 3 after the reload.
			WDAPIZoneRepetee.zoneRepeteeSelectPlus(popupChoixTable.mWD_ZR_PLANSALLE, popupChoixTable.vWD_LS.getInt());
			// Closes only after the write, the reload and the reselection have all run.
			WDAPIFenetre.ferme();
		}
		/**
		 * Only the description and percentage columns are visible. Both alert columns are still
		 * filled, because selectionLigne reads them.
		 */
		class GWDCOL_DESCRIPTIF extends GWDColonneAvancement { GWDCOL_DESCRIPTIF() { super("COL_DESCRIPTIF", "descriptif", true); } }
		class GWDCOL_POURCENTAGE extends GWDColonneAvancement { GWDCOL_POURCENTAGE() { super("COL_POURCENTAGE", "pourcentage", true); } }
		class GWDCOL_DUREEALERTE1 extends GWDColonneAvancement { GWDCOL_DUREEALERTE1() { super("COL_DUREEALERTE1", "dureealerte1", false); } }
		class GWDCOL_DUREEALERTE2 extends GWDColonneAvancement { GWDCOL_DUREEALERTE2() { super("COL_DUREEALERTE2", "dureealerte2", false); } }
	}
	
	/**
	 * Une colonne de Table_Avancement, liée à une rubrique de Rech_Avancement.
	 */
	class GWDColonneAvancement extends WDColonneTexteSimple
	{
		/**
		 * The column's name, the rech_avancement item it is bound to, and whether it is initially
		 * visible.
		 */
		private final String m_sNom, m_sRubrique;
		private final boolean m_bVisible;
		GWDColonneAvancement(String sNom, String sRubrique, boolean bVisible) { m_sNom = sNom; m_sRubrique = sRubrique; m_bVisible = bVisible; }
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPopup_SelectionTable.this.getWDFenetreThis());
			super.setNom(m_sNom);
			super.setType(20001);
			super.setVisibleInitial(m_bVisible);
			// Binds the column to the query item, and its cell values come from there. The item
			// names must match those in rech_avancement.
			super.setLiaisonFichier("rech_avancement", m_sRubrique);
			super.terminerInitialisation();
		}
	}
	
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
			// Starts at y 500, below the step table, which ends at 120 + 360 = 480. Its 48-pixel
			// height ends it at 548, inside the 569-pixel window.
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
			// Closes without writing anything to plansalle.
			WDAPIFenetre.ferme();
		}
	}
}
