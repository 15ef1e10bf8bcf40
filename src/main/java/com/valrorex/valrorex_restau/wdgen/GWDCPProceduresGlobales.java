/*
 * Groups the application's shared procedures as static methods on a single collection object tied
 * to the project returned by GWDPValroRex_Restau.getInstance(). Each procedure opens a context
 * with initExecProcGlobale under its WLanguage name and closes it with finExecProcGlobale in a
 * finally block, so the closing call runs on every return path and on exceptions. The procedures
 * reach HFSQL files by name through WDAPIHF, using plansalle, personne, groupware, ticket,
 * logjournal and client, and they read project-wide globals such as the current user key, the
 * person label, the register name, the currency name and the decimal count. They measure how long
 * a table has been open, check group rights, detect records blocked elsewhere, append journal
 * entries, choose a numeric input mask and count connected copies of the application.
 */
package com.valrorex.valrorex_restau.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Every procedure is static and starts its context through ms_instance, the only instance this
 * class creates, so the collection state that the base class keeps is shared by all callers.
 */
public class GWDCPProceduresGlobales extends WDCollProcAndroid
{
	/**
	 * Built eagerly when the class loads, so getInstance, init and term can use it without a null
	 * check.
	 */
	private static final GWDCPProceduresGlobales ms_instance = new GWDCPProceduresGlobales();

	/**
	 * getProjet and getEnsemble both hand back the same project singleton, so this collection
	 * treats one object as both its owning project and its element set.
	 */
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

	@Override
	protected String getNomCollection()
	{
		// The Unicode escape spells the accented name ProcéduresGlobales; the base class uses this
		// text as the collection's name, so it should stay in step with the name the project uses.
		return "Proc\u00e9duresGlobales";
	}

	public final static GWDCPProceduresGlobales getInstance()
	{
		return ms_instance;
	}
	/**
	 * Opens the declaration phase on the singleton and closes it straight away with the static
	 * base-class call; no declaration code runs between the two.
	 */
	public static void init()
	{
		ms_instance.initDeclarationCollection();
		
		finDeclarationCollection();
	}

	/**
	 * Mirror of init for shutdown: termination is opened on the singleton and closed immediately
	 * after, with nothing in between.
	 */
	public static void term()
	{
		ms_instance.initTerminaisonCollection();
		
		finTerminaisonCollection();
	}

