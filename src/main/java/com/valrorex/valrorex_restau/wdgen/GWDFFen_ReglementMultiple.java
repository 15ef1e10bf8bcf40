/*
 * Lets the user split the payment of one amount across several payment modes, then records the
 * ticket. The amount due arrives as the first window parameter. Each tap on a mode tile in the
 * repeated zone takes the amount typed in SAIS_AFFICHAGE1 and checks it against the remainder. It
 * then adds a row to Table_Reglement, or merges into one, and updates CumuldesReglements and the
 * remainder shown. BT_SupprLigne undoes a row and BT_Solde copies the remainder into the entry
 * field. BT_Valider accepts only a remainder of exactly zero, passes a text summary of the rows to
 * the start window's procedures to add or modify the ticket, then prints, resets that window and
 * closes this one.
 */
package com.valrorex.valrorex_restau.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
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
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.champ.WDParcoursChamp;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet;
import fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierAccesDirect;

public class GWDFFen_ReglementMultiple extends WDFenetre
{
	/**
	 * Sets the window's fixed appearance and behaviour, then initialises the tab and the action
	 * bar and registers them with the window. Initialising the tab in turn initialises both panes
	 * and every field inside them. Both members are dereferenced here, so creerChamps must already
	 * have allocated them, or these calls throw a NullPointerException.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2881339692304654986l);
		super.setChecksum("1298548370");
		super.setNom("Fen_ReglementMultiple");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(15395562);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 569);
		super.setTitre("Multi modes de paiement");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		
		// Fin Initialisation automatique
		activerEcoute();
		mWD_Onglet1.initialiserObjet();
		super.ajouter("Onglet1", mWD_Onglet1);
		mWD_ActionBar1.initialiserObjet();
		super.ajouterActionBar(mWD_ActionBar1);
		
		super.terminerInitialisation();
	}
	
	@Override
	protected void creerChamps()
	{
		// Création des champs
		mWD_Onglet1 = new GWDOnglet1();
		mWD_ActionBar1 = new GWDActionBar1();
		
	}
	
	/**
	 * The overrides from here down to activerEcoute return constant settings read by the base
	 * window class; none of them depends on window state.
	 */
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
	
	/**
	 * The window itself registers no listeners; events are enabled per field, in the activerEcoute
	 * overrides of the zone and the three buttons.
	 */
	@Override
	public void activerEcoute() {
	}
	
	
	// Déclaration des champs
	public GWDActionBar1 mWD_ActionBar1;
	public GWDOnglet1 mWD_Onglet1;
	// Déclaration des globales
	public WDObjet vWD_MontantAregler = WDVarNonAllouee.ref; //Variable globale "MontantAregler"
	/**
	 * Running total of accepted amounts. selectionLigne increases it and BT_SupprLigne decreases
	 * it, and after each of those handlers Sai_MontantaRegler is reset to MontantAregler minus
	 * this total.
	 */
	public WDObjet vWD_CumuldesReglements = WDVarNonAllouee.ref; //Variable globale "CumuldesReglements"
	/**
	 * Gate for selectionLigne: it is false from declarerGlobale until init sets it to true, so a
	 * selection event raised before init changes nothing.
	 */
	public WDObjet vWD_bToucheRapide = WDVarNonAllouee.ref; //Variable globale "bToucheRapide"
	/**
	 * Scratch monetary value holding the amount read from SAIS_AFFICHAGE1 during one
	 * selectionLigne call; it is also the value added to the table and to the total.
	 */
	public WDObjet vWD_VarNum = WDVarNonAllouee.ref; //Variable globale "VarNum"
	
	/**
	 * Binds the window parameter and creates the window-level variables. Only the first parameter
	 * is used: lIdx reads p_occ[0] when the array is non-null and non-empty, and otherwise
	 * MontantAregler is set to a Java null. The method reaches into mWD_Onglet1's children, so the
	 * tab must already exist.
	 */
	@Override
	public void declarerGlobale(WDObjet[] p_occ)
	{
		super.declarerGlobale(p_occ, 1, 1);
		int lIdx=0;
		
		vWD_MontantAregler = ((p_occ != null && lIdx < p_occ.length )? p_occ[lIdx++]: null );
		super.ajouterVariableGlobale("MontantAregler", vWD_MontantAregler);
		// All three money fields get the mask returned by the shared global procedure, so typed
		// amounts, table amounts and the remainder are formatted alike.
		mWD_Onglet1.mWD_Table_Reglement.mWD_Col_Montant.setProp(EWDPropriete.PROP_MASQUEAFFICHAGE, GWDCPProceduresGlobales.fWD_quelMasqueSaisie());
		mWD_Onglet1.mWD_Sai_MontantaRegler.setProp(EWDPropriete.PROP_MASQUESAISIE, GWDCPProceduresGlobales.fWD_quelMasqueSaisie());
		mWD_Onglet1.mWD_SAIS_AFFICHAGE1.setProp(EWDPropriete.PROP_MASQUESAISIE, GWDCPProceduresGlobales.fWD_quelMasqueSaisie());
		// The total starts at zero, so the first remainder shown equals the amount due.
		vWD_CumuldesReglements = new WDMonetaire();
		vWD_CumuldesReglements.setValeur(0);
		super.ajouterVariableGlobale("CumuldesReglements", vWD_CumuldesReglements);
		vWD_bToucheRapide = new WDBooleen();
		vWD_bToucheRapide.setValeur(false);
		super.ajouterVariableGlobale("bToucheRapide", vWD_bToucheRapide);
		vWD_VarNum = new WDMonetaire();
		super.ajouterVariableGlobale("VarNum", vWD_VarNum);
		
		// Nothing has been paid yet, so the remainder field starts out holding the amount due
		// itself.
		mWD_Onglet1.mWD_Sai_MontantaRegler.setValeur(vWD_MontantAregler);
		
	}
	
