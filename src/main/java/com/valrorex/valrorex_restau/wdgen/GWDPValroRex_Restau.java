/*
 * Builds and describes the project object for a restaurant point-of-sale Android app on the
 * fr.pcsoft.wdjava runtime. The constructor publishes the object through a static singleton field.
 * It then registers the language settings, the global procedure collection, the colour palette,
 * every window and popup, one internal window and the query objects. trtInitProjet later swaps
 * each static global-variable placeholder for a typed value and registers it by name.
 * declarerRessources maps design-time image paths to Android drawables. The remaining overrides
 * return fixed identity, layout and behaviour settings, and the nested launcher class names this
 * class to the runtime.
 */
package com.valrorex.valrorex_restau.wdgen;

import com.valrorex.valrorex_restau.R;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;

/**
 * Project root that the runtime works with. One instance holds a window object per screen, and the
 * static fields hold the app-wide variables shared by all windows and procedures.
 */
public class GWDPValroRex_Restau extends WDProjet
{
	/**
	 * Set by the constructor, so it stays null until the first instance exists. If a second
	 * instance were built, this field would point to the newer one.
	 */
	private static GWDPValroRex_Restau ms_instance = null;
	/**
	 * Every global starts as the shared WDVarNonAllouee.ref marker and is replaced by a fresh
	 * typed object in trtInitProjet. Code that reads a global before that call sees the marker.
	 * Code that keeps a reference across that call holds the old object, not the one registered
	 * under the global's name.
	 */
	public static WDObjet vWD_gnRechIdClient = WDVarNonAllouee.ref;
	public static WDObjet vWD_RepDossier = WDVarNonAllouee.ref;
	public static WDObjet vWD_NomdelaCaisse = WDVarNonAllouee.ref;
	public static WDObjet vWD_RechNumClientModifie = WDVarNonAllouee.ref;
	public static WDObjet vWD_nIdTicket = WDVarNonAllouee.ref;
	public static WDObjet vWD_ImpTicket = WDVarNonAllouee.ref;
	public static WDObjet vWD_ImpA4 = WDVarNonAllouee.ref;
	public static WDObjet vWD_CasImpTicket = WDVarNonAllouee.ref;
	public static WDObjet vWD_NombreTicket = WDVarNonAllouee.ref;
	public static WDObjet vWD_bUtilisePlanSalle = WDVarNonAllouee.ref;
	public static WDObjet vWD_gVarIdNomPlanSalle = WDVarNonAllouee.ref;
	public static WDObjet vWD_DureeDispoCommande = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnUtilisateur = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsGPWPersonne = WDVarNonAllouee.ref;
	public static WDObjet vWD_Civ = WDVarNonAllouee.ref;
	public static WDObjet vWD_IdAutoStocke = WDVarNonAllouee.ref;
	public static WDObjet vWD_DossierStocke = WDVarNonAllouee.ref;
	public static WDObjet vWD_VarDeviseAffichee = WDVarNonAllouee.ref;
	public static WDObjet vWD_VarDeviseMemorise = WDVarNonAllouee.ref;
	public static WDObjet vWD_NomDevise = WDVarNonAllouee.ref;
	public static WDObjet vWD_NBDecimale = WDVarNonAllouee.ref;
	public static WDObjet vWD_VarModeConsoDefaut = WDVarNonAllouee.ref;
	public static WDObjet vWD_HLigneZR = WDVarNonAllouee.ref;
	public static WDObjet vWD_LColonneZR = WDVarNonAllouee.ref;
	public static WDObjet vWD_HPoliceZR = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsAdresseServeur = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnPort = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsUtilisateur = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsMotdePasse = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsNomBase = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsFichierConfig = WDVarNonAllouee.ref;
	public static WDObjet vWD_MaChaineLicence = WDVarNonAllouee.ref;
	public static WDObjet vWD_sCode1Crypte = WDVarNonAllouee.ref;
	public static WDObjet vWD_sCode2Crypte = WDVarNonAllouee.ref;
	public static WDObjet vWD_sCode1Decrypte = WDVarNonAllouee.ref;
	public static WDObjet vWD_sCode2Decrypte = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsCodeEnregistrement = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsCode2 = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsCode1 = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsNomPC = WDVarNonAllouee.ref;
	public static WDObjet vWD_LogicielSelect = WDVarNonAllouee.ref;
	public static WDObjet vWD_ValeurLogiciel = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbActive = WDVarNonAllouee.ref;
	public static WDObjet vWD_QL = WDVarNonAllouee.ref;
	/**
	 * Window objects are created by field initialisers, which run after super() and before the
	 * constructor body. They already exist when ajouterFenetre registers them, and the getters
	 * below always return these same objects.
	 */
	public GWDFFen_Apropos mWD_Fen_Apropos = new GWDFFen_Apropos();
	public GWDFFen_ChoixModeTravail mWD_Fen_ChoixModeTravail = new GWDFFen_ChoixModeTravail();
	public GWDFFen_ChoixParametrage mWD_Fen_ChoixParametrage = new GWDFFen_ChoixParametrage();
	public GWDFFen_ChoixSociete mWD_Fen_ChoixSociete = new GWDFFen_ChoixSociete();
	public GWDFFen_ChoixTicketenCours mWD_Fen_ChoixTicketenCours = new GWDFFen_ChoixTicketenCours();
	public GWDFFen_Demarrage mWD_Fen_Demarrage = new GWDFFen_Demarrage();
	public GWDFFen_Login mWD_Fen_Login = new GWDFFen_Login();
	public GWDFFen_MessageTableau mWD_Fen_MessageTableau = new GWDFFen_MessageTableau();
	public GWDFFen_RappelAvoir mWD_Fen_RappelAvoir = new GWDFFen_RappelAvoir();
	public GWDFFen_RappelTicket mWD_Fen_RappelTicket = new GWDFFen_RappelTicket();
	public GWDFFen_RechercheProduit mWD_Fen_RechercheProduit = new GWDFFen_RechercheProduit();
	public GWDFFEN_ReglageTouches mWD_FEN_ReglageTouches = new GWDFFEN_ReglageTouches();
	public GWDFFen_ReglementExpress mWD_Fen_ReglementExpress = new GWDFFen_ReglementExpress();
	public GWDFFen_ReglementMultiple mWD_Fen_ReglementMultiple = new GWDFFen_ReglementMultiple();
	public GWDFFen_SelectClient mWD_Fen_SelectClient = new GWDFFen_SelectClient();
	public GWDFFen_SelectClientSurCompte mWD_Fen_SelectClientSurCompte = new GWDFFen_SelectClientSurCompte();
	public GWDFFen_Verrou mWD_Fen_Verrou = new GWDFFen_Verrou();
	public GWDFFiche_Client mWD_Fiche_Client = new GWDFFiche_Client();
	public GWDFPopup_ChoixTable mWD_Popup_ChoixTable = new GWDFPopup_ChoixTable();
	public GWDFPopup_ChoixTableSeule mWD_Popup_ChoixTableSeule = new GWDFPopup_ChoixTableSeule();
	public GWDFPopup_Commentaire mWD_Popup_Commentaire = new GWDFPopup_Commentaire();
	public GWDFPopup_Cuisson mWD_Popup_Cuisson = new GWDFPopup_Cuisson();
	public GWDFPopup_NiveauImpression mWD_Popup_NiveauImpression = new GWDFPopup_NiveauImpression();
	public GWDFPopup_RelanceProduit mWD_Popup_RelanceProduit = new GWDFPopup_RelanceProduit();
	public GWDFPopup_Reservation mWD_Popup_Reservation = new GWDFPopup_Reservation();
	public GWDFPopup_SelectionTable mWD_Popup_SelectionTable = new GWDFPopup_SelectionTable();
	public GWDFIFI_ACTION mWD_FI_ACTION = new GWDFIFI_ACTION();
	/**
	 * Returns whatever the constructor last stored. This is null if no project has been
	 * constructed yet.
	 */
	public static GWDPValroRex_Restau getInstance()
	{
		return ms_instance;
	}
	/**
	 * Order matters here. The singleton is published first, then the languages, the procedure
	 * collection and the palette are set. Only after that are windows and queries registered, so
	 * any getInstance call made during registration returns this object.
	 */
	public GWDPValroRex_Restau()
	{
		super();
		ms_instance = this;
		final int[] tableauLangue0 = {1};
		final int[] tableauLangue1 = {0};
		setLangueProjet(tableauLangue0, tableauLangue1, 1, false);
		// Registers the same collection whose static init and term are driven by initCollections
		// and terminaisonCollections further down.
		ajouterCollectionProcedures(GWDCPProceduresGlobales.getInstance());
		// Eleven palette entries are passed through unchanged to setPaletteCouleurGabarit.
		final int[] tableauPalette0 = {3754721, 2531578, 7191649, 8759296, 13806676, 13206059, 11099384, 12084626, 12012126, 6639172, 10855829};
		setPaletteCouleurGabarit(tableauPalette0);
		// Each window is registered under a string key bound to the instance created above.
		// Name-based lookups must use these exact keys, which can differ from the Java field
		// names.
		ajouterFenetre("Fen_Apropos", mWD_Fen_Apropos);
		ajouterFenetre("Fen_ChoixModeTravail", mWD_Fen_ChoixModeTravail);
		ajouterFenetre("Fen_ChoixParam\u00e9trage", mWD_Fen_ChoixParametrage);
		ajouterFenetre("Fen_ChoixSociete", mWD_Fen_ChoixSociete);
		ajouterFenetre("Fen_ChoixTicketenCours", mWD_Fen_ChoixTicketenCours);
		ajouterFenetre("Fen_Demarrage", mWD_Fen_Demarrage);
		ajouterFenetre("Fen_Login", mWD_Fen_Login);
		ajouterFenetre("Fen_MessageTableau", mWD_Fen_MessageTableau);
		ajouterFenetre("Fen_RappelAvoir", mWD_Fen_RappelAvoir);
		ajouterFenetre("Fen_RappelTicket", mWD_Fen_RappelTicket);
		ajouterFenetre("Fen_RechercheProduit", mWD_Fen_RechercheProduit);
		ajouterFenetre("FEN_ReglageTouches", mWD_FEN_ReglageTouches);
		ajouterFenetre("Fen_ReglementExpress", mWD_Fen_ReglementExpress);
		ajouterFenetre("Fen_ReglementMultiple", mWD_Fen_ReglementMultiple);
		ajouterFenetre("Fen_SelectClient", mWD_Fen_SelectClient);
		ajouterFenetre("Fen_SelectClientSurCompte", mWD_Fen_SelectClientSurCompte);
		ajouterFenetre("Fen_Verrou", mWD_Fen_Verrou);
		ajouterFenetre("Fiche_Client", mWD_Fiche_Client);
		ajouterFenetre("Popup_ChoixTable", mWD_Popup_ChoixTable);
		ajouterFenetre("Popup_ChoixTableSeule", mWD_Popup_ChoixTableSeule);
		ajouterFenetre("Popup_Commentaire", mWD_Popup_Commentaire);
		ajouterFenetre("Popup_Cuisson", mWD_Popup_Cuisson);
		ajouterFenetre("Popup_NiveauImpression", mWD_Popup_NiveauImpression);
		ajouterFenetre("Popup_RelanceProduit", mWD_Popup_RelanceProduit);
		ajouterFenetre("Popup_Reservation", mWD_Popup_Reservation);
		ajouterFenetre("Popup_SelectionTable", mWD_Popup_SelectionTable);
		// Only the name is registered here, with no instance. getFI_ACTION resolves the live
		// window through the call context using this same string, so the two must stay identical.
		ajouterFenetreInterne("FI_ACTION");
		// Query objects are created inline and handed straight to the runtime. No field keeps
		// them, so nothing in this class can reach them after registration.
		ajouterRequeteWDR(new GWDRRech_AccompagnementPlat());
		ajouterRequeteWDR(new GWDRRech_Avancement());
		ajouterRequeteWDR(new GWDRRech_Famille());
		ajouterRequeteWDR(new GWDRRech_MenuComposant());
		ajouterRequeteWDR(new GWDRRech_Produit());
		ajouterRequeteWDR(new GWDRRech_ProduitRapide());
		ajouterRequeteWDR(new GWDRRech_ProduitSansSSF());
		ajouterRequeteWDR(new GWDRRech_SousFamilleProduit());
		ajouterRequeteWDR(new GWDRRech_Ticket());
		ajouterRequeteWDR(new GWDRRech_TicketAvoir());
		ajouterRequeteWDR(new GWDRRech_TicketTable());
		ajouterRequeteWDR(new GWDRReqLigneTicket());
		ajouterRequeteWDR(new GWDRReqLigneTicketFabrication());
		ajouterRequeteWDR(new GWDRREQUETEPLANSALLE());
		ajouterRequeteWDR(new GWDRREQUETERESERVATION());
		ajouterRequeteWDR(new GWDRREQ_CalculMontantTicket());
		ajouterRequeteWDR(new GWDRReq_LibereTable());
		ajouterRequeteWDR(new GWDRREQ_SelectClient());
		ajouterRequeteWDR(new GWDRREQ_TOUT_PERSONNE());
	}
	/**
	 * Every window getter below follows the same two steps: it calls checkOuverture on the
	 * pre-built field and then returns that field. The getter never creates a new window object.
	 */
	public GWDFFen_Apropos getFen_Apropos()
	{
		mWD_Fen_Apropos.checkOuverture();
		return mWD_Fen_Apropos;
	}
	public GWDFFen_ChoixModeTravail getFen_ChoixModeTravail()
	{
		mWD_Fen_ChoixModeTravail.checkOuverture();
		return mWD_Fen_ChoixModeTravail;
	}
	public GWDFFen_ChoixParametrage getFen_ChoixParametrage()
	{
		mWD_Fen_ChoixParametrage.checkOuverture();
		return mWD_Fen_ChoixParametrage;
	}
	public GWDFFen_ChoixSociete getFen_ChoixSociete()
	{
		mWD_Fen_ChoixSociete.checkOuverture();
		return mWD_Fen_ChoixSociete;
	}
	public GWDFFen_ChoixTicketenCours getFen_ChoixTicketenCours()
	{
		mWD_Fen_ChoixTicketenCours.checkOuverture();
		return mWD_Fen_ChoixTicketenCours;
	}
	public GWDFFen_Demarrage getFen_Demarrage()
	{
		mWD_Fen_Demarrage.checkOuverture();
		return mWD_Fen_Demarrage;
	}
	public GWDFFen_Login getFen_Login()
	{
		mWD_Fen_Login.checkOuverture();
		return mWD_Fen_Login;
	}
	public GWDFFen_MessageTableau getFen_MessageTableau()
	{
		mWD_Fen_MessageTableau.checkOuverture();
		return mWD_Fen_MessageTableau;
	}
	public GWDFFen_RappelAvoir getFen_RappelAvoir()
	{
		mWD_Fen_RappelAvoir.checkOuverture();
		return mWD_Fen_RappelAvoir;
	}
	public GWDFFen_RappelTicket getFen_RappelTicket()
	{
		mWD_Fen_RappelTicket.checkOuverture();
		return mWD_Fen_RappelTicket;
	}
	public GWDFFen_RechercheProduit getFen_RechercheProduit()
	{
		mWD_Fen_RechercheProduit.checkOuverture();
		return mWD_Fen_RechercheProduit;
	}
	public GWDFFEN_ReglageTouches getFEN_ReglageTouches()
	{
		mWD_FEN_ReglageTouches.checkOuverture();
		return mWD_FEN_ReglageTouches;
	}
	public GWDFFen_ReglementExpress getFen_ReglementExpress()
	{
		mWD_Fen_ReglementExpress.checkOuverture();
		return mWD_Fen_ReglementExpress;
	}
	public GWDFFen_ReglementMultiple getFen_ReglementMultiple()
	{
		mWD_Fen_ReglementMultiple.checkOuverture();
		return mWD_Fen_ReglementMultiple;
	}
	public GWDFFen_SelectClient getFen_SelectClient()
	{
		mWD_Fen_SelectClient.checkOuverture();
		return mWD_Fen_SelectClient;
	}
	public GWDFFen_SelectClientSurCompte getFen_SelectClientSurCompte()
	{
		mWD_Fen_SelectClientSurCompte.checkOuverture();
		return mWD_Fen_SelectClientSurCompte;
	}
	public GWDFFen_Verrou getFen_Verrou()
	{
		mWD_Fen_Verrou.checkOuverture();
		return mWD_Fen_Verrou;
	}
	public GWDFFiche_Client getFiche_Client()
	{
		mWD_Fiche_Client.checkOuverture();
		return mWD_Fiche_Client;
	}
	public GWDFPopup_ChoixTable getPopup_ChoixTable()
	{
		mWD_Popup_ChoixTable.checkOuverture();
		return mWD_Popup_ChoixTable;
	}
	public GWDFPopup_ChoixTableSeule getPopup_ChoixTableSeule()
	{
		mWD_Popup_ChoixTableSeule.checkOuverture();
		return mWD_Popup_ChoixTableSeule;
	}
	public GWDFPopup_Commentaire getPopup_Commentaire()
	{
		mWD_Popup_Commentaire.checkOuverture();
		return mWD_Popup_Commentaire;
	}
	public GWDFPopup_Cuisson getPopup_Cuisson()
	{
		mWD_Popup_Cuisson.checkOuverture();
		return mWD_Popup_Cuisson;
	}
	public GWDFPopup_NiveauImpression getPopup_NiveauImpression()
	{
		mWD_Popup_NiveauImpression.checkOuverture();
		return mWD_Popup_NiveauImpression;
	}
	public GWDFPopup_RelanceProduit getPopup_RelanceProduit()
	{
		mWD_Popup_RelanceProduit.checkOuverture();
		return mWD_Popup_RelanceProduit;
	}
	public GWDFPopup_Reservation getPopup_Reservation()
	{
		mWD_Popup_Reservation.checkOuverture();
		return mWD_Popup_Reservation;
	}
	public GWDFPopup_SelectionTable getPopup_SelectionTable()
	{
		mWD_Popup_SelectionTable.checkOuverture();
		return mWD_Popup_SelectionTable;
	}
	/**
	 * Unlike the other getters, this one asks the current call context for the internal window by
	 * the name registered in the constructor. It casts the result to GWDFIFI_ACTION, so whatever
	 * is stored under "FI_ACTION" must be of that type.
	 */
	public GWDFIFI_ACTION getFI_ACTION()
	{
		WDContexte contexte = WDAppelContexte.getContexte();
		GWDFIFI_ACTION fenetreInterne = (GWDFIFI_ACTION)contexte.getFenetreInterne("FI_ACTION");
		// Falls back to the project's own instance when the internal window is not loaded
		if (fenetreInterne == null)
			return mWD_FI_ACTION;
		return fenetreInterne;
	}
	/**
	 * Runs after construction, separately from it. Each block creates the typed value, optionally
	 * sets a starting value, then registers it with ajouterVariableGlobale under its runtime name.
	 * Variables without setValeur keep the default of their type.
	 */
	@Override
	public void trtInitProjet()
	{
		// Identifier-like globals use WDEntier8, counters and settings use WDEntier4, and text
		// uses WDChaineU. Changing a type here changes what every window reading the global
		// receives.
		vWD_gnRechIdClient = new WDEntier8();
		super.ajouterVariableGlobale("gnRechIdClient", vWD_gnRechIdClient);
		vWD_RepDossier = new WDChaineU();
		super.ajouterVariableGlobale("RepDossier", vWD_RepDossier);
		vWD_NomdelaCaisse = new WDChaineU();
		super.ajouterVariableGlobale("NomdelaCaisse", vWD_NomdelaCaisse);
		vWD_RechNumClientModifie = new WDEntier8();
		super.ajouterVariableGlobale("RechNumClientModifie", vWD_RechNumClientModifie);
		vWD_nIdTicket = new WDEntier8();
		super.ajouterVariableGlobale("nIdTicket", vWD_nIdTicket);
		vWD_ImpTicket = new WDChaineU();
		super.ajouterVariableGlobale("ImpTicket", vWD_ImpTicket);
		vWD_ImpA4 = new WDChaineU();
		super.ajouterVariableGlobale("ImpA4", vWD_ImpA4);
		vWD_CasImpTicket = new WDEntier4();
		// Explicit starting values matter for these globals. For example, CasImpTicket starts at 0
		// and NombreTicket at 1, rather than both at the integer default.
		vWD_CasImpTicket.setValeur(0);
		super.ajouterVariableGlobale("CasImpTicket", vWD_CasImpTicket);
		vWD_NombreTicket = new WDEntier4();
		vWD_NombreTicket.setValeur(1);
		super.ajouterVariableGlobale("NombreTicket", vWD_NombreTicket);
		vWD_bUtilisePlanSalle = new WDBooleen();
		super.ajouterVariableGlobale("bUtilisePlanSalle", vWD_bUtilisePlanSalle);
		vWD_gVarIdNomPlanSalle = new WDEntier8();
		super.ajouterVariableGlobale("gVarIdNomPlanSalle", vWD_gVarIdNomPlanSalle);
		vWD_DureeDispoCommande = new WDEntier4();
		super.ajouterVariableGlobale("DureeDispoCommande", vWD_DureeDispoCommande);
		vWD_gnUtilisateur = new WDEntier8();
		super.ajouterVariableGlobale("gnUtilisateur", vWD_gnUtilisateur);
		vWD_gsGPWPersonne = new WDChaineU();
		super.ajouterVariableGlobale("gsGPWPersonne", vWD_gsGPWPersonne);
		vWD_Civ = new WDChaineU();
		super.ajouterVariableGlobale("Civ", vWD_Civ);
		vWD_IdAutoStocke = new WDEntier8();
		super.ajouterVariableGlobale("IdAutoStock\u00e9", vWD_IdAutoStocke);
		vWD_DossierStocke = new WDChaineU();
		super.ajouterVariableGlobale("DossierStock\u00e9", vWD_DossierStocke);
		vWD_VarDeviseAffichee = new WDEntier4();
		vWD_VarDeviseAffichee.setValeur(0);
		super.ajouterVariableGlobale("VarDeviseAffichee", vWD_VarDeviseAffichee);
		vWD_VarDeviseMemorise = new WDEntier4();
		vWD_VarDeviseMemorise.setValeur(0);
		super.ajouterVariableGlobale("VarDeviseMemorise", vWD_VarDeviseMemorise);
		vWD_NomDevise = new WDChaineU();
		// The currency name starts as the euro sign, with NBDecimale set to 2 just below. Both are
		// only initial values that other code can overwrite.
		vWD_NomDevise.setValeur("\u20ac");
		super.ajouterVariableGlobale("NomDevise", vWD_NomDevise);
		vWD_NBDecimale = new WDEntier4();
		vWD_NBDecimale.setValeur(2);
		super.ajouterVariableGlobale("NBDecimale", vWD_NBDecimale);
		vWD_VarModeConsoDefaut = new WDEntier4();
		vWD_VarModeConsoDefaut.setValeur(1);
		super.ajouterVariableGlobale("VarModeConsoDefaut", vWD_VarModeConsoDefaut);
		vWD_HLigneZR = new WDEntier4();
		super.ajouterVariableGlobale("HLigneZR", vWD_HLigneZR);
		vWD_LColonneZR = new WDEntier4();
		super.ajouterVariableGlobale("LColonneZR", vWD_LColonneZR);
		vWD_HPoliceZR = new WDEntier4();
		super.ajouterVariableGlobale("HPoliceZR", vWD_HPoliceZR);
		vWD_gsAdresseServeur = new WDChaineU();
		super.ajouterVariableGlobale("gsAdresseServeur", vWD_gsAdresseServeur);
		vWD_gnPort = new WDEntier4();
		super.ajouterVariableGlobale("gnPort", vWD_gnPort);
		vWD_gsUtilisateur = new WDChaineU();
		super.ajouterVariableGlobale("gsUtilisateur", vWD_gsUtilisateur);
		vWD_gsMotdePasse = new WDChaineU();
		super.ajouterVariableGlobale("gsMotdePasse", vWD_gsMotdePasse);
		vWD_gsNomBase = new WDChaineU();
		super.ajouterVariableGlobale("gsNomBase", vWD_gsNomBase);
		vWD_gsFichierConfig = new WDChaineU();
		// The config path is computed once, at init. completeRep is applied to the executable
		// directory from fRepExe, and the literal file name, including its leading backslash, is
		// appended with opPlus. A later change of that directory does not update this global.
		vWD_gsFichierConfig.setValeur(WDAPIChaine.completeRep(WDAPIFichier.fRepExe().getString()).opPlus("\\ConnexionHFCS.ini"));
		super.ajouterVariableGlobale("gsFichierConfig", vWD_gsFichierConfig);
		vWD_MaChaineLicence = new WDChaineU();
		super.ajouterVariableGlobale("MaChaineLicence", vWD_MaChaineLicence);
		vWD_sCode1Crypte = new WDChaineU();
		super.ajouterVariableGlobale("sCode1Crypt\u00e9", vWD_sCode1Crypte);
		vWD_sCode2Crypte = new WDChaineU();
		super.ajouterVariableGlobale("sCode2Crypt\u00e9", vWD_sCode2Crypte);
		vWD_sCode1Decrypte = new WDChaineU();
		super.ajouterVariableGlobale("sCode1Decrypt\u00e9", vWD_sCode1Decrypte);
		vWD_sCode2Decrypte = new WDChaineU();
		super.ajouterVariableGlobale("sCode2D\u00e9crypt\u00e9", vWD_sCode2Decrypte);
		vWD_gsCodeEnregistrement = new WDChaineU();
		super.ajouterVariableGlobale("gsCodeEnregistrement", vWD_gsCodeEnregistrement);
		vWD_gsCode2 = new WDChaineU();
		super.ajouterVariableGlobale("gsCode2", vWD_gsCode2);
		vWD_gsCode1 = new WDChaineU();
		super.ajouterVariableGlobale("gsCode1", vWD_gsCode1);
		vWD_gsNomPC = new WDChaineU();
		super.ajouterVariableGlobale("gsNomPC", vWD_gsNomPC);
		vWD_LogicielSelect = new WDChaineU();
		// LogicielSelect and ValeurLogiciel receive fixed literal starting values here. Nothing in
		// this class changes them afterwards.
		vWD_LogicielSelect.setValeur("SOFTYGESTRESTAU");
		super.ajouterVariableGlobale("LogicielSelect", vWD_LogicielSelect);
		vWD_ValeurLogiciel = new WDEntier4();
		vWD_ValeurLogiciel.setValeur(5432);
		super.ajouterVariableGlobale("ValeurLogiciel", vWD_ValeurLogiciel);
		vWD_gbActive = new WDBooleen();
		super.ajouterVariableGlobale("gbActiv\u00e9", vWD_gbActive);
		// QL is an integer global with a starting value of 1.
		vWD_QL = new WDEntier4();
		vWD_QL.setValeur(1);
		super.ajouterVariableGlobale("QL", vWD_QL);
	}
	@Override
	public int getInfoPlateforme(EWDInfoPlateforme idInfoPlateforme)
	{
		switch (idInfoPlateforme) {
			case DPI_ECRAN:
				return 160;
			case HAUTEUR_BARRE_SYSTEME:
				return 25;
			case HAUTEUR_ACTION_BAR:
				return 48;
			case HAUTEUR_BARRE_BAS:
				return 0;
			case HAUTEUR_BARRE_TITRE:
				return 25;
			case HAUTEUR_ECRAN:
				return 650;
			case LARGEUR_ECRAN:
				return 360;
		}
		return 0;
	}
	@Override
	protected void declarerRessources()
	{
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\STIL_CBOX.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_8O", R.drawable.stil_cbox_71_selector_animh1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\STIL_SELECT.PNG?E5_3NP_4_4_4_4", R.drawable.stil_select_70_np3_4_4_4_4_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\RONDVERT16.GIF", R.drawable.rondvert16_69, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\RONDROUGE16.GIF", R.drawable.rondrouge16_68, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\RONDORANGE16.GIF", R.drawable.rondorange16_67, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\PROGBAR_ACTIVANDROID.GIF?_3NP_50_0_0_0", R.drawable.progbar_activandroid_66_np3_50_0_0_0, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_COMBO.PNG?E5_3NP_32_6_42_6", R.drawable.aquablue_combo_65_np3_32_6_42_6_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\AQUABLUE_COMBO.PNG?E5_3NP_32_6_42_6", R.drawable.aquablue_combo_64_np3_32_6_42_6_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\CHERCHEGRIS32.PNG?E5", R.drawable.cherchegris32_63_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_TAB_TOP_BG.PNG?_3NP_8_8_8_8", R.drawable.aquablue_tab_top_bg_62_np3_8_8_8_8, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\CLIENTGRIS32.PNG?E5", R.drawable.clientgris32_61_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\CROIXGRIS24.PNG?E5", R.drawable.croixgris24_60_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\STIL_ROLLOVER.PNG", R.drawable.stil_rollover_59, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\STIL_EDT.PNG?E5_3NP_8_8_8_8", R.drawable.stil_edt_58_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\STIL_BREAK.PNG", R.drawable.stil_break_57, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\VERROUGRIS32.PNG?E5", R.drawable.verrougris32_56_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\VALIDERGRIS32.PNG?E5", R.drawable.validergris32_55_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\TASTEFUL_TABLE_COLPICT.PNG", R.drawable.tasteful_table_colpict_54, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\TASTEFUL_BREAK_PICT.PNG?E2_4O", R.drawable.tasteful_break_pict_53_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\STIL_TAB_TOP_BG.PNG?_3NP_8_8_8_8", R.drawable.stil_tab_top_bg_52_np3_8_8_8_8, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\SMILEYGRIS32.PNG?E5", R.drawable.smileygris32_51_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\REGLEMENTMULTGRIS32.PNG?E5", R.drawable.reglementmultgris32_50_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\REGLEMENTGRIS32.PNG?E5", R.drawable.reglementgris32_49_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\POUBELLE32.PNG?E5", R.drawable.poubelle32_48_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\PLUSGRIS32.PNG?E5", R.drawable.plusgris32_47_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\PLUSGRIS24.PNG?E5", R.drawable.plusgris24_46_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\NULGRIS32.PNG?E5", R.drawable.nulgris32_45_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\MOINSGRIS32.PNG?E5", R.drawable.moinsgris32_44_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\MOINSGRIS24.PNG?E5", R.drawable.moinsgris24_43_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\MESSAGEGRIS32.PNG?E5", R.drawable.messagegris32_42_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\LISTEGRIS32.PNG?E5", R.drawable.listegris32_41_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\IMPRIMERGRIS32.PNG?E5", R.drawable.imprimergris32_40_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_TAB_TOP.PNG", R.drawable.aquablue_tab_top_39, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_TAB_RIGHT.PNG", R.drawable.aquablue_tab_right_38, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_TAB_LEFT.PNG", R.drawable.aquablue_tab_left_37, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_TAB_BOTTOM.PNG", R.drawable.aquablue_tab_bottom_36, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_TABSLIDE_TOP.PNG", R.drawable.aquablue_tabslide_top_35, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_TABSLIDE_BOTTOM.PNG", R.drawable.aquablue_tabslide_bottom_34, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\FLECHEHAUTGRIS32.PNG?E5", R.drawable.flechehautgris32_33_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\FLECHEGRIS32.PNG?E5", R.drawable.flechegris32_32_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\FLECHEBASGRIS32.PNG?E5", R.drawable.flechebasgris32_31_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\FABRICATIONGRIS32.PNG?E5", R.drawable.fabricationgris32_30_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\ENREGISTRERGRIS32.PNG?E5", R.drawable.enregistrergris32_29_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\ECRIREGRIS32.PNG?E5", R.drawable.ecriregris32_28_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\DIMENSIONGRIS32.PNG?E5", R.drawable.dimensiongris32_27_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\CLIENTPLUSGRIS32.PNG?E5", R.drawable.clientplusgris32_26_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\CLIENT2GRIS32.PNG?E5", R.drawable.client2gris32_25_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\ATTENTEGRIS32.PNG?E5", R.drawable.attentegris32_24_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\ANNULERGRIS32.PNG?E5", R.drawable.annulergris32_23_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\POUBELLE16.PNG?E5", R.drawable.poubelle16_22_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\PLUS16.PNG?E5", R.drawable.plus16_21_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_TABLE_COLTITLE.PNG?E5_3NP_4_4_4_4", R.drawable.aquablue_table_coltitle_20_np3_4_4_4_4_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_EDT.PNG?E5_3NP_8_8_8_8", R.drawable.aquablue_edt_19_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_BTN_STD.PNG?E5_A1A6A1A6A1_3NP_8_8_10_10", R.drawable.aquablue_btn_std_18_np3_8_8_10_10_selector_animh1t0h6t150h1t0h6t150h1t0, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\COUPERGRIS32.PNG?E5", R.drawable.coupergris32_17_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_TABLE_COLPICT_LARGE.PNG", R.drawable.aquablue_table_colpict_large_16, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_CBOX_TABLE.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_8O", R.drawable.aquablue_cbox_table_15_selector_animh1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\VALIDER16.PNG?E5", R.drawable.valider16_14_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\MATERIAL DESIGN BLUE_EDT.PNG?E5_3NP_8_8_8_8", R.drawable.material_design_blue_edt_13_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\ANNULER16.PNG?E5", R.drawable.annuler16_12_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\THEMENT.JPG", R.drawable.thement_11, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_ROLLOVER.PNG", R.drawable.aquablue_rollover_10, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_BREAK_PICT.PNG?E2_4O", R.drawable.aquablue_break_pict_9_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_BREAK.PNG", R.drawable.aquablue_break_8, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\EVIAN.JPG", R.drawable.evian_7, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\DORADERIZ.JPG", R.drawable.doraderiz_6, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\CAFEEXP.JPG", R.drawable.cafeexp_5, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\GABARITS\\WM\\180 AQUABLUE\\AQUABLUE_SELECT.PNG?E5_3NP_4_4_4_4", R.drawable.aquablue_select_4_np3_4_4_4_4_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILES 26\\SOFTYGEST RESTAU\\AQUABLUE_CBOX_TABLE.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_8O", R.drawable.aquablue_cbox_table_3_selector_animh1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150, "");
		// This last entry uses a different directory and letter case from the others. Its drawable
		// is the same one getIdIconeApplication returns.
		super.ajouterFichierAssocie("C:\\Mes Projets Mobiles 26\\ValroRex Restau\\LOGOSOFTYGEST200200ICO.png", R.drawable.logosoftygest200200ico_2, "");
	}
	@Override
	public void initCollections()
	{
		GWDCPProceduresGlobales.init();
	}
	@Override
	public void terminaisonCollections()
	{
		GWDCPProceduresGlobales.term();
	}
	@Override
	public String getAdresseEmail()
	{
		return "contact@editeur.example";
	}
	@Override
	public String getFichierWDM()
	{
		// Returns null, which signals that this project supplies no such file name.
		return null;
	}
	@Override
	public int getIdIconeApplication()
	{
		return R.drawable.logosoftygest200200ico_2;
	}
	@Override
	public int getIdNomApplication()
	{
		return R.string.app_name;
	}
	@Override
	public String getMotDePasseAnalyse()
	{
		return "";
	}
	@Override
	public String getNomAPK()
	{
		return "ValroRex Restau";
	}
	@Override
	public String getNomAnalyse()
	{
		// The analysis name is a fixed lowercase literal that the runtime receives unchanged.
		return "valrorex_restau";
	}
	@Override
	public String getNomConfiguration()
	{
		return "Application Android";
	}
	@Override
	public String getNomProjet()
	{
		return "ValroRex Restau";
	}
	@Override
	public String getNomSociete()
	{
		return "ValroRex";
	}
	@Override
	public String getPackageRacine()
	{
		return "com.valrorex.valrorex_restau";
	}
	@Override
	public String getVersionApplication()
	{
		// The version is a literal string and does not come from the Android manifest.
		return "1.40 Ab";
	}
	/**
	 * This and the following boolean overrides are constants fixed at build time. Changing one
	 * changes runtime behaviour for the whole app, not for a single window.
	 */
	@Override
	public boolean isActiveThemeMaterialDesign()
	{
		return true;
	}
	@Override
	public boolean isAffectationTableauParCopie()
	{
		return true;
	}
	@Override
	public boolean isAssistanceAutoHFActive()
	{
		return true;
	}
	@Override
	public boolean isCreationAutoFichierDonnees()
	{
		return true;
	}
	@Override
	public boolean isIgnoreErreurCertificatHTTPS()
	{
		return false;
	}
	@Override
	public boolean isModeAnsi()
	{
		return false;
	}
	@Override
	public boolean isModeGestionFichierMultiUtilisateur()
	{
		return true;
	}
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	/**
	 * Entry hook for the runtime launcher. It hands over the project class, not an instance, so
	 * constructing the project (and thus setting ms_instance) is left to the code that calls
	 * getClasseProjet.
	 */
	public static class WDLanceur extends WDAbstractLanceur
	{
		@Override
		public Class<? extends WDProjet > getClasseProjet() {
			return GWDPValroRex_Restau.class;
		}
	}
}
