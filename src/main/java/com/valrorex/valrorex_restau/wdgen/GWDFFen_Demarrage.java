/*
 * Runs the till screen: it builds a ticket in a memory table from products picked in a search
 * list, totals it, and writes it to the TICKET and LIGNETICKET files, either parked or settled.
 * init empties the screen and fills the product list; picking a product adds a line priced for the
 * current consumption mode, and the bottom bar opens the payment windows, the table plan, the
 * kitchen popups and the slide-out menu. The ticket being edited is identified by the project
 * global nIdTicket, 0 meaning not yet saved. After each save TICKET's current record is that
 * ticket, which printing and the parked title read directly.
 */
package com.valrorex.valrorex_restau.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.champ.WDParcoursChamp;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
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
 * Volet 1 : recherche de produits (Rech_ProduitRapide) ; volet 2 : les lignes du ticket et ses totaux.
 */
public class GWDFFen_Demarrage extends WDFenetre
{
	// Modes de consommation (TypeService 1 à 4) : libellé, puis le tarif TTC et la TVA de PRODUIT qu'il choisit
	static final String[] LIBELLES_MODE = {"Sur place", "Bar", "A emporter", "A livrer"};
	/**
	 * Indexed by TypeService minus 1, in the same order as LIBELLES_MODE: mode 3 reads
	 * tarifemporterttc and tvaemporter, so the three arrays have to keep the same length and
	 * order.
	 */
	static final String[] TARIFS_MODE = {"tarifsurplacettc", "tarifbarttc", "tarifemporterttc", "tariflivrerttc"};
	static final String[] TVA_MODE = {"tvasurplace", "tvabar", "tvaemporter", "tvalivrer"};
	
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
		// Each field is initialised and then registered under its name; the field objects come
		// from creerChamps, which has to have run first, since every line here dereferences them.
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
		mWD_Lib_ModeConso.initialiserObjet();
		super.ajouter("Lib_ModeConso", mWD_Lib_ModeConso);
		// Onglet1 initialises its two panes and all their children inside its own
		// initialiserObjet.
		mWD_Onglet1.initialiserObjet();
		super.ajouter("Onglet1", mWD_Onglet1);
		mWD_BT_Reglement.initialiserObjet();
		super.ajouter("BT_Reglement", mWD_BT_Reglement);
		mWD_BT_ReglementMultiple.initialiserObjet();
		super.ajouter("BT_ReglementMultiple", mWD_BT_ReglementMultiple);
		mWD_BT_Table.initialiserObjet();
		super.ajouter("BT_Table", mWD_BT_Table);
		mWD_BT_Cuisine.initialiserObjet();
		super.ajouter("BT_Cuisine", mWD_BT_Cuisine);
		mWD_BT_Relance.initialiserObjet();
		super.ajouter("BT_Relance", mWD_BT_Relance);
		mWD_BT_Menu.initialiserObjet();
		super.ajouter("BT_Menu", mWD_BT_Menu);
		// Menu coulissant : la fenêtre interne FI_ACTION, masquée jusqu'à BT_Menu
		GWDPValroRex_Restau.getInstance().mWD_FI_ACTION.chargerDans(this);
		GWDPValroRex_Restau.getInstance().mWD_FI_ACTION.setProp(EWDPropriete.PROP_VISIBLE, false);
		
