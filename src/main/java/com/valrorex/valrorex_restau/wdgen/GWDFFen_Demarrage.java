package com.valrorex.valrorex_restau.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet;
import fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * Fenêtre principale de caisse (ticket en cours). Les fenêtres de règlement et les popups
 * l'atteignent par getFen_Demarrage() : champs, variables ValTable / CasHappyHour et procédures.
 */
public class GWDFFen_Demarrage extends WDFenetre
{
	@Override
	public void initialiserObjet()
	{
		super.setNom("Fen_Demarrage");
		super.setType(1);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 569);
		super.setTitre("Caisse");
		super.setVisibleInitial(true);
		
		// Fin Initialisation automatique
		activerEcoute();
		mWD_RADTITRE.initialiserObjet();
		super.ajouter("RADTITRE", mWD_RADTITRE);
		mWD_SAIS_TABLE.initialiserObjet();
		super.ajouter("SAIS_TABLE", mWD_SAIS_TABLE);
		mWD_SAIS_Couvert.initialiserObjet();
		super.ajouter("SAIS_Couvert", mWD_SAIS_Couvert);
		mWD_BT_MOINSPERSONNEBAR.initialiserObjet();
		super.ajouter("BT_MOINSPERSONNEBAR", mWD_BT_MOINSPERSONNEBAR);
		mWD_BT_PLUSPERSONNEBAR.initialiserObjet();
		super.ajouter("BT_PLUSPERSONNEBAR", mWD_BT_PLUSPERSONNEBAR);
		mWD_Lib_HappyHour.initialiserObjet();
		super.ajouter("Lib_HappyHour", mWD_Lib_HappyHour);
		mWD_Onglet1.initialiserObjet();
		super.ajouter("Onglet1", mWD_Onglet1);
		