	/**
	 * <P>
	 * Procédure globale CalculDureeTable.<br>
	 * Calcule le nombre de minutes écoulées depuis l'ouverture de la table.
	 * </P>
	 * @param numeroTable numéro de la table
	 * @return WDEntier4  
	 */
	public static WDObjet fWD_calculDureeTable(WDObjet numeroTable)
	{
		// Stays null only if a call below throws; every normal path assigns the computed minutes
		// before returning.
		WDObjet vWD_calculDureeTable = null;
		// The name passed here identifies this procedure to the base class; the matching
		// finExecProcGlobale sits in the outer finally.
		ms_instance.initExecProcGlobale("CalculDureeTable");
		try
		{
			// Holds the date-time difference as text between the loop and the conversion; if no
			// plansalle row matches, it keeps its initial value and the conversion still runs on
			// it.
			WDObjet vWD_sDureeTicket= new WDChaineU();
			// Receives the current date plus time; it is only set inside the matching branch.
			WDObjet vWD_dDateSys= new WDDateHeure();
			WDObjet vWD_drDuree= new WDDuree();
			// The three partial sums and their total are separate 4-byte integers, so each step of
			// the minute calculation can be read on its own.
			WDObjet vWD_privnbmnjours= new WDEntier4();
			WDObjet vWD_privnbmnheures= new WDEntier4();
			WDObjet vWD_privnbmnminutes= new WDEntier4();
			WDObjet vWD_nDureeMinutes= new WDEntier4();
			// filtre2 is declared before the try so the finally can test it for null and end the
			// traversal even if pourTout itself throws.
			IWDParcours filtre2=null;try
			{
				// Walks the plansalle rows whose idnomplansalle equals the project global
				// vWD_gVarIdNomPlanSalle, so only tables of that plan are examined; the trailing
				// arguments 1 and true are passed through unchanged.
				filtre2=fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier.pourTout(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idnomplansalle"),GWDPValroRex_Restau.getInstance().vWD_gVarIdNomPlanSalle,1,true);
				while(filtre2.testParcours()){
					// A row matches only when typeobjet is 1, numtable equals the requested table
					// number and statut is 1; the non-short-circuit & evaluates all three field
					// reads every time.
					if(
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("typeobjet").opEgal(1,0) & 
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("numtable").opEgal(numeroTable,0) & 
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("statut").opEgal(1,0)){
						// Adding the system time to the system date gives a full date-time, so the
						// difference below counts whole days as well as hours and minutes.
						vWD_dDateSys.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateSys().opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
						// The gap runs from the row's dateheureouverture up to now and is returned
						// as text, which is why it goes into the string variable rather than
						// straight into the duration.
						vWD_sDureeTicket.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateHeureDifference(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("dateheureouverture"),vWD_dDateSys));
						 // Stops at the first matching row; leaving the loop early still passes
						 // through the finally, which ends the traversal with finParcours.
						 break;}
					}}finally{if(filtre2!=null){filtre2.finParcours();}}
			// Turns the saved text back into a duration with format argument 1, whether or not a
			// table matched.
			vWD_drDuree.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.chaineVersDuree(vWD_sDureeTicket.getString(),new WDEntier4(1)));
			// Minutes are built as days × 1440 + hours × 60 + minutes, and seconds are dropped;
			// for example a gap of 1 day, 2 hours, 5 minutes and 40 seconds gives 1440 + 120 + 5 =
			// 1565.
			vWD_privnbmnjours.setValeur(vWD_drDuree.getProp(EWDPropriete.PROP_JOUR).opMult(1440));
			vWD_privnbmnheures.setValeur(vWD_drDuree.getProp(EWDPropriete.PROP_HEURE).opMult(60));
			vWD_privnbmnminutes.setValeur(vWD_drDuree.getProp(EWDPropriete.PROP_MINUTE));
			// Sums the three parts in one expression; the result is the value returned to the
			// caller.
			vWD_nDureeMinutes.setValeur(vWD_privnbmnjours.opPlus(vWD_privnbmnheures).opPlus(vWD_privnbmnminutes));

			vWD_calculDureeTable = vWD_nDureeMinutes;
			return vWD_calculDureeTable;
		}
		finally
		{
			// Runs on every exit from the try, including the return just above, so the context
			// opened by initExecProcGlobale is always closed.
			finExecProcGlobale();
		}
	}

	/**
	 * <P>
	 * Procédure globale VerifGroupware.<br>
	 * Vérifie si le groupware de l'utilisateur courant accorde le droit demandé.
	 * </P>
	 * @param droit nom du droit à contrôler (C_Client, M_Client, A_Caisse, ...)
	 * @return WDBooleen  
	 */
	public static WDObjet fWD_verifGroupware(WDObjet droit)
	{
		WDObjet vWD_verifGroupware = null;
		// Opens the context for VerifGroupware; each of the many early returns below still reaches
		// the finally that closes it.
		ms_instance.initExecProcGlobale("VerifGroupware");
		try
		{
			// Searches personne for the first record whose pecleunik equals the project global
			// vWD_gnUtilisateur; hTrouve on the next line reports whether that search landed on a
			// record.
			fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("personne"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("pecleunik"),GWDPValroRex_Restau.getInstance().vWD_gnUtilisateur);
			// A current user with no personne record skips every check and ends with the default
			// false at the bottom.
			if(fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("personne")).getBoolean()){
				// A person whose nomgroupware is empty is granted every right, including right
				// names that none of the branches below recognise.
				if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("nomgroupware").opEgal("",0)){
					vWD_verifGroupware = new WDBooleen( true);
					return vWD_verifGroupware;}
				else{
					// Searches groupware by the group name read from the person's record; if no
					// group row has that name, hTrouve fails and the method falls through to
					// false.
					fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("groupware"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("nomgroupware"),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("nomgroupware"));
					if(fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("groupware")).getBoolean()){
						// Each accepted right name is mapped to the groupware column of the same
						// name in lowercase, and it is granted only when that column equals 1; for
						// example droit = "CA_Prix" reads ca_prix and gives true for 1, false for
						// 0 or any other value.
						if(droit.opEgal("C_Client",0)){
							if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("c_client").opEgal(1,0)){
								vWD_verifGroupware = new WDBooleen( true);
								return vWD_verifGroupware;}
							else{
								vWD_verifGroupware = new WDBooleen( false);
								return vWD_verifGroupware;}}
						else if(droit.opEgal("M_Client",0)){
							if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("m_client").opEgal(1,0)){
								vWD_verifGroupware = new WDBooleen( true);
								return vWD_verifGroupware;}
							else{
								vWD_verifGroupware = new WDBooleen( false);
								return vWD_verifGroupware;}}
						else if(droit.opEgal("A_Caisse",0)){
							if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("a_caisse").opEgal(1,0)){
								vWD_verifGroupware = new WDBooleen( true);
								return vWD_verifGroupware;}
							else{
								vWD_verifGroupware = new WDBooleen( false);
								return vWD_verifGroupware;}}
						else if(droit.opEgal("CA_Ticket",0)){
							if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("ca_ticket").opEgal(1,0)){
								vWD_verifGroupware = new WDBooleen( true);
								return vWD_verifGroupware;}
							else{
								vWD_verifGroupware = new WDBooleen( false);
								return vWD_verifGroupware;}}
						else if(droit.opEgal("CA_Remise",0)){
							if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("ca_remise").opEgal(1,0)){
								vWD_verifGroupware = new WDBooleen( true);
								return vWD_verifGroupware;}
							else{
								vWD_verifGroupware = new WDBooleen( false);
								return vWD_verifGroupware;}}
						else if(droit.opEgal("CA_Prix",0)){
							if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("ca_prix").opEgal(1,0)){
								vWD_verifGroupware = new WDBooleen( true);
								return vWD_verifGroupware;}
							else{
								vWD_verifGroupware = new WDBooleen( false);
								return vWD_verifGroupware;}}
						else if(droit.opEgal("CA_TicketNul",0)){
							if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("ca_ticketnul").opEgal(1,0)){
								vWD_verifGroupware = new WDBooleen( true);
								return vWD_verifGroupware;}
							else{
								vWD_verifGroupware = new WDBooleen( false);
								return vWD_verifGroupware;}}
						else if(droit.opEgal("CA_ReglementTicket",0)){
							if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("ca_reglementticket").opEgal(1,0)){
								vWD_verifGroupware = new WDBooleen( true);
								return vWD_verifGroupware;}
							else{
								vWD_verifGroupware = new WDBooleen( false);
								return vWD_verifGroupware;}}}}}

			// Default deny: reached when the person is missing, the group is missing, or the right
			// name matches none of the eight checks.
			vWD_verifGroupware = new WDBooleen( false);
			return vWD_verifGroupware;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * <P>
	 * Procédure globale VerifBlocage.<br>
	 * Vérifie si l'enregistrement courant est bloqué sur une autre machine.
	 * </P>
	 * @param typeBlocage type d'enregistrement : 1=Ticket, 2=Table
	 * @return WDBooleen  
	 */
	public static WDObjet fWD_verifBlocage(WDObjet typeBlocage)
	{
		WDObjet vWD_verifBlocage = null;
		// Opens the context for VerifBlocage; the two early returns still reach the finally.
		ms_instance.initExecProcGlobale("VerifBlocage");
		try
		{
			// Type 1 tests the ticket file and type 2 the plansalle file; any other value tests
			// nothing and returns false, reported as not blocked.
			if(typeBlocage.opEgal(1,0)){
				// Calls hLit on the ticket file with arguments 0 and 16; a false result is taken
				// to mean the record is blocked on another machine.
				if(!fr.pcsoft.wdjava.api.WDAPIHF.hLit(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ticket"),0,16).getBoolean()){
					// The message is shown before true is returned, so the caller gets both the
					// dialog and the result from one call.
					fr.pcsoft.wdjava.api.WDAPIDialogue.info("Le ticket est bloqu\u00e9 sur une autre machine.");
					vWD_verifBlocage = new WDBooleen( true);
					return vWD_verifBlocage;}}
			else if(typeBlocage.opEgal(2,0)){
				// Same read on plansalle with the same arguments, used for tables instead of
				// tickets.
				if(!fr.pcsoft.wdjava.api.WDAPIHF.hLit(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle"),0,16).getBoolean()){
					fr.pcsoft.wdjava.api.WDAPIDialogue.info("La table est bloqu\u00e9e sur une autre machine.");
					vWD_verifBlocage = new WDBooleen( true);
					return vWD_verifBlocage;}
				 }
			// Reached when the read succeeded or when the type was neither 1 nor 2.
			vWD_verifBlocage = new WDBooleen( false);
			return vWD_verifBlocage;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * <P>
	 * Procédure globale EcritureLog.<br>
	 * Ajoute une entrée dans le journal des logs.
	 * </P>
	 * @param typeLog type de log (1 à 23)
	 * @param numeroTicket ticket (ou valeur principale) concerné par l'action
	 * @param produit produit (ou libellé complémentaire) concerné par l'action
	 * @param valeur valeur complémentaire selon le type de log
	 * @param prixAvant prix unitaire avant modification
	 * @param valeurApres valeur après modification (ou quantité ajoutée)
	 */
	public static void fWD_ecritureLog(WDObjet typeLog, WDObjet numeroTicket, WDObjet produit, WDObjet valeur, WDObjet prixAvant, WDObjet valeurApres)
	{
		// Opens the context for EcritureLog; the method returns nothing, so callers cannot tell
		// from it whether a row was added.
		ms_instance.initExecProcGlobale("EcritureLog");
		try
		{
			// Every branch follows the same steps: clear the logjournal buffer, set the timestamp,
			// the text, the person, the type code and the register name, then append; the stored
			// typelog is always the same number as the branch test.
			if(typeLog.opEgal(1,0)){
				// hRaz resets the record buffer so no field from an earlier entry carries into
				// this new row.
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				// The timestamp is today's date plus the system time, taken when the entry is
				// written.
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateSys().opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				// Type 1 stores fixed text and ignores all five other parameters.
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur("Ouverture manuelle du Tiroir");
				// personne and nomcaisse come from project globals, not from the parameters, so
				// each entry carries the session's person label and register name.
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPValroRex_Restau.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(1);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPValroRex_Restau.getInstance().vWD_NomdelaCaisse);
				// hAjoute appends the buffer as a new row in logjournal.
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));}
			else if(typeLog.opEgal(2,0)){
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateSys().opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				// Type 2 puts produit before the ticket number; for example produit "Café" and
				// ticket 42 give "Suppression du produit Café sur ticket n° 42".
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur(new fr.pcsoft.wdjava.core.types.WDChaineU("Suppression du produit ").opPlus(produit).opPlus(" sur ticket n\u00b0 ").opPlus(numeroTicket));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPValroRex_Restau.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(2);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPValroRex_Restau.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));}
			else if(typeLog.opEgal(3,0)){
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateSys().opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				// Type 3 places valeur before the percent sign, so it is expected as a bare number
				// such as 10 rather than a text that already contains %.
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur(new fr.pcsoft.wdjava.core.types.WDChaineU("Remise de ").opPlus(valeur).opPlus(" % sur produit ").opPlus(produit).opPlus(" sur ticket n\u00b0 ").opPlus(numeroTicket));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPValroRex_Restau.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(3);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPValroRex_Restau.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));}
			else if(typeLog.opEgal(4,0)){
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateSys().opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				// Type 4 is the only type using both prixAvant and valeurApres, as the old and new
				// unit prices; for example 3,50 and 4,00 read "de 3,50 en 4,00".
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur(new fr.pcsoft.wdjava.core.types.WDChaineU("Modification du prix unitaire du produit ").opPlus(produit).opPlus(" de ").opPlus(prixAvant).opPlus(" en ").opPlus(valeurApres).opPlus(" sur ticket n\u00b0 ").opPlus(numeroTicket));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPValroRex_Restau.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(4);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPValroRex_Restau.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));}
			else if(typeLog.opEgal(5,0)){
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateSys().opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				// Type 5 appends the project currency name after valeur and reads nom and prenom
				// from whichever client record is current in the buffer, since no parameter
				// carries the client.
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur(new fr.pcsoft.wdjava.core.types.WDChaineU("Application du programme fid\u00e9lit\u00e9 pour un montant de ").opPlus(valeur).opPlus(" ").opPlus(GWDPValroRex_Restau.getInstance().vWD_NomDevise).opPlus(" sur ticket n\u00b0 ").opPlus(numeroTicket).opPlus(" pour le client ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nom")).opPlus(" ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("prenom")));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPValroRex_Restau.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(5);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPValroRex_Restau.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));}
			else if(typeLog.opEgal(6,0)){
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateSys().opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				// Type 6 gives the parameters other roles: valeurApres is the quantity added,
				// prixAvant the unit price and valeur the discount.
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur(new fr.pcsoft.wdjava.core.types.WDChaineU("Ajout de ").opPlus(valeurApres).opPlus(" ").opPlus(produit).opPlus(" au prix unitaire de ").opPlus(prixAvant).opPlus(" avec une remise de ").opPlus(valeur).opPlus(" sur ticket n\u00b0 ").opPlus(numeroTicket));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPValroRex_Restau.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(6);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPValroRex_Restau.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));}
			else if(typeLog.opEgal(7,0)){
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateSys().opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				// Type 7 uses valeur as the amount of the quantity increase.
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur(new fr.pcsoft.wdjava.core.types.WDChaineU("Augmentation de ").opPlus(valeur).opPlus(" la quantit\u00e9 du produit ").opPlus(produit).opPlus(" sur ticket n\u00b0 ").opPlus(numeroTicket));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPValroRex_Restau.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(7);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPValroRex_Restau.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));}
			else if(typeLog.opEgal(8,0)){
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateSys().opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				// Type 8 always records a decrease of 1, whatever valeur holds.
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur(new fr.pcsoft.wdjava.core.types.WDChaineU("Diminution de 1 la quantit\u00e9 du produit ").opPlus(produit).opPlus(" sur ticket n\u00b0 ").opPlus(numeroTicket));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPValroRex_Restau.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(8);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPValroRex_Restau.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));}
			else if(typeLog.opEgal(9,0)){
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateSys().opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				// Type 9 appends valeur in parentheses after the ticket number.
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur(new fr.pcsoft.wdjava.core.types.WDChaineU("Modification de la quantit\u00e9 par la touche Q du produit ").opPlus(produit).opPlus(" sur ticket n\u00b0 ").opPlus(numeroTicket).opPlus(" (").opPlus(valeur).opPlus(")"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPValroRex_Restau.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(9);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPValroRex_Restau.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));}
			else if(typeLog.opEgal(10,0)){
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateSys().opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				// Types 10 and 11 use produit as the text following "par".
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur(new fr.pcsoft.wdjava.core.types.WDChaineU("R\u00e8glement ticket par ").opPlus(produit).opPlus(" sur ticket n\u00b0 ").opPlus(numeroTicket));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPValroRex_Restau.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(10);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPValroRex_Restau.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));}
			else if(typeLog.opEgal(11,0)){
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateSys().opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur(new fr.pcsoft.wdjava.core.types.WDChaineU("Suppression r\u00e8glement ticket par ").opPlus(produit).opPlus(" sur ticket n\u00b0 ").opPlus(numeroTicket));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPValroRex_Restau.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(11);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPValroRex_Restau.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));}
			else if(typeLog.opEgal(12,0)){
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateSys().opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				// Type 12 stores produit followed directly by numeroTicket with no separator, so
				// the caller supplies the whole message; for example "Texte " and "42" give "Texte
				// 42".
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur(produit.opPlus(numeroTicket));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPValroRex_Restau.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(12);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPValroRex_Restau.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));}
			else if(typeLog.opEgal(13,0)){
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateSys().opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				// Types 13 and 14 use only the ticket number.
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur(new fr.pcsoft.wdjava.core.types.WDChaineU("Rappel en caisse du ticket mis en attente n\u00b0 ").opPlus(numeroTicket));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPValroRex_Restau.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(13);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPValroRex_Restau.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));}
			else if(typeLog.opEgal(14,0)){
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateSys().opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur(new fr.pcsoft.wdjava.core.types.WDChaineU("Rappel en caisse du ticket r\u00e9gl\u00e9 n\u00b0 ").opPlus(numeroTicket));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPValroRex_Restau.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(14);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPValroRex_Restau.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));}
			else if(typeLog.opEgal(15,0)){
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateSys().opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				// Type 15 stores fixed text and ignores the other parameters.
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur("Annulation cr\u00e9ation ticket - Suppression des produits ajout\u00e9s");
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPValroRex_Restau.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(15);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPValroRex_Restau.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));}
			else if(typeLog.opEgal(16,0)){
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateSys().opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				// Types 16 and 17 use only the ticket number, placed inside a fixed sentence.
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur(new fr.pcsoft.wdjava.core.types.WDChaineU("Changement du client sur le ticket r\u00e9gl\u00e9 n\u00b0 ").opPlus(numeroTicket).opPlus(" et ticket lib\u00e9r\u00e9"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPValroRex_Restau.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(16);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPValroRex_Restau.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));}
			else if(typeLog.opEgal(17,0)){
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateSys().opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur(new fr.pcsoft.wdjava.core.types.WDChaineU("Ticket n\u00b0 ").opPlus(numeroTicket).opPlus(" lib\u00e9r\u00e9 sans modification"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPValroRex_Restau.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(17);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPValroRex_Restau.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));}
			else if(typeLog.opEgal(18,0)){
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateSys().opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				// Type 18 uses only the ticket number.
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur(new fr.pcsoft.wdjava.core.types.WDChaineU("Lancement impression du ticket n\u00b0 ").opPlus(numeroTicket));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPValroRex_Restau.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(18);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPValroRex_Restau.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));}
			else if(typeLog.opEgal(19,0)){
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateSys().opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				// Type 19 uses numeroTicket as the number of the credit note.
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur(new fr.pcsoft.wdjava.core.types.WDChaineU("Enregistrement d'un avoir n\u00b0 ").opPlus(numeroTicket));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPValroRex_Restau.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(19);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPValroRex_Restau.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));}
			else if(typeLog.opEgal(20,0)){
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateSys().opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				// Type 20 uses only the ticket number.
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur(new fr.pcsoft.wdjava.core.types.WDChaineU("Cr\u00e9ation/Enregistrement Ticket nul (\u00e0 0) n\u00b0 ").opPlus(numeroTicket));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPValroRex_Restau.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(20);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPValroRex_Restau.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));}
			else if(typeLog.opEgal(21,0)){
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateSys().opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				// Type 21 uses numeroTicket, then produit after "par", then valeur as the amount.
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur(new fr.pcsoft.wdjava.core.types.WDChaineU("Remboursement ticket n\u00e9gatif n\u00b0 ").opPlus(numeroTicket).opPlus(" par ").opPlus(produit).opPlus(" pour un montant de ").opPlus(valeur));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPValroRex_Restau.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(21);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPValroRex_Restau.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));}
			else if(typeLog.opEgal(22,0)){
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateSys().opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				// Type 22 uses numeroTicket for the text naming where the data was saved.
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur(new fr.pcsoft.wdjava.core.types.WDChaineU("Sauvegarde des donn\u00e9es dans ").opPlus(numeroTicket));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPValroRex_Restau.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(22);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPValroRex_Restau.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));}
			else if(typeLog.opEgal(23,0)){
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateSys().opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				// Type 23 uses numeroTicket for the date the closing was done and produit for the
				// day being closed, so parameter meanings depend on the type.
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur(new fr.pcsoft.wdjava.core.types.WDChaineU("Cl\u00f4ture de caisse r\u00e9alis\u00e9e le ").opPlus(numeroTicket).opPlus(" pour la journ\u00e9e du ").opPlus(produit));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPValroRex_Restau.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(23);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPValroRex_Restau.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));}
		}
		finally
		{
			// Also reached when typeLog matches none of 1 to 23, in which case nothing was
			// written.
			finExecProcGlobale();
		}
	}

	/**
	 * <P>
	 * Procédure globale QuelMasqueSaisie.<br>
	 * Renvoie le masque de saisie numérique selon le nombre de décimales.
	 * </P>
	 * @return WDChaine  
	 */
	public static WDObjet fWD_quelMasqueSaisie()
	{
		WDObjet vWD_quelMasqueSaisie = null;
		// Opens the context for QuelMasqueSaisie; each early return still reaches the finally.
		ms_instance.initExecProcGlobale("QuelMasqueSaisie");
		try
		{
			// Chooses the mask from the project global vWD_NBDecimale: 0 gives no decimal part and
			// 1 to 3 add that many 9s after the comma, with dots between groups of three digits.
			if(GWDPValroRex_Restau.getInstance().vWD_NBDecimale.opEgal(0,0)){
				vWD_quelMasqueSaisie = new WDChaineU("999.999.999.999.999");
				return vWD_quelMasqueSaisie;}
			else if(GWDPValroRex_Restau.getInstance().vWD_NBDecimale.opEgal(1,0)){
				vWD_quelMasqueSaisie = new WDChaineU("999.999.999.999.999,9");
				return vWD_quelMasqueSaisie;}
			else if(GWDPValroRex_Restau.getInstance().vWD_NBDecimale.opEgal(2,0)){
				vWD_quelMasqueSaisie = new WDChaineU("999.999.999.999.999,99");
				return vWD_quelMasqueSaisie;}
			else if(GWDPValroRex_Restau.getInstance().vWD_NBDecimale.opEgal(3,0)){
				vWD_quelMasqueSaisie = new WDChaineU("999.999.999.999.999,999");
				return vWD_quelMasqueSaisie;}
			// Any other decimal count, such as 4 or a negative value, gets the two-decimal mask,
			// the same one as for 2.
			vWD_quelMasqueSaisie = new WDChaineU("999.999.999.999.999,99");
			return vWD_quelMasqueSaisie;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * <P>
	 * Procédure globale ControleAcces.<br>
	 * Vérifie si le nombre de licences flottantes est atteint.
	 * </P>
	 * @return WDBooleen  
	 */
	public static WDObjet fWD_controleAcces()
	{
		WDObjet vWD_controleAcces = null;
		// Opens the context for ControleAcces; both returns below reach the finally.
		ms_instance.initExecProcGlobale("ControleAcces");
		try
		{
			// Holds the raw connected-user list as one string.
			WDObjet vWD_sLogListeopose= new WDChaineU();
			// Counts distinct names of connections that belong to this application.
			WDObjet vWD_ntpscnbloque= new WDEntier4();
			// Accumulates the names counted so far, each ending with CRLF; it also feeds the
			// refusal message.
			WDObjet vWD_sLogListuserinfo= new WDChaineU();
			WDObjet vWD_sLogCreuserinfo= new WDChaineU();
			WDObjet vWD_sLogNomopinfo= new WDChaineU();
			// Asks for the users connected through the connection named ConnexionHFCS; the code
			// then treats the result as CRLF-separated lines of tab-separated fields.
			vWD_sLogListeopose.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.hListeUtilisateurConnecte(new WDChaineU("ConnexionHFCS")));
			// Reset on every call, so the count reflects only the list just read.
			vWD_ntpscnbloque.setValeur(0);
			IWDParcours filtre2=null;try
			{
				// Iterates over each CRLF-separated line of the list; the finally ends this
				// traversal even if the loop throws.
				filtre2=fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine.pourTout(new WDChaineU(), null, null, vWD_sLogListeopose, "\r\n",2);
				while(filtre2.testParcours()){
					// Field 3 of the line, with CRLF appended, is tested for the application name;
					// lines whose field 3 lacks it are not counted.
					vWD_sLogCreuserinfo.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(filtre2.getVariableParcours(),3,new WDChaineU("\t")).opPlus("\r\n"));
					if(fr.pcsoft.wdjava.api.WDAPIChaine.contient(vWD_sLogCreuserinfo,new WDChaineU("ValroRex Restau")).getBoolean()){
						// Field 2 is the name that gets counted; the test below frames both the
						// stored list and this name with CRLF so the first stored name, which has
						// no CRLF before it, can still be found; for example list "A\r\nB\r\n" is
						// searched as "\r\nA\r\nB\r\n" for "\r\nB\r\n".
						vWD_sLogNomopinfo.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(filtre2.getVariableParcours(),2,new WDChaineU("\t")));
						// De-duplication looks for the whole name as a line of the accumulated list,
						// so a name that is only part of a listed name is still counted.
						if(fr.pcsoft.wdjava.api.WDAPIChaine.contient(new WDChaineU("\r\n").opPlus(vWD_sLogListuserinfo),new WDChaineU("\r\n").opPlus(vWD_sLogNomopinfo).opPlus("\r\n")).opEgal(false,0)){
							// A new name is appended with its CRLF terminator and the counter
							// rises by one, so the counter always equals the number of lines in
							// the list.
							vWD_sLogListuserinfo.setValeur(vWD_sLogListuserinfo.opPlus(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(filtre2.getVariableParcours(),2,new WDChaineU("\t")).opPlus("\r\n")));
							vWD_ntpscnbloque.opInc();
							}}
					}}finally{if(filtre2!=null){filtre2.finParcours();}}
			// Le poste courant fait partie des postes connectés comptés
			if(vWD_ntpscnbloque.opMoins(1).opSupEgal(GWDPValroRex_Restau.getInstance().vWD_QL)){
				// The accumulated names are appended to the message, so the user sees every
				// counted connection.
				fr.pcsoft.wdjava.api.WDAPIDialogue.info(((WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineU("Le nombre de licences flottantes disponibles est \u00e9puis\u00e9.\r\n\r\nVous ne pouvez pas vous connecter pour le moment au serveur.\r\n\r\nVeuillez essayer \u00e0 nouveau plus tard.\r\n\r\nNB : si cela se produit trop souvent, il serait peut \u00eatre judicieux d'augmenter le nombre de licences flottantes.\r\n\r\n\r\n\r\nListe des mat\u00e9riels connect\u00e9s actuellement (celui-ci inclus) : \r\n")).opPlus(vWD_sLogListuserinfo).getString());
				// false tells the caller that access is refused; true at the end means the count
				// stayed below the limit.
				vWD_controleAcces = new WDBooleen( false);
				return vWD_controleAcces;}
			vWD_controleAcces = new WDBooleen( true);
			return vWD_controleAcces;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

}
