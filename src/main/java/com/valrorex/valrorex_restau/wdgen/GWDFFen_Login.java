/*
 * Lets a seller sign in by picking their name and typing their code, or signs a saved person in
 * automatically without showing the form. declarerGlobale runs req_tout_personne and displays
 * Table_Personne. init then reads LOGINAUTO.ini and may connect at once. Otherwise the BT_VALIDER
 * click checks the code and can save the person's id. Both paths first position the current
 * PERSONNE record with hLitRecherchePremier and then call fWD_connexion, which reads that record.
 * fWD_connexion fills the project singleton's globals before it opens Fen_Demarrage.
 */
package com.valrorex.valrorex_restau.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.table.WDTableFichierAccesDirect;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * Identification du vendeur, ouverte par Fen_ChoixSociete après la connexion au serveur : les personnes
 * autorisées (REQ_TOUT_PERSONNE) et leur code (NoPASSAndroid). Le bon code renseigne l'utilisateur
 * (gnUtilisateur, gsGPWPersonne), charge le paramétrage de caisse nommé dans Caisse.ini du dossier et ouvre
 * Fen_Demarrage. LOGINAUTO.ini du dossier garde la personne connectée automatiquement ("0" : aucune,
 * écrit par FI_ACTION pour annuler l'automatisme).
 */
public class GWDFFen_Login extends WDFenetre
{
	/**
	 * These fields stay null until creerChamps assigns them, and initialiserObjet dereferences
	 * every one of them, so creerChamps has to run first.
	 */
	public GWDTable_Personne mWD_Table_Personne;
	public GWDSAIS_CODE mWD_SAIS_CODE;
	public GWDINT_LOGINAUTO mWD_INT_LOGINAUTO;
	public GWDBT_VALIDER mWD_BT_VALIDER;

	@Override
	public void initialiserObjet()
	{
		super.setNom("Fen_Login");
		super.setType(1);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 569);
		super.setTitre("Identification");
		super.setVisibleInitial(true);
		
		// Fin Initialisation automatique
		activerEcoute();
		// Each control is initialised before ajouter registers it under its name, and
		// terminerInitialisation comes only after all four are registered.
		this.mWD_Table_Personne.initialiserObjet();
		super.ajouter("Table_Personne", this.mWD_Table_Personne);
		this.mWD_SAIS_CODE.initialiserObjet();
		super.ajouter("SAIS_CODE", this.mWD_SAIS_CODE);
		this.mWD_INT_LOGINAUTO.initialiserObjet();
		super.ajouter("INT_LOGINAUTO", this.mWD_INT_LOGINAUTO);
		this.mWD_BT_VALIDER.initialiserObjet();
		super.ajouter("BT_VALIDER", this.mWD_BT_VALIDER);
		
		super.terminerInitialisation();
	}
	
	@Override
	protected void creerChamps()
	{
		// The controls are only created here; their properties are set later, when
		// initialiserObjet calls each one's initialiserObjet.
		this.mWD_Table_Personne = new GWDTable_Personne();
		this.mWD_SAIS_CODE = new GWDSAIS_CODE();
		this.mWD_INT_LOGINAUTO = new GWDINT_LOGINAUTO();
		this.mWD_BT_VALIDER = new GWDBT_VALIDER();
	}
	
	@Override
	public void declarerGlobale(WDObjet[] p_occ)
	{
		super.declarerGlobale(p_occ, 0, 0);
		// The table is bound to this same query, so running it with no parameters and then calling
		// tableAffiche gives the list its rows before the seller sees it.
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_tout_personne"), new WDEntier4(0), new WDObjet[0]);
		WDAPITable.tableAffiche(mWD_Table_Personne);
	}

	@Override
	public void init()
	{
		super.init();
		// Connexion automatique de la personne gardée dans LOGINAUTO.ini, si elle a toujours accès.
		WDObjet sAuto = WDAPIReg.iniLit("LOGINAUTO", "LOGINAUTO", "", fWD_fichierLoginAuto());
		// A stored "0" is also skipped. Any other value is used as a pecleunik to look up in
		// PERSONNE.
		if (sAuto.opDiff("") && sAuto.opDiff("0")) {
			// This search also positions the PERSONNE record that fWD_connexion reads, so the
			// search must stay before the call.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("personne"), WDAPIHF.getRubriqueSansCasseNiAccent("pecleunik"), sAuto);
			// The person is connected only when found and still has plusacces 0. A revoked person
			// gets the manual form, but their id stays in the file.
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("personne")).getBoolean() && WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("plusacces").opEgal(0, 0)) {
				fWD_connexion();
			}
		}
	}

	public String fWD_fichierLoginAuto()
	{
		// The file name is appended directly to vWD_RepDossier, e.g. a folder C:\Data gives
		// C:\Data\LOGINAUTO.ini.
		return GWDPValroRex_Restau.getInstance().vWD_RepDossier.opPlus("\\LOGINAUTO.ini").getString();
	}

	/**
	 * Connecte la personne de l'enregistrement courant de PERSONNE, charge le paramétrage de caisse
	 * de l'appareil (les mêmes variables globales que le lien de Fen_ChoixParamétrage) et ouvre Fen_Demarrage.
	 */
	public void fWD_connexion()
	{
		// Every initExecProcLocale needs its finExecProcLocale; the finally block ensures it runs
		// even if a read or the window opening throws.
		initExecProcLocale("Connexion");
		try {
			GWDPValroRex_Restau p = GWDPValroRex_Restau.getInstance();
			// Reads the current PERSONNE record, so the caller must already have found the person;
			// init and BT_VALIDER both do this just before calling.
			p.vWD_gnUtilisateur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("pecleunik"));
			p.vWD_gsGPWPersonne.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("nom"));
			// completeRep adds a separator only when one is missing before Caisse.ini. A missing
			// file or key leaves the cash register name empty.
			p.vWD_NomdelaCaisse.setValeur(WDAPIReg.iniLit("Caisse", "Caisse", "", WDAPIChaine.completeRep(p.vWD_RepDossier.getString()).opPlus("Caisse.ini").getString()));
			// The search runs even with an empty name. The test below checks both the name and
			// hTrouve, so an empty name never applies any settings.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse"), WDAPIHF.getRubriqueSansCasseNiAccent("nomcaisse"), p.vWD_NomdelaCaisse);
			// Rien ne reste du paramétrage d'un dossier précédent
			p.vWD_ImpTicket.setValeur("");
			p.vWD_CasImpTicket.setValeur(0);
			p.vWD_bUtilisePlanSalle.setValeur(false);
			p.vWD_gVarIdNomPlanSalle.setValeur(0);
			// If no register name is set, or no parameter record has that name, the printer stays
			// "", the ticket mode 0, the floor plan false and the plan id 0.
			if (p.vWD_NomdelaCaisse.opDiff("") && WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse")).getBoolean()) {
				p.vWD_gnRechIdClient.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse").getRubriqueSansCasseNiAccent("clientdefaut"));
				p.vWD_ImpTicket.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse").getRubriqueSansCasseNiAccent("imprimanteticket"));
				p.vWD_CasImpTicket.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse").getRubriqueSansCasseNiAccent("impressionticket"));
				p.vWD_bUtilisePlanSalle.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse").getRubriqueSansCasseNiAccent("utiliserplansalle"));
				p.vWD_DureeDispoCommande.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse").getRubriqueSansCasseNiAccent("dureedispolivreremporter"));
				// A stored duration of 0 falls back to 30: dureedispolivreremporter 0 gives 30,
				// while 45 stays 45.
				if (p.vWD_DureeDispoCommande.opEgal(0, 0)) p.vWD_DureeDispoCommande.setValeur(30);
				// With the floor plan on, the plan marked encours = 1 supplies gVarIdNomPlanSalle.
				// If no plan has that mark, the id stays at the 0 set above.
				if (p.vWD_bUtilisePlanSalle.opEgal(1, 0)) {
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("nomplansalle"), WDAPIHF.getRubriqueSansCasseNiAccent("encours"), new WDEntier4(1));
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("nomplansalle")).getBoolean()) {
						p.vWD_gVarIdNomPlanSalle.setValeur(WDAPIHF.getFichierSansCasseNiAccent("nomplansalle").getRubriqueSansCasseNiAccent("idnomplansalle"));
					}
				}
			}
			// Opened only after every global is set, so Fen_Demarrage sees the user and the
			// register settings from its first event.
			WDAPIFenetre.ouvreFille(p.mWD_Fen_Demarrage);
		}
		finally {
			finExecProcLocale();
		}
	}
	
	
	/**
	 * The window itself listens to nothing. BT_VALIDER and the table register their own listeners.
	 */
	@Override
	public void activerEcoute() {
	}
	
	@Override
	public WDProjet getProjet()
	{
		// The same project singleton is also returned as the element set below.
		return GWDPValroRex_Restau.getInstance();
	}
	
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPValroRex_Restau.getInstance();
	}
	
	/**
	 * Maps the platform activity to the Fen_Login instance held by the project singleton.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPValroRex_Restau.getInstance().mWD_Fen_Login;
		}
	}

	/**
	 * Les personnes autorisées (PlusAcces = 0), par nom.
	 */
	class GWDTable_Personne extends WDTableFichierAccesDirect
	{
		/**
		 * Columns are built with the table. initialiserSousObjets adds each column and then
		 * initialises it.
		 */
		public GWDCOL_NOM mWD_COL_NOM = new GWDCOL_NOM();
		public GWDCOL_PECLEUNIK mWD_COL_PECLEUNIK = new GWDCOL_PECLEUNIK();
		@Override
		protected final int getIdEnteteAt(int ligne, int colonne) { return 0; }
		@Override
		protected final String getLibelleEnteteFromId(int id) { return null; }
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			ajouterColonne("COL_NOM", mWD_COL_NOM);
			ajouterColonne("COL_PECLEUNIK", mWD_COL_PECLEUNIK);
			mWD_COL_NOM.initialiserObjet();
			mWD_COL_PECLEUNIK.initialiserObjet();
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Login.this.getWDFenetreThis());
			super.setNom("Table_Personne");
			super.setType(9);
			super.setLibelle("Vendeur");
			super.setPositionInitiale(20, 20);
			super.setTailleInitiale(320, 280);
			// Fills from req_tout_personne, the query that declarerGlobale executes before
			// displaying the table.
			super.setSourceRemplissage("req_tout_personne", "", "", true, "", false);
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		class GWDCOL_NOM extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_Login.this.getWDFenetreThis());
				super.setNom("COL_NOM");
				super.setType(20001);
				super.setTitre("Nom");
				super.setLiaisonFichier("req_tout_personne", "nom");
				super.terminerInitialisation();
			}
		}
		class GWDCOL_PECLEUNIK extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_Login.this.getWDFenetreThis());
				super.setNom("COL_PECLEUNIK");
				super.setType(20001);
				super.setTitre("Id");
				super.setVisibleInitial(false);
				// This hidden column carries the id that BT_VALIDER uses to look up the selected
				// person in PERSONNE.
				super.setLiaisonFichier("req_tout_personne", "pecleunik");
				super.terminerInitialisation();
			}
		}
	}

	class GWDSAIS_CODE extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Login.this.getWDFenetreThis());
			super.setNom("SAIS_CODE");
			super.setType(20001);
			super.setLibelle("Code");
			// Masks the typed characters. BT_VALIDER clears the field after every attempt, whether
			// it succeeds or fails.
			super.setMotDePasse(true);
			super.setValeurInitiale("");
			super.setPositionInitiale(20, 310);
			super.setTailleInitiale(320, 60);
			super.terminerInitialisation();
		}
	}

	class GWDINT_LOGINAUTO extends WDInterrupteur
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Login.this.getWDFenetreThis());
			super.setNom("INT_LOGINAUTO");
			super.setType(5);
			// Starts unticked at each opening, so the person is saved for automatic sign-in only
			// when the seller ticks it for this validation.
			super.setValeurInitiale("0");
			super.setPositionInitiale(20, 380);
			super.setTailleInitiale(320, 50);
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		class GWDINT_LOGINAUTO_Option_0 extends WDCaseACocher
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setLibelle("Connexion automatique sur cet appareil");
				super.terminerInitialisation();
			}
		}
		/**
		 * Created when the switch is constructed, so the option exists by the time
		 * initialiserObjet calls initialiserSousObjets to add it.
		 */
		public GWDINT_LOGINAUTO_Option_0 mWD_INT_LOGINAUTO_Option_0 = new GWDINT_LOGINAUTO_Option_0();
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			super.ajouterOption(mWD_INT_LOGINAUTO_Option_0);
		}
	}

	/**
	 * Vérifie le code de la personne choisie ; le bon code la connecte (et la garde pour la connexion
	 * automatique si l'interrupteur est coché), un code faux ou vide est refusé.
	 */
	class GWDBT_VALIDER extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Login.this.getWDFenetreThis());
			super.setNom("BT_VALIDER");
			super.setType(4);
			super.setLibelle("Valider");
			super.setPositionInitiale(20, 440);
			super.setTailleInitiale(320, 50);
			// Without this registration clicSurBoutonGauche would never be called.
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
			// With no row selected, the click does nothing and shows no message.
			if (WDAPITable.tableSelectOccurrence(mWD_Table_Personne).opDiff(0)) {
				// Finds the person by the hidden id of the selected row. This positions the record
				// that is checked below and later read by fWD_connexion.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("personne"), WDAPIHF.getRubriqueSansCasseNiAccent("pecleunik"), mWD_Table_Personne.mWD_COL_PECLEUNIK);
				// Refused when the trimmed code is empty, the person is missing, or nopassandroid
				// differs from the input. For example, typing only spaces trims to "" and is
				// always refused.
				if (WDAPIChaine.sansEspace(mWD_SAIS_CODE).opEgal("", 0) || !WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("personne")).getBoolean()
						|| WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("nopassandroid").opDiff(mWD_SAIS_CODE)) {
					WDAPIDialogue.info("Code incorrect.");
					mWD_SAIS_CODE.setValeur("");
					// After the refusal, the empty code field gets the focus back for a new try.
					WDAPIDivers.repriseSaisie(mWD_SAIS_CODE);
					return;
				}
				// Writes the current record's pecleunik, not the table cell. When the switch is
				// unticked the file is left as it was.
				if (mWD_INT_LOGINAUTO.opEgal(1, 0)) {
					WDAPIReg.iniEcrit("LOGINAUTO", new WDChaineU("LOGINAUTO"), WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("pecleunik"), fWD_fichierLoginAuto());
				}
				// Cleared before connecting, so the code is not left in the field if the window is
				// shown again.
				mWD_SAIS_CODE.setValeur("");
				fWD_connexion();
			}
		}
	}
}