		super.terminerInitialisation();
	}
	
	@Override
	protected void creerChamps()
	{
		// Création des champs
		mWD_RADTITRE = new GWDRADTITRE();
		mWD_SAIS_TABLE = new GWDSAIS_TABLE();
		mWD_SAIS_Couvert = new GWDSAIS_Couvert();
		mWD_BT_MOINSPERSONNEBAR = new GWDBT_MOINSPERSONNEBAR();
		mWD_BT_PLUSPERSONNEBAR = new GWDBT_PLUSPERSONNEBAR();
		mWD_Lib_HappyHour = new GWDLib_HappyHour();
		mWD_Onglet1 = new GWDOnglet1();
	}
	
	@Override
	public boolean isMaximisee() { return true; }
	@Override
	public int getModeContexteHF() { return 1; }
	@Override
	public boolean isGabaritSombre() { return false; }
	@Override
	public String getNomGabarit() { return "180 AQUABLUE#WM"; }
	@Override
	public boolean isMasquageAutomatiqueActionBar() { return false; }
	@Override
	public boolean isIgnoreModeNuit() { return false; }
	@Override
	public int getModeBarreSysteme() { return 1; }
	@Override
	public int getModeActionBar() { return 1; }
	@Override
	public boolean isUniteAffichageLogique() { return false; }
	@Override
	public boolean isAvecAscenseurAuto() { return false; }
	@Override
	public boolean isAvecBarreDeTitre() { return true; }
	
	@Override
	public void activerEcoute() {
	}
	
	// Déclaration des champs
	public GWDRADTITRE mWD_RADTITRE;
	public GWDSAIS_TABLE mWD_SAIS_TABLE;
	public GWDSAIS_Couvert mWD_SAIS_Couvert;
	public GWDBT_MOINSPERSONNEBAR mWD_BT_MOINSPERSONNEBAR;
	public GWDBT_PLUSPERSONNEBAR mWD_BT_PLUSPERSONNEBAR;
	public GWDLib_HappyHour mWD_Lib_HappyHour;
	public GWDOnglet1 mWD_Onglet1;
	// Déclaration des globales
	public WDObjet vWD_ValTable = WDVarNonAllouee.ref; //Variable globale "ValTable" : numéro de la table choisie
	public WDObjet vWD_CasHappyHour = WDVarNonAllouee.ref; //Variable globale "CasHappyHour"
	
	@Override
	public void declarerGlobale(WDObjet[] p_occ)
	{
		super.declarerGlobale(p_occ, 0, 0);
		vWD_ValTable = new WDEntier4();
		super.ajouterVariableGlobale("ValTable", vWD_ValTable);
		vWD_CasHappyHour = new WDBooleen();
		vWD_CasHappyHour.setValeur(false);
		super.ajouterVariableGlobale("CasHappyHour", vWD_CasHappyHour);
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
	
	// Procédures locales (appelées par les fenêtres de règlement et les popups)
	public WDObjet fWD_ajoutTicketNewMet(WDObjet p_WD_Num, WDObjet p_WD_ModeReglement, WDObjet p_WD_DetailReglement)
	{
		initExecProcLocale("AjoutTicketNewMet");
		try
		{
			return new WDBooleen(false);
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	public WDObjet fWD_modifTicketNewMet(WDObjet p_WD_Num, WDObjet p_WD_ModeReglement, WDObjet p_WD_DetailReglement)
	{
		initExecProcLocale("ModifTicketNewMet");
		try
		{
			return new WDBooleen(false);
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	public WDObjet fWD_controleHappyHour(WDObjet p_WD_Cas)
	{
		initExecProcLocale("ControleHappyHour");
		try
		{
			return new WDBooleen(false);
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	public void fWD_libereTable(WDObjet p_WD_NumTable)
	{
		initExecProcLocale("LibereTable");
		try
		{
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	public void fWD_impressionTicket()
	{
		initExecProcLocale("ImpressionTicket");
		try
		{
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	public void fWD_modeNouveauTicket(WDObjet p_WD_Nouveau)
	{
		initExecProcLocale("ModeNouveauTicket");
		try
		{
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	public void fWD_rechercheProduit(WDObjet p_WD_Rafraichir)
	{
		initExecProcLocale("RechercheProduit");
		try
		{
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	public void fWD_afficheModeConsommation(WDObjet p_WD_TypeService)
	{
		initExecProcLocale("AfficheModeConsommation");
		try
		{
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	public void fWD_calculTotaux()
	{
		initExecProcLocale("CalculTotaux");
		try
		{
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	public void fWD_remplitChamps(WDObjet p_WD_NumTicket)
	{
		initExecProcLocale("RemplitChamps");
		try
		{
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPValroRex_Restau.getInstance().mWD_Fen_Demarrage;
		}
	}
	
	/**
	 * Titre du ticket : état du ticket en cours (en création, ou numéro de pièce en attente).
	 */
	class GWDRADTITRE extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Demarrage.this.getWDFenetreThis());
			super.setNom("RADTITRE");
			super.setType(3);
			super.setLibelle("Ticket en cr\u00e9ation, non enregistr\u00e9, non r\u00e9gl\u00e9");
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(360, 30);
			super.setVisibleInitial(true);
			
			// Fin Initialisation automatique
			activerEcoute();
			
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute() {
		}
	}
	
	/**
	 * Numéro de table ; vide pour le bar (libellé "BAR" ou "Table N° ").
	 */
	class GWDSAIS_TABLE extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Demarrage.this.getWDFenetreThis());
			super.setNom("SAIS_TABLE");
			super.setType(20004);
			super.setLibelle("Table N\u00b0 ");
			super.setPositionInitiale(0, 32);
			super.setTailleInitiale(170, 40);
			super.setValeurInitiale("");
			super.setMiseABlancSiZero(true);
			super.setVisibleInitial(true);
			
			// Fin Initialisation automatique
			activerEcoute();
			
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute() {
		}
	}
	
	/**
	 * Nombre de couverts (table) ou de personnes (bar).
	 */
	class GWDSAIS_Couvert extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Demarrage.this.getWDFenetreThis());
			super.setNom("SAIS_Couvert");
			super.setType(20004);
			super.setLibelle("Couvert(s)");
			super.setPositionInitiale(172, 32);
			super.setTailleInitiale(100, 40);
			super.setValeurInitiale("");
			super.setMiseABlancSiZero(true);
			super.setVisibleInitial(true);
			
			// Fin Initialisation automatique
			activerEcoute();
			
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute() {
		}
	}
	
	// Boutons - / + du nombre de personnes : rendus visibles par Popup_ChoixTable
	class GWDBT_MOINSPERSONNEBAR extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Demarrage.this.getWDFenetreThis());
			super.setNom("BT_MOINSPERSONNEBAR");
			super.setType(4);
			super.setLibelle("-");
			super.setPositionInitiale(274, 32);
			super.setTailleInitiale(40, 40);
			super.setVisibleInitial(false);
			
			// Fin Initialisation automatique
			activerEcoute();
			
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute() {
		}
	}
	
	class GWDBT_PLUSPERSONNEBAR extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Demarrage.this.getWDFenetreThis());
			super.setNom("BT_PLUSPERSONNEBAR");
			super.setType(4);
			super.setLibelle("+");
			super.setPositionInitiale(316, 32);
			super.setTailleInitiale(40, 40);
			super.setVisibleInitial(false);
			
			// Fin Initialisation automatique
			activerEcoute();
			
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute() {
		}
	}
	
	/**
	 * Indicateur Happy Hour, affiché selon ControleHappyHour.
	 */
	class GWDLib_HappyHour extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Demarrage.this.getWDFenetreThis());
			super.setNom("Lib_HappyHour");
			super.setType(3);
			super.setLibelle("Happy Hour");
			super.setPositionInitiale(0, 74);
			super.setTailleInitiale(360, 24);
			super.setVisibleInitial(false);
			
			// Fin Initialisation automatique
			activerEcoute();
			
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute() {
		}
	}
	
	class GWDOnglet1 extends WDOnglet
	{
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			
			mWD_Onglet1_Volet1.initialiserObjet();
			super.ajouterVolet(mWD_Onglet1_Volet1);
			
			mWD_Onglet1_Volet2.initialiserObjet();
			super.ajouterVolet(mWD_Onglet1_Volet2);
		}
		
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Demarrage.this.getWDFenetreThis());
			super.setNom("Onglet1");
			super.setType(16);
			super.setLibelle("Onglet");
			super.setPositionInitiale(0, 100);
			super.setTailleInitiale(360, 469);
			super.setValeurInitiale(1);
			super.setVisibleInitial(true);
			
			// Fin Initialisation automatique
			activerEcoute();
			initialiserSousObjets();
			
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute() {
		}
		
		// Déclaration des sous champs et des volets
		public GWDOnglet1_Volet1 mWD_Onglet1_Volet1 = new GWDOnglet1_Volet1();
		public GWDTable_Ticket mWD_Table_Ticket = new GWDTable_Ticket();
		public GWDOnglet1_Volet2 mWD_Onglet1_Volet2 = new GWDOnglet1_Volet2();
		
		class GWDOnglet1_Volet1 extends WDVoletOnglet
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDOnglet1.this.getWDOngletThis());
				super.setLibelle("Produits");
				super.setVisibleInitial(true);
				super.setNom("");
				
				// Fin Initialisation automatique
				initialiserSousObjets();
				
				super.terminerInitialisation();
			}
		}
		
		// Volet 2 : le ticket en cours (Onglet1 = 2 après chaque changement de ticket)
		class GWDOnglet1_Volet2 extends WDVoletOnglet
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				
				mWD_Table_Ticket.initialiserObjet();
				super.ajouterFils("Table_Ticket", mWD_Table_Ticket);
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDOnglet1.this.getWDOngletThis());
				super.setLibelle("Ticket");
				super.setVisibleInitial(true);
				super.setNom("");
				
				// Fin Initialisation automatique
				initialiserSousObjets();
				
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Lignes du ticket (table mémoire remplie par programmation).
		 */
		class GWDTable_Ticket extends WDTable
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				
				super.ajouterColonne("Col_CuissAccomp", mWD_Col_CuissAccomp);
				mWD_Col_CuissAccomp.initialiserObjet();
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_Demarrage.this.getWDFenetreThis());
				super.setNom("Table_Ticket");
				super.setType(9);
				super.setLibelle("Table");
				super.setPositionInitiale(0, 0);
				super.setTailleInitiale(360, 430);
				super.setValeurInitiale("");
				super.setVisibleInitial(true);
				
				// Fin Initialisation automatique
				activerEcoute();
				initialiserSousObjets();
				
				super.terminerInitialisation();
			}
			
			@Override
			public void activerEcoute() {
			}
			
			@Override
			protected final String getLibelleEnteteFromId(int p_idEntete)
			{
				return null;
			}
			
			@Override
			protected final int getIdEnteteAt(int p_colonne, int p_ligne)
			{
				return 0;
			}
			
			// Déclaration des colonnes de la table
			public GWDCol_CuissAccomp mWD_Col_CuissAccomp = new GWDCol_CuissAccomp();
			/**
			 * Cuisson / accompagnement de la ligne, écrit par Popup_Cuisson.
			 */
			class GWDCol_CuissAccomp extends WDColonneTexteSimple
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFen_Demarrage.this.getWDFenetreThis());
					super.setNom("Col_CuissAccomp");
					super.setType(20001);
					super.setTitre("Cuisson / Accompagnement");
					super.setVisibleInitial(true);
					
					// Fin Initialisation automatique
					initChampAssocie();
					
					super.terminerInitialisation();
				}
				
				@Override
				protected void initChampAssocie()
				{
				}
			}
		}
	}
}