		super.terminerInitialisation();
	}
	
	/**
	 * Only the top-level fields are built here; the panes, tables, totals and buttons of Onglet1
	 * are built by field initialisers when Onglet1 itself is constructed on the line below.
	 */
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
		mWD_Lib_ModeConso = new GWDLib_ModeConso();
		mWD_Onglet1 = new GWDOnglet1();
		mWD_BT_Reglement = new GWDBT_Reglement();
		mWD_BT_ReglementMultiple = new GWDBT_ReglementMultiple();
		mWD_BT_Table = new GWDBT_Table();
		mWD_BT_Cuisine = new GWDBT_Cuisine();
		mWD_BT_Relance = new GWDBT_Relance();
		mWD_BT_Menu = new GWDBT_Menu();
	}
	
	/**
	 * Fixed display settings returned to the framework: maximised, a non-dark named template, no
	 * automatic scroll bar, and a title bar.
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
	public GWDLib_ModeConso mWD_Lib_ModeConso;
	public GWDOnglet1 mWD_Onglet1;
	public GWDBT_Reglement mWD_BT_Reglement;
	public GWDBT_ReglementMultiple mWD_BT_ReglementMultiple;
	public GWDBT_Table mWD_BT_Table;
	public GWDBT_Cuisine mWD_BT_Cuisine;
	public GWDBT_Relance mWD_BT_Relance;
	public GWDBT_Menu mWD_BT_Menu;
	// Déclaration des globales
	public WDObjet vWD_ValTable = WDVarNonAllouee.ref; //Variable globale "ValTable" : numéro de la table choisie
	/**
	 * Starts false here and is set back to false by ModeNouveauTicket.
	 */
	public WDObjet vWD_CasHappyHour = WDVarNonAllouee.ref; //Variable globale "CasHappyHour"
	public WDObjet vWD_ModeConso = WDVarNonAllouee.ref; //Variable globale "ModeConso" : TypeService du ticket en cours (1 à 4)
	
	@Override
	public void declarerGlobale(WDObjet[] p_occ)
	{
		// The three globals replace the unallocated references set at declaration; init calls
		// ModeNouveauTicket, which writes ModeConso and CasHappyHour, so they are allocated here
		// before init runs.
		super.declarerGlobale(p_occ, 0, 0);
		vWD_ValTable = new WDEntier4();
		super.ajouterVariableGlobale("ValTable", vWD_ValTable);
		vWD_CasHappyHour = new WDBooleen();
		vWD_CasHappyHour.setValeur(false);
		super.ajouterVariableGlobale("CasHappyHour", vWD_CasHappyHour);
		vWD_ModeConso = new WDEntier4();
		super.ajouterVariableGlobale("ModeConso", vWD_ModeConso);
	}
	
	/**
	 * Ouverture : un nouveau ticket (aucun ticket d'une connexion précédente), liste de tous les produits.
	 */
	@Override
	public void init()
	{
		// The screen is emptied first (nIdTicket 0, default client and mode, zero totals), then
		// the product list is queried with an empty search text.
		super.init();
		fWD_modeNouveauTicket(new WDBooleen(true));
		fWD_rechercheProduit(new WDBooleen(true));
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
	
	/**
	 * Enregistre l'écran comme un nouveau ticket (nouveau NumeroPiece) et ses lignes.
	 * Num : 0 ticket réglé et clos, 1 ticket mis en attente.
	 */
	public WDObjet fWD_ajoutTicketNewMet(WDObjet p_WD_Num, WDObjet p_WD_ModeReglement, WDObjet p_WD_DetailReglement)
	{
		// initExecProcLocale and finExecProcLocale bracket the call under the procedure's name,
		// and the finally closes the bracket even when the save throws. The Boolean is false when
		// the ticket is empty or the header add fails.
		initExecProcLocale("AjoutTicketNewMet");
		try
		{
			return new WDBooleen(fWD_enregistreTicket(true, p_WD_Num, p_WD_ModeReglement, p_WD_DetailReglement));
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	/**
	 * Enregistre l'écran sur le ticket nIdTicket (ses lignes sont remplacées).
	 */
	public WDObjet fWD_modifTicketNewMet(WDObjet p_WD_Num, WDObjet p_WD_ModeReglement, WDObjet p_WD_DetailReglement)
	{
		// Same bracket as AjoutTicketNewMet; false also when nIdTicket no longer matches a TICKET
		// record or the header update fails.
		initExecProcLocale("ModifTicketNewMet");
		try
		{
			return new WDBooleen(fWD_enregistreTicket(false, p_WD_Num, p_WD_ModeReglement, p_WD_DetailReglement));
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	/**
	 * Écrit l'en-tête TICKET (ajouté ou relu par nIdTicket) puis ses lignes LIGNETICKET.
	 * Laisse le ticket écrit enregistrement courant de TICKET, nIdTicket = son NumTicket.
	 */
	boolean fWD_enregistreTicket(boolean bNouveau, WDObjet p_WD_Num, WDObjet p_WD_ModeReglement, WDObjet p_WD_DetailReglement)
	{
		// Three file handles are taken by name; setting their items fills the record buffer that
		// hAjoute or hModifie then writes.
		GWDPValroRex_Restau P = GWDPValroRex_Restau.getInstance();
		WDFichierHF ticket = WDAPIHF.getFichierSansCasseNiAccent("ticket");
		WDFichierHF ligne = WDAPIHF.getFichierSansCasseNiAccent("ligneticket");
		WDFichierHF client = WDAPIHF.getFichierSansCasseNiAccent("client");
		// Num 1 parks the ticket; any other value, 0 included, settles and closes it.
		boolean bAttente = p_WD_Num.opEgal(1, 0);
		// The payment mode is copied into a string so the "SUR COMPTE" test below compares text
		// whatever type the caller passed.
		WDObjet vWD_Mode = new WDChaineU();
		vWD_Mode.setValeur(p_WD_ModeReglement);
		
		// Rien à enregistrer sans ligne
		if (WDAPITable.tableOccurrence(mWD_Onglet1.mWD_Table_Ticket).opEgal(0, 0))
		{
			WDAPIDialogue.info("Le ticket est vide : il n'y a rien à enregistrer.");
			return false;
		}
		// Totals are recomputed from the lines so the header written below matches them, even
		// after a line edit that did not recalculate.
		fWD_calculTotaux();
		if (bNouveau)
		{
			// hRaz clears the TICKET buffer so no item of the last record read carries into the
			// new one.
			WDAPIHF.hRaz(ticket);
			ticket.getRubriqueSansCasseNiAccent("dateticket").setValeur(WDAPIDate.dateSys());
			ticket.getRubriqueSansCasseNiAccent("heure").setValeur(WDAPIDate.heureSys());
			// Le vendeur qui crée le ticket le garde
			ticket.getRubriqueSansCasseNiAccent("pecleunik").setValeur(P.vWD_gnUtilisateur);
		}
		else
		{
			// An existing ticket is found again by nIdTicket; its date, time and seller stay as
			// first written, since they are set only for new tickets.
			WDAPIHF.hLitRecherchePremier(ticket, WDAPIHF.getRubriqueSansCasseNiAccent("numticket"), P.vWD_nIdTicket);
			if (!WDAPIHF.hTrouve(ticket).getBoolean())
			{
				WDAPIDialogue.info("Ce ticket n'existe plus : il a été supprimé sur un autre poste.");
				return false;
			}
		}
		// En-tête : table, couverts, mode de consommation, totaux
		ticket.getRubriqueSansCasseNiAccent("numtable").setValeur(mWD_SAIS_TABLE);
		ticket.getRubriqueSansCasseNiAccent("nombrecouverts").setValeur(mWD_SAIS_Couvert);
		ticket.getRubriqueSansCasseNiAccent("typeservice").setValeur(vWD_ModeConso);
		// The three totals come from the read-only fields CalculTotaux just filled.
		ticket.getRubriqueSansCasseNiAccent("totalttc").setValeur(mWD_Onglet1.mWD_SAIS_TotalTTC);
		ticket.getRubriqueSansCasseNiAccent("totalht").setValeur(mWD_Onglet1.mWD_SAIS_TotalHT);
		ticket.getRubriqueSansCasseNiAccent("totaltva").setValeur(mWD_Onglet1.mWD_SAIS_TotalTVA);
		// Client du ticket
		WDAPIHF.hLitRecherchePremier(client, WDAPIHF.getRubriqueSansCasseNiAccent("code"), P.vWD_gnRechIdClient);
		// The client code is stored even when no CLIENT record matches it; in that case, code 0
		// for example, the name is written empty.
		ticket.getRubriqueSansCasseNiAccent("code").setValeur(P.vWD_gnRechIdClient);
		ticket.getRubriqueSansCasseNiAccent("nom").setValeur(WDAPIHF.hTrouve(client).getBoolean() ? client.getRubriqueSansCasseNiAccent("nom") : new WDChaineU(""));
		// Règlement : en attente ou sur compte, tout reste dû ; sinon tout est réglé
		ticket.getRubriqueSansCasseNiAccent("modereglement").setValeur(vWD_Mode);
		// The detail text is stored as passed; MetEnAttente passes it empty.
		ticket.getRubriqueSansCasseNiAccent("detailreglement").setValeur(p_WD_DetailReglement);
		// Example with a 45.50 TTC total: parked or on account, montantregle is 0 and restedu
		// 45.50; with any other mode, montantregle is 45.50 and restedu 0.
		if (bAttente || vWD_Mode.opEgal("SUR COMPTE", 0))
		{
			ticket.getRubriqueSansCasseNiAccent("montantregle").setValeur(0);
			ticket.getRubriqueSansCasseNiAccent("restedu").setValeur(mWD_Onglet1.mWD_SAIS_TotalTTC);
		}
		else
		{
			ticket.getRubriqueSansCasseNiAccent("montantregle").setValeur(mWD_Onglet1.mWD_SAIS_TotalTTC);
			ticket.getRubriqueSansCasseNiAccent("restedu").setValeur(0);
		}
		// En attente : ouvert (datecloture vide) ; sinon clos ce jour
		ticket.getRubriqueSansCasseNiAccent("enattente").setValeur(bAttente ? 1 : 0);
		ticket.getRubriqueSansCasseNiAccent("ticketclos").setValeur(bAttente ? 0 : 1);
		ticket.getRubriqueSansCasseNiAccent("datecloture").setValeur(bAttente ? new WDChaineU("") : WDAPIDate.dateSys());
		
		if (bNouveau)
		{
			// When the add fails nothing else is written and nIdTicket keeps its previous value.
			if (!WDAPIHF.hAjoute(ticket).getBoolean())
			{
				WDAPIDialogue.erreur("Le ticket n'a pas pu être enregistré : " + WDAPIHF.hErreurInfo().getString());
				return false;
			}
			// Numéro de pièce : année et identifiant du ticket (unique sur tous les postes), ex. 2026-000015
			ticket.getRubriqueSansCasseNiAccent("numeropiece").setValeur(WDAPIChaine.gauche(WDAPIDate.dateSys(), 4).getString()
					+ String.format("-%06d", ticket.getRubriqueSansCasseNiAccent("numticket").getLong()));
			// numticket is read back after hAjoute, so the piece number needs this second write.
			// The id is padded to six digits: 15 gives 000015, while a seven-digit id such as
			// 1234567 keeps all its digits.
			WDAPIHF.hModifie(ticket);
		}
		else
		{
			// For an existing ticket the header is saved before its lines are deleted, so a failed
			// save leaves the old lines in place.
			if (!WDAPIHF.hModifie(ticket).getBoolean())
			{
				WDAPIDialogue.erreur("Le ticket n'a pas pu être enregistré : " + WDAPIHF.hErreurInfo().getString());
				return false;
			}
			// Les anciennes lignes sont remplacées par celles de l'écran
			IWDParcours parcoursLignes = null;
			try
			{
				// Walks the LIGNETICKET records whose numticket equals nIdTicket and deletes each
				// one in turn.
				parcoursLignes = WDParcoursFichier.pourTout(ligne, WDAPIHF.getRubriqueSansCasseNiAccent("numticket"), P.vWD_nIdTicket, 1, true);
				while (parcoursLignes.testParcours())
				{
					WDAPIHF.hSupprime(ligne);
				}
			}
			finally
			{
				// finParcours ends the walk even if a delete throws.
				if (parcoursLignes != null) parcoursLignes.finParcours();
			}
		}
		// Set before the line loop: for a new ticket nIdTicket is still 0 at this point, and the
		// lines would otherwise be written with 0.
		P.vWD_nIdTicket.setValeur(ticket.getRubriqueSansCasseNiAccent("numticket"));
		
		// Une ligne LIGNETICKET par ligne de Table_Ticket
		GWDOnglet1.GWDTable_Ticket t = mWD_Onglet1.mWD_Table_Ticket;
		IWDParcours parcoursTable = null;
		try
		{
			// Walks every row of Table_Ticket; inside the loop each column object gives the value
			// of the current row.
			parcoursTable = WDParcoursChamp.pourTout(t, 0);
			while (parcoursTable.testParcours())
			{
				// hRaz clears the buffer for each line, so an unset item never inherits the
				// previous line's value.
				WDAPIHF.hRaz(ligne);
				ligne.getRubriqueSansCasseNiAccent("numticket").setValeur(P.vWD_nIdTicket);
				ligne.getRubriqueSansCasseNiAccent("reference").setValeur(t.mWD_Col_Reference);
				ligne.getRubriqueSansCasseNiAccent("libprod").setValeur(t.mWD_Col_LibProd);
				ligne.getRubriqueSansCasseNiAccent("quantite").setValeur(t.mWD_Col_Quantite);
				ligne.getRubriqueSansCasseNiAccent("prixvente").setValeur(t.mWD_Col_PrixVente);
				// pvttc_remise receives the same value as prixvente.
				ligne.getRubriqueSansCasseNiAccent("pvttc_remise").setValeur(t.mWD_Col_PrixVente);
				ligne.getRubriqueSansCasseNiAccent("taux").setValeur(t.mWD_Col_Taux);
				ligne.getRubriqueSansCasseNiAccent("cuissaccomp").setValeur(t.mWD_Col_CuissAccomp);
				ligne.getRubriqueSansCasseNiAccent("niveau").setValeur(t.mWD_Col_Niveau);
				ligne.getRubriqueSansCasseNiAccent("imprime").setValeur(t.mWD_Col_Imprime);
				WDAPIHF.hAjoute(ligne);
			}
		}
		finally
		{
			if (parcoursTable != null) parcoursTable.finParcours();
		}
		// Réglé depuis Fen_ReglementMultiple : ses avoirs utilisés sont acquittés
		if (!bAttente && P.mWD_Fen_ReglementMultiple.isOuverte()) fWD_acquitteAvoirs();
		return true;
	}
	
	/**
	 * Acquitte (Acquittee 1) l'avoir de chaque ligne de règlement de Fen_ReglementMultiple qui en nomme un
	 * (Col_IdAvoir), puis relit le ticket enregistré, qui reste l'enregistrement courant de TICKET.
	 */
	void fWD_acquitteAvoirs()
	{
		GWDPValroRex_Restau P = GWDPValroRex_Restau.getInstance();
		WDFichierHF ticket = WDAPIHF.getFichierSansCasseNiAccent("ticket");
		// colAvoir is the column object; during the walk it gives the avoir number of the current
		// payment row.
		WDObjet colAvoir = P.mWD_Fen_ReglementMultiple.mWD_Onglet1.mWD_Table_Reglement.mWD_Col_IdAvoir;
		IWDParcours parcours = null;
		try
		{
			parcours = WDParcoursChamp.pourTout(P.mWD_Fen_ReglementMultiple.mWD_Onglet1.mWD_Table_Reglement, 0);
			while (parcours.testParcours())
			{
				// A row with avoir 0 has none to settle and is skipped.
				if (colAvoir.opEgal(0, 0)) continue;
				// The avoir is itself a TICKET record found by numticket, so this read moves
				// TICKET's current record away from the saved ticket.
				WDAPIHF.hLitRecherchePremier(ticket, WDAPIHF.getRubriqueSansCasseNiAccent("numticket"), colAvoir);
				if (!WDAPIHF.hTrouve(ticket).getBoolean()) continue;
				ticket.getRubriqueSansCasseNiAccent("acquittee").setValeur(1);
				WDAPIHF.hModifie(ticket);
			}
		}
		finally
		{
			if (parcours != null) parcours.finParcours();
		}
		// Reads the saved ticket back so that TICKET's current record is it again, as
		// ImpressionTicket and the parked title expect.
		WDAPIHF.hLitRecherchePremier(ticket, WDAPIHF.getRubriqueSansCasseNiAccent("numticket"), P.vWD_nIdTicket);
	}
	
	/**
	 * Vrai si l'heure est dans la période Happy Hour du paramétrage de la caisse (1 : bar, 2 : table).
	 */
	public WDObjet fWD_controleHappyHour(WDObjet p_WD_Cas)
	{
		initExecProcLocale("ControleHappyHour");
		try
		{
			WDFichierHF caisse = WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse");
			// Cas 1 reads the bar items, any other value the table items: Cas 2 reads hhdebuttable
			// and hhfintable.
			String sCas = p_WD_Cas.opEgal(1, 0) ? "bar" : "table";
			// No caisse name or no PARAMETRAGECAISSE record gives false, as does an empty start or
			// end below.
			if (!fWD_litParametrageCaisse()) return new WDBooleen(false);
			WDObjet vWD_Debut = caisse.getRubriqueSansCasseNiAccent("hhdebut" + sCas);
			WDObjet vWD_Fin = caisse.getRubriqueSansCasseNiAccent("hhfin" + sCas);
			// Pas de période saisie : pas de Happy Hour
			if (vWD_Debut.opEgal("", 0) || vWD_Fin.opEgal("", 0)) return new WDBooleen(false);
			WDObjet vWD_Heure = WDAPIDate.heureSys();
			// Start is inclusive and end exclusive: from 17:00 to 19:00, 17:00 and 18:30 give true
			// and 19:00 gives false.
			return new WDBooleen(vWD_Heure.opSupEgal(vWD_Debut) && vWD_Heure.opInf(vWD_Fin));
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	/**
	 * Lit le paramétrage de la caisse (NomdelaCaisse) dans PARAMETRAGECAISSE ; faux sans nom ou sans paramétrage.
	 */
	boolean fWD_litParametrageCaisse()
	{
		GWDPValroRex_Restau P = GWDPValroRex_Restau.getInstance();
		// An empty NomdelaCaisse returns false before any read, leaving PARAMETRAGECAISSE's
		// current record as it was.
		if (P.vWD_NomdelaCaisse.opEgal("", 0)) return false;
		WDFichierHF caisse = WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse");
		WDAPIHF.hLitRecherchePremier(caisse, WDAPIHF.getRubriqueSansCasseNiAccent("nomcaisse"), P.vWD_NomdelaCaisse);
		// On true, PARAMETRAGECAISSE's current record is this caisse's, which ControleHappyHour
		// and ModeNouveauTicket then read directly.
		return WDAPIHF.hTrouve(caisse).getBoolean();
	}
	
	/**
	 * Libère la table après règlement, comme "Libérer Table" de Popup_ChoixTable (requête Req_LibereTable).
	 */
	public void fWD_libereTable(WDObjet p_WD_NumTable)
	{
		initExecProcLocale("LibereTable");
		try
		{
			WDFichierHF plansalle = WDAPIHF.getFichierSansCasseNiAccent("plansalle");
			// The number is copied into an integer and passed as the first query parameter, with
			// the project plan id as the second; only the rows the query returns are reset.
			WDObjet vWD_Table = new WDEntier4();
			vWD_Table.setValeur(p_WD_NumTable);
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_liberetable"), new WDEntier4(0), new WDObjet[] {vWD_Table, GWDPValroRex_Restau.getInstance().vWD_gVarIdNomPlanSalle});
			IWDParcours parcours = null;
			try
			{
				// Walks the query result; each row gives the idplansalle of a PLANSALLE record to
				// reset.
				parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_liberetable"), null, true);
				while (parcours.testParcours())
				{
					WDAPIHF.hLitRecherchePremier(plansalle, WDAPIHF.getRubriqueSansCasseNiAccent("idplansalle"), WDAPIHF.getFichierSansCasseNiAccent("req_liberetable").getRubriqueSansCasseNiAccent("idplansalle"));
					// A row whose PLANSALLE record is not found is skipped.
					if (!WDAPIHF.hTrouve(plansalle).getBoolean()) continue;
					// Numéro et couverts d'origine, table libre, le reste remis à zéro
					plansalle.getRubriqueSansCasseNiAccent("numtable").setValeur(plansalle.getRubriqueSansCasseNiAccent("numtablearemettre"));
					plansalle.getRubriqueSansCasseNiAccent("nbrecouvert").setValeur(plansalle.getRubriqueSansCasseNiAccent("nbrecouvertaremettre"));
					plansalle.getRubriqueSansCasseNiAccent("statut").setValeur(2);
					plansalle.getRubriqueSansCasseNiAccent("avancement").setValeur(0);
					plansalle.getRubriqueSansCasseNiAccent("heure").setValeur("");
					plansalle.getRubriqueSansCasseNiAccent("dureealerte1").setValeur(0);
					plansalle.getRubriqueSansCasseNiAccent("dureealerte2").setValeur(0);
					plansalle.getRubriqueSansCasseNiAccent("numtablegroupe").setValeur(0);
					plansalle.getRubriqueSansCasseNiAccent("idvendeur").setValeur(0);
					plansalle.getRubriqueSansCasseNiAccent("dateheureouverture").setValeur("");
					// Each reset table is written and unlocked before the next row is processed.
					WDAPIHF.hModifie(plansalle);
					WDAPIHF.hDebloqueNumEnr(plansalle, 0L);
				}
			}
			finally
			{
				if (parcours != null) parcours.finParcours();
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	/**
	 * Imprime le ticket courant : demande dans impressionpda pour l'imprimante ticket de la caisse (ImpTicket),
	 * comme les demandes de fabrication ; le serveur d'impression la marque réalisée.
	 */
	public void fWD_impressionTicket()
	{
		initExecProcLocale("ImpressionTicket");
		try
		{
			GWDPValroRex_Restau P = GWDPValroRex_Restau.getInstance();
			// The request is built in a cleared IMPRESSIONPDA buffer; couverts, piece number and
			// table come from TICKET's current record, so this follows a save or a RemplitChamps
			// that left that ticket current.
			WDFichierHF pda = WDAPIHF.getFichierSansCasseNiAccent("impressionpda");
			WDFichierHF ticket = WDAPIHF.getFichierSansCasseNiAccent("ticket");
			WDAPIHF.hRaz(pda);
			// Request date and time joined into one value from dateSys and heureSys.
			pda.getRubriqueSansCasseNiAccent("dateheuredem").setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));
			pda.getRubriqueSansCasseNiAccent("dejaimprime").setValeur(0);
			pda.getRubriqueSansCasseNiAccent("demandeepar").setValeur(P.vWD_gsGPWPersonne);
			// etat "Ticket" with idduticket nIdTicket names what to print; dejaimprime and
			// impressionrealisee start at 0.
			pda.getRubriqueSansCasseNiAccent("etat").setValeur("Ticket");
			pda.getRubriqueSansCasseNiAccent("idduticket").setValeur(P.vWD_nIdTicket);
			pda.getRubriqueSansCasseNiAccent("impressionrealisee").setValeur(0);
			// Both printer items hold the caisse's ticket printer ImpTicket.
			pda.getRubriqueSansCasseNiAccent("imprimantefab").setValeur(P.vWD_ImpTicket);
			pda.getRubriqueSansCasseNiAccent("nomimprimante").setValeur(P.vWD_ImpTicket);
			pda.getRubriqueSansCasseNiAccent("nomcaisse").setValeur(P.vWD_NomdelaCaisse);
			pda.getRubriqueSansCasseNiAccent("nbcouv").setValeur(ticket.getRubriqueSansCasseNiAccent("nombrecouverts"));
			pda.getRubriqueSansCasseNiAccent("numeropiece").setValeur(ticket.getRubriqueSansCasseNiAccent("numeropiece"));
			pda.getRubriqueSansCasseNiAccent("numtable").setValeur(ticket.getRubriqueSansCasseNiAccent("numtable"));
			WDAPIHF.hAjoute(pda);
			// Relecture après 2 s : réalisée si le serveur d'impression l'a marquée
			WDAPIVM.multitache(new WDEntier4(200));
			// hLit rereads the request just added, so a mark set meanwhile by the print server is
			// seen; if the mark is not there yet, the problem toast shows.
			WDAPIHF.hLit(pda);
			if (pda.getRubriqueSansCasseNiAccent("impressionrealisee").opEgal(1, 0))
			{
				WDAPIToast.toastAffiche(new WDChaineU("L'impression s'est bien déroulée."));
			}
			else
			{
				WDAPIToast.toastAffiche(new WDChaineU("Problème d'impression"));
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	/**
	 * Vide l'écran pour un nouveau ticket ; le client redevient celui du paramétrage de la caisse.
	 */
	public void fWD_modeNouveauTicket(WDObjet p_WD_Nouveau)
	{
		initExecProcLocale("ModeNouveauTicket");
		try
		{
			GWDPValroRex_Restau P = GWDPValroRex_Restau.getInstance();
			// Clears lines, table and couverts; with no lines, CalculTotaux at the end sets the
			// three totals to 0.
			WDAPITable.tableSupprimeTout(mWD_Onglet1.mWD_Table_Ticket);
			mWD_SAIS_TABLE.setValeur("");
			mWD_SAIS_Couvert.setValeur("");
			// nIdTicket 0 marks the ticket as unsaved, so the next MetEnAttente adds a new TICKET
			// record instead of modifying one.
			P.vWD_nIdTicket.setValeur(0);
			mWD_RADTITRE.setValeur("Ticket en création, non enregistré, non réglé");
			vWD_CasHappyHour.setValeur(false);
			mWD_Lib_HappyHour.setProp(EWDPropriete.PROP_VISIBLE, false);
			// Client par défaut du paramétrage de la caisse (aucun sans paramétrage)
			P.vWD_RechNumClientModifie.setValeur(0);
			// Client 0 stays when the caisse has no name or no parametrage record.
			P.vWD_gnRechIdClient.setValeur(0);
			if (fWD_litParametrageCaisse())
			{
				P.vWD_gnRechIdClient.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse").getRubriqueSansCasseNiAccent("clientdefaut"));
			}
			// 0 makes AfficheModeConsommation fall back on VarModeConsoDefaut.
			fWD_afficheModeConsommation(new WDEntier4(0));
			fWD_calculTotaux();
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	/**
	 * Recherche des produits sur le texte saisi (Rech_ProduitRapide) ; Rafraichir vide d'abord la saisie.
	 */
	public void fWD_rechercheProduit(WDObjet p_WD_Rafraichir)
	{
		initExecProcLocale("RechercheProduit");
		try
		{
			// Only true clears the field; false runs the query on whatever is typed.
			if (p_WD_Rafraichir.getBoolean()) mWD_Onglet1.mWD_SAIS_Recherche.setValeur("");
			// The query takes the search text as its only parameter; Table_Produit is filled from
			// that query, so tableAffiche shows the new result.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_produitrapide"), new WDEntier4(0), new WDObjet[] {mWD_Onglet1.mWD_SAIS_Recherche});
			WDAPITable.tableAffiche(mWD_Onglet1.mWD_Table_Produit);
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	/**
	 * Ajoute une ligne au ticket pour le produit : quantité 1, tarif et TVA du mode de consommation, niveau 1.
	 * Un produit qui appelle la cuisson ouvre Popup_Cuisson sur sa ligne.
	 */
	public void fWD_ajouteProduit(WDObjet p_WD_Reference)
	{
		initExecProcLocale("AjouteProduit");
		try
		{
			WDFichierHF produit = WDAPIHF.getFichierSansCasseNiAccent("produit");
			// The reference is copied into a string before the lookup on reference.
			WDObjet vWD_Reference = new WDChaineU();
			vWD_Reference.setValeur(p_WD_Reference);
			WDAPIHF.hLitRecherchePremier(produit, WDAPIHF.getRubriqueSansCasseNiAccent("reference"), vWD_Reference);
			// An unknown reference adds nothing and leaves the totals as they were.
			if (!WDAPIHF.hTrouve(produit).getBoolean()) return;
			// nMode indexes TARIFS_MODE and TVA_MODE: ModeConso 2 (Bar) gives 1, so the line takes
			// tarifbarttc and tvabar.
			int nMode = vWD_ModeConso.getInt() - 1;
			// Values are positional, in Table_Ticket's column order: reference, label, quantity 1,
			// price, rate, empty cooking text, level 1 and not printed (0).
			WDObjet vWD_Ligne = WDAPITable.tableAjouteLigne(mWD_Onglet1.mWD_Table_Ticket, vWD_Reference, produit.getRubriqueSansCasseNiAccent("libprod"), 1,
					produit.getRubriqueSansCasseNiAccent(TARIFS_MODE[nMode]), produit.getRubriqueSansCasseNiAccent(TVA_MODE[nMode]), "", 1, 0);
			// The new row becomes the selection, which the level buttons act on.
			WDAPITable.tableSelectPlus(mWD_Onglet1.mWD_Table_Ticket, vWD_Ligne.getInt());
			// Totals are refreshed after each added line, before any cooking popup opens.
			fWD_calculTotaux();
			// Only a product whose appelcuisson is 1 opens the popup, and its line is already in
			// the table and selected by then.
			if (produit.getRubriqueSansCasseNiAccent("appelcuisson").opEgal(1, 0))
			{
				// The popup receives the product label as a string.
				WDAPIFenetre.ouvreFille(GWDPValroRex_Restau.getInstance().mWD_Popup_Cuisson, new WDObjet[] {new WDChaineU(produit.getRubriqueSansCasseNiAccent("libprod").getString())});
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	/**
	 * Mode de consommation du ticket (TypeService : 1 sur place, 2 bar, 3 emporter, 4 livrer) ;
	 * 0 (ou inconnu) : le mode par défaut VarModeConsoDefaut.
	 */
	public void fWD_afficheModeConsommation(WDObjet p_WD_TypeService)
	{
		initExecProcLocale("AfficheModeConsommation");
		try
		{
			vWD_ModeConso.setValeur(p_WD_TypeService);
			// Values below 1 or above 4, the length of LIBELLES_MODE, fall back on
			// VarModeConsoDefaut: 0 or 5 give the default, while 3 shows "A emporter".
			if (vWD_ModeConso.opInf(1) || vWD_ModeConso.opSup(LIBELLES_MODE.length))
			{
				vWD_ModeConso.setValeur(GWDPValroRex_Restau.getInstance().vWD_VarModeConsoDefaut);
			}
			mWD_Lib_ModeConso.setValeur(LIBELLES_MODE[vWD_ModeConso.getInt() - 1]);
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	/**
	 * Totaux TTC, HT et TVA des lignes du ticket : HT = TTC / (1 + taux / 100) ligne à ligne.
	 */
	public void fWD_calculTotaux()
	{
		initExecProcLocale("CalculTotaux");
		try
		{
			GWDOnglet1.GWDTable_Ticket t = mWD_Onglet1.mWD_Table_Ticket;
			// Both sums start at zero in Monetaire, so an empty ticket gives 0 for all three
			// totals.
			WDObjet vWD_TTC = new WDMonetaire();
			WDObjet vWD_HT = new WDMonetaire();
			IWDParcours parcours = null;
			try
			{
				parcours = WDParcoursChamp.pourTout(t, 0);
				while (parcours.testParcours())
				{
					// PrixVente is a TTC unit price, so the line's TTC is price times quantity.
					WDObjet vWD_Ligne = t.mWD_Col_PrixVente.opMult(t.mWD_Col_Quantite);
					vWD_TTC.setValeur(vWD_TTC.opPlus(vWD_Ligne));
					// Example: price 12, quantity 2, rate 10 give a line TTC of 24 and a line HT
					// of 24 / (10 / 100 + 1) = 24 / 1.1, about 21.82. Each line is divided by its
					// own rate, so lines with different rates mix correctly.
					vWD_HT.setValeur(vWD_HT.opPlus(vWD_Ligne.opDiv(t.mWD_Col_Taux.opDiv(100).opPlus(1))));
				}
			}
			finally
			{
				if (parcours != null) parcours.finParcours();
			}
			mWD_Onglet1.mWD_SAIS_TotalTTC.setValeur(vWD_TTC);
			mWD_Onglet1.mWD_SAIS_TotalHT.setValeur(vWD_HT);
			// TVA is derived as TTC minus HT rather than summed per line, so TTC = HT + TVA holds
			// in the three fields.
			mWD_Onglet1.mWD_SAIS_TotalTVA.setValeur(vWD_TTC.opMoins(vWD_HT));
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	/**
	 * Charge le ticket (en-tête et lignes) à l'écran et en fait le ticket en cours (nIdTicket) ;
	 * il reste l'enregistrement courant de TICKET.
	 */
	public void fWD_remplitChamps(WDObjet p_WD_NumTicket)
	{
		initExecProcLocale("RemplitChamps");
		try
		{
			GWDPValroRex_Restau P = GWDPValroRex_Restau.getInstance();
			WDFichierHF ticket = WDAPIHF.getFichierSansCasseNiAccent("ticket");
			WDFichierHF ligne = WDAPIHF.getFichierSansCasseNiAccent("ligneticket");
			// The number is held as an 8-byte integer for the lookup and for the line walk below.
			WDObjet vWD_NumTicket = new WDEntier8();
			vWD_NumTicket.setValeur(p_WD_NumTicket);
			WDAPIHF.hLitRecherchePremier(ticket, WDAPIHF.getRubriqueSansCasseNiAccent("numticket"), vWD_NumTicket);
			// An unknown number returns before anything changes, leaving the current ticket on
			// screen.
			if (!WDAPIHF.hTrouve(ticket).getBoolean()) return;
			// nIdTicket is set as soon as the header is found, so a later MetEnAttente rewrites
			// this ticket instead of adding one.
			P.vWD_nIdTicket.setValeur(vWD_NumTicket);
			P.vWD_gnRechIdClient.setValeur(ticket.getRubriqueSansCasseNiAccent("code"));
			// Le client choisi pour un autre ticket ne vaut pas pour celui-ci
			P.vWD_RechNumClientModifie.setValeur(0);
			mWD_SAIS_TABLE.setValeur(ticket.getRubriqueSansCasseNiAccent("numtable"));
			mWD_SAIS_Couvert.setValeur(ticket.getRubriqueSansCasseNiAccent("nombrecouverts"));
			// Restores the ticket's mode; a stored TypeService outside 1 to 4 shows the default
			// mode instead.
			fWD_afficheModeConsommation(ticket.getRubriqueSansCasseNiAccent("typeservice"));
			// Rows of the previous ticket are removed before the stored lines are added.
			WDAPITable.tableSupprimeTout(mWD_Onglet1.mWD_Table_Ticket);
			IWDParcours parcours = null;
			try
			{
				// Each LIGNETICKET of this ticket becomes a row with its stored price and rate,
				// not the current product tariff; the argument order follows the Table_Ticket
				// columns, as in AjouteProduit.
				parcours = WDParcoursFichier.pourTout(ligne, WDAPIHF.getRubriqueSansCasseNiAccent("numticket"), vWD_NumTicket, 1, true);
				while (parcours.testParcours())
				{
					WDAPITable.tableAjouteLigne(mWD_Onglet1.mWD_Table_Ticket, ligne.getRubriqueSansCasseNiAccent("reference"), ligne.getRubriqueSansCasseNiAccent("libprod"),
							ligne.getRubriqueSansCasseNiAccent("quantite"), ligne.getRubriqueSansCasseNiAccent("prixvente"), ligne.getRubriqueSansCasseNiAccent("taux"),
							ligne.getRubriqueSansCasseNiAccent("cuissaccomp"), ligne.getRubriqueSansCasseNiAccent("niveau"), ligne.getRubriqueSansCasseNiAccent("imprime"));
				}
			}
			finally
			{
				if (parcours != null) parcours.finParcours();
			}
			// Totals are recomputed from the reloaded lines rather than read from the header.
			fWD_calculTotaux();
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
			// The activity is bound to the single window object held by the project.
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
			// Same text that ModeNouveauTicket writes back; MetEnAttente replaces it with the
			// piece number.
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
			// A 0 shows as blank, so an unset table reads empty; BT_EnAttente treats a value not
			// above 0 as no table.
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
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Jamais moins d'une personne
			if (mWD_SAIS_Couvert.opSup(1))
			{
				// 2 becomes 1; 1, or a blank field read as 0, stays as it is.
				mWD_SAIS_Couvert.setValeur(mWD_SAIS_Couvert.opMoins(1));
			}
		}
		
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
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
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// No upper bound; a blank field, read as 0, becomes 1.
			mWD_SAIS_Couvert.setValeur(mWD_SAIS_Couvert.opPlus(1));
		}
		
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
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
			super.setTailleInitiale(180, 24);
			// Hidden at start and hidden again by ModeNouveauTicket.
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
	 * Mode de consommation du ticket, affiché par AfficheModeConsommation.
	 */
	class GWDLib_ModeConso extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Demarrage.this.getWDFenetreThis());
			super.setNom("Lib_ModeConso");
			super.setType(3);
			// Initial text only; init replaces it through AfficheModeConsommation.
			super.setLibelle("Sur place");
			super.setPositionInitiale(180, 74);
			super.setTailleInitiale(180, 24);
			super.setVisibleInitial(true);
			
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
			
			// Panes are added in order, products first and ticket second; setValeurInitiale(1)
			// below opens the first one.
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
			// Opens on the products pane.
			super.setValeurInitiale(1);
			super.setVisibleInitial(true);
			
			// Fin Initialisation automatique
			activerEcoute();
			// Runs after activerEcoute and before terminerInitialisation, so the panes and their
			// children exist when the tab control finishes its setup.
			initialiserSousObjets();
			
			super.terminerInitialisation();
		}
		
		@Override
		public void activerEcoute() {
		}
		
		// Déclaration des sous champs et des volets
		public GWDOnglet1_Volet1 mWD_Onglet1_Volet1 = new GWDOnglet1_Volet1();
		/**
		 * Built by field initialisers, so every child exists as soon as Onglet1 is constructed in
		 * creerChamps, before the panes attach them.
		 */
		public GWDSAIS_Recherche mWD_SAIS_Recherche = new GWDSAIS_Recherche();
		public GWDBT_Rechercher mWD_BT_Rechercher = new GWDBT_Rechercher();
		public GWDTable_Produit mWD_Table_Produit = new GWDTable_Produit();
		public GWDOnglet1_Volet2 mWD_Onglet1_Volet2 = new GWDOnglet1_Volet2();
		public GWDTable_Ticket mWD_Table_Ticket = new GWDTable_Ticket();
		public GWDSAIS_TotalTTC mWD_SAIS_TotalTTC = new GWDSAIS_TotalTTC();
		public GWDSAIS_TotalHT mWD_SAIS_TotalHT = new GWDSAIS_TotalHT();
		public GWDSAIS_TotalTVA mWD_SAIS_TotalTVA = new GWDSAIS_TotalTVA();
		public GWDBT_EnAttente mWD_BT_EnAttente = new GWDBT_EnAttente();
		public GWDBT_NiveauMoins mWD_BT_NiveauMoins = new GWDBT_NiveauMoins();
		public GWDBT_NiveauPlus mWD_BT_NiveauPlus = new GWDBT_NiveauPlus();
		
		// Volet 1 : recherche des produits
		class GWDOnglet1_Volet1 extends WDVoletOnglet
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				
				mWD_SAIS_Recherche.initialiserObjet();
				super.ajouterFils("SAIS_Recherche", mWD_SAIS_Recherche);
				mWD_BT_Rechercher.initialiserObjet();
				super.ajouterFils("BT_Rechercher", mWD_BT_Rechercher);
				mWD_Table_Produit.initialiserObjet();
				super.ajouterFils("Table_Produit", mWD_Table_Produit);
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				// Each pane attaches itself to the enclosing tab control through GWDOnglet1.this.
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
				mWD_SAIS_TotalTTC.initialiserObjet();
				super.ajouterFils("SAIS_TotalTTC", mWD_SAIS_TotalTTC);
				mWD_SAIS_TotalHT.initialiserObjet();
				super.ajouterFils("SAIS_TotalHT", mWD_SAIS_TotalHT);
				mWD_SAIS_TotalTVA.initialiserObjet();
				super.ajouterFils("SAIS_TotalTVA", mWD_SAIS_TotalTVA);
				mWD_BT_EnAttente.initialiserObjet();
				super.ajouterFils("BT_EnAttente", mWD_BT_EnAttente);
				mWD_BT_NiveauMoins.initialiserObjet();
				super.ajouterFils("BT_NiveauMoins", mWD_BT_NiveauMoins);
				mWD_BT_NiveauPlus.initialiserObjet();
				super.ajouterFils("BT_NiveauPlus", mWD_BT_NiveauPlus);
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
		 * Texte cherché dans la référence ou le libellé des produits.
		 */
		class GWDSAIS_Recherche extends WDChampSaisieSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_Demarrage.this.getWDFenetreThis());
				super.setNom("SAIS_Recherche");
				super.setType(20001);
				super.setLibelle("Produit");
				super.setPositionInitiale(0, 0);
				super.setTailleInitiale(280, 40);
				super.setValeurInitiale("");
				super.setVisibleInitial(true);
				
				// Fin Initialisation automatique
				activerEcoute();
				
				super.terminerInitialisation();
			}
			
			@Override
			public void activerEcoute() {
			}
		}
		
		class GWDBT_Rechercher extends WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_Demarrage.this.getWDFenetreThis());
				super.setNom("BT_Rechercher");
				super.setType(4);
				super.setLibelle("Rechercher");
				super.setPositionInitiale(282, 0);
				super.setTailleInitiale(78, 40);
				super.setVisibleInitial(true);
				
				// Fin Initialisation automatique
				activerEcoute();
				
				super.terminerInitialisation();
			}
			
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				// false keeps the typed text as the query parameter.
				fWD_rechercheProduit(new WDBooleen(false));
			}
			
			@Override
			public void activerEcoute() {
				super.activerEcouteurClic();
			}
		}
		
		/**
		 * Produits trouvés (Rech_ProduitRapide) : toucher un produit l'ajoute au ticket.
		 */
		class GWDTable_Produit extends WDTable
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				
				// Here each column is registered before it is initialised.
				super.ajouterColonne("Col_RefProduit", mWD_Col_RefProduit);
				mWD_Col_RefProduit.initialiserObjet();
				super.ajouterColonne("Col_LibProduit", mWD_Col_LibProduit);
				mWD_Col_LibProduit.initialiserObjet();
			}
			
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_Demarrage.this.getWDFenetreThis());
				super.setNom("Table_Produit");
				super.setType(9);
				super.setLibelle("Produits");
				super.setPositionInitiale(0, 42);
				super.setTailleInitiale(360, 388);
				super.setValeurInitiale("");
				// Filled from the rech_produitrapide query that RechercheProduit runs; the two
				// columns below are bound to its reference and libprod items.
				super.setSourceRemplissage("rech_produitrapide", "", "", true, "", false);
				super.setVisibleInitial(true);
				
				// Fin Initialisation automatique
				activerEcoute();
				initialiserSousObjets();
				
				super.terminerInitialisation();
			}
			
			@Override
			public void selectionLigne()
			{
				super.selectionLigne();
				// Col_RefProduit gives the reference of the selected row.
				fWD_ajouteProduit(mWD_Col_RefProduit);
			}
			
			// Un second toucher rapide sur le même produit l'ajoute aussi
			@Override
			public void doubleClicSurBoutonGauche()
			{
				super.doubleClicSurBoutonGauche();
				fWD_ajouteProduit(mWD_Col_RefProduit);
			}
			
			@Override
			public void activerEcoute() {
				// Listens to selection and double tap only; there is no click listener on this
				// table.
				super.activerEcouteurSelection();
				super.activerEcouteurDoubleTape();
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
			public GWDCol_RefProduit mWD_Col_RefProduit = new GWDCol_RefProduit();
			public GWDCol_LibProduit mWD_Col_LibProduit = new GWDCol_LibProduit();
			
			class GWDCol_RefProduit extends WDColonneTexteSimple
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFen_Demarrage.this.getWDFenetreThis());
					super.setNom("Col_RefProduit");
					super.setType(20001);
					super.setTitre("R\u00e9f.");
					super.setLiaisonFichier("rech_produitrapide", "reference");
					super.setVisibleInitial(true);
					
					// Fin Initialisation automatique
					initChampAssocie();
					
					super.terminerInitialisation();
				}
			}
			
			class GWDCol_LibProduit extends WDColonneTexteSimple
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFen_Demarrage.this.getWDFenetreThis());
					super.setNom("Col_LibProduit");
					super.setType(20001);
					super.setTitre("Produit");
					super.setLiaisonFichier("rech_produitrapide", "libprod");
					super.setVisibleInitial(true);
					
					// Fin Initialisation automatique
					initChampAssocie();
					
					super.terminerInitialisation();
				}
			}
		}
		
		/**
		 * Lignes du ticket (table mémoire remplie par programmation) : ce qu'écrit LIGNETICKET.
		 */
		class GWDTable_Ticket extends WDTable
		{
			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				
				// This column order is the positional order of the values that AjouteProduit and
				// RemplitChamps pass to tableAjouteLigne, so a column added or moved here has to
				// be mirrored in both.
				super.ajouterColonne("Col_Reference", mWD_Col_Reference);
				mWD_Col_Reference.initialiserObjet();
				super.ajouterColonne("Col_LibProd", mWD_Col_LibProd);
				mWD_Col_LibProd.initialiserObjet();
				super.ajouterColonne("Col_Quantite", mWD_Col_Quantite);
				mWD_Col_Quantite.initialiserObjet();
				super.ajouterColonne("Col_PrixVente", mWD_Col_PrixVente);
				mWD_Col_PrixVente.initialiserObjet();
				super.ajouterColonne("Col_Taux", mWD_Col_Taux);
				mWD_Col_Taux.initialiserObjet();
				super.ajouterColonne("Col_CuissAccomp", mWD_Col_CuissAccomp);
				mWD_Col_CuissAccomp.initialiserObjet();
				super.ajouterColonne("Col_Niveau", mWD_Col_Niveau);
				mWD_Col_Niveau.initialiserObjet();
				super.ajouterColonne("Col_Imprime", mWD_Col_Imprime);
				mWD_Col_Imprime.initialiserObjet();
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
				super.setTailleInitiale(360, 340);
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
			public GWDColonne mWD_Col_Reference = new GWDColonne("Col_Reference", 20001, "R\u00e9f.", true);
			public GWDColonne mWD_Col_LibProd = new GWDColonne("Col_LibProd", 20001, "Produit", true);
			/**
			 * Quantite, PrixVente and Taux are numeric and feed CalculTotaux.
			 */
			public GWDColonne mWD_Col_Quantite = new GWDColonne("Col_Quantite", 20004, "Qt\u00e9", true);
			public GWDColonne mWD_Col_PrixVente = new GWDColonne("Col_PrixVente", 20004, "Prix TTC", true);
			public GWDColonne mWD_Col_Taux = new GWDColonne("Col_Taux", 20004, "TVA %", true);
			// Cuisson / accompagnement de la ligne, écrit par Popup_Cuisson
			public GWDColonne mWD_Col_CuissAccomp = new GWDColonne("Col_CuissAccomp", 20001, "Cuisson / Accompagnement", true);
			// Niveau d'envoi en cuisine : 1 à l'ajout, colonne en saisie (le serveur le change)
			public GWDColonne mWD_Col_Niveau = new GWDColonne("Col_Niveau", 20004, "Niveau", true);
			// Ligne déjà imprimée en cuisine (LIGNETICKET.Imprime), gardée quand le ticket est réécrit
			public GWDColonne mWD_Col_Imprime = new GWDColonne("Col_Imprime", 20004, "Imprim\u00e9", false);
			
			/**
			 * Colonne simple de la table : nom, type (20001 texte, 20004 numérique), titre, visibilité.
			 */
			class GWDColonne extends WDColonneTexteSimple
			{
				final String m_sNom, m_sTitre;
				final int m_nType;
				final boolean m_bVisible;
				
				GWDColonne(String sNom, int nType, String sTitre, boolean bVisible)
				{
					m_sNom = sNom;
					m_nType = nType;
					m_sTitre = sTitre;
					m_bVisible = bVisible;
				}
				
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setFenetre(GWDFFen_Demarrage.this.getWDFenetreThis());
					super.setNom(m_sNom);
					super.setType(m_nType);
					super.setTitre(m_sTitre);
					// Visibility is set per column; Col_Imprime is the one created hidden.
					super.setVisibleInitial(m_bVisible);
					
					// Fin Initialisation automatique
					initChampAssocie();
					
					super.terminerInitialisation();
				}
			}
		}
		
		/**
		 * Totaux du ticket (lecture seule), calculés par CalculTotaux.
		 */
		class GWDSAIS_TotalTTC extends WDChampSaisieSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_Demarrage.this.getWDFenetreThis());
				super.setNom("SAIS_TotalTTC");
				super.setType(20005);
				super.setLibelle("Total TTC");
				super.setEtatInitial(1);
				// The three totals share y 342 at x 0, 120 and 240, each 120 wide, spanning the
				// 360 width.
				super.setPositionInitiale(0, 342);
				super.setTailleInitiale(120, 40);
				super.setVisibleInitial(true);
				
				// Fin Initialisation automatique
				activerEcoute();
				
				super.terminerInitialisation();
			}
		}
		
		class GWDSAIS_TotalHT extends WDChampSaisieSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_Demarrage.this.getWDFenetreThis());
				super.setNom("SAIS_TotalHT");
				super.setType(20005);
				super.setLibelle("Total HT");
				super.setEtatInitial(1);
				super.setPositionInitiale(120, 342);
				super.setTailleInitiale(120, 40);
				super.setVisibleInitial(true);
				
				// Fin Initialisation automatique
				activerEcoute();
				
				super.terminerInitialisation();
			}
		}
		
		class GWDSAIS_TotalTVA extends WDChampSaisieSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_Demarrage.this.getWDFenetreThis());
				super.setNom("SAIS_TotalTVA");
				super.setType(20005);
				super.setLibelle("TVA");
				super.setEtatInitial(1);
				super.setPositionInitiale(240, 342);
				super.setTailleInitiale(120, 40);
				super.setVisibleInitial(true);
				
				// Fin Initialisation automatique
				activerEcoute();
				
				super.terminerInitialisation();
			}
		}
		
		/**
		 * Change le niveau d'envoi en cuisine de la ligne sélectionnée du ticket (jamais sous 1).
		 */
		abstract class GWDBoutonNiveau extends WDBouton
		{
			private final String m_sNom;
			private final int m_nPas;
			GWDBoutonNiveau(String sNom, int nPas) { m_sNom = sNom; m_nPas = nPas; }
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_Demarrage.this.getWDFenetreThis());
				super.setNom(m_sNom);
				super.setType(4);
				// The sign of the step picks both label and place: +1 at x 180, -1 at x 0, on the
				// same row.
				super.setLibelle(m_nPas > 0 ? "Niveau +" : "Niveau -");
				super.setPositionInitiale(m_nPas > 0 ? 180 : 0, 432);
				super.setTailleInitiale(180, 40);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				// Acts only with a selected row and only if the result stays at least 1: level 1
				// with Niveau - stays 1, level 1 with Niveau + becomes 2.
				if (WDAPITable.tableSelectOccurrence(mWD_Table_Ticket).opDiff(0) && mWD_Table_Ticket.mWD_Col_Niveau.opPlus(m_nPas).opSupEgal(1)) {
					// Col_Niveau is the selected row's cell, so the new level is written back to
					// that row.
					mWD_Table_Ticket.mWD_Col_Niveau.setValeur(mWD_Table_Ticket.mWD_Col_Niveau.opPlus(m_nPas));
				}
			}
			@Override
			public void activerEcoute() {
				super.activerEcouteurClic();
			}
		}
		class GWDBT_NiveauMoins extends GWDBoutonNiveau { GWDBT_NiveauMoins() { super("BT_NiveauMoins", -1); } }
		class GWDBT_NiveauPlus extends GWDBoutonNiveau { GWDBT_NiveauPlus() { super("BT_NiveauPlus", 1); } }

		/**
		 * Met le ticket en attente, puis, s'il a une table, vide l'écran pour le ticket suivant :
		 * Popup_ChoixTable reprend le ticket en attente de sa table.
		 */
		class GWDBT_EnAttente extends WDBouton
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_Demarrage.this.getWDFenetreThis());
				super.setNom("BT_EnAttente");
				super.setType(4);
				super.setLibelle("Mettre en attente");
				super.setPositionInitiale(0, 384);
				super.setTailleInitiale(360, 48);
				super.setVisibleInitial(true);
				
				// Fin Initialisation automatique
				activerEcoute();
				
				super.terminerInitialisation();
			}
			
			@Override
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				// Sans table, rien ne rappellerait le ticket : il reste à l'écran. Sur une table, l'écran est
				// rendu et ce poste ne bloque plus le ticket ni la table, que le plan reprend.
				if (!fWD_metEnAttente() || !mWD_SAIS_TABLE.opSup(0)) return;
				// Unlocks on TICKET, then runs req_liberetable with the table number and the plan
				// id to find the PLANSALLE records of this table.
				WDAPIHF.hDebloqueNumEnr(WDAPIHF.getFichierSansCasseNiAccent("ticket"), 0L);
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_liberetable"), new WDEntier4(0), new WDObjet[] {mWD_SAIS_TABLE, GWDPValroRex_Restau.getInstance().vWD_gVarIdNomPlanSalle});
				IWDParcours parcours = null;
				try
				{
					// Each query row gives an idplansalle passed as the PLANSALLE record to
					// unlock; unlike LibereTable, the items of those records are left as they are.
					parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_liberetable"), null, true);
					while (parcours.testParcours())
						WDAPIHF.hDebloqueNumEnr(WDAPIHF.getFichierSansCasseNiAccent("plansalle"), WDAPIHF.getFichierSansCasseNiAccent("req_liberetable").getRubriqueSansCasseNiAccent("idplansalle").getLong());
				}
				finally
				{
					if (parcours != null) parcours.finParcours();
				}
				// The screen is then emptied and nIdTicket set to 0, so the next product starts a
				// new ticket.
				fWD_modeNouveauTicket(new WDBooleen(true));
			}
			
			@Override
			public void activerEcoute() {
				super.activerEcouteurClic();
			}
		}
	}

	/**
	 * Un bouton de la barre du bas : il ouvre une fenêtre (clicSurBoutonGauche de chaque bouton).
	 */
	abstract class GWDBoutonBarre extends WDBouton
	{
		private final String m_sNom, m_sLibelle;
		private final int m_nX;
		/**
		 * Subclasses give name, label and x position, and each supplies its own click handler.
		 */
		GWDBoutonBarre(String sNom, String sLibelle, int nX) { m_sNom = sNom; m_sLibelle = sLibelle; m_nX = nX; }
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Demarrage.this.getWDFenetreThis());
			super.setNom(m_sNom);
			super.setType(4);
			super.setLibelle(m_sLibelle);
			// Six buttons 60 wide at x 0, 60, 120, 180, 240 and 300 fill the 360-wide bottom row
			// at y 520.
			super.setPositionInitiale(m_nX, 520);
			super.setTailleInitiale(60, 48);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	class GWDBT_Reglement extends GWDBoutonBarre
	{
		GWDBT_Reglement() { super("BT_Reglement", "R\u00e9gler", 0); }
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Opens the express payment window with no parameter.
			WDAPIFenetre.ouvreFille(GWDPValroRex_Restau.getInstance().mWD_Fen_ReglementExpress);
		}
	}

	class GWDBT_ReglementMultiple extends GWDBoutonBarre
	{
		/**
		 * Opens the multiple-payment window with the total field as parameter; a ticket settled
		 * while this window is open also has its avoirs settled by the save.
		 */
		GWDBT_ReglementMultiple() { super("BT_ReglementMultiple", "Multi", 60); }
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Le montant à régler : le total TTC du ticket
			WDAPIFenetre.ouvreFille(GWDPValroRex_Restau.getInstance().mWD_Fen_ReglementMultiple, new WDObjet[] {mWD_Onglet1.mWD_SAIS_TotalTTC});
		}
	}

	class GWDBT_Table extends GWDBoutonBarre
	{
		GWDBT_Table() { super("BT_Table", "Tables", 120); }
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The plan id passed is gVarIdNomPlanSalle, the same value req_liberetable receives.
			WDAPIFenetre.ouvreFille(GWDPValroRex_Restau.getInstance().mWD_Popup_ChoixTable, new WDObjet[] {GWDPValroRex_Restau.getInstance().vWD_gVarIdNomPlanSalle});
		}
	}

	/**
	 * Met le ticket en attente (EnAttente 1, non clos) : c'est le ticket que retrouvent
	 * Popup_ChoixTable, Popup_NiveauImpression et Popup_RelanceProduit ; vrai une fois enregistré.
	 */
	boolean fWD_metEnAttente()
	{
		GWDPValroRex_Restau P = GWDPValroRex_Restau.getInstance();
		WDObjet vWD_Resultat = new WDBooleen();
		// A saved ticket (nIdTicket not 0) is rewritten in place, otherwise a new one is added;
		// both pass Num 1 with an empty mode and detail.
		if (P.vWD_nIdTicket.opDiff(0))
		{
			// Rewriting with an empty mode overwrites modereglement and detailreglement with empty
			// text.
			vWD_Resultat.setValeur(fWD_modifTicketNewMet(new WDEntier4(1), new WDChaineU(""), new WDChaineU("")));
		}
		else
		{
			// Version de démonstration : 50 tickets au maximum
			if (P.vWD_gbActive.opEgal(false, 0) && WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("ticket")).opSup(49))
			{
				// hNbEnr above 49 means 50 or more TICKET records: with 49 the new ticket is
				// accepted as the 50th, with 50 it is refused. Rewriting an already saved ticket
				// is not counted.
				WDAPIDialogue.info("En version DEMO, vous ne pouvez pas enregistrer plus de 50 tickets de Caisse.");
				return false;
			}
			vWD_Resultat.setValeur(fWD_ajoutTicketNewMet(new WDEntier4(1), new WDChaineU(""), new WDChaineU("")));
		}
		// On a failed save the title and the screen are left unchanged.
		if (!vWD_Resultat.getBoolean()) return false;
		// Reads TICKET's current record, the ticket just saved: piece number N shows "N en
		// attente, non réglé".
		mWD_RADTITRE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numeropiece").opPlus(" en attente, non r\u00e9gl\u00e9"));
		return true;
	}

	/**
	 * Cuisine et relance : le ticket est d'abord mis en attente, sans vider l'écran, les popups de cuisine
	 * travaillant sur le ticket en attente ; elles ne s'ouvrent que s'il est enregistré.
	 */
	void fWD_ouvreSurTicketEnAttente(WDFenetre fenetre)
	{
		// A failed or refused save opens nothing.
		if (fWD_metEnAttente()) WDAPIFenetre.ouvreFille(fenetre);
	}

	class GWDBT_Cuisine extends GWDBoutonBarre
	{
		GWDBT_Cuisine() { super("BT_Cuisine", "Cuisine", 180); }
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_ouvreSurTicketEnAttente(GWDPValroRex_Restau.getInstance().mWD_Popup_NiveauImpression);
		}
	}

	class GWDBT_Relance extends GWDBoutonBarre
	{
		GWDBT_Relance() { super("BT_Relance", "Relance", 240); }
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fWD_ouvreSurTicketEnAttente(GWDPValroRex_Restau.getInstance().mWD_Popup_RelanceProduit);
		}
	}

	/**
	 * Ouvre le menu coulissant FI_ACTION ; l'interrupteur d'un automatisme enregistré (connexion ou dossier)
	 * y est dégrisé, pour pouvoir l'annuler.
	 */
	class GWDBT_Menu extends GWDBoutonBarre
	{
		GWDBT_Menu() { super("BT_Menu", "Menu", 300); }
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			GWDPValroRex_Restau P = GWDPValroRex_Restau.getInstance();
			// getFI_ACTION gives the internal window whose two switches are enabled below.
			GWDFIFI_ACTION fi = P.getFI_ACTION();
			// LOGINAUTO.ini sits in the folder RepDossier; an empty value or "0" leaves the switch
			// as it is, while any other value, "1" for example, enables it.
			WDObjet sLogin = WDAPIReg.iniLit("LOGINAUTO", "LOGINAUTO", "", P.vWD_RepDossier.opPlus("\\LOGINAUTO.ini").getString());
			if (sLogin.opDiff("") && sLogin.opDiff("0")) fi.mWD_INT_AUTOMATISME.setProp(EWDPropriete.PROP_ETAT, 0);
			// DOSSIERAUTO.ini is read from the data directory instead, and any non-empty value
			// enables the folder switch.
			if (WDAPIReg.iniLit("DOSSIERAUTO", "DOSSIERAUTO", "", WDAPIFichier.fRepDonnees().opPlus("\\DOSSIERAUTO.ini").getString()).opDiff("")) {
				fi.mWD_INT_AUTOMATISME_DOSSIER.setProp(EWDPropriete.PROP_ETAT, 0);
			}
			// Slides the menu in after both switches are set, so it opens with their final state.
			WDAPIFenetre.fenCoulissanteVisible(0, true);
		}
	}
}
