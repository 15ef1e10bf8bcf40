/*
 * Shows the dining-room plan as a repeating zone of tables, taken from the requeteplansalle query
 * and filtered by a room combo and a person combo. The user can pick a table, set its cover count,
 * free it, or confirm it onto the main ticket window. Each displayed row gets a coloured badge
 * from fWD_verifHeure, which compares the table's heure plus its two alert durations with the
 * system time. Freeing and confirming both read and write the plansalle and ticket files and take
 * or drop record locks. They also reset or fill fields of Fen_Demarrage, reached through the
 * GWDPValroRex_Restau singleton. Closing the window cancels the four queries it declares.
 */
package com.valrorex.valrorex_restau.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;

/**
 * Fen&ecirc;tre.
 */
public class GWDFPopup_ChoixTable extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre {
	
	// Déclaration des champs
	public GWDCB_IdSalle mWD_CB_IdSalle;
	/**
	 * Each field holds one control of the window; all are built in creerChamps, then set up and
	 * registered by name in initialiserObjet. The inner classes reach them through
	 * GWDFPopup_ChoixTable.this, so a renamed field must be renamed in every event that reads it.
	 */
	public GWDZR_PLANSALLE mWD_ZR_PLANSALLE;
	public GWDCB_Personne mWD_CB_Personne;
	/**
	 * IMG_Vert, IMG_Orange and IMG_Rouge are not row content themselves; affichageLigne copies one
	 * of them into an occupied row's Att_Image as the badge for alert level 0, 1 or 2.
	 */
	public GWDIMG_Vert mWD_IMG_Vert;
	public GWDIMG_Orange mWD_IMG_Orange;
	public GWDIMG_Rouge mWD_IMG_Rouge;
	/**
	 * Sai_Couvert is the cover count the user adjusts: a row selection seeds it from the row's
	 * covers text, BT_Moins1 and BT_Plus1 step it, and Valider keeps it for the main window when
	 * no held ticket is resumed.
	 */
	public GWDSai_Couvert mWD_Sai_Couvert;
	public GWDBT_Moins1 mWD_BT_Moins1;
	public GWDBT_Plus1 mWD_BT_Plus1;
	/**
	 * BT_LIBERER frees the selected table and Valider confirms it; both search
	 * plansalle.idplansalle with the zone's value, so they act on whatever row the zone holds at
	 * click time.
	 */
	public GWDBT_LIBERER mWD_BT_LIBERER;
	public GWDValider mWD_Valider;
	public GWDActionBar1 mWD_ActionBar1;
	/**
	 * Both combos attach themselves to this group with setGroupe in their own initialiserObjet, so
	 * it has to exist and be added before they are initialised.
	 */
	public fr.pcsoft.wdjava.ui.champs.WDGroupe mWD_GP_CHAMP;
	
	// Déclaration des variables globales
	public fr.pcsoft.wdjava.core.WDObjet vWD_VarIdNomPlanSalle = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	/**
	 * Every global starts as the unallocated reference and only gets a typed value in
	 * declarerGlobale, so no event may read one before that call. VarIdNomPlanSalle is the second
	 * parameter of every requeteplansalle run from the room combo.
	 */
	public fr.pcsoft.wdjava.core.WDObjet vWD_VarCode = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	/**
	 * LS receives the index of the plan row that was double-clicked, set just before the child
	 * window opens.
	 */
	public fr.pcsoft.wdjava.core.WDObjet vWD_LS = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	/**
	 * CasService ends as 1 or 2 from the system hour read in declarerGlobale, and is not
	 * recomputed while the window stays open.
	 */
	public fr.pcsoft.wdjava.core.WDObjet vWD_CasService = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	
	