	@Override
	public WDProjet getProjet()
	{
		// Both the project and the element set resolve to the same project singleton.
		return GWDPValroRex_Restau.getInstance();
	}
	
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPValroRex_Restau.getInstance();
	}
	
	/**
	 * The selection handler is armed only once the base initialisation has finished; see
	 * bToucheRapide.
	 */
	@Override
	public void init()
	{
		super.init();
		vWD_bToucheRapide.setValeur(true);
		
	}
	
	/**
	 * Activity entry for this window; it looks up the window through the project singleton's field
	 * instead of keeping a reference of its own.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPValroRex_Restau.getInstance().mWD_Fen_ReglementMultiple;
		}
	}
	
	/**
	 * Action bar with static styling only; it defines no event handlers.
	 */
	class GWDActionBar1 extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ReglementMultiple.this.getWDFenetreThis());
			super.setNom("ActionBar1");
			super.setNote("", "");
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(16777215, 8017965, false);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215, 8421504);
			
			// Fin Initialisation automatique
			
			super.terminerInitialisation();
		}
	}
	
	/**
	 * Two-pane tab. Its child fields are declared on this class and initialised by the pane that
	 * shows them, so any handler can reach any field whichever pane is visible.
	 */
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
			super.setFenetre(GWDFFen_ReglementMultiple.this.getWDFenetreThis());
			super.setQuid(2881340757464132374l);
			super.setChecksum("1300093885");
			super.setNom("Onglet1");
			super.setType(16);
			super.setBulle("");
			super.setLibelle("Onglet");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setCouleurFond(-1);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(362, 571);
			super.setValeurInitiale(1);
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setPersistant(false);
			super.setScrollAuDoigt(true);
			super.setParamTabs(0, 2, 0);
			super.setTauxParallaxe(0, 0);
			super.setCouleurTexteAutomatique(-16777215);
			super.setStyleVoletActif(16777215, 16645629, creerPolice_GEN("Trebuchet MS", -8.0, 0), 1, 0, 0);
			super.setStyleVoletInactif(2960685, 6306828, creerPolice_GEN("Trebuchet MS", -8.0, 0), 1, 0, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobiles 26\\ValroRex Restau\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Tab_Top_Bg.png?_3NP_8_8_8_8",  //$NON-NLS-1$
				new int[] { 1, 4,
					1, 4,
					2, 4,
					1, 4,
					1 }, new int[] { 8, 8, 8, 8 }, 16645629, 1, 1));
			super.setParamAnimationChamp(42, 1, 200);
			
			// Fin Initialisation automatique
			activerEcoute();
			initialiserSousObjets();
			
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute() {
		}
		
		// Déclaration des sous champs et des volets
		public GWDZR_MODEPAIEMENT mWD_ZR_MODEPAIEMENT = new GWDZR_MODEPAIEMENT();
		public GWDSai_MontantaRegler mWD_Sai_MontantaRegler = new GWDSai_MontantaRegler();
		public GWDBT_Solde mWD_BT_Solde = new GWDBT_Solde();
		public GWDLibelle1 mWD_Libelle1 = new GWDLibelle1();
		public GWDSAIS_AFFICHAGE1 mWD_SAIS_AFFICHAGE1 = new GWDSAIS_AFFICHAGE1();
		public GWDOnglet1_Volet1 mWD_Onglet1_Volet1 = new GWDOnglet1_Volet1();
		public GWDTable_Reglement mWD_Table_Reglement = new GWDTable_Reglement();
		public GWDBT_Valider mWD_BT_Valider = new GWDBT_Valider();
		public GWDBT_SupprLigne mWD_BT_SupprLigne = new GWDBT_SupprLigne();
		public GWDOnglet1_Volet2 mWD_Onglet1_Volet2 = new GWDOnglet1_Volet2();
		
		/**
		 * Entry pane: the mode tiles, the remainder, the balance button, the instruction label and
		 * the amount entry field.
		 */
		class GWDOnglet1_Volet1 extends WDVoletOnglet
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				
				mWD_ZR_MODEPAIEMENT.initialiserObjet();
				super.ajouterFils("ZR_MODEPAIEMENT", mWD_ZR_MODEPAIEMENT);
				
				mWD_Sai_MontantaRegler.initialiserObjet();
				super.ajouterFils("Sai_Montant\u00e0Regler", mWD_Sai_MontantaRegler);
				
				mWD_BT_Solde.initialiserObjet();
				super.ajouterFils("BT_Solde", mWD_BT_Solde);
				
				mWD_Libelle1.initialiserObjet();
				super.ajouterFils("Libell\u00e91", mWD_Libelle1);
				
				mWD_SAIS_AFFICHAGE1.initialiserObjet();
				super.ajouterFils("SAIS_AFFICHAGE1", mWD_SAIS_AFFICHAGE1);
				
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDOnglet1.this.getWDOngletThis());
				super.setLibelle("Mode paiement");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				
				// Fin Initialisation automatique
				initialiserSousObjets();
				
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Repeated zone filled from the modepaiement source; each row is one payment mode, and its
		 * value is exposed through Att_ModePaiement. Selecting a row is the action that applies
		 * the typed amount with that mode.
		 */
		class GWDZR_MODEPAIEMENT extends WDZoneRepeteeFichierAccesDirect
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				
				mWD_Att_ModePaiement.initialiserObjet();
				super.ajouterAttributZR(mWD_Att_ModePaiement);
				
				mWD_MODE.initialiserObjet();
				super.ajouterChamp("MODE", mWD_MODE);
				
				creerAttributAuto();
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ReglementMultiple.this.getWDFenetreThis());
				super.setRectCompPrincipal(0, 0, 108, 66);
				super.setQuid(2881339692305310346l);
				super.setChecksum("1293167401");
				super.setNom("ZR_MODEPAIEMENT");
				super.setType(30);
				super.setBulle("");
				super.setLibelle("&Zone r\u00e9p\u00e9t\u00e9e");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(1);
				super.setPositionInitiale(19, 141);
				super.setTailleInitiale(324, 393);
				super.setValeurInitiale("");
				super.setPlan(0);
				// The zone rows, the attribute and the MODE label are all bound to the same
				// modepaiement source, so the text shown on a tile is the value selectionLigne
				// compares.
				super.setSourceRemplissage("modepaiement", "modepaiement", "modepaiement", true,  //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
					"", false);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
				super.setNumTab(4);
				super.setModeAscenseur(2, 2);
				super.setModeSelection(99);
				super.setSaisieEnCascade(false);
				super.setLettreAppel(65535);
				super.setEnregistrementSortieLigne(true);
				super.setPersistant(false);
				super.setParamAffichage(0, 0, 3, 108, 66);
				super.setBtnEnrouleDeroule(true);
				super.setScrollRapide(false,  null);
				super.setDeplacementParDnd(0);
				super.setSwipe(0, "", false, false, "", false, false);
				super.setRecyclageChamp(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0,  creerPolice_GEN("Roboto", -11.0, 0), -1, 0, 8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 8421504, 0, 16777215, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				super.setStyleSeparateurVerticaux(false, 0);
				super.setStyleSeparateurHorizontaux(0, 0);
				super.setDessinerLigneVide(false);
				super.setCouleurCellule(16777215, 16777215, -176160768, 10053171, -1);
				super.setImagePlusMoins("");
				super.setParamAnimationChamp(42, 1, 200);
				
				// Fin Initialisation automatique
				activerEcoute();
				initialiserSousObjets();
				
				super.terminerInitialisation();
			}
			
			/**
			 * Starts the zone with no tile selected; selectionLigne uses the same deselection call
			 * on each rejected tap.
			 */
			@Override
			public void finInit()
			{
				super.finInit();
				WDAPIZoneRepetee.zoneRepeteeSelectMoins(this );
			}
			
			/**
			 * Applies the amount in SAIS_AFFICHAGE1 using the tapped mode. A rejected tap
			 * deselects the tile and returns before the total changes. Example: with 50.00 due,
			 * typing 20 and tapping ESPECES gives the row ESPECES 20, a total of 20 and a
			 * remainder of 30. Typing 30 and tapping another mode then gives a second row, a total
			 * of 50 and a remainder of 0, and the validation pane is shown.
			 */
			@Override
			public void selectionLigne()
			{
				super.selectionLigne();
				WDObjet lOCC_nLigneEspeces=new WDEntier4();
				if(vWD_bToucheRapide.getBoolean())
				{
					// Converts the entry field to money; an empty entry is detected separately
					// below by comparing the field itself with the empty string.
					vWD_VarNum.setValeur(mWD_SAIS_AFFICHAGE1);
					// The remainder field goes through val, so its text is converted to a number
					// before the comparison. Example: a remainder of 30 refuses an entry of 40 but
					// accepts 30, which later brings the remainder to 0.
					if(vWD_VarNum.opSup(WDAPIChaine.val(mWD_Sai_MontantaRegler)))
					{
						WDAPIDialogue.info("le montant de votre r\u00e8glement est sup\u00e9rieur au reste \u00e0 r\u00e9gler.");
						WDAPIZoneRepetee.zoneRepeteeSelectMoins(this);
						return ;
					}
					// Cash is kept on a single table row, so a second cash payment adds to the
					// existing row instead of creating a new one.
					if(this.mWD_Att_ModePaiement.opEgal("ESPECES", 0))
					{
						// An empty entry is ignored for cash without any message; the tile is only
						// deselected.
						if(mWD_SAIS_AFFICHAGE1.opEgal("", 0))
						{
							WDAPIZoneRepetee.zoneRepeteeSelectMoins(this);
							return ;
						}
						// tableCherche returns -1 when no row of the mode column holds ESPECES,
						// which is what decides between adding a row and merging into one.
						lOCC_nLigneEspeces.setValeur(WDAPITable.tableCherche(mWD_Table_Reglement.mWD_Col_ModeReglement,"ESPECES"));
						if(lOCC_nLigneEspeces.opEgal(-1, 0))
						{
							// The third value fills the hidden Col_IdAvoir column, and ordinary
							// payments store 0 there. The order of the values follows the column
							// order set in initialiserSousObjets.
							WDAPITable.tableAjouteLigne(	mWD_Table_Reglement, 
									new Object[]{"ESPECES",
											vWD_VarNum,
											new WDEntier4(0),
											});
						}
						else
						{
							// Selecting the existing cash row first makes the unindexed column
							// reference on the next line address that row. Example: a cash row at
							// 20 plus a new entry of 5 becomes 25.
							WDAPITable.tableSelectPlus(mWD_Table_Reglement,
									new int[]{
											lOCC_nLigneEspeces.getInt()});
							mWD_Table_Reglement.mWD_Col_Montant.setValeur(mWD_Table_Reglement.mWD_Col_Montant.opPlus(vWD_VarNum));
						}
					}
					else
					{
						// A credit-note tile opens Fen_RappelAvoir as a child window, passing the
						// project-level client search id.
						if(this.mWD_Att_ModePaiement.opEgal("AVOIR", 0))
						{
							WDAPIFenetre.ouvreFille(GWDPValroRex_Restau.getInstance().mWD_Fen_RappelAvoir, new WDObjet[]{GWDPValroRex_Restau.getInstance().vWD_gnRechIdClient});
						}
						else
						{
							// Other modes also ignore an empty entry. Each non-empty entry gets
							// its own row, so two card payments give two rows.
							if(mWD_SAIS_AFFICHAGE1.opEgal("", 0))
							{
								WDAPIZoneRepetee.zoneRepeteeSelectMoins(this);
								return ;
							}
							// The tapped row's attribute value is stored as the mode text that
							// BT_Valider later copies into the summary.
							WDAPITable.tableAjouteLigne(	mWD_Table_Reglement, 
									new Object[]{
											this.mWD_Att_ModePaiement,
											vWD_VarNum,
											new WDEntier4(0),
											});
						}
					}
					// The total and the remainder are updated together, so the remainder stays
					// equal to the amount due minus the total.
					vWD_CumuldesReglements.setValeur(vWD_CumuldesReglements.opPlus(vWD_VarNum));
					// Clearing the entry means the next tap needs a new amount; a tap with nothing
					// typed is then stopped by the empty checks above.
					mWD_SAIS_AFFICHAGE1.setValeur("");
					mWD_Sai_MontantaRegler.setValeur((vWD_MontantAregler.opMoins(vWD_CumuldesReglements)));
					// A zero remainder means the whole amount is allocated, so the validation pane
					// is shown and the soft keyboard hidden; otherwise focus goes back to the
					// entry for the next amount.
					if(mWD_Sai_MontantaRegler.opEgal(0, 0))
					{
						mWD_Onglet1.setValeur(2);
						WDAPIDivers.clavierVisible(false);
					}
					else
					{
						WDAPIDivers.repriseSaisie(mWD_SAIS_AFFICHAGE1);
					}
				}
			}
			
			
			/**
			 * The selection listener registered here is what makes selectionLigne run when a tile
			 * is tapped.
			 */
			@Override
			public void activerEcoute() {
				super.activerEcouteurSelection();
			}
			
			public GWDAtt_ModePaiement mWD_Att_ModePaiement = new GWDAtt_ModePaiement();
			/**
			 * This attribute carries the payment mode of each repeated row and is bound to the
			 * MODE label's value. selectionLigne compares it with "ESPECES" and "AVOIR".
			 */
			class GWDAtt_ModePaiement extends WDAttributZR
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setNom("Att_ModePaiement");
					super.setLiaisonFichier("modepaiement", "modepaiement");  //$NON-NLS-1$  //$NON-NLS-2$
					super.setChampAssocie(GWDZR_MODEPAIEMENT.this.mWD_MODE);
					super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					
					// Fin Initialisation automatique
					GWDZR_MODEPAIEMENT.this.activerEcoute();
					
					super.terminerInitialisation();
				}
			}
			
			/**
			 * Reports multi-column mode to the base zone class.
			 */
			@Override
			protected boolean isModeMultiColonne()
			{
				return true;
			}
			
			public GWDMODE mWD_MODE = new GWDMODE();
			/**
			 * Label shown on each tile. It is the field associated with Att_ModePaiement through
			 * its value property, so the attribute returns the label's value.
			 */
			class GWDMODE extends WDLibelle
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFen_ReglementMultiple.this.getWDFenetreThis());
					super.setQuid(2881339692305572490l);
					super.setChecksum("1293417233");
					super.setNom("MODE");
					super.setType(3);
					super.setBulle("");
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU("0"));  //$NON-NLS-1$
					super.setLibelle("MODE");
					super.setNote("", "");
					super.setCurseurSouris(0);
					super.setEtatInitial(0);
					super.setPositionInitiale(2, 8);
					super.setTailleInitiale(101, 50);
					super.setPlan(0);
					super.setCadrageHorizontal(1);
					super.setCadrageVertical(1);
					super.setLiaisonFichier("modepaiement", "modepaiement");  //$NON-NLS-1$  //$NON-NLS-2$
					super.setTailleMin(0, 0);
					super.setTailleMax(134217727, 134217727);
					super.setVisibleInitial(true);
					super.setAltitude(1);
					super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
					super.setEllipse(0);
					super.setTauxParallaxe(0, 0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(3158064, -1,  creerPolice_GEN("Roboto", -8.0, 0), 3, 0, 8421504, 0);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(15, 10053171, 1638400, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
					super.setParamAnimationChamp(42, 1, 200);
					super.setMiseABlancSiZero(true);
					
					// Fin Initialisation automatique
					activerEcoute();
					
					super.terminerInitialisation();
				}
				
				@Override
				public void activerEcoute() {
				}
			}
			
		}
		
		/**
		 * Remainder field. It is set from MontantAregler at declaration and rewritten after every
		 * change to the total, and BT_Valider goes on only when it equals zero.
		 */
		class GWDSai_MontantaRegler extends WDChampSaisieSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ReglementMultiple.this.getWDFenetreThis());
				super.setRectLibelle(0, 2, 108, 38);
				super.setRectCompPrincipal(108, 2, 216, 38);
				super.setQuid(2881340542713817391l);
				super.setChecksum("1298183729");
				super.setNom("Sai_Montant\u00e0Regler");
				super.setType(20005);
				super.setBulle("");
				super.setLibelle("Reste \u00e0 R\u00e9gler");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setTaille(0);
				super.setNavigable(true);
				super.setEtatInitial(1);
				super.setPositionInitiale(19, 27);
				super.setTailleInitiale(324, 42);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setMotDePasse(false);
				super.setTypeSaisie(4);
				super.setMasqueSaisie(new WDChaineU("MoneySystemMask$"));  //$NON-NLS-1$
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setIndication("");
				super.setNumTab(1);
				super.setModeAscenseur(2, 2);
				super.setEffacementAutomatique(false);
				super.setFinSaisieAutomatique(true);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(false);
				super.setPersistant(false);
				super.setClavierEnSaisie(false);
				super.setMasqueAffichage(new WDChaineU(""));  //$NON-NLS-1$
				super.setParamBtnActionClavier(0, "");
				super.setRetraitGauche(2);
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
				super.setTauxParallaxe(0, 0);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2960685, creerPolice_GEN("Roboto", -8.0, 0), -2, 0, 2960685);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 771824753, 49, -1, 2.0, 2.0, 1, 1));
				super.setStyleSaisie(2960685, creerPolice_GEN("Roboto", -8.0, 0));
				super.setStyleTexteIndication(9868950, creerPolice_GEN("Roboto", -8.0, 0), 0);
				super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 4.0, 4.0, 1, 1), 16777215, -16777215, "", 1);
				super.setParamSaisieObligatoire(false, false);
				super.setParamErreurSaisieInvalide("", true, false, false);
				super.setParamErreurSaisieObligatoire("", true, false, false);
				super.setParamIndicationSaisieObligatoire(true, false, false);
				super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
				super.setStyleLibelleErreurSaisieInvalide(2960685, creerPolice_GEN("Trebuchet MS", -8.0, 0));
				super.setStylePictoErreurSaisieInvalide(21, 141);
				super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
				super.setStyleLibelleErreurSaisieObligatoire(2960685, creerPolice_GEN("Trebuchet MS", -8.0, 0));
				super.setStylePictoErreurSaisieObligatoire(21, 141);
				super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
				super.setStyleLibelleIndicationSaisieObligatoire(2960685, creerPolice_GEN("Trebuchet MS", -8.0, 0));
				super.setStylePictoIndicationSaisieObligatoire(21, 141);
				super.setParamAnimationChamp(42, 1, 200);
				
				// Fin Initialisation automatique
				activerEcoute();
				
				super.terminerInitialisation();
			}
			
			@Override
			public void activerEcoute() {
			}
		}
		
		/**
		 * Shortcut for paying the whole remainder with a single mode.
		 */
		class GWDBT_Solde extends WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ReglementMultiple.this.getWDFenetreThis());
				super.setQuid(2881340542713948478l);
				super.setChecksum("1298269267");
				super.setNom("BT_Solde");
				super.setType(4);
				super.setBulle("");
				super.setLibelle("Solde");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(19, 68);
				super.setTailleInitiale(65, 65);
				super.setPlan(0);
				super.setImageEtat(1);
				super.setImageFondEtat(5);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				super.setNumTab(2);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0, 0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(5);
				super.setPresenceLibelle(true);
				super.setImage("", 0, 2, 1, null, null, null);
				super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -11.0, 0), 0, 2960685);
				super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -11.0, 0), 0, 2960685);
				super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -11.0, 0), 0, 2960685);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 10053171, 1638400, 8017965, 2.0, 2.0, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 10053171, 1638400, 8017965, 2.0, 2.0, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 10053171, 1638400, 8017965, 2.0, 2.0, 1, 1));
				super.setImageFond9Images(new int[] { 1, 4,
					1, 2,
					2, 2,
					1, 4,
					1 }, 10, 10, 8, 8);
				super.setImageFond("", 1, 0, 1, 6);
				super.setParamAnimationChamp(41, 32, 300);
				super.setParamAnimationChamp(42, 1, 200);
				
				// Fin Initialisation automatique
				activerEcoute();
				
				super.terminerInitialisation();
			}
			
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				// Copies the remainder into the entry field, and the user then taps a tile to
				// apply it. Example: with a remainder of 30, tapping Solde then a card tile adds a
				// row of 30 and brings the remainder to 0.
				mWD_SAIS_AFFICHAGE1.setValeur(mWD_Sai_MontantaRegler);
			}
			
			@Override
			public void activerEcoute() {
				super.activerEcouteurClic();
			}
		}
		
		/**
		 * Static instruction text asking for the amount first and the mode second, which is the
		 * order selectionLigne expects.
		 */
		class GWDLibelle1 extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ReglementMultiple.this.getWDFenetreThis());
				super.setQuid(2881340542714079566l);
				super.setChecksum("1298399899");
				super.setNom("Libell\u00e91");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));  //$NON-NLS-1$
				super.setLibelle("Saisir montant puis mode r\u00e8glement");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(92, 68);
				super.setTailleInitiale(251, 25);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(-201326592, -1,  creerPolice_GEN("Roboto Condensed", -8.0, 0), 3, 0, 8421504, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				super.setMiseABlancSiZero(true);
				
				// Fin Initialisation automatique
				activerEcoute();
				
				super.terminerInitialisation();
			}
			
			@Override
			public void activerEcoute() {
			}
		}
		
		/**
		 * Entry field for the amount of the next payment; selectionLigne reads it on each tap and
		 * clears it after an accepted one.
		 */
		class GWDSAIS_AFFICHAGE1 extends WDChampSaisieSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ReglementMultiple.this.getWDFenetreThis());
				super.setRectCompPrincipal(0, 2, 251, 34);
				super.setQuid(2881340542714210638l);
				super.setChecksum("1298576976");
				super.setNom("SAIS_AFFICHAGE1");
				super.setType(20005);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setTaille(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(92, 95);
				super.setTailleInitiale(251, 38);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setMotDePasse(false);
				super.setTypeSaisie(4);
				super.setMasqueSaisie(new WDChaineU("MoneySystemMask"));  //$NON-NLS-1$
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setIndication("");
				super.setNumTab(3);
				super.setModeAscenseur(2, 2);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setLettreAppel(65535);
				super.setSelectionEnAffichage(true);
				super.setPersistant(false);
				super.setClavierEnSaisie(true);
				super.setMasqueAffichage(new WDChaineU(""));  //$NON-NLS-1$
				super.setParamBtnActionClavier(9, "");
				super.setRetraitGauche(2);
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
				super.setTauxParallaxe(0, 0);
				super.setBoutonSuppression(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2960685, creerPolice_GEN("Roboto", -8.0, 0), -2, 0, 2960685);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 771824753, 49, -1, 2.0, 2.0, 1, 1));
				super.setStyleSaisie(2960685, creerPolice_GEN("Roboto", -8.0, 0));
				super.setStyleTexteIndication(9868950, creerPolice_GEN("Roboto", -8.0, 0), 0);
				super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 4.0, 4.0, 1, 1), 16777215, -16777215, "", 1);
				super.setParamSaisieObligatoire(false, false);
				super.setParamErreurSaisieInvalide("", true, false, false);
				super.setParamErreurSaisieObligatoire("", true, false, false);
				super.setParamIndicationSaisieObligatoire(true, false, false);
				super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
				super.setStyleLibelleErreurSaisieInvalide(2960685, creerPolice_GEN("Trebuchet MS", -8.0, 0));
				super.setStylePictoErreurSaisieInvalide(21, 141);
				super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
				super.setStyleLibelleErreurSaisieObligatoire(2960685, creerPolice_GEN("Trebuchet MS", -8.0, 0));
				super.setStylePictoErreurSaisieObligatoire(21, 141);
				super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
				super.setStyleLibelleIndicationSaisieObligatoire(2960685, creerPolice_GEN("Trebuchet MS", -8.0, 0));
				super.setStylePictoIndicationSaisieObligatoire(21, 141);
				super.setParamAnimationChamp(42, 1, 200);
				
				// Fin Initialisation automatique
				activerEcoute();
				
				super.terminerInitialisation();
			}
			
			@Override
			public void activerEcoute() {
			}
		}
		
		/**
		 * Validation pane: the recorded payment rows, with buttons to delete one row or to
		 * validate.
		 */
		class GWDOnglet1_Volet2 extends WDVoletOnglet
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				
				mWD_Table_Reglement.initialiserObjet();
				super.ajouterFils("Table_R\u00e8glement", mWD_Table_Reglement);
				
				mWD_BT_Valider.initialiserObjet();
				super.ajouterFils("BT_Valider", mWD_BT_Valider);
				
				mWD_BT_SupprLigne.initialiserObjet();
				super.ajouterFils("BT_SupprLigne", mWD_BT_SupprLigne);
				
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setOnglet(GWDOnglet1.this.getWDOngletThis());
				super.setLibelle("Validation");
				super.setEtatInitial(0);
				super.setVisibleInitial(true);
				super.setImage("");
				super.setNom("");
				
				// Fin Initialisation automatique
				initialiserSousObjets();
				
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Table of recorded payments, with one row per entry except that cash is merged into one
		 * row. In this window rows are added only by selectionLigne and removed only by
		 * BT_SupprLigne.
		 */
		class GWDTable_Reglement extends WDTable
		{
			@Override
			public void initialiserSousObjets()
			{
				// Columns are registered before each one is initialised. Their order, mode, amount
				// and credit-note id, is the order of values given to tableAjouteLigne.
				super.initialiserSousObjets();
				
				super.ajouterColonne("Col_ModeR\u00e8glement", mWD_Col_ModeReglement);
				super.ajouterColonne("Col_Montant", mWD_Col_Montant);
				super.ajouterColonne("Col_IdAvoir", mWD_Col_IdAvoir);
				mWD_Col_ModeReglement.initialiserObjet();
				mWD_Col_Montant.initialiserObjet();
				mWD_Col_IdAvoir.initialiserObjet();
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ReglementMultiple.this.getWDFenetreThis());
				super.setQuid(2881343235687577761l);
				super.setChecksum("1327406865");
				super.setNom("Table_R\u00e8glement");
				super.setType(9);
				super.setBulle("");
				super.setLibelle("Table");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(1);
				super.setPositionInitiale(16, 15);
				super.setTailleInitiale(330, 426);
				super.setValeurInitiale("");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setTailleCellule(30, 1, 0, 3, 0, 2);
				super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
				super.setNumTab(-1);
				super.setModeAscenseur(1, 1);
				super.setModeSelection(3);
				super.setSaisieEnCascade(true);
				super.setLettreAppel(0);
				super.setNumColonneAncree(1);
				super.setEnregistrementSortieLigne(true);
				super.setPersistant(true);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2960685,  creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2960685);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				super.setStyleSeparateurVerticaux(false, -1);
				super.setStyleSeparateurHorizontaux(0, -1);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 6306828, 0, 15395562, 2.0, 2.0, 1, 1));
				super.setDessinerLigneVide(true);
				super.setCouleursLigne(2960685, 15395562, 2960685, 15395562);
				super.setStyleSelectionMode9Images(6634764, "C:\\Mes Projets Mobiles 26\\ValroRex Restau\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Select.png?E5_3NP_4_4_4_4", new int[] { 1, 2,
					1, 2,
					2, 2,
					1, 2,
					1 }, new int[] { 4, 4, 4, 4 }, 5,  creerPolice_GEN("Roboto", -8.0, 0));
				super.setStyleEnteteColonne(32, 1, WDCadreFactory.creerCadre_GEN(2, -1, -1, 8017965, 2.0, 2.0, 1, 1),  creerPolice_GEN("Roboto", -8.0, 0), 16777215);
				super.setStyleIconeTri(true, "C:\\Mes Projets Mobiles 26\\ValroRex Restau\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Table_ColPict_Large@dpi1x.png", 16, 8, 8, 8, 8, 4, 4);
				super.setPoliceColonne(creerPolice_GEN("Roboto", -8.0, 0));
				super.setScrollRapideTable(false,  null);
				super.setBtnEnrouleDeroule(true);
				super.setSwipe(0);
				super.setNbMaxLignes(0);
				super.setImagePlusMoins("C:\\Mes Projets Mobiles 26\\ValroRex Restau\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Break_Pict.png?E2_4O");
				super.setMargeInterneEnteteColonne(27, 8, 27, 8);
				super.setParamAnimationChamp(42, 1, 200);
				
				// Fin Initialisation automatique
				activerEcoute();
				initialiserSousObjets();
				
				super.terminerInitialisation();
			}
			
			@Override
			public void activerEcoute() {
			}
			
			/**
			 * No header label is supplied for any header id.
			 */
			@Override
			protected final String getLibelleEnteteFromId(int p_idEntete)
			{
				return null;
				
			}
			
			/**
			 * Every cell maps to header id 0.
			 */
			@Override
			protected final int getIdEnteteAt(int p_colonne, int p_ligne)
			{
				return 0;
			}
			
			// Déclaration des colonnes de la table
			public GWDCol_ModeReglement mWD_Col_ModeReglement = new GWDCol_ModeReglement();
			/**
			 * Text column for the payment mode. selectionLigne searches it for ESPECES, and
			 * BT_Valider reads it while building the summary.
			 */
			class GWDCol_ModeReglement extends WDColonneTexteSimple
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFen_ReglementMultiple.this.getWDFenetreThis());
					super.setQuid(2881343235687708833l);
					super.setNom("Col_ModeR\u00e8glement");
					super.setType(20001);
					super.setBulle("");
					super.setMenuContextuelSysteme();
					super.setNote("", "");
					super.setCurseurSouris(0);
					super.setEtatInitial(1);
					super.setLargeurInitiale(167);
					super.setTitre("Mode de R\u00e8glement");
					super.setLargeurMin(14);
					super.setVisibleInitial(true);
					super.setTriable(false);
					super.setDeplacable(false);
					super.setTauxAncrageLargeur(0);
					super.setAjustable(false);
					super.setAvecRecherche(false);
					super.setDessinBandeauSelection(true);
					
					// Fin Initialisation automatique
					initChampAssocie();
					
					super.terminerInitialisation();
				}
				
				@Override
				protected void initChampAssocie()
				{
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(1);
					super.setMotDePasse(false);
					super.setTaille(0);
					super.setEffacementAutomatique(true);
					super.setFinSaisieAutomatique(false);
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU("0"));  //$NON-NLS-1$
					super.setEllipse(0);
					super.setMasqueAffichage(new WDChaineU(""));  //$NON-NLS-1$
					super.setMiseABlancSiZero(false);
					super.setVerifieOrthographe(false);
				}
			}
			
			public GWDCol_Montant mWD_Col_Montant = new GWDCol_Montant();
			/**
			 * Amount column. declarerGlobale replaces its display mask, BT_Valider adds it to the
			 * summary text and BT_SupprLigne subtracts it from the total.
			 */
			class GWDCol_Montant extends WDColonneTexteSimple
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFen_ReglementMultiple.this.getWDFenetreThis());
					super.setQuid(2881343235687774369l);
					super.setNom("Col_Montant");
					super.setType(20005);
					super.setBulle("");
					super.setMenuContextuelSysteme();
					super.setNote("", "");
					super.setCurseurSouris(0);
					super.setEtatInitial(1);
					super.setLargeurInitiale(161);
					super.setTitre("Montant r\u00e9gl\u00e9");
					super.setLargeurMin(14);
					super.setVisibleInitial(true);
					super.setTriable(false);
					super.setDeplacable(false);
					super.setTauxAncrageLargeur(0);
					super.setAjustable(false);
					super.setAvecRecherche(false);
					super.setDessinBandeauSelection(true);
					
					// Fin Initialisation automatique
					initChampAssocie();
					
					super.terminerInitialisation();
				}
				
				@Override
				protected void initChampAssocie()
				{
					super.setCadrageHorizontal(2);
					super.setCadrageVertical(1);
					super.setMotDePasse(false);
					super.setTaille(0);
					super.setEffacementAutomatique(true);
					super.setFinSaisieAutomatique(false);
					super.setTypeSaisie(4);
					super.setMasqueSaisie(new WDChaineU("MoneySystemMask$"));  //$NON-NLS-1$
					super.setEllipse(0);
					super.setMasqueAffichage(new WDChaineU(""));  //$NON-NLS-1$
					super.setMiseABlancSiZero(false);
					super.setVerifieOrthographe(false);
				}
			}
			
			public GWDCol_IdAvoir mWD_Col_IdAvoir = new GWDCol_IdAvoir();
			/**
			 * Hidden column; every row this window adds stores 0 in it.
			 */
			class GWDCol_IdAvoir extends WDColonneTexteSimple
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFen_ReglementMultiple.this.getWDFenetreThis());
					super.setQuid(2881343235687839905l);
					super.setNom("Col_IdAvoir");
					super.setType(20004);
					super.setBulle("");
					super.setMenuContextuelSysteme();
					super.setNote("", "");
					super.setCurseurSouris(0);
					super.setEtatInitial(1);
					super.setLargeurInitiale(102);
					super.setTitre("Col_IdAvoir");
					super.setLargeurMin(14);
					super.setVisibleInitial(false);
					super.setTriable(false);
					super.setDeplacable(false);
					super.setTauxAncrageLargeur(0);
					super.setAjustable(false);
					super.setAvecRecherche(false);
					super.setDessinBandeauSelection(true);
					
					// Fin Initialisation automatique
					initChampAssocie();
					
					super.terminerInitialisation();
				}
				
				@Override
				protected void initChampAssocie()
				{
					super.setCadrageHorizontal(2);
					super.setCadrageVertical(1);
					super.setMotDePasse(false);
					super.setTaille(0);
					super.setEffacementAutomatique(true);
					super.setFinSaisieAutomatique(false);
					super.setTypeSaisie(1);
					super.setMasqueSaisie(new WDChaineU("9999999999999999999999"));  //$NON-NLS-1$
					super.setEllipse(0);
					super.setMasqueAffichage(new WDChaineU(""));  //$NON-NLS-1$
					super.setMiseABlancSiZero(false);
					super.setVerifieOrthographe(false);
				}
			}
			
		}
		
		class GWDBT_Valider extends WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ReglementMultiple.this.getWDFenetreThis());
				super.setQuid(2881343235687970993l);
				super.setChecksum("1327797817");
				super.setNom("BT_Valider");
				super.setType(4);
				super.setBulle("");
				super.setLibelle("Valider");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(16, 500);
				super.setTailleInitiale(330, 48);
				super.setPlan(0);
				super.setImageEtat(5);
				super.setImageFondEtat(5);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
				super.setNumTab(2);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0, 0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(5);
				super.setPresenceLibelle(true);
				super.setImage("C:\\Mes Projets Mobiles 26\\ValroRex Restau\\VALIDERGRIS32.png?E5", 0, 2, 5, null, null, null);
				super.setStyleLibelleRepos(3158064, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 2960685);
				super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 2960685);
				super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 2960685);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(15, 8017965, 0, -1, 2.0, 2.0, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(15, 8017965, 0, -1, 2.0, 2.0, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15, 8017965, 0, -1, 2.0, 2.0, 1, 1));
				super.setImageFond9Images(new int[] { 1, 4,
					1, 2,
					2, 2,
					1, 4,
					1 }, 10, 10, 8, 8);
				super.setImageFond("", 1, 0, 1, 6);
				super.setParamAnimationChamp(41, 32, 300);
				super.setParamAnimationChamp(42, 1, 200);
				
				// Fin Initialisation automatique
				activerEcoute();
				
				super.terminerInitialisation();
			}
			
			/**
			 * Records the settlement. It refuses unless the remainder is exactly zero, then builds
			 * a summary of the rows and adds a new ticket or updates the current one through the
			 * start window. It then frees the restaurant table stored on the ticket, prints when
			 * configured, prepares the start window for a new ticket and closes this window. Each
			 * early return leaves this window open with its rows unchanged.
			 */
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				
				WDContexte lWDContexte = WDAppelContexte.getContexte();
				IWDParcours lWDParcours = null;
				// If a WDErreurNonFatale is thrown inside the try, the empty catch at the end ends
				// the handler without a message, and the remaining steps are skipped.
				lWDContexte.activerGestionAutoErreurNonFatale(0,  null);
				try
				{
					WDObjet lOCC_CHAINEMODE=new WDChaineU();
					WDObjet l_OK=new WDBooleen();
					// Both checks read the remainder field: a positive value means money is still
					// owed and a negative one means more was entered than is due, so only exactly
					// zero gets through.
					if(mWD_Sai_MontantaRegler.opSup(0))
					{
						WDAPIDialogue.info("Vous n'avez pas sold\u00e9 totalement le ticket de Caisse.");
						return ;
					}
					if(mWD_Sai_MontantaRegler.opInf(0))
					{
						WDAPIDialogue.info("Les r\u00e8glements saisis font appara\u00eetre un solde n\u00e9gatif en faveur du client.\r\n\r\nModifiez vos r\u00e8glements.");
						return ;
					}
					try {
					     // Walks every table row, with the column references addressing the
					     // current row inside the loop; the finally block calls finParcours even
					     // when an error is thrown.
					     lWDParcours= WDParcoursChamp.pourTout(mWD_Table_Reglement, 2);
					     while (lWDParcours.testParcours())
					     {
						    // Each row appends mode, " pour ", amount, " - ". Example: the rows
						    // ESPECES 20 and CB 30 give "ESPECES pour 20 - CB pour 30 - ", 31
						    // characters long. Taking the size minus 3 keeps the first 28,
						    // "ESPECES pour 20 - CB pour 30".
						    lOCC_CHAINEMODE.setValeur(lOCC_CHAINEMODE.opPlus(mWD_Table_Reglement.mWD_Col_ModeReglement).opPlus(" pour ").opPlus(mWD_Table_Reglement.mWD_Col_Montant).opPlus(" - "));
					     }
					   }
					finally
					   {
					     if (lWDParcours!=null) {lWDParcours.finParcours();}
					   }
					// A non-zero project ticket id sends the summary to the modification
					// procedure; zero sends it to the add procedure below.
					if(GWDPValroRex_Restau.getInstance().vWD_nIdTicket.opDiff(0))
					{
						// Le libellé des modes est transmis sans le dernier séparateur " - "
						l_OK.setValeur(GWDPValroRex_Restau.getInstance().getFen_Demarrage().fWD_modifTicketNewMet(new WDEntier4(0),new WDChaineU("CB"),  WDAPIChaine.gauche(lOCC_CHAINEMODE,WDAPIChaine.taille(lOCC_CHAINEMODE).opMoins(3).getInt())));
						// A false result from the procedure stops here and leaves this window
						// open.
						if(!l_OK.getBoolean())
						{
							return ;
						}
					}
					else
					{
						// When gbActive is false the ticket file is capped. A count of 49 still
						// allows one more ticket, while 50 or more blocks the add, so at most 50
						// tickets are stored.
						if(GWDPValroRex_Restau.getInstance().vWD_gbActive
								.opEgal(false, 0) && WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("ticket")).opSup(49))
						{
							WDAPIDialogue.info("En version DEMO, vous ne pouvez pas enregistrer plus de 50 tickets de Caisse.");
							return ;
						}
						else
						{
							// Same arguments as the modification path, but sent to the add
							// procedure; a false result returns without running the later steps.
							l_OK.setValeur(GWDPValroRex_Restau.getInstance().getFen_Demarrage().fWD_ajoutTicketNewMet(new WDEntier4(0),new WDChaineU("CB"),  WDAPIChaine.gauche(lOCC_CHAINEMODE,WDAPIChaine.taille(lOCC_CHAINEMODE).opMoins(3).getInt())));
							if(!l_OK.getBoolean())
							{
								return ;
							}
						}
					}
					// Reads numtable from the ticket file's current record; only a non-zero value
					// is passed to fWD_libereTable.
					if(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numtable").opDiff(0))
					{
						GWDPValroRex_Restau.getInstance().getFen_Demarrage().fWD_libereTable(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numtable"));
					}
					// Printing happens only when CasImpTicket is 1, once per unit of NombreTicket.
					// The counter runs from 1 to NombreTicket inclusive, so 2 prints twice and 0
					// prints nothing.
					if(GWDPValroRex_Restau.getInstance().vWD_CasImpTicket.opEgal(1, 0))
					{
						WDObjet lOCC_repIdx=new WDEntier4(1);
						while (lOCC_repIdx.opInfEgal(GWDPValroRex_Restau.getInstance().vWD_NombreTicket))
						{
							GWDPValroRex_Restau.getInstance().getFen_Demarrage().fWD_impressionTicket();
							lOCC_repIdx.opInc();
						}
					}
					// The start window is switched to its second tab pane and prepared for a new
					// ticket and a product search before this window closes.
					GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_Onglet1.setValeur(2);
					GWDPValroRex_Restau.getInstance().getFen_Demarrage().fWD_modeNouveauTicket(new WDBooleen(true));
					GWDPValroRex_Restau.getInstance().getFen_Demarrage().fWD_rechercheProduit(new WDBooleen(true));
					// Turns the hourglass off, passing the false boolean in its integer form.
					WDAPIDivers.sablier(new WDBooleen(false).getInt());
					// When gbActive is true, a failed access check ends the whole program instead
					// of only closing this window.
					if(GWDPValroRex_Restau.getInstance().vWD_gbActive.opEgal(true, 0))
					{
						if(!GWDCPProceduresGlobales.fWD_controleAcces().getBoolean())
						{
							WDAPIVM.finProgramme();
						}
					}
					// Closing is the last step, reached only when every check and procedure above
					// has passed.
					WDAPIFenetre.ferme();
					
				}
				catch(WDErreurNonFatale e)
				{
				}
				
			}
			
			@Override
			public void activerEcoute() {
				super.activerEcouteurClic();
			}
		}
		
		class GWDBT_SupprLigne extends WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ReglementMultiple.this.getWDFenetreThis());
				super.setQuid(2881360072318438314l);
				super.setChecksum("1686468738");
				super.setNom("BT_SupprLigne");
				super.setType(4);
				super.setBulle("");
				super.setLibelle("Supprimer la ligne s\u00e9lectionn\u00e9e");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(16, 444);
				super.setTailleInitiale(330, 48);
				super.setPlan(0);
				super.setImageEtat(5);
				super.setImageFondEtat(5);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setTypeBouton(0);
				super.setTypeActionPredefinie(0);
				super.setBoutonOnOff(false);
				super.setTauxParallaxe(0, 0);
				super.setLibelleVAlign(1);
				super.setLibelleHAlign(5);
				super.setPresenceLibelle(true);
				super.setImage("C:\\Mes Projets Mobiles 26\\ValroRex Restau\\POUBELLE32.png?E5", 0, 2, 5, null, null, null);
				super.setStyleLibelleRepos(3158064, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 2960685);
				super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 2960685);
				super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 2960685);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN(15, 8017965, 0, -1, 2.0, 2.0, 1, 1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(15, 8017965, 0, -1, 2.0, 2.0, 1, 1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15, 8017965, 0, -1, 2.0, 2.0, 1, 1));
				super.setImageFond9Images(new int[] { 1, 4,
					1, 2,
					2, 2,
					1, 4,
					1 }, 10, 10, 8, 8);
				super.setImageFond("", 1, 0, 1, 6);
				super.setParamAnimationChamp(41, 32, 300);
				super.setParamAnimationChamp(42, 1, 200);
				
				// Fin Initialisation automatique
				activerEcoute();
				
				super.terminerInitialisation();
			}
			
			/**
			 * Removes the selected payment row and gives its amount back to the remainder.
			 * Example: with 50 due and the rows ESPECES 20 and CB 30, deleting the CB row takes
			 * the total from 50 to 20 and the remainder from 0 to 30.
			 */
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				
				WDObjet lOCC_lNum=new WDEntier4();
				// tableSelectOccurrence is 0 when no row is selected, and then the click changes
				// nothing.
				if(WDAPITable.tableSelectOccurrence(mWD_Table_Reglement).opDiff(0))
				{
					lOCC_lNum.setValeur(WDAPITable.tableSelect(mWD_Table_Reglement));
					// The unindexed column reference addresses the selected row, so its amount has
					// to be read before tableSupprime removes that row.
					vWD_CumuldesReglements.setValeur(vWD_CumuldesReglements.opMoins(	mWD_Table_Reglement
					.mWD_Col_Montant));
					WDAPITable.tableSupprime(	mWD_Table_Reglement, 
							lOCC_lNum.getInt());
					// The remainder is recomputed with the same formula as in selectionLigne, so
					// both handlers keep it equal to the amount due minus the total.
					mWD_Sai_MontantaRegler.setValeur((vWD_MontantAregler.opMoins( vWD_CumuldesReglements)));
				}
				
			}
			
			@Override
			public void activerEcoute() {
				super.activerEcouteurClic();
			}
		}
		
	}
	
}