	@Override
	public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet[] p_WD_Param) {
		super.declarerGlobale(p_WD_Param, 1, 1);
		// The index is the parameter count minus one: a null or empty array gives -1 and
		// VarIdNomPlanSalle becomes null, while one parameter gives 0 and p_WD_Param[0] itself is
		// kept, as a Java reference assignment.
		int nWD_IndiceParametre = (p_WD_Param != null ? p_WD_Param.length : 0) - 1;
		if (nWD_IndiceParametre>=0)
			vWD_VarIdNomPlanSalle = p_WD_Param[0];
		else
			vWD_VarIdNomPlanSalle = null;
		super.ajouterVariableGlobale("VarIdNomPlanSalle", vWD_VarIdNomPlanSalle);
		// VarCode is an 8-byte integer set to 0; LS and CasService are 4-byte integers, and
		// CasService gets its real value just below.
		vWD_VarCode = new fr.pcsoft.wdjava.core.types.WDEntier8();
		vWD_VarCode.setValeur(0);
		super.ajouterVariableGlobale("VarCode", vWD_VarCode);
		vWD_LS = new fr.pcsoft.wdjava.core.types.WDEntier4();
		super.ajouterVariableGlobale("LS", vWD_LS);
		vWD_CasService = new fr.pcsoft.wdjava.core.types.WDEntier4();
		super.ajouterVariableGlobale("CasService", vWD_CasService);
		// The hour is the first four characters of the system time read as a number: at 14:30 the
		// text starts with 1430, giving 1430 and service 1; at 18:05 it gives 1805 and service 2.
		fr.pcsoft.wdjava.core.WDObjet local_heure = fr.pcsoft.wdjava.api.WDAPIChaine.val(fr.pcsoft.wdjava.api.WDAPIChaine.gauche(fr.pcsoft.wdjava.api.WDAPIDate.heureSys(), 4));
		// Service 1 entre 05:00 et 16:00 (heure au format HHMM), sinon service 2
		if (local_heure.opSup(500) && local_heure.opInf(1600)) {
			vWD_CasService.setValeur(1);
		}else {
			vWD_CasService.setValeur(2);
		}
	}
	
	@Override
	public void init() {
		super.init();
		// The room combo's processing is run through the virtual machine before the plan is shown;
		// CB_Personne's selection and each table freed by BT_LIBERER make the very same call, so
		// these paths share one refresh step.
		fr.pcsoft.wdjava.api.WDAPIVM.executeTraitement(mWD_CB_IdSalle, 33);
		// The zone is created hidden by setVisibleInitial(false) and only becomes visible here,
		// after that first processing run.
		mWD_ZR_PLANSALLE.setProp(EWDPropriete.PROP_VISIBLE, true);
	}
	
	@Override
	public void fermetureFenetre() {
		super.fermetureFenetre();
		// The window declared these four queries; cancelling each declaration on close keeps their
		// results from outliving the window.
		fr.pcsoft.wdjava.api.WDAPIHF.hAnnuleDeclaration(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("requeteplansalle"));
		fr.pcsoft.wdjava.api.WDAPIHF.hAnnuleDeclaration(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("requetereservation"));
		fr.pcsoft.wdjava.api.WDAPIHF.hAnnuleDeclaration(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("rech_tickettable"));
		fr.pcsoft.wdjava.api.WDAPIHF.hAnnuleDeclaration(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_liberetable"));
	}
	
	@Override
	protected void creerChamps() {
		// The group is created before the combos because their initialiserObjet calls setGroupe
		// with this field, which would otherwise still be null.
		mWD_GP_CHAMP = new fr.pcsoft.wdjava.ui.champs.WDGroupe();
		mWD_CB_IdSalle = new GWDCB_IdSalle();
		mWD_ZR_PLANSALLE = new GWDZR_PLANSALLE();
		mWD_CB_Personne = new GWDCB_Personne();
		mWD_IMG_Vert = new GWDIMG_Vert();
		mWD_IMG_Orange = new GWDIMG_Orange();
		mWD_IMG_Rouge = new GWDIMG_Rouge();
		mWD_Sai_Couvert = new GWDSai_Couvert();
		mWD_BT_Moins1 = new GWDBT_Moins1();
		mWD_BT_Plus1 = new GWDBT_Plus1();
		mWD_BT_LIBERER = new GWDBT_LIBERER();
		mWD_Valider = new GWDValider();
		mWD_ActionBar1 = new GWDActionBar1();
	}
	
	@Override
	public void initialiserObjet() {
		// The window's own settings come first; the group and every control are then initialised
		// and added under the names that the runtime uses to look them up.
		super.setQuid(2642527141667401093l);
		super.setChecksum("1769104077");
		super.setNom("Popup_ChoixTable");
		super.setType(1);
		super.setBulle("");
		
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(15395562);
		super.setPositionInitiale(0, 0);
		// The initial size is 360 by 569; the lowest control, Valider at y 504 with height 48,
		// ends at 552 and so fits inside that height.
		super.setTailleInitiale(360, 569);
		super.setTitre("Choix de la Table");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(0xF4000000);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);

		// Ecouteurs de la fenêtre
		activerEcoute();
		
		// The group is named and added before CB_IdSalle and CB_Personne run their
		// initialiserObjet, because both refer to it there.
		this.mWD_GP_CHAMP.init("GP_CHAMP");
		
		ajouter("GP_CHAMP", mWD_GP_CHAMP);
		
		// Each control is initialised before it is added, and the name passed to ajouter is the
		// same as the one its initialiserObjet sets with setNom.
		mWD_CB_IdSalle.initialiserObjet();
		super.ajouter("CB_IdSalle", mWD_CB_IdSalle);
		mWD_ZR_PLANSALLE.initialiserObjet();
		super.ajouter("ZR_PLANSALLE", mWD_ZR_PLANSALLE);
		mWD_CB_Personne.initialiserObjet();
		super.ajouter("CB_Personne", mWD_CB_Personne);
		mWD_IMG_Vert.initialiserObjet();
		super.ajouter("IMG_Vert", mWD_IMG_Vert);
		mWD_IMG_Orange.initialiserObjet();
		super.ajouter("IMG_Orange", mWD_IMG_Orange);
		mWD_IMG_Rouge.initialiserObjet();
		super.ajouter("IMG_Rouge", mWD_IMG_Rouge);
		mWD_Sai_Couvert.initialiserObjet();
		super.ajouter("Sai_Couvert", mWD_Sai_Couvert);
		mWD_BT_Moins1.initialiserObjet();
		super.ajouter("BT_Moins1", mWD_BT_Moins1);
		mWD_BT_Plus1.initialiserObjet();
		super.ajouter("BT_Plus1", mWD_BT_Plus1);
		mWD_BT_LIBERER.initialiserObjet();
		super.ajouter("BT_LIBERER", mWD_BT_LIBERER);
		mWD_Valider.initialiserObjet();
		super.ajouter("Valider", mWD_Valider);
		
		// The action bar is registered with ajouterActionBar rather than ajouter, and
		// terminerInitialisation runs only after every control is in place.
		mWD_ActionBar1.initialiserObjet();
		super.ajouterActionBar(mWD_ActionBar1);
		super.terminerInitialisation();
	}
	
	@Override
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet() {
		// Both methods return the same project singleton, which the inner classes also use to
		// reach Fen_Demarrage, Popup_SelectionTable and the project globals.
		return GWDPValroRex_Restau.getInstance();
	}
	
	@Override
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble() {
		return GWDPValroRex_Restau.getInstance();
	}
	
	/**
	 * No window-level listener is enabled; every event in this window is handled by a control's
	 * own listeners.
	 */
	@Override
	public void activerEcoute() {
	}
	
	
	/**
	 * These constant answers tell the runtime how to show the window: no logical display units, a
	 * title bar, maximised, an action bar that is not hidden automatically, and no automatic
	 * scroll bar.
	 */
	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}
	
	@Override
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}
	
	@Override
	public int getModeActionBar() {
		return 1;
	}
	
	@Override
	public int getModeContexteHF() {
		return 1;
	}
	
	@Override
	public int getModeBarreSysteme() {
		return 1;
	}
	
	@Override
	public boolean isAvecBarreDeTitre() {
		return true;
	}
	
	@Override
	public boolean isMaximisee() {
		return true;
	}
	
	@Override
	public boolean isGabaritSombre() {
		return false;
	}
	
	@Override
	public boolean isIgnoreModeNuit() {
		return false;
	}
	
	/**
	 * Names the style template whose combo and edit images are loaded by the controls below.
	 */
	public String getNomGabarit() {
		return "180 AQUABLUE#WM";
	}
	
	@Override
	public boolean isAvecAscenseurAuto() {
		return false;
	}
	
	
	
	/**
	 * Returns a table's alert level as a 4-byte integer: 0 when the plansalle record is missing,
	 * heure is empty, or heure plus dureealerte1 minutes is not yet before now; 1 when that limit
	 * is passed but heure plus dureealerte2 is not; 2 when both are passed. Example with heure
	 * 12:00, dureealerte1 30, dureealerte2 60: at 12:20 the limit 12:30 is not passed, giving 0;
	 * at 12:45 it is and 13:00 is not, giving 1; at 13:10 both are, giving 2.
	 */
	public fr.pcsoft.wdjava.core.WDObjet fWD_verifHeure(final fr.pcsoft.wdjava.core.WDObjet p_WD_planID) {
		// initExecProcLocale opens the procedure context and the finally always closes it,
		// including on each of the early returns.
		initExecProcLocale("VerifHeure");
		try {
		// Déclarations des variables locales
		final fr.pcsoft.wdjava.core.WDObjet local_heuremax = new fr.pcsoft.wdjava.core.types.WDHeure();
		
		
		// Instructions de la procédure
		fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idplansalle"), p_WD_planID);
		// Si la recherche n'a pas de resultat
		if (!fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle")).getBoolean()) {
			// A missing record counts as no alert, so the caller shows the green badge rather than
			// failing.
			return (new fr.pcsoft.wdjava.core.types.WDEntier4(0));
		}
		// Si le champ heure n'est pas renseigné
		if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("heure").opEgal("",0)) {
			// An empty heure, which BT_LIBERER writes when it frees a table, also gives 0 so that
			// no duration is ever added to an empty time.
			return (new fr.pcsoft.wdjava.core.types.WDEntier4(0));
		}
		// The search above moved the current plansalle record, so a caller must not rely on a
		// plansalle record it read before calling this.
		local_heuremax.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("heure"));
		// On ajoute la premiere durée d'alerte
		local_heuremax.opIncProp(EWDPropriete.PROP_MINUTE,fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("dureealerte1"));
		// The comparison is strict: when heure plus dureealerte1 equals the system time exactly,
		// the level is still 0.
		if (local_heuremax.opInf(fr.pcsoft.wdjava.api.WDAPIDate.heureSys())) {
			// The first duration is subtracted before the second is added, so the second limit
			// counts from heure itself: 12:00 with 30 and 60 gives 13:00, not 13:30.
			local_heuremax.opDecProp(EWDPropriete.PROP_MINUTE,fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("dureealerte1"));
			local_heuremax.opIncProp(EWDPropriete.PROP_MINUTE,fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("dureealerte2"));
			// On controle si l'heure système dépasse l'heure augmentée de la durée d'alerte 2
			if (local_heuremax.opInf(fr.pcsoft.wdjava.api.WDAPIDate.heureSys())) {
				return (new fr.pcsoft.wdjava.core.types.WDEntier4(2)); // alerte durée 2
			} else {
				return (new fr.pcsoft.wdjava.core.types.WDEntier4(1)); // alerte durée 1
			}
		} else {
			return (new fr.pcsoft.wdjava.core.types.WDEntier4(0));
		}
		
		}
		finally {
		finExecProcLocale();
		}
	}
	
	
	/**
	 * Fills the room combo with a first "Toutes" entry whose stored value, set through gLien, is
	 * 0, then one entry per salles record showing nomsalles and storing idsalles. Entries are
	 * appended to whatever the combo already holds. CB_IdSalle.selectionLigne treats a stored 0 as
	 * no room filter, so an idsalles of 0 could not be told apart from "Toutes".
	 */
	public void fWD_remplitPlanSalle() {
		initExecProcLocale("RemplitPlanSalle");
		try {
		// Déclarations des variables locales
		fr.pcsoft.wdjava.core.parcours.IWDParcours local_parcours = null;
		
		
		// Instructions de la procédure
		fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(mWD_CB_IdSalle, new fr.pcsoft.wdjava.core.types.WDChaineU("Toutes").opPlus(fr.pcsoft.wdjava.api.WDAPIDessin.gLien("0")).getString());
		try {
			// pourTout walks the whole salles file; the finally ends the walk whether the loop
			// completes or throws.
			local_parcours =  fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier.pourTout(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("salles"), null, true);
			while(local_parcours.testParcours()){		
				fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(mWD_CB_IdSalle, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("salles").getRubriqueSansCasseNiAccent("nomsalles").opPlus(fr.pcsoft.wdjava.api.WDAPIDessin.gLien(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("salles").getRubriqueSansCasseNiAccent("idsalles").getString())).getString());
			}
		}
		finally
		{
			// local_parcours is still null if pourTout itself fails, so the check avoids calling
			// finParcours on nothing.
			if( local_parcours!=null){
				local_parcours.finParcours();
			}
		}
		}
		finally {
		finExecProcLocale();
		}
	}
	
	
	/**
	 * Fills the person combo the same way: "Toutes" with stored value 0 first, then for every
	 * personne record the nom shown and pecleunik stored. The room combo's selection reads a
	 * stored 0 here as no person filter.
	 */
	public void fWD_remplitPersonne() {
		initExecProcLocale("RemplitPersonne");
		try {
		// Déclarations des variables locales
		fr.pcsoft.wdjava.core.parcours.IWDParcours local_parcours = null;
		
		
		// Instructions de la procédure
		fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(mWD_CB_Personne, new fr.pcsoft.wdjava.core.types.WDChaineU("Toutes").opPlus(fr.pcsoft.wdjava.api.WDAPIDessin.gLien("0")).getString());
		try {
			// Same walk-and-finish pattern as for the rooms: the walk over personne is ended in
			// the finally whatever happens inside the loop.
			local_parcours =  fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier.pourTout(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("personne"), null, true);
			while(local_parcours.testParcours()){		
				fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(mWD_CB_Personne, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("nom").opPlus(fr.pcsoft.wdjava.api.WDAPIDessin.gLien(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("pecleunik").getString())).getString());
			}
		}
		finally
		{
			if( local_parcours!=null){
				local_parcours.finParcours();
			}
		}
		}
		finally {
		finExecProcLocale();
		}
	}
	
	
	/**
	 * Activity wrapper whose getFenetre returns the window stored in the project singleton's
	 * mWD_Popup_ChoixTable field, so the activity always shows that instance.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite {
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre() {
			return GWDPValroRex_Restau.getInstance().mWD_Popup_ChoixTable;
		}
	}
	
	
	
	/**
	 * Room filter combo: it is filled on init, and its selection runs requeteplansalle with the
	 * room and person filters and then redisplays the plan.
	 */
	class GWDCB_IdSalle extends fr.pcsoft.wdjava.ui.champs.combo.WDCombo {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFPopup_ChoixTable.this.getWDFenetreThis());
			// The label takes the first 70 units and the list the next 105, which add up to the
			// 175 width given below.
			setRectLibelle(0, 2, 70, 29);
			setRectCompPrincipal(70, 2, 105, 29);
			setGroupe(GWDFPopup_ChoixTable.this.mWD_GP_CHAMP);
			setQuid(2642527523932556328l);
			setChecksum("1776380850");
			setNom("CB_IdSalle");
			setType(10002);
			setBulle("");
			
			setLibelle("Filtrer par");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(18, 7);
			setTailleInitiale(175, 33);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(0);
			setContenuInitial("");
			setTriee(false);
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(8, 500, 1000, 1000, 1000, 0);
			setNumTab(1);
			setLettreAppel(65535);
			setRetourneValeurProgrammation(false);
			setPersistant(false);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(true);
			setStyleLibelle(2960685,creerPolice_GEN("Roboto Condensed", -8.0, 0),-2,0,2960685);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobiles 26\\ValroRex Restau\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Combo.png?E5_3NP_32_6_42_6", new int[] {1,4,1,2,2,2,1,4,1}, new int[] {6,42,6,32}, 16645629, 1,5));
			setStyleElement(2960685,16645629, creerPolice_GEN("Roboto Condensed", -8.0, 0), 48);
			setStyleSelection(6634764,16507325, creerPolice_GEN("Trebuchet MS", -8.0, 0));
			setStyleBouton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 1, 1), -1);
			setParamSaisieObligatoire(false);
			setParamErreurSaisieObligatoire("",true,false,false);
			setParamIndicationSaisieObligatoire(true,false,false);
			setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleErreurSaisieObligatoire(2960685,creerPolice_GEN("Trebuchet MS", -8.0, 0));
			setStylePictoErreurSaisieObligatoire(21,141);
			setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleIndicationSaisieObligatoire(2960685,creerPolice_GEN("Trebuchet MS", -8.0, 0));
			setStylePictoIndicationSaisieObligatoire(21,141);
			setParamAnimationChamp(42, 1, 200);
			
			activerEcoute();
			terminerInitialisation();
		}
		
		public void init() {
			super.init();
			// The list is filled on init; every further call to fWD_remplitPlanSalle would append
			// another full set of entries.
			fWD_remplitPlanSalle();
		}
		
		/**
		 * Runs requeteplansalle with three parameters: the room stored value or NULL,
		 * VarIdNomPlanSalle, and the person stored value or NULL; NULL stands in whenever a
		 * combo's stored value is 0, the "Toutes" entry. Example: room 3 with person "Toutes"
		 * gives {3, VarIdNomPlanSalle, NULL}, and both on "Toutes" give {NULL, VarIdNomPlanSalle,
		 * NULL}. Every branch then redisplays ZR_PLANSALLE so the rows and badges follow the new
		 * result.
		 */
		public void selectionLigne() {
			super.selectionLigne();
			// Instructions de l'evenement
			if (mWD_CB_Personne.opEgal(-1, 0)) {
				return ;
			}
			// The hourglass stays on for the whole query and is switched off after whichever of
			// the four branches ran.
			fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new fr.pcsoft.wdjava.core.types.WDBooleen(true).getInt());
			// get(this) reads this combo's stored value; 0 is the "Toutes" entry that
			// fWD_remplitPlanSalle added first.
			if (get(this).getProp(EWDPropriete.PROP_VALEURMEMORISEE).opEgal(0,0)) {
				if (GWDFPopup_ChoixTable.this.mWD_CB_Personne.get(GWDFPopup_ChoixTable.this.mWD_CB_Personne).getProp(EWDPropriete.PROP_VALEURMEMORISEE).opEgal(0,0)) {
					// c'est "Toutes" le personnel
					fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("requeteplansalle"), new fr.pcsoft.wdjava.core.types.WDEntier4(0),new fr.pcsoft.wdjava.core.WDObjet[] {fr.pcsoft.wdjava.core.WDObjet.NULL,vWD_VarIdNomPlanSalle,fr.pcsoft.wdjava.core.WDObjet.NULL});
					fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_PLANSALLE);
				}else {
					// recherche sur le personnel
					
					fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("requeteplansalle"), new fr.pcsoft.wdjava.core.types.WDEntier4(0),new fr.pcsoft.wdjava.core.WDObjet[] {fr.pcsoft.wdjava.core.WDObjet.NULL,vWD_VarIdNomPlanSalle,GWDFPopup_ChoixTable.this.mWD_CB_Personne.get(GWDFPopup_ChoixTable.this.mWD_CB_Personne).getProp(EWDPropriete.PROP_VALEURMEMORISEE)});
					fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_PLANSALLE);
				}
			}else {
				if (GWDFPopup_ChoixTable.this.mWD_CB_Personne.get(GWDFPopup_ChoixTable.this.mWD_CB_Personne).getProp(EWDPropriete.PROP_VALEURMEMORISEE).opEgal(0,0)) {
					// recherche sur la salle
					
					fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("requeteplansalle"), new fr.pcsoft.wdjava.core.types.WDEntier4(0),new fr.pcsoft.wdjava.core.WDObjet[] {get(this).getProp(EWDPropriete.PROP_VALEURMEMORISEE),vWD_VarIdNomPlanSalle,fr.pcsoft.wdjava.core.WDObjet.NULL});
					fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_PLANSALLE);
				}else {
					// recherche sur la salle et le personnel
					
					fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("requeteplansalle"), new fr.pcsoft.wdjava.core.types.WDEntier4(0),new fr.pcsoft.wdjava.core.WDObjet[] {get(this).getProp(EWDPropriete.PROP_VALEURMEMORISEE),vWD_VarIdNomPlanSalle,GWDFPopup_ChoixTable.this.mWD_CB_Personne.get(GWDFPopup_ChoixTable.this.mWD_CB_Personne).getProp(EWDPropriete.PROP_VALEURMEMORISEE)});
					fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_PLANSALLE);
				}
			}
			fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new fr.pcsoft.wdjava.core.types.WDBooleen(false).getInt());
		}
		
		/**
		 * Only the selection listener is enabled, which is what makes selectionLigne run when a
		 * room is chosen.
		 */
		public void activerEcoute() {
			super.activerEcouteurSelection();
		}
		
	}
	
	/**
	 * Repeating zone filled from requeteplansalle showing numtable per cell; its value is the key
	 * that double-click, BT_LIBERER and Valider search in plansalle.idplansalle. Its attributes
	 * bind query columns to subfields so affichageLigne can read and rewrite them row by row.
	 */
	class GWDZR_PLANSALLE extends fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire  {
		
		/**
		 * Att_Statut exposes the row's statut, held in the hidden Lib_statut, and affichageLigne
		 * tests it to decide whether a badge is drawn.
		 */
		public GWDAtt_Statut mWD_Att_Statut=new GWDAtt_Statut();
		class GWDAtt_Statut extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR {
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("Att_Statut");
				setLiaisonFichier("requeteplansalle", "statut");
				setChampAssocie(GWDZR_PLANSALLE.this.mWD_Lib_statut);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_PLANSALLE.this.activerEcoute();
				terminerInitialisation();
			}
		}
		
		/**
		 * Att_Jauge carries avancement into the gauge; BT_LIBERER writes 0 to avancement when it
		 * frees a table.
		 */
		public GWDAtt_Jauge mWD_Att_Jauge=new GWDAtt_Jauge();
		class GWDAtt_Jauge extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR {
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("Att_Jauge");
				setLiaisonFichier("requeteplansalle", "avancement");
				setChampAssocie(GWDZR_PLANSALLE.this.mWD_Jauge1);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_PLANSALLE.this.activerEcoute();
				terminerInitialisation();
			}
		}
		
		/**
		 * Att_LibCouvert holds nbrecouvert and is rewritten as text with a suffix in
		 * affichageLigne; the row selection reads that text back through Lib_Couvert.
		 */
		public GWDAtt_LibCouvert mWD_Att_LibCouvert=new GWDAtt_LibCouvert();
		class GWDAtt_LibCouvert extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR {
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("Att_LibCouvert");
				setLiaisonFichier("requeteplansalle", "nbrecouvert");
				setChampAssocie(GWDZR_PLANSALLE.this.mWD_Lib_Couvert);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_PLANSALLE.this.activerEcoute();
				terminerInitialisation();
			}
		}
		
		/**
		 * Att_IdPlanSalle is the value handed to fWD_verifHeure for each displayed row.
		 */
		public GWDAtt_IdPlanSalle mWD_Att_IdPlanSalle=new GWDAtt_IdPlanSalle();
		class GWDAtt_IdPlanSalle extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR {
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("Att_IdPlanSalle");
				setLiaisonFichier("requeteplansalle", "idplansalle");
				setChampAssocie(GWDZR_PLANSALLE.this.mWD_Lib_IDPLANSALLE);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_PLANSALLE.this.activerEcoute();
				terminerInitialisation();
			}
		}
		
		/**
		 * Att_Image is bound to dateheureouverture, but affichageLigne overwrites it on every
		 * displayed row with a badge image or an empty string.
		 */
		public GWDAtt_Image mWD_Att_Image=new GWDAtt_Image();
		class GWDAtt_Image extends fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR {
			public void initialiserObjet() {
				super.initialiserObjet();
				setNom("Att_Image");
				setLiaisonFichier("requeteplansalle", "dateheureouverture");
				setChampAssocie(GWDZR_PLANSALLE.this.mWD_Image1);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_PLANSALLE.this.activerEcoute();
				terminerInitialisation();
			}
		}
		
		/**
		 * Hidden label that keeps idplansalle in each row without showing it.
		 */
		public GWDLib_IDPLANSALLE mWD_Lib_IDPLANSALLE=new GWDLib_IDPLANSALLE();
		class GWDLib_IDPLANSALLE extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFPopup_ChoixTable.this.getWDFenetreThis());
				setQuid(2642527523933211703l);
				setChecksum("1776776791");
				setNom("Lib_IDPLANSALLE");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
				setLibelle("I");
				setNote("","");
				setCurseurSouris(0);
				setEtatInitial(1);
				setPositionInitiale(2, 18);
				setTailleInitiale(12, 31);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setLiaisonFichier("requeteplansalle", "idplansalle");
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(false);
				setAltitude(1);
				setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(-201326592,-1,creerPolice_GEN("Roboto Condensed", -7.0, 0),3,0,8421504,0);
				setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				setMiseABlancSiZero(true);
				
				activerEcoute();
				terminerInitialisation();
			}
			
			public void activerEcoute() {
			}
		}
		
		/**
		 * The table number is the large visible text at the top of each 76 by 66 cell area.
		 */
		public GWDLib_NumTable mWD_Lib_NumTable=new GWDLib_NumTable();
		class GWDLib_NumTable extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFPopup_ChoixTable.this.getWDFenetreThis());
				setQuid(2642527523933277239l);
				setChecksum("1776842327");
				setNom("Lib_NumTable");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
				setLibelle("N");
				setNote("","");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(2, 2);
				setTailleInitiale(76, 66);
				setPlan(0);
				setCadrageHorizontal(1);
				setCadrageVertical(0);
				setLiaisonFichier("requeteplansalle", "numtable");
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(-201326592,-1,creerPolice_GEN("Roboto Condensed", -11.0, 1),3,0,8421504,0);
				setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 2960685, 0, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				setMiseABlancSiZero(true);
				
				activerEcoute();
				terminerInitialisation();
			}
			
			public void activerEcoute() {
			}
		}
		
		/**
		 * Shows nbrecouvert with the suffix added in affichageLigne; selectionLigne splits its
		 * text at the first space to recover the number.
		 */
		public GWDLib_Couvert mWD_Lib_Couvert=new GWDLib_Couvert();
		class GWDLib_Couvert extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFPopup_ChoixTable.this.getWDFenetreThis());
				setQuid(2642527523933342775l);
				setChecksum("1776907863");
				setNom("Lib_Couvert");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
				setLibelle("Cvrt");
				setNote("","");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(2, 30);
				setTailleInitiale(76, 19);
				setPlan(0);
				setCadrageHorizontal(1);
				setCadrageVertical(1);
				setLiaisonFichier("requeteplansalle", "nbrecouvert");
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(3);
				setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(10053171,-1,creerPolice_GEN("Roboto Condensed", -8.0, 0),3,0,8421504,0);
				setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				setMiseABlancSiZero(true);
				
				activerEcoute();
				terminerInitialisation();
			}
			
			public void activerEcoute() {
			}
		}
		
		/**
		 * Gauge bound to avancement, drawn below the covers text at y 51.
		 */
		public GWDJauge1 mWD_Jauge1=new GWDJauge1();
		class GWDJauge1 extends fr.pcsoft.wdjava.ui.champs.jauge.WDJauge {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFPopup_ChoixTable.this.getWDFenetreThis());
				setRectCompPrincipal(0, 0, 76, 17);
				setQuid(2642527523933408311l);
				setChecksum("1776976591");
				setNom("Jauge1");
				setType(10);
				setBulle("");
				
				setLibelle("");
				setNote("","");
				setCurseurSouris(0);
				setNavigable(false);
				setEtatInitial(0);
				setPositionInitiale(2, 51);
				setTailleInitiale(76, 17);
				setPlan(0);
				setLiaisonFichier("requeteplansalle", "avancement");
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(4);
				setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				setNumTab(-1);
				setParamJauge(0, 100, 0, false, false);
				setImage("C:\\Mes Projets Mobiles 26\\ValroRex Restau\\PROGBAR_ActivAndroid.gif?_3NP_50_0_0_0", 1, 0, 2);
				setImageFond("", 1, 0, 1);
				setStyleJauge(7101155,255,16711680,15790320, true);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(false);
				setStyleLibelle(-201326592,creerPolice_GEN("Roboto Condensed", -7.0, 0),-1,0,8421504);
				setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, -201326592, 0, -234881024, 2.0, 2.0, 1, 1));
				setParamAnimationChamp(21, 1202, 300);
				setParamAnimationChamp(42, 1, 200);
				
				activerEcoute();
				terminerInitialisation();
			}
			
			public void activerEcoute() {
			}
		}
		
		/**
		 * 16 by 16 badge at the top left of each cell; what it shows comes from Att_Image, not
		 * from the bound column.
		 */
		public GWDImage1 mWD_Image1=new GWDImage1();
		class GWDImage1 extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFPopup_ChoixTable.this.getWDFenetreThis());
				setQuid(2642527523933539383l);
				setChecksum("1777106751");
				setNom("Image1");
				setType(30001);
				setBulle("");
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("","");
				setCurseurSouris(0);
				setNavigable(false);
				setEtatInitial(0);
				setPositionInitiale(4, 5);
				setTailleInitiale(16, 16);
				setValeurInitiale("");
				setPlan(0);
				setLiaisonFichier("requeteplansalle", "dateheureouverture");
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(true);
				setAltitude(6);
				setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				setTransparence(1);
				setParamImage(5, 0, true, 100);
				setSymetrie(0);
				setZoneClicage(true);
				setPCodeMultitouch(false);
				setChargementEnTacheDeFond(false);
				setOrientationExif(false);
				setParamAnimation(1, 1, false, 300, true, false);
				setAnimationInitiale(false);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(false);
				setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg", -11.0, 0),-1,0,8421504);
				setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				
				activerEcoute();
				terminerInitialisation();
			}
			
			public void activerEcoute() {
			}
		}
		
		/**
		 * Hidden label holding statut, so Att_Statut can read the status without it being
		 * displayed.
		 */
		public GWDLib_statut mWD_Lib_statut=new GWDLib_statut();
		class GWDLib_statut extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle {
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFPopup_ChoixTable.this.getWDFenetreThis());
				setQuid(2642527523933473847l);
				setChecksum("1777038935");
				setNom("Lib_statut");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
				setLibelle("S");
				setNote("","");
				setCurseurSouris(0);
				setEtatInitial(1);
				setPositionInitiale(2, 2);
				setTailleInitiale(12, 26);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setLiaisonFichier("requeteplansalle", "statut");
				setTailleMin(0, 0);
				setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				setVisibleInitial(false);
				setAltitude(5);
				setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(-201326592,-1,creerPolice_GEN("Roboto Condensed", -7.0, 0),3,0,8421504,0);
				setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				setMiseABlancSiZero(true);
				
				activerEcoute();
				terminerInitialisation();
			}
			
			public void activerEcoute() {
			}
		}
		
		/**
		 * Attributes are initialised and added first, then the subfields, and creerAttributAuto
		 * runs last. The attribute objects are built when the zone is constructed, and so are all
		 * the subfields, so the subfield each setChampAssocie names already exists even though it
		 * is declared later in the class.
		 */
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			mWD_Att_Statut.initialiserObjet();
			super.ajouterAttributZR(mWD_Att_Statut);
			mWD_Att_Jauge.initialiserObjet();
			super.ajouterAttributZR(mWD_Att_Jauge);
			mWD_Att_LibCouvert.initialiserObjet();
			super.ajouterAttributZR(mWD_Att_LibCouvert);
			mWD_Att_IdPlanSalle.initialiserObjet();
			super.ajouterAttributZR(mWD_Att_IdPlanSalle);
			mWD_Att_Image.initialiserObjet();
			super.ajouterAttributZR(mWD_Att_Image);
			mWD_Lib_IDPLANSALLE.initialiserObjet();
			super.ajouterChamp("Lib_IDPLANSALLE", mWD_Lib_IDPLANSALLE);
			mWD_Lib_NumTable.initialiserObjet();
			super.ajouterChamp("Lib_NumTable", mWD_Lib_NumTable);
			mWD_Lib_Couvert.initialiserObjet();
			super.ajouterChamp("Lib_Couvert", mWD_Lib_Couvert);
			mWD_Jauge1.initialiserObjet();
			super.ajouterChamp("Jauge1", mWD_Jauge1);
			mWD_Lib_statut.initialiserObjet();
			super.ajouterChamp("Lib_statut", mWD_Lib_statut);
			mWD_Image1.initialiserObjet();
			super.ajouterChamp("Image1", mWD_Image1);
			creerAttributAuto();
		}
		
		/**
		 * initialiserSousObjets has to run after the zone's own settings and before
		 * terminerInitialisation, so that attributes and subfields exist when setup ends.
		 */
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFPopup_ChoixTable.this.getWDFenetreThis());
			setRectCompPrincipal(1, 1, 81, 70);
			setQuid(2642527523933146167l);
			setChecksum("1776723567");
			setNom("ZR_PLANSALLE");
			setType(30);
			setBulle("");
			setLibelle("&Zone répétée");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(1);
			setPositionInitiale(18, 42);
			setTailleInitiale(329, 339);
			setValeurInitiale("");
			setPlan(0);
			// The zone is fed by requeteplansalle, whose result is replaced each time the room
			// combo's selection runs it again.
			setSourceRemplissage("requeteplansalle", "numtable", "idplansalle", true, "", false);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// The zone is hidden at creation and made visible in the window's init.
			setVisibleInitial(false);
			setAltitude(2);
			setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			setNumTab(3);
			setModeAscenseur(1, 1);
			setModeSelection(3);
			setSaisieEnCascade(false);
			setLettreAppel(65535);
			setEnregistrementSortieLigne(true);
			setPersistant(false);
			setParamAffichage(0, 0, 4, 81, 70);
			setBtnEnrouleDeroule(true);
			setScrollRapide(false, null);
			setDeplacementParDnd(0);
			setSwipe(0, "", false, false, "", false, false);
			setRecyclageChamp(true);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(false);
			setStyleLibelle(16777215,creerPolice_GEN("Roboto Condensed", -7.0, 0),-1,0,8421504);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 10053171, 1638400, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			setStyleSeparateurVerticaux(true, 15461355);
			setStyleSeparateurHorizontaux(3, 15461355);
			setDessinerLigneVide(false);
			setCouleurCellule(16777215,16777215,16777215,12632064,-1);
			setCadreFondLigne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN("", new int[] {1,4,1,2,2,2,1,4,1}, new int[] {4,4,4,4}, -1, 0,5));
			setImagePlusMoins("");
			setParamAnimationChamp(42, 1, 200);
			
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}
		
		/**
		 * Runs for each row shown: it turns the covers into text and picks the badge. Because it
		 * calls fWD_verifHeure, which searches plansalle, every displayed row moves the current
		 * plansalle record.
		 */
		public void affichageLigne() {
			super.affichageLigne();
			fr.pcsoft.wdjava.core.WDObjet local_niveauAlerte = new fr.pcsoft.wdjava.core.types.WDEntier4();
			
			// Instructions de l'evenement
			if (mWD_Att_LibCouvert.opInfEgal(1)) {
				mWD_Att_LibCouvert.setValeur(mWD_Att_LibCouvert.opPlus(" C"));
			} else {
				mWD_Att_LibCouvert.setValeur(mWD_Att_LibCouvert.opPlus(" Cs"));
			}
			// Table occupée : pastille selon le niveau d'alerte horaire
			if (mWD_Att_Statut.opEgal(1, 0)) {
				// fWD_verifHeure returns only 0, 1 or 2, so one of the three images always
				// applies: 0 gives green, 1 orange and 2 red.
				local_niveauAlerte.setValeur(fWD_verifHeure(mWD_Att_IdPlanSalle));
				if (local_niveauAlerte.opEgal(0, 0)) {
					mWD_Att_Image.setValeur(mWD_IMG_Vert);
				}else if (local_niveauAlerte.opEgal(1, 0)) {
					mWD_Att_Image.setValeur(mWD_IMG_Orange);
				}else if (local_niveauAlerte.opEgal(2, 0)) {
					mWD_Att_Image.setValeur(mWD_IMG_Rouge);
				}
			}else {
				mWD_Att_Image.setValeur("");	
			}
		}
		
		/**
		 * extraitChaine takes the first space-separated part of the covers text, so "4 Cs" gives
		 * "4", which becomes the starting count in Sai_Couvert.
		 */
		public void selectionLigne() {
			super.selectionLigne();
			mWD_Sai_Couvert.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(mWD_Lib_Couvert, 1,new fr.pcsoft.wdjava.core.types.WDChaineU(" ")));
		}
		
		/**
		 * Opens Popup_SelectionTable for the double-clicked table with its numtable and statut. It
		 * does so only when the plansalle record exists and the shared verifBlocage check with 2
		 * does not answer true.
		 */
		public void doubleClicSurBoutonGauche() {
			super.doubleClicSurBoutonGauche();
			// Instructions de l'evenement
			fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idplansalle"), this);
			// No plansalle record matches the row's key, so nothing opens and LS keeps its
			// previous value.
			if(!fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle")).getBoolean()) {
				 return;
			}
			// A true answer from verifBlocage(2) ends the event before LS changes or the child
			// window opens.
			if (GWDCPProceduresGlobales.fWD_verifBlocage(new fr.pcsoft.wdjava.core.types.WDEntier4(2)).getBoolean()) {
				return ;
			}
			// The table open on the ticket screen stays locked by this station.
			if (GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_SAIS_TABLE.opDiff(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("numtable"))) {
				// opDiff compares the main window's table field with this record's numtable; only
				// a record for some other table is unlocked here.
				fr.pcsoft.wdjava.api.WDAPIHF.hDebloqueNumEnr(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle"), 0L);
			}
			// LS takes the selected row index before the child window opens, so the index is
			// available afterwards.
			vWD_LS.setValeur(fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeSelect(this));
			// The child receives numtable first and statut second, both read from the plansalle
			// record found above.
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPValroRex_Restau.getInstance().mWD_Popup_SelectionTable, new fr.pcsoft.wdjava.core.WDObjet[] {fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("numtable"),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("statut")});
		}
		
		/**
		 * Three listeners back the three events: double tap for doubleClicSurBoutonGauche,
		 * selection for selectionLigne and row display for affichageLigne.
		 */
		public void activerEcoute() {
			super.activerEcouteurDoubleTape();
			super.activerEcouteurSelection();
			super.activerEcouteurAffichageLigne();
		}
		
		/**
		 * Rows are laid out over several columns, and each cell has the 81 by 70 size given to
		 * setRectCompPrincipal and setParamAffichage.
		 */
		protected boolean isModeMultiColonne() {
			return true;
		}
		
	}
	
	/**
	 * Numeric entry for the cover count; a row selection seeds it, the two buttons step it and
	 * Valider copies it to the main window.
	 */
	class GWDSai_Couvert extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFPopup_ChoixTable.this.getWDFenetreThis());
			setRectLibelle(0, 2, 100, 44);
			setRectCompPrincipal(100, 2, 67, 44);
			setQuid(2642532020793066665l);
			setChecksum("1805919893");
			setNom("Sai_Couvert");
			setType(20004);
			setBulle("");
			setLibelle("Couvert(s)");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(51, 441);
			setTailleInitiale(169, 48);
			// The initial "1" is also the lowest value that BT_Moins1 leaves in place.
			setValeurInitiale("1");
			setPlan(0);
			setCadrageHorizontal(1);
			setMotDePasse(false);
			setTypeSaisie(1);
			setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("9999999"));
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(7);
			setAncrageInitial(5, 1000, 1000, 500, 1000, 0);
			setEllipse(0);
			setIndication("");
			setNumTab(5);
			setModeAscenseur(2, 2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(""));
			setParamBtnActionClavier(0, "");
			setRetraitGauche(2);
			setMiseABlancSiZero(true);
			setVerifieOrthographe(true);
			setTauxParallaxe(0, 0);
			setBoutonSuppression(0);
			setPresenceLibelle(true);
			setStyleLibelle(2960685,creerPolice_GEN("Droid Sans", -9.0, 0),-2,0,2960685);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobiles 26\\ValroRex Restau\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Edt.png?E5_3NP_8_8_8_8", new int[] {1,4,1,2,2,2,1,4,1}, new int[] {8,8,8,8}, 16645629, 1,5));
			setStyleSaisie(2960685,creerPolice_GEN("Droid Sans", -9.0, 0));
			setStyleTexteIndication(9868950,creerPolice_GEN("Trebuchet MS", -8.0, 0),0);
			setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 4.0, 4.0, 1, 1), 16777215,-16777215,"",1);
			setParamSaisieObligatoire(false,true);
			setParamErreurSaisieInvalide("",true,false,false);
			setParamErreurSaisieObligatoire("",true,false,false);
			setParamIndicationSaisieObligatoire(true,false,false);
			setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			setStyleLibelleErreurSaisieInvalide(2960685,creerPolice_GEN("Trebuchet MS", -8.0, 0));
			setStylePictoErreurSaisieInvalide(21,141);
			setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleErreurSaisieObligatoire(2960685,creerPolice_GEN("Trebuchet MS", -8.0, 0));
			setStylePictoErreurSaisieObligatoire(21,141);
			setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleIndicationSaisieObligatoire(2960685,creerPolice_GEN("Trebuchet MS", -8.0, 0));
			setStylePictoIndicationSaisieObligatoire(21,141);
			setParamAnimationChamp(42, 1, 200);
			
			activerEcoute();
			terminerInitialisation();
		}
		
		
		public void activerEcoute() {
		}
		
	}
	
	/**
	 * Minus button for the cover count in Sai_Couvert.
	 */
	class GWDBT_Moins1 extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFPopup_ChoixTable.this.getWDFenetreThis());
			setQuid(2642532020793197753l);
			setChecksum("1806005432");
			setNom("BT_Moins1");
			setType(4);
			setBulle("");
			
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(222, 439);
			setTailleInitiale(43, 48);
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(8);
			setAncrageInitial(5, 1000, 1000, 500, 1000, 0);
			setNumTab(-1);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("C:\\Mes Projets Mobiles 26\\ValroRex Restau\\moinsgris32@dpi1x.png?E5", 0, 1, 5, null, null, null);
			setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto", -8.0, 0),0,2960685);
			setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto", -8.0, 0),0,2960685);
			setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto", -8.0, 0),0,2960685);
			setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 8017965, 0, -1, 2.0, 2.0, 1, 1));
			setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 8017965, 0, -1, 2.0, 2.0, 1, 1));
			setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 8017965, 0, -1, 2.0, 2.0, 1, 1));
			setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
			setImageFond("", 1, 0, 1, 6);
			setParamAnimationChamp(41, 32, 300);
			setParamAnimationChamp(42, 1, 200);
			
			activerEcoute();
			terminerInitialisation();
		}
		
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Only values above 1 are decreased, so the count never drops below 1: 2 becomes 1,
			// and 1 stays 1.
			if (mWD_Sai_Couvert.opSup(1)) {
				mWD_Sai_Couvert.setValeur(mWD_Sai_Couvert.opMoins(1));
			}
		}
		
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
		
	}
	
	/**
	 * Plus button for the cover count in Sai_Couvert.
	 */
	class GWDBT_Plus1 extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFPopup_ChoixTable.this.getWDFenetreThis());
			setQuid(2642532020793328825l);
			setChecksum("1806136504");
			setNom("BT_Plus1");
			setType(4);
			setBulle("");
			
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(267, 439);
			setTailleInitiale(43, 48);
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(9);
			setAncrageInitial(5, 1000, 1000, 500, 1000, 0);
			setNumTab(-1);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("C:\\Mes Projets Mobiles 26\\ValroRex Restau\\plusgris32@dpi1x.png?E5", 0, 1, 5, null, null, null);
			setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto", -8.0, 0),0,2960685);
			setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto", -8.0, 0),0,2960685);
			setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto", -8.0, 0),0,2960685);
			setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 8017965, 0, -1, 2.0, 2.0, 1, 1));
			setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 8017965, 0, -1, 2.0, 2.0, 1, 1));
			setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 8017965, 0, -1, 2.0, 2.0, 1, 1));
			setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
			setImageFond("", 1, 0, 1, 6);
			setParamAnimationChamp(41, 32, 300);
			setParamAnimationChamp(42, 1, 200);
			
			activerEcoute();
			terminerInitialisation();
		}
		
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Each click adds 1 with no upper check in this method, so 3 becomes 4.
			mWD_Sai_Couvert.setValeur(mWD_Sai_Couvert.opPlus(1));
		}
		
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
		
	}
	
	/**
	 * Button that frees the table selected in the plan, deleting its open ticket after
	 * confirmation when one is found.
	 */
	class GWDBT_LIBERER extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFPopup_ChoixTable.this.getWDFenetreThis());
			setQuid(2642532351507264109l);
			setChecksum("1807590073");
			setNom("BT_LIBERER");
			setType(4);
			setBulle("");
			
			setLibelle("Libérer Table");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(18, 388);
			setTailleInitiale(329, 48);
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(10);
			setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
			setNumTab(4);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("C:\\Mes Projets Mobiles 26\\ValroRex Restau\\COUPERGRIS32.png?E5", 0, 2, 5, null, null, null);
			setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto", -8.0, 0),0,2960685);
			setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto", -8.0, 0),0,2960685);
			setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto", -8.0, 0),0,2960685);
			setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 8017965, 0, -1, 2.0, 2.0, 1, 1));
			setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 8017965, 0, -1, 2.0, 2.0, 1, 1));
			setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 8017965, 0, -1, 2.0, 2.0, 1, 1));
			setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
			setImageFond("", 1, 0, 1, 6);
			setParamAnimationChamp(41, 32, 300);
			setParamAnimationChamp(42, 1, 200);
			
			activerEcoute();
			terminerInitialisation();
		}
		
		/**
		 * Finds the first existing ticket for the table number; if there is one, it asks for
		 * confirmation and deletes it. It then resets every plansalle row returned by
		 * req_liberetable for that table and the project's gVarIdNomPlanSalle. Each reset row
		 * takes numtable and nbrecouvert back from numtablearemettre and nbrecouvertaremettre,
		 * gets statut 2, has its progress, hour, alerts, group, seller and opening time cleared,
		 * and is saved and unlocked. When Fen_Demarrage shows the freed table, it is switched to a
		 * new empty ticket.
		 */
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Déclarations des variables locales
			fr.pcsoft.wdjava.core.parcours.IWDParcours local_parcours = null;
			final fr.pcsoft.wdjava.core.WDObjet local_numeroPiece = new fr.pcsoft.wdjava.core.types.WDChaineU();
			final fr.pcsoft.wdjava.core.WDObjet local_table = new fr.pcsoft.wdjava.core.types.WDEntier4();
			
			// Instructions de l'evenement
			if (mWD_ZR_PLANSALLE.opEgal(0, 0)) {
				return ;
			}
			fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idplansalle"), mWD_ZR_PLANSALLE);
			if (!fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle")).getBoolean()) {
				return ;
			}
			// statut 2 is the value written when a table is freed, so a table that is already free
			// is left as it is.
			if (fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("statut").opEgal(2,0)) {
				return ;
			}
			// local_numeroPiece starts empty and is only filled when a ticket is found; its
			// emptiness later chooses the branch that needs no confirmation.
			local_numeroPiece.setValeur("");
			// local_table keeps the table number before the reset rewrites numtable from
			// numtablearemettre; it is also the value later compared with Fen_Demarrage.
			local_table.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("numtable"));
			fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("rech_tickettable"), new fr.pcsoft.wdjava.core.types.WDEntier4(0),new fr.pcsoft.wdjava.core.WDObjet[] {local_table});
			// hNbEnr is checked first, so the walk is opened only when rech_tickettable returned
			// rows.
			if (fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("rech_tickettable")).opDiff(0)) {
				
				local_parcours = null;
				try {
					local_parcours =  fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier.pourTout(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("rech_tickettable"), null, true);
					while(local_parcours.testParcours()){		
						// Each query row gives a numticket that is looked up in ticket; rows whose
						// ticket is missing are skipped, and the first one found ends the walk
						// with break.
						fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ticket"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("numticket"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("rech_tickettable").getRubriqueSansCasseNiAccent("numticket"));
						if(fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ticket")).getBoolean()) {
				
							// When verifBlocage(1) answers true the click ends with nothing
							// changed; the finally still ends the walk while the return completes.
							if (GWDCPProceduresGlobales.fWD_verifBlocage(new fr.pcsoft.wdjava.core.types.WDEntier4(1)).getBoolean()) {
								fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new fr.pcsoft.wdjava.core.types.WDBooleen(false).getInt());
								return ;
							}
							// Only numeropiece is kept from the found ticket; the deletion below
							// searches the ticket again by that value.
							local_numeroPiece.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numeropiece"));
							break;
						}
					}
				} finally {
					if(local_parcours!=null){
						local_parcours.finParcours();
					}
			
				}
			}
			// A non-empty numeropiece means a ticket was found, and the release then needs
			// confirmation; refusing unlocks the ticket again and changes nothing.
			if (local_numeroPiece.opDiff("")) {
				// The question warns that the open ticket will be deleted; answering yes runs the
				// deletion and the table reset together.
				if (fr.pcsoft.wdjava.api.WDAPIDialogue.ouiNon("Etes vous certain de vouloir libérer cette table ?\r\n\r\nUn ticket est en cours sur cette table et il sera supprimé !!!").getBoolean()) {
					// The ticket is read again by numeropiece and deleted only if it is still
					// found; the release query runs only after a successful read.
					fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ticket"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("numeropiece"), local_numeroPiece);
					if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ticket")).getBoolean()) {
						fr.pcsoft.wdjava.api.WDAPIHF.hSupprime(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ticket"));
						// The release query takes the project's gVarIdNomPlanSalle, not this
						// window's VarIdNomPlanSalle parameter.
						fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_liberetable"), new fr.pcsoft.wdjava.core.types.WDEntier4(0),new fr.pcsoft.wdjava.core.WDObjet[] {local_table,GWDPValroRex_Restau.getInstance().vWD_gVarIdNomPlanSalle});
				
						local_parcours = null;
						try {
							local_parcours =  fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier.pourTout(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_liberetable"), null, true);
							while(local_parcours.testParcours()){		
								// Each query row names an idplansalle whose plansalle record is
								// read, reset and saved, so one release can reset several records.
								fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idplansalle"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_liberetable").getRubriqueSansCasseNiAccent("idplansalle"));
								if(fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle")).getBoolean()) {
				
									fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("numtable").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("numtablearemettre"));
									fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("nbrecouvert").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("nbrecouvertaremettre"));
									// statut 2 is what the earlier check and affichageLigne treat
									// as free, and the empty heure written just after makes
									// fWD_verifHeure return 0.
									fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("statut").setValeur(2);
									fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("avancement").setValeur(0);
									fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("heure").setValeur("");
									fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("dureealerte1").setValeur(0);
									fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("dureealerte2").setValeur(0);
									fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("numtablegroupe").setValeur(0);
									fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("idvendeur").setValeur(0);
									// dateheureouverture
									// on met une chaine vide dans le champ
									fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("dateheureouverture").setValeur("");
									// hModifie saves the reset record, hDebloqueNumEnr then
									// unlocks it, and the room combo's processing runs again after
									// each record.
									fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle"), 0L, 16L);
									fr.pcsoft.wdjava.api.WDAPIHF.hDebloqueNumEnr(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle"), 0L);
									fr.pcsoft.wdjava.api.WDAPIVM.executeTraitement(mWD_CB_IdSalle, 33);
								}
							}
						}  finally {
							if(local_parcours!=null){
								local_parcours.finParcours();
							}
					
						}
						// If the main window is on this table, it is reset to a new, empty, unsaved
						// ticket with id 0, without table.
						if (GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_SAIS_TABLE.opEgal(local_table,0)) {
							GWDPValroRex_Restau.getInstance().getFen_Demarrage().fWD_afficheModeConsommation(new fr.pcsoft.wdjava.core.types.WDEntier4(0));
							GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_Onglet1.setValeur(2);
							fr.pcsoft.wdjava.api.WDAPITable.tableSupprimeTout(GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_Onglet1.mWD_Table_Ticket);
							// Totals are recomputed after the ticket lines are deleted, so they
							// come back as those of an empty ticket.
							GWDPValroRex_Restau.getInstance().getFen_Demarrage().fWD_calculTotaux();
							GWDPValroRex_Restau.getInstance().vWD_nIdTicket.setValeur(0);// idticket = 0
							GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_RADTITRE.setValeur("Ticket en création, non enregistré, non réglé");
							// The freed table, its covers and the deleted ticket's client leave the screen too.
							GWDPValroRex_Restau.getInstance().getFen_Demarrage().fWD_modeNouveauTicket(new fr.pcsoft.wdjava.core.types.WDBooleen(true));
						}
					}
				} else fr.pcsoft.wdjava.api.WDAPIHF.hDebloqueNumEnr(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ticket"), 0L);
			} else {
				
				// With no ticket found, the same release runs at once, with no question and no
				// deletion.
				fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_liberetable"), new fr.pcsoft.wdjava.core.types.WDEntier4(0),new fr.pcsoft.wdjava.core.WDObjet[] {local_table,GWDPValroRex_Restau.getInstance().vWD_gVarIdNomPlanSalle});
				local_parcours = null;
				try {
					local_parcours =  fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier.pourTout(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("req_liberetable"), null, true);
					while(local_parcours.testParcours()){		
						fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idplansalle"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("req_liberetable").getRubriqueSansCasseNiAccent("idplansalle"));
						if(fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle")).getBoolean()) {
				
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("numtable").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("numtablearemettre"));
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("nbrecouvert").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("nbrecouvertaremettre"));
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("statut").setValeur(2);
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("avancement").setValeur(0);
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("heure").setValeur("");
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("dureealerte1").setValeur(0);
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("dureealerte2").setValeur(0);
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("numtablegroupe").setValeur(0);
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("idvendeur").setValeur(0);
							// dateheureouverture
							// on met une chaine vide dans le champ
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("dateheureouverture").setValeur("");
							fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle"), 0L, 16L);
							fr.pcsoft.wdjava.api.WDAPIHF.hDebloqueNumEnr(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle"), 0L);
							fr.pcsoft.wdjava.api.WDAPIVM.executeTraitement(mWD_CB_IdSalle, 33);
				
							// Here the check on the main window sits inside the loop, so it runs
							// after each reset record rather than once after the walk.
							if (GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_SAIS_TABLE.opEgal(local_table,0)) {
								GWDPValroRex_Restau.getInstance().getFen_Demarrage().fWD_afficheModeConsommation(new fr.pcsoft.wdjava.core.types.WDEntier4(0));
								GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_Onglet1.setValeur(2);
								fr.pcsoft.wdjava.api.WDAPITable.tableSupprimeTout(GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_Onglet1.mWD_Table_Ticket);
								GWDPValroRex_Restau.getInstance().getFen_Demarrage().fWD_calculTotaux();
								GWDPValroRex_Restau.getInstance().vWD_nIdTicket.setValeur(0);// idticket = 0
								GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_RADTITRE.setValeur("Ticket en création, non enregistré, non réglé");
								// The freed table and its covers leave the screen too.
								GWDPValroRex_Restau.getInstance().getFen_Demarrage().fWD_modeNouveauTicket(new fr.pcsoft.wdjava.core.types.WDBooleen(true));
							}
						}
					}
				}  finally {
					if(local_parcours!=null){
						local_parcours.finParcours();
					}
			
				}
			}
		}
		
		/**
		 * The click listener is what makes clicSurBoutonGauche run for this button.
		 */
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
		
	}
	
	/**
	 * Button that confirms the selected table onto Fen_Demarrage and closes the window.
	 */
	class GWDValider extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFPopup_ChoixTable.this.getWDFenetreThis());
			setQuid(2642823747259378405l);
			setChecksum("1208607799");
			setNom("Valider");
			setType(4);
			setBulle("");
			
			setLibelle("Valider");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(18, 504);
			setTailleInitiale(329, 48);
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(11);
			setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
			setNumTab(6);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("C:\\Mes Projets Mobiles 26\\ValroRex Restau\\VALIDERGRIS32.png?E5", 0, 2, 5, null, null, null);
			setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto", -8.0, 0),0,2960685);
			setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto", -8.0, 0),0,2960685);
			setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto", -8.0, 0),0,2960685);
			setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 8017965, 0, -1, 2.0, 2.0, 1, 1));
			setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 8017965, 0, -1, 2.0, 2.0, 1, 1));
			setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 8017965, 0, -1, 2.0, 2.0, 1, 1));
			setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
			setImageFond("", 1, 0, 1, 6);
			setParamAnimationChamp(41, 32, 300);
			setParamAnimationChamp(42, 1, 200);
			
			activerEcoute();
			terminerInitialisation();
		}
		
		/**
		 * The plansalle record is read by the zone's value and locked, and its numtable goes to
		 * vWD_ValTable. When the main window shows another table and its ticket table has no
		 * lines, an open ticket with enattente 1 for that table is resumed if one exists.
		 * Otherwise the table opens as a new ticket, and plansalle gets statut 1, the current date
		 * and time, the user and the covers. The window then closes.
		 */
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Déclarations des variables locales
			final fr.pcsoft.wdjava.core.WDObjet local_smemo = new fr.pcsoft.wdjava.core.types.WDChaineU();
			final fr.pcsoft.wdjava.core.WDObjet local_ticketRepris = new fr.pcsoft.wdjava.core.types.WDBooleen();
			final fr.pcsoft.wdjava.core.WDObjet local_happyhourBar = new fr.pcsoft.wdjava.core.types.WDBooleen();
			final fr.pcsoft.wdjava.core.WDObjet local_happyhourTable = new fr.pcsoft.wdjava.core.types.WDBooleen();
			final fr.pcsoft.wdjava.core.WDObjet local_hhBar = new fr.pcsoft.wdjava.core.types.WDBooleen();
			final fr.pcsoft.wdjava.core.WDObjet local_hhTable = new fr.pcsoft.wdjava.core.types.WDBooleen();
			
			// Instructions de l'evenement
			fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new fr.pcsoft.wdjava.core.types.WDBooleen(true).getInt());
			// If the zone's value finds no plansalle record, the window stays open and only the
			// hourglass is switched off at the end.
			fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idplansalle"), mWD_ZR_PLANSALLE);
			if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle")).getBoolean()) {
				
				// A true verifBlocage(2) stops before any lock is taken, and the hourglass is
				// switched off first.
				if (GWDCPProceduresGlobales.fWD_verifBlocage(new fr.pcsoft.wdjava.core.types.WDEntier4(2)).getBoolean()) {
					fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new fr.pcsoft.wdjava.core.types.WDBooleen(false).getInt());
					return ;
				}
				// This lock is released only when the ticket walk stops on verifBlocage(1), or
				// when the main window keeps a ticket with lines for another table; on every other
				// path the record stays locked.
				fr.pcsoft.wdjava.api.WDAPIHF.hBloqueNumEnr(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle"), 0L, 16);
				GWDPValroRex_Restau.getInstance().getFen_Demarrage().vWD_ValTable.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("numtable"));
				// local_smemo keeps the count entered here, and it is written to the main window
				// only when no held ticket is resumed.
				local_smemo.setValeur(mWD_Sai_Couvert);
				// local_ticketRepris indique si un ticket en attente a été repris pour cette table
				local_ticketRepris.setValeur(false);
				// The & evaluates both sides, and both must hold: the main window shows a
				// different table and its ticket table has no lines. Example: main table 5 with no
				// lines and table 7 chosen resumes or opens table 7, while main table 5 with three
				// lines leads to the else-if below.
				if ((GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_SAIS_TABLE.opDiff(GWDPValroRex_Restau.getInstance().getFen_Demarrage().vWD_ValTable)&fr.pcsoft.wdjava.api.WDAPITable.tableOccurrence(GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_Onglet1.mWD_Table_Ticket).opEgal(0, 0))) {
					fr.pcsoft.wdjava.core.parcours.IWDParcours local_parcoursticket = null;
					try {
						// The walk is limited to ticket records whose datecloture equals the empty
						// string, and the loop stops at the first one for this table with
						// enattente 1.
						local_parcoursticket =  fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier.pourTout(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ticket"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("datecloture"), new fr.pcsoft.wdjava.core.types.WDChaineU(""), 1, true);
						while(local_parcoursticket.testParcours()){		
							if ((fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numtable").opEgal(GWDPValroRex_Restau.getInstance().getFen_Demarrage().vWD_ValTable,0)&fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("enattente").opEgal(1,0))) {
								// A true verifBlocage(1) undoes the plansalle lock taken above
								// before returning; the finally still ends the walk.
								if (GWDCPProceduresGlobales.fWD_verifBlocage(new fr.pcsoft.wdjava.core.types.WDEntier4(1)).getBoolean()) {
									fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new fr.pcsoft.wdjava.core.types.WDBooleen(false).getInt());
									fr.pcsoft.wdjava.api.WDAPIHF.hDebloqueNumEnr(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle"), 0L);
									return ;
								}
								// The resumed ticket record is locked, then fWD_remplitChamps
								// loads it by numticket into the main window on tab 2.
								fr.pcsoft.wdjava.api.WDAPIHF.hBloqueNumEnr(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ticket"), 0L, 16);
								GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_Onglet1.setValeur(2);
				
								GWDPValroRex_Restau.getInstance().getFen_Demarrage().fWD_remplitChamps(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numticket"));
				
								// The title is the ticket's numeropiece followed by " en attente,
								// non réglé"; a piece T12 would read "T12 en attente, non réglé".
								GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_RADTITRE.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numeropiece").opPlus(" en attente, non réglé"));
								GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_SAIS_Couvert.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("nombrecouverts"));
								GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_SAIS_TABLE.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numtable"));
				
								// An empty table number means a bar ticket: the labels become BAR
								// and Personne(s), and fWD_controleHappyHour is asked with 1. A
								// table ticket uses Table N° and Couvert(s), shows both person
								// buttons and asks with 2. The answer sets both CasHappyHour and
								// the visibility of the happy-hour label.
								if (GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_SAIS_TABLE.opEgal("",0)) {
									// Bar
									GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_SAIS_TABLE.setProp(EWDPropriete.PROP_LIBELLE,"BAR");
									GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_SAIS_Couvert.setProp(EWDPropriete.PROP_LIBELLE,"Personne(s)");
									local_happyhourBar.setValeur(GWDPValroRex_Restau.getInstance().getFen_Demarrage().fWD_controleHappyHour(new fr.pcsoft.wdjava.core.types.WDEntier4(1)));
									if (local_happyhourBar.opEgal(true,0)) {
										GWDPValroRex_Restau.getInstance().getFen_Demarrage().vWD_CasHappyHour.setValeur(true);
										GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_Lib_HappyHour.setProp(EWDPropriete.PROP_VISIBLE,true);
									}else {
										GWDPValroRex_Restau.getInstance().getFen_Demarrage().vWD_CasHappyHour.setValeur(false);
										GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_Lib_HappyHour.setProp(EWDPropriete.PROP_VISIBLE,false);
									}
								}else {
									// One Table
									GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_SAIS_TABLE.setProp(EWDPropriete.PROP_LIBELLE,"Table N° ");
									GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_SAIS_Couvert.setProp(EWDPropriete.PROP_LIBELLE,"Couvert(s)");
									GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_BT_MOINSPERSONNEBAR.setProp(EWDPropriete.PROP_VISIBLE,true);
									GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_BT_PLUSPERSONNEBAR.setProp(EWDPropriete.PROP_VISIBLE,true);
									local_happyhourTable.setValeur(GWDPValroRex_Restau.getInstance().getFen_Demarrage().fWD_controleHappyHour(new fr.pcsoft.wdjava.core.types.WDEntier4(2)));
									if (local_happyhourTable.opEgal(true,0)) {
										GWDPValroRex_Restau.getInstance().getFen_Demarrage().vWD_CasHappyHour.setValeur(true);
										GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_Lib_HappyHour.setProp(EWDPropriete.PROP_VISIBLE,true);
									}else {
										GWDPValroRex_Restau.getInstance().getFen_Demarrage().vWD_CasHappyHour.setValeur(false);
										GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_Lib_HappyHour.setProp(EWDPropriete.PROP_VISIBLE,false);
									}
				
								}
				
								// Marking the ticket as resumed skips the new-ticket branch below,
								// and break ends the walk at this first match.
								local_ticketRepris.setValeur(true);
								break;
							}
						}
					}  finally {
						if(local_parcoursticket!=null){
							local_parcoursticket.finParcours();
						}
			
					}
					// fin du parcours tickets
					if (local_ticketRepris.opEgal(false,0)) {
						// remise des données d'origine -table en cours
						GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_SAIS_Couvert.setValeur(local_smemo);
						// The count from local_smemo and the chosen table replace what the main
						// window showed. The same bar-or-table labelling and happy-hour check as
						// for a resumed ticket then follow.
						GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_SAIS_TABLE.setValeur(GWDPValroRex_Restau.getInstance().getFen_Demarrage().vWD_ValTable);
						if (GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_SAIS_TABLE.opEgal("",0)) {
							// Bar
							GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_SAIS_TABLE.setProp(EWDPropriete.PROP_LIBELLE,"BAR");
							GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_SAIS_Couvert.setProp(EWDPropriete.PROP_LIBELLE,"Personne(s)");
							local_hhBar.setValeur(GWDPValroRex_Restau.getInstance().getFen_Demarrage().fWD_controleHappyHour(new fr.pcsoft.wdjava.core.types.WDEntier4(1)));
				
							if (local_hhBar.opEgal(true,0)) {
								GWDPValroRex_Restau.getInstance().getFen_Demarrage().vWD_CasHappyHour.setValeur(true);
								GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_Lib_HappyHour.setProp(EWDPropriete.PROP_VISIBLE,true);
							}else {
								GWDPValroRex_Restau.getInstance().getFen_Demarrage().vWD_CasHappyHour.setValeur(false);
								GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_Lib_HappyHour.setProp(EWDPropriete.PROP_VISIBLE,false);
							}
						}else {
							// One Table
							GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_SAIS_TABLE.setProp(EWDPropriete.PROP_LIBELLE,"Table N° ");
							GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_SAIS_Couvert.setProp(EWDPropriete.PROP_LIBELLE,"Couvert(s)");
							GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_BT_MOINSPERSONNEBAR.setProp(EWDPropriete.PROP_VISIBLE,true);
							GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_BT_PLUSPERSONNEBAR.setProp(EWDPropriete.PROP_VISIBLE,true);
				
							local_hhTable.setValeur(GWDPValroRex_Restau.getInstance().getFen_Demarrage().fWD_controleHappyHour(new fr.pcsoft.wdjava.core.types.WDEntier4(2)));
							if (local_hhTable.opEgal(true,0)) {
								GWDPValroRex_Restau.getInstance().getFen_Demarrage().vWD_CasHappyHour.setValeur(true);
								GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_Lib_HappyHour.setProp(EWDPropriete.PROP_VISIBLE,true);
							}else {
								GWDPValroRex_Restau.getInstance().getFen_Demarrage().vWD_CasHappyHour.setValeur(false);
								GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_Lib_HappyHour.setProp(EWDPropriete.PROP_VISIBLE,false);
							}
						}
						GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_RADTITRE.setValeur("Ticket en création, non enregistré, non réglé");
						// statut 1 is what affichageLigne tests to draw a badge; the opening time
						// is the system date plus the system time.
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("statut").setValeur(1);
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("dateheureouverture").setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateSys().opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("idvendeur").setValeur(GWDPValroRex_Restau.vWD_gnUtilisateur);
						// nbrecouvert takes the main window's covers, which were just set from
						// local_smemo, and hModifie saves all four fields in one write.
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("nbrecouvert").setValeur(GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_SAIS_Couvert);
						fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle"), 0L, 16L);
					}
				} else if (GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_SAIS_TABLE.opDiff(GWDPValroRex_Restau.getInstance().getFen_Demarrage().vWD_ValTable)) {
					// The ticket screen keeps its ticket: the table chosen is not opened, and its lock is released.
					fr.pcsoft.wdjava.api.WDAPIHF.hDebloqueNumEnr(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle"), 0L);
				}
				// On the found path the hourglass is switched off before closing, and the call
				// after the if switches it off once more.
				fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new fr.pcsoft.wdjava.core.types.WDBooleen(false).getInt());
				fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
			}
			fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new fr.pcsoft.wdjava.core.types.WDBooleen(false).getInt());
		}
		
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
		
	}
	
	/**
	 * Person filter combo next to the room combo; its stored value becomes the third
	 * requeteplansalle parameter, or NULL for "Toutes".
	 */
	class GWDCB_Personne extends fr.pcsoft.wdjava.ui.champs.combo.WDCombo {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFPopup_ChoixTable.this.getWDFenetreThis());
			setRectLibelle(0, 2, 44, 29);
			// The label's 44 units plus the list's 108 give the 152 width set below.
			setRectCompPrincipal(44, 2, 108, 29);
			setGroupe(GWDFPopup_ChoixTable.this.mWD_GP_CHAMP);
			setQuid(2642527523934850119l);
			setChecksum("1778674818");
			setNom("CB_Personne");
			setType(10002);
			setBulle("");
			
			setLibelle("et/ou");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(195, 7);
			setTailleInitiale(152, 33);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(0);
			setContenuInitial("");
			setTriee(false);
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(12, 500, 1000, 500, 1000, 0);
			setNumTab(2);
			setLettreAppel(65535);
			setRetourneValeurProgrammation(false);
			setPersistant(false);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(true);
			setStyleLibelle(2960685,creerPolice_GEN("Roboto Condensed", -8.0, 0),-2,0,2960685);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobiles 26\\ValroRex Restau\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Combo.png?E5_3NP_32_6_42_6", new int[] {1,4,1,2,2,2,1,4,1}, new int[] {6,42,6,32}, 16645629, 1,5));
			setStyleElement(2960685,16645629, creerPolice_GEN("Roboto Condensed", -8.0, 0), 48);
			setStyleSelection(6634764,16507325, creerPolice_GEN("Trebuchet MS", -8.0, 0));
			setStyleBouton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0, 1, 1), -1);
			setParamSaisieObligatoire(false);
			setParamErreurSaisieObligatoire("",true,false,false);
			setParamIndicationSaisieObligatoire(true,false,false);
			setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleErreurSaisieObligatoire(2960685,creerPolice_GEN("Trebuchet MS", -8.0, 0));
			setStylePictoErreurSaisieObligatoire(21,141);
			setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleIndicationSaisieObligatoire(2960685,creerPolice_GEN("Trebuchet MS", -8.0, 0));
			setStylePictoIndicationSaisieObligatoire(21,141);
			setParamAnimationChamp(42, 1, 200);
			
			activerEcoute();
			terminerInitialisation();
		}
		
		/**
		 * Filled on init in the same way as the room combo, with "Toutes" at stored value 0 first.
		 */
		public void init() {
			super.init();
			fWD_remplitPersonne();
		}
		
		/**
		 * A change of person runs no query here: it runs CB_IdSalle's processing through the same
		 * executeTraitement call that init makes. The room combo's selection reads this combo's
		 * stored value.
		 */
		public void selectionLigne() {
			super.selectionLigne();
			// Instructions de l'evenement
			fr.pcsoft.wdjava.api.WDAPIVM.executeTraitement(mWD_CB_IdSalle, 33);
		}
		
		public void activerEcoute() {
			super.activerEcouteurSelection();
		}
		
	}
	
	/**
	 * Source image for alert level 0, copied into a row's Att_Image by affichageLigne; its y of
	 * -104 puts it above the window's top edge.
	 */
	class GWDIMG_Vert extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFPopup_ChoixTable.this.getWDFenetreThis());
			setQuid(2642528344275497834l);
			setChecksum("1780311857");
			setNom("IMG_Vert");
			setType(30001);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(34, -104);
			setTailleInitiale(16, 16);
			setValeurInitiale("C:\\Mes Projets Mobiles 26\\ValroRex Restau\\rondvert16.gif");
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			setTransparence(1);
			setParamImage(1, 0, true, 2500);
			setSymetrie(0);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setChargementEnTacheDeFond(false);
			setOrientationExif(false);
			setParamAnimation(1, 1, false, 300, true, false);
			setAnimationInitiale(false);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(false);
			setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg", -11.0, 0),-1,0,8421504);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			setParamAnimationChamp(42, 1, 200);
			
			activerEcoute();
			terminerInitialisation();
		}
		
		
		public void activerEcoute() {
		}
		
	}
	
	/**
	 * Source image for alert level 1, used the same way and placed at y -103.
	 */
	class GWDIMG_Orange extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFPopup_ChoixTable.this.getWDFenetreThis());
			setQuid(2642528344275759978l);
			setChecksum("1780574001");
			setNom("IMG_Orange");
			setType(30001);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(57, -103);
			setTailleInitiale(16, 16);
			setValeurInitiale("C:\\Mes Projets Mobiles 26\\ValroRex Restau\\rondorange16.gif");
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(5);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			setTransparence(1);
			setParamImage(1, 0, true, 2500);
			setSymetrie(0);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setChargementEnTacheDeFond(false);
			setOrientationExif(false);
			setParamAnimation(1, 1, false, 300, true, false);
			setAnimationInitiale(false);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(false);
			setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg", -11.0, 0),-1,0,8421504);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			setParamAnimationChamp(42, 1, 200);
			
			activerEcoute();
			terminerInitialisation();
		}
		
		
		public void activerEcoute() {
		}
		
	}
	
	/**
	 * Source image for alert level 2, used the same way and placed at y -103.
	 */
	class GWDIMG_Rouge extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFPopup_ChoixTable.this.getWDFenetreThis());
			setQuid(2642528344276022122l);
			setChecksum("1780836145");
			setNom("IMG_Rouge");
			setType(30001);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(78, -103);
			setTailleInitiale(16, 16);
			setValeurInitiale("C:\\Mes Projets Mobiles 26\\ValroRex Restau\\rondrouge16.gif");
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(6);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			setTransparence(1);
			setParamImage(1, 0, true, 2500);
			setSymetrie(0);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setChargementEnTacheDeFond(false);
			setOrientationExif(false);
			setParamAnimation(1, 1, false, 300, true, false);
			setAnimationInitiale(false);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(false);
			setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg", -11.0, 0),-1,0,8421504);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			setParamAnimationChamp(42, 1, 200);
			
			activerEcoute();
			terminerInitialisation();
		}
		
		
		public void activerEcoute() {
		}
		
	}
	
	/**
	 * Action bar with only its left button enabled and no right button; it is added through
	 * ajouterActionBar in the window's initialiserObjet.
	 */
	class GWDActionBar1 extends fr.pcsoft.wdjava.ui.actionbar.WDActionBar {
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFPopup_ChoixTable.this.getWDFenetreThis());
			setNom("ActionBar1");
			setNote("","");
			setParamBoutonGauche(true, 1, "", "");
			setParamBoutonDroit(false, 0, "", "");
			setStyleActionBar(16777215,8017965,false);
			setImageFond("");
			setStyleBarreNavigation(-16777215,8421504);
			
			terminerInitialisation();
		}
	}
	
}
