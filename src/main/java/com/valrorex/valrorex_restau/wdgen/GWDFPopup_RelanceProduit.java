/*
 * Shows the lines of the current ticket in a repeating zone so the user can tick products and send
 * a reprint request for each printer. When the window's globals are declared, fWD_remplitChamps
 * runs the reqligneticket query on the ticket file's current numticket and adds one row per
 * result. Row display recolours rows by their Ecrit value, and ticking an "AS" row copies the tick
 * to every row with the same Niveau. Valider joins the ids of ticked rows whose Ecrit is not "AS"
 * into a tab-separated list and runs reqligneticketfabrication once per imprimantefab record. For
 * each printer with matching lines it adds an impressionpda record, rereads it after 200 ms to
 * report the outcome in a toast, and then closes the window. The HF record buffers and the project
 * globals reached through GWDPValroRex_Restau.getInstance() are shared by these steps, so the
 * ticket record must already be current when the window opens.
 */
package com.valrorex.valrorex_restau.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.champ.WDParcoursChamp;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class GWDFPopup_RelanceProduit extends WDFenetre
{
	/**
	 * Android activity wrapper whose getFenetre hands back the window instance held in the project
	 * singleton's mWD_Popup_RelanceProduit field, so the activity and that field always refer to
	 * the same window object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPValroRex_Restau.getInstance().mWD_Popup_RelanceProduit;
		}
	}
	
	class GWDActionBar1 extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Attaches the action bar to this window before its buttons and styles are set;
			// terminerInitialisation is called last, after every setting is in place.
			super.setFenetre(GWDFPopup_RelanceProduit.this.getWDFenetreThis());
			super.setNom("ActionBar1");
			super.setNote("","");
			super.setParamBoutonGauche(true,1,"","");
			super.setParamBoutonDroit(false,0,"","");
			super.setStyleActionBar(0xffffff,8017965,false);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215,8421504);
			super.terminerInitialisation();
		}
	}

	/**
	 * Button whose click handler performs the whole reprint workflow; it is the only control here
	 * that writes to the database.
	 */
	class GWDBT_Valider extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPopup_RelanceProduit.this.getWDFenetreThis());
			super.setQuid(2642856887633339603L);
			super.setChecksum("1614920777");
			super.setNom("BT_Valider");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Valider");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(18,488);
			super.setTailleInitiale(325,48);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(9,1000,1000,1000,1000,0);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobiles 26\\ValroRex Restau\\VALIDERGRIS32.png?E5",0,2,5,null,null,null);
			super.setStyleLibelleRepos(3158064,creerPolice_GEN("Trebuchet MS",-8.0,0),0,2960685);
			super.setStyleLibelleSurvol(3158064,creerPolice_GEN("Trebuchet MS",-8.0,0),0,2960685);
			super.setStyleLibelleEnfonce(3158064,creerPolice_GEN("Trebuchet MS",-8.0,0),0,2960685);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(15,8017965,0,-1,2.0,2.0,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(15,8017965,0,-1,2.0,2.0,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15,8017965,0,-1,2.0,2.0,1,1));
			super.setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1},10,10,8,8);
			super.setImageFond("",1,0,1,6);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
			// Registers the click listener before terminerInitialisation, so clicSurBoutonGauche
			// below can fire once the button is live.
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
		/**
		 * Builds the list of ticket line ids to reprint, creates one impressionpda request per
		 * printer that has matching lines, and closes the window. If nothing usable is ticked, it
		 * returns early and leaves the window open.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Accumulates ids, each followed by a tab. For example, ticked rows with ids 12 and 15
			// give "12\t15\t". It stays "" when no eligible row is ticked.
			WDObjet vWD_cListe = new WDChaineU();
			IWDParcours parcoursLignes = null;
			IWDParcours parcoursImprimantes = null;
			// The hourglass is switched off again on the early-return path and once more just
			// before the window closes.
			WDAPIDivers.sablier(new WDBooleen(true).getInt());

			try
			{
				// Inside this loop, the zone attributes such as mWD_Att_Sel refer to the row
				// currently being visited, not to the selected row.
				parcoursLignes = WDParcoursChamp.pourTout(mWD_ZR_Ticket, 2);
				while (parcoursLignes.testParcours())
				{
					// Att_Sel mirrors the Int_Sel switch value, so 1 means ticked. A row whose
					// Ecrit is "AS" is skipped even when ticked, including rows ticked through the
					// same-level propagation in GWDInt_Sel.modification.
					if (mWD_ZR_Ticket.mWD_Att_Sel.opEgal(1, 0) && mWD_ZR_Ticket.mWD_Att_Ecrit.opDiff("AS"))
					{
						vWD_cListe.setValeur(vWD_cListe.opPlus(mWD_ZR_Ticket.mWD_Att_Id.opPlus("\t")));
					}
				}
			}
			finally
			{
				// finParcours runs in finally, so the row iteration is released even if building
				// the list throws.
				if (parcoursLignes != null)	parcoursLignes.finParcours();
			}
			
			
			// Nothing eligible was ticked. The user is told, the hourglass is cleared, and the
			// method returns without closing the window, so the user can tick rows and try again.
			if (vWD_cListe.opEgal("",0))
			{
				WDAPIDialogue.info("Vous n'avez pas sélectionné de produit à relancer.");
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				return;
			}
		    // Parcours des imprimantes paramétrées.
			try
			{
				// Walks the printer records. Each pass leaves that printer's record in the
				// imprimantefab buffer, and the query's nomimprimante parameter and the two
				// printer fields of the request read it from there. The query also receives the
				// ticket's numticket and the tab-separated id list, with WDObjet.NULL in the other
				// three slots.
				parcoursImprimantes = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("imprimantefab"), null, true);
				while (parcoursImprimantes.testParcours())
				{
					// Repérage des produits à imprimer sur l'imprimante courante.					
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("reqligneticketfabrication"),new WDEntier4(0),
						new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numticket"), WDObjet.NULL,
						WDAPIHF.getFichierSansCasseNiAccent("imprimantefab").getRubriqueSansCasseNiAccent("nomimprimante"), WDObjet.NULL, WDObjet.NULL, vWD_cListe});
					// Il y a des produits à imprimer.
					if (WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("reqligneticketfabrication")).opDiff(0))
					{
						// Runs only when the query returned lines for this printer. hRaz resets
						// the impressionpda buffer to default values first, so no field from a
						// previously added request leaks into this one.
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("impressionpda"));
						// The request timestamp is the system date followed by the system time,
						// concatenated into one value.
						WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("dateheuredem").setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));
						WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("dejaimprime").setValeur(1);
						// The person logged in is read again: other windows (the plan's waiter list)
						// move the personne record.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("personne"), WDAPIHF.getRubriqueSansCasseNiAccent("pecleunik"), GWDPValroRex_Restau.getInstance().vWD_gnUtilisateur);
						// demandeepar is the project global vWD_gsGPWPersonne, a space, then the
						// prenom that the hLitRecherchePremier call on personne, keyed by
						// pecleunik = vWD_gnUtilisateur, has just loaded into the buffer.
						WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("demandeepar").setValeur(GWDPValroRex_Restau.getInstance().vWD_gsGPWPersonne.opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("prenom")));
						WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("etat").setValeur("Relance");
						// idduticket comes from the project global vWD_nIdTicket, while nbcouv,
						// numeropiece and numtable below come from the ticket file's current
						// buffer. Both must describe the same ticket when the window is used.
						WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("idduticket").setValeur(GWDPValroRex_Restau.getInstance().vWD_nIdTicket);
						WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("imgecrit").setValeur("");
						// The request is stored with impressionrealisee = 0. The reread after the
						// pause checks whether the stored record has since been changed to 1.
						WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("impressionrealisee").setValeur(0);
						// The printer name is written into two fields, imprimantefab here and
						// nomimprimante further down, both taken from the current imprimantefab
						// record.
						WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("imprimantefab").setValeur(WDAPIHF.getFichierSansCasseNiAccent("imprimantefab").getRubriqueSansCasseNiAccent("nomimprimante"));
						WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("messagefab").setValeur("");
						WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("nbcouv").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("nombrecouverts"));
						WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("niveau").setValeur(0);
						WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("queniveau").setValeur(false);
						WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPValroRex_Restau.getInstance().vWD_NomdelaCaisse);
						WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("nomimprimante").setValeur(WDAPIHF.getFichierSansCasseNiAccent("imprimantefab").getRubriqueSansCasseNiAccent("nomimprimante"));
						WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("numeropiece").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numeropiece"));
						WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("numtable").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numtable"));
						WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("puttc").setValeur(0);
						// Every printer's request carries the full list of ticked ids. Which lines
						// belong to a printer is decided only by the query above, which controls
						// whether a request is added at all.
						WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("listeproduit").setValeur(vWD_cListe);
						// Writes the request. After hAjoute, the added record is the current one
						// in impressionpda, and the hLit call below relies on that.
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("impressionpda"));
						WDAPIDivers.sablier(new WDBooleen(true).getInt());
						// Temporisation avant la relecture de l'enregistrement.
						WDAPIVM.multitache(new WDEntier4(200));
						// Rereads the current impressionpda record, the one just added, to see its
						// stored impressionrealisee value after the 200 ms pause given to
						// multitache.
						WDAPIHF.hLit(WDAPIHF.getFichierSansCasseNiAccent("impressionpda"));
						// The record is checked only once with no retry. Any value other than 1,
						// including the untouched 0, produces the "Problème d'impression" toast.
						if (WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("impressionrealisee").opEgal(1,0))
						{
							WDAPIToast.toastAffiche(new WDChaineU("L'impression s'est bien déroulée."));
						}
						else
						{
							WDAPIToast.toastAffiche(new WDChaineU("Problème d'impression"));
						}
						// The hourglass is turned off after each printer that received a request.
						// It is turned back on only when a later printer also has matching lines.
						WDAPIDivers.sablier(new WDBooleen(false).getInt());
					}
				}
			}
			finally
			{
				// Releases the printer iteration even if a query, write or read inside the loop
				// throws.
				if (parcoursImprimantes != null)	parcoursImprimantes.finParcours();
			}
			// Reached whether or not any printer had matching lines. When none had, the window
			// closes without a toast.
			WDAPIDivers.sablier(new WDBooleen(false).getInt());
			WDAPIFenetre.ferme();
		}
	}

	/**
	 * Repeating zone listing the ticket lines. Its six attributes bind row data to control values:
	 * Sel to Int_Sel, Id to Lib_Id, Ecrit to Lib_Ecrit, Lib to Lib_Libelle, Cuisson to Lib_Cuisson
	 * and Niveau to Lib_Niveau.
	 */
	class GWDZR_Ticket extends WDZoneRepetee
	{
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_Att_Sel.initialiserObjet();
			// Attributes are added in the order Sel, Id, Ecrit, Lib, Cuisson, Niveau. The six
			// values passed by zoneRepeteeAjouteLigne in fWD_remplitChamps follow the same order,
			// so reordering either side shifts data into the wrong columns.
			super.ajouterAttributZR(mWD_Att_Sel);
			mWD_Att_Id.initialiserObjet();
			super.ajouterAttributZR(mWD_Att_Id);
			mWD_Att_Ecrit.initialiserObjet();
			super.ajouterAttributZR(mWD_Att_Ecrit);
			mWD_Att_Lib.initialiserObjet();
			super.ajouterAttributZR(mWD_Att_Lib);
			mWD_Att_Cuisson.initialiserObjet();
			super.ajouterAttributZR(mWD_Att_Cuisson);
			mWD_Att_Niveau.initialiserObjet();
			super.ajouterAttributZR(mWD_Att_Niveau);
			mWD_Lib_Id.initialiserObjet();
			// The names registered here are the keys used by get("Lib_Libelle"),
			// get("Lib_Cuisson") and get("Int_Sel") in affichageLigne. Renaming a control means
			// changing those strings too.
			super.ajouterChamp("Lib_Id",mWD_Lib_Id);
			mWD_Lib_Ecrit.initialiserObjet();
			super.ajouterChamp("Lib_Ecrit",mWD_Lib_Ecrit);
			mWD_Lib_Libelle.initialiserObjet();
			super.ajouterChamp("Lib_Libelle",mWD_Lib_Libelle);
			mWD_Lib_Cuisson.initialiserObjet();
			super.ajouterChamp("Lib_Cuisson",mWD_Lib_Cuisson);
			mWD_Int_Sel.initialiserObjet();
			super.ajouterChamp("Int_Sel",mWD_Int_Sel);
			mWD_Lib_Niveau.initialiserObjet();
			super.ajouterChamp("Lib_Niveau",mWD_Lib_Niveau);
			creerAttributAuto();
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPopup_RelanceProduit.this.getWDFenetreThis());
			super.setRectCompPrincipal(1,1,323,34);
			super.setQuid(2649883143987569464L);
			super.setChecksum("712187734");
			super.setNom("ZR_Ticket");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("Zone répétée");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(18,15);
			super.setTailleInitiale(325,472);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(10,1000,1000,1000,1000,0);
			super.setNumTab(1);
			super.setModeAscenseur(1,1);
			super.setModeSelection(5);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0,0,1,323,34);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false,null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0,"",false,false,"",false,false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(4470846,creerPolice_GEN("Arial",-8.0,0),-1,0,0x808080);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,15461355,7039851,-1,2.0,2.0,1,1),0,0,0,0);
			super.setStyleSeparateurVerticaux(true,15461355);
			super.setStyleSeparateurHorizontaux(3,15461355);
			super.setDessinerLigneVide(false);
			super.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobiles 26\\ValroRex Restau\\Stil_Select.png?E5_3NP_4_4_4_4",new int[] {1,4,1,2,2,2,1,4,1},new int[] {4,4,4,4},6048898,1,5));
			super.setCouleurCellule(0xffffff,0xffffff,0xffffff,6048898,-1);
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("",new int[] {1,4,1,2,2,2,1,4,1},new int[] {4,4,4,4},-1,0,5));
			super.setImagePlusMoins("");
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			// Sub-objects are initialised only after the zone's own settings and listener. Each
			// attribute's initialiserObjet calls GWDZR_Ticket.this.activerEcoute() again, so the
			// row-display listener is activated once more per attribute.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurAffichageLigne();
		}	
		/**
		 * Runs on each row-display event but walks every row, recolouring the three visible
		 * controls of each according to that row's Ecrit value, not only the row being displayed.
		 */
		@Override
		public void affichageLigne()
		{	
			super.affichageLigne();
			WDObjet vWD_nLigne = new WDEntier4();
			// vWD_nLigne starts at 1 and is incremented once per visited row. Indexing by it
			// assumes the iteration visits rows 1, 2, 3 and so on in order.
			vWD_nLigne.setValeur(1);
			IWDParcours parcoursLignes = null;
	
			// Met en évidence les lignes dont l'attribut Ecrit vaut "AS".
			try
			{
				parcoursLignes = WDParcoursChamp.pourTout(this, 2);
				while (parcoursLignes.testParcours())
				{
					// With Ecrit values "", "AS", "" on three rows, row 2 gets background 0xffff00
					// on Lib_Libelle, Lib_Cuisson and Int_Sel, and rows 1 and 3 get 0xffffff.
					if (mWD_Att_Ecrit.get(vWD_nLigne).opEgal("AS", 0))
					{
						this.get(vWD_nLigne).get("Lib_Libelle").setProp(EWDPropriete.PROP_COULEURFOND, 0xffff00);
						this.get(vWD_nLigne).get("Lib_Cuisson").setProp(EWDPropriete.PROP_COULEURFOND, 0xffff00);
						this.get(vWD_nLigne).get("Int_Sel").setProp(EWDPropriete.PROP_COULEURFOND, 0xffff00);
					}
					else
					{
						// The reset branch is needed because a background colour stays on the
						// control once set. Without it, a row no longer "AS" would keep the
						// 0xffff00 background.
						this.get(vWD_nLigne).get("Lib_Libelle").setProp(EWDPropriete.PROP_COULEURFOND, 0xffffff);
						this.get(vWD_nLigne).get("Lib_Cuisson").setProp(EWDPropriete.PROP_COULEURFOND, 0xffffff);
						this.get(vWD_nLigne).get("Int_Sel").setProp(EWDPropriete.PROP_COULEURFOND, 0xffffff);
					}
					vWD_nLigne.opInc();
				}	
			}	
			finally
			{
				if (parcoursLignes != null)	parcoursLignes.finParcours();
			}	
		}	

		/**
		 * Attribute fields are created in field initialisers. Their setChampAssocie calls read
		 * controls such as mWD_Int_Sel only in initialiserObjet, by which time the whole zone
		 * instance, including the later-declared control fields, is constructed.
		 */
		public GWDAtt_Sel mWD_Att_Sel = new GWDAtt_Sel();

		/**
		 * Exposes Int_Sel's value per row. The Valider handler tests it against 1, and
		 * GWDInt_Sel.modification copies it between rows of the same level.
		 */
		class GWDAtt_Sel extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("Att_Sel");
				super.setChampAssocie(mWD_Int_Sel);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Ticket.this.activerEcoute();
				super.terminerInitialisation();
			}	
		}	


		public GWDAtt_Id mWD_Att_Id = new GWDAtt_Id();

		/**
		 * Exposes the hidden Lib_Id value, the ticket line id (idligneticket) that Valider appends
		 * to the tab-separated list.
		 */
		class GWDAtt_Id extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("Att_Id");
				super.setChampAssocie(mWD_Lib_Id);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Ticket.this.activerEcoute();
				super.terminerInitialisation();
			}	
		}	


		public GWDAtt_Ecrit mWD_Att_Ecrit = new GWDAtt_Ecrit();

		/**
		 * Exposes the hidden Lib_Ecrit value (imgecrit). Comparing it with "AS" drives row
		 * colouring, exclusion from Valider, and same-level tick propagation.
		 */
		class GWDAtt_Ecrit extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("Att_Ecrit");
				super.setChampAssocie(mWD_Lib_Ecrit);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Ticket.this.activerEcoute();
				super.terminerInitialisation();
			}	
		}	


		public GWDAtt_Lib mWD_Att_Lib = new GWDAtt_Lib();

		class GWDAtt_Lib extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("Att_Lib");
				super.setChampAssocie(mWD_Lib_Libelle);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Ticket.this.activerEcoute();
				super.terminerInitialisation();
			}	
		}	


		public GWDAtt_Cuisson mWD_Att_Cuisson = new GWDAtt_Cuisson();

		class GWDAtt_Cuisson extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("Att_Cuisson");
				super.setChampAssocie(mWD_Lib_Cuisson);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Ticket.this.activerEcoute();
				super.terminerInitialisation();
			}	
		}	


		/**
		 * Exposes the hidden Lib_Niveau value (niveau), the key that groups rows when an "AS"
		 * row's tick is propagated.
		 */
		public GWDAtt_Niveau mWD_Att_Niveau = new GWDAtt_Niveau();

		class GWDAtt_Niveau extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("Att_Niveau");
				super.setChampAssocie(mWD_Lib_Niveau);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_Ticket.this.activerEcoute();
				super.terminerInitialisation();
			}	
		}	


		public GWDLib_Id mWD_Lib_Id = new GWDLib_Id();

		/**
		 * Hidden label holding the line id. The mask and blank-if-zero setting affect only
		 * display, never the value read through Att_Id.
		 */
		class GWDLib_Id extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPopup_RelanceProduit.this.getWDFenetreThis());
				super.setQuid(2649883212709552901L);
				super.setChecksum("714682139");
				super.setNom("Lib_Id");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Id");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setPositionInitiale(1,2);
				super.setTailleInitiale(24,17);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(false);
				super.setAltitude(1);
				super.setAncrageInitial(0,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(4470846,-1,creerPolice_GEN("Droid Sans",-7.0,0),3,0,0x808080,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,15461355,7039851,-1,2.0,2.0,0,1),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}	
		}	


		public GWDLib_Ecrit mWD_Lib_Ecrit = new GWDLib_Ecrit();

		/**
		 * Hidden label holding the imgecrit value loaded by fWD_remplitChamps.
		 */
		class GWDLib_Ecrit extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPopup_RelanceProduit.this.getWDFenetreThis());
				super.setQuid(2649884621461185800L);
				super.setChecksum("717042278");
				super.setNom("Lib_Ecrit");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Ecrit");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setPositionInitiale(32,3);
				super.setTailleInitiale(38,17);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(false);
				super.setAltitude(2);
				super.setAncrageInitial(0,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(4470846,-1,creerPolice_GEN("Droid Sans",-7.0,0),3,0,0x808080,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,15461355,7039851,-1,2.0,2.0,0,1),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}	
		}	


		public GWDLib_Libelle mWD_Lib_Libelle = new GWDLib_Libelle();

		/**
		 * Visible label showing the product name (libprod). It is one of the three controls
		 * recoloured per row.
		 */
		class GWDLib_Libelle extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPopup_RelanceProduit.this.getWDFenetreThis());
				super.setQuid(2649884741722133005L);
				super.setChecksum("718905223");
				super.setNom("Lib_Libelle");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Libellé");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setPositionInitiale(38,2);
				super.setTailleInitiale(200,32);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(10,500,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(4470846,-1,creerPolice_GEN("Roboto Condensed",-8.0,0),3,0,0x808080,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,15461355,7039851,-1,2.0,2.0,0,1),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}	
		}	


		public GWDLib_Cuisson mWD_Lib_Cuisson = new GWDLib_Cuisson();

		/**
		 * Visible label showing the cooking or accompaniment text (cuissaccomp). It is also
		 * recoloured per row.
		 */
		class GWDLib_Cuisson extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPopup_RelanceProduit.this.getWDFenetreThis());
				super.setQuid(2649884900636680606L);
				super.setChecksum("719662909");
				super.setNom("Lib_Cuisson");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Cuisson");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setPositionInitiale(232,2);
				super.setTailleInitiale(91,32);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(14,500,1000,500,0,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(4470846,-1,creerPolice_GEN("Roboto Condensed",-8.0,0),3,0,0x808080,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,15461355,7039851,-1,2.0,2.0,0,1),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}	
		}	


		public GWDInt_Sel mWD_Int_Sel = new GWDInt_Sel();

		/**
		 * Per-row tick control with a single checkbox option. Its value is what Att_Sel reads, and
		 * its modification handler propagates ticks.
		 */
		class GWDInt_Sel extends WDInterrupteur
		{
			public GWDInt_Sel_Option_0 mWD_Int_Sel_Option_0 = new GWDInt_Sel_Option_0();

			@Override
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				super.ajouterOption(mWD_Int_Sel_Option_0);
				this.positionnerOptions();		
			}
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPopup_RelanceProduit.this.getWDFenetreThis());
				super.setRectCompPrincipal(0,0,37,32);
				super.setQuid(2649886193432295381L);
				super.setChecksum("730122801");
				super.setNom("Int_Sel");
				super.setType(5);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setNavigable(true);
				super.setEtatInitial(0);
				super.setPositionInitiale(1,2);
				super.setTailleInitiale(37,32);
				// Rows start unticked, and fWD_remplitChamps passes "" for this value. Since
				// Valider only accepts a value equal to 1, the list stays empty until the user
				// ticks something.
				super.setValeurInitiale("0");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(0,1000,1000,1000,1000,0);
				super.setNumTab(1);
				super.setLettreAppel(65535);
				super.setPersistant(false);
				super.setParamOptions(false,1,true,true,false);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(4470846,creerPolice_GEN("Arial",-8.0,0),-1,0,0x808080);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,15461355,7039851,-1,2.0,2.0,1,1),0,0,0,0);
				super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1,15461355,7039851,-1,2.0,2.0,1,1));
				super.setParamAnimationChamp(18,19,300);
				super.setParamAnimationChamp(19,20,300);
				super.setParamAnimationChamp(42,1,200);
				super.setImageCoche("C:\\Mes Projets Mobiles 26\\ValroRex Restau\\Stil_CBox.png?E12_A1A6A1A6A1A6A1A6A1A6A1A6_8O",6);
				super.setParamSaisieObligatoire(false);
				super.setParamErreurSaisieObligatoire("",true,false,false);
				super.setStyleChampErreurSaisieObligatoire(null,0xff,0xff);
				super.setStyleLibelleErreurSaisieObligatoire(4470846,creerPolice_GEN("Arial",-8.0,0));
				super.setStylePictoErreurSaisieObligatoire(8,141);
				activerEcoute();
				initialiserSousObjets();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
				super.activerEcouteurModification();
			}	
			/**
			 * When the changed row has Ecrit "AS", copies its new tick value to every row sharing
			 * its Niveau, the changed row included. Ticks on other rows affect only themselves.
			 */
			@Override
			public void modification()
			{	
				super.modification();
				WDObjet vWD_vInt_Niveau = new WDEntier4();
				WDObjet vWD_vInt_Sel = new WDEntier4();
				IWDParcours parcoursLignes = null;
		
				// Reporte la sélection sur les lignes de même niveau.
				if (mWD_Att_Ecrit.opEgal("AS", 0))
				{
					// Niveau and Sel are copied into locals before the loop, because inside the
					// loop the attributes refer to the row being visited, not the row the user
					// changed.
					vWD_vInt_Niveau.setValeur(mWD_Att_Niveau);
					vWD_vInt_Sel.setValeur(mWD_Att_Sel);
					try
					{
						parcoursLignes = WDParcoursChamp.pourTout(mWD_ZR_Ticket, 2);
						while (parcoursLignes.testParcours())
						{
							// For rows with Niveau 2, 2, 3, ticking the first row ("AS", level 2)
							// sets Sel to 1 on both level-2 rows and leaves the level-3 row
							// unchanged.
							if (mWD_Att_Niveau.opEgal(vWD_vInt_Niveau, 0))
							{
								mWD_Att_Sel.setValeur(vWD_vInt_Sel);
							}		
						}		
					}		
					finally
					{
						if (parcoursLignes != null)	parcoursLignes.finParcours();
					}		
				}		
			}		


			/**
			 * The switch's only option: a checkbox with no label, name or option height.
			 */
			class GWDInt_Sel_Option_0 extends WDCaseACocher
			{
				@Override
				public void initialiserObjet()
				{
					super.initialiserObjet();
					super.setLibelle("");
					super.setHauteurOption(0);
					super.setNom("");
					super.setStyleLibelleOption(4470846,GWDInt_Sel.this.creerPolice_GEN("Arial",-8.0,0));
					super.terminerInitialisation();
				}	
			}	
		}	


		/**
		 * Hidden label holding the niveau value loaded from reqligneticket, read through
		 * Att_Niveau.
		 */
		public GWDLib_Niveau mWD_Lib_Niveau = new GWDLib_Niveau();

		class GWDLib_Niveau extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPopup_RelanceProduit.this.getWDFenetreThis());
				super.setQuid(2649885123977260186L);
				super.setChecksum("721943149");
				super.setNom("Lib_Niveau");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Niveau");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setPositionInitiale(76,3);
				super.setTailleInitiale(55,17);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(false);
				super.setAltitude(6);
				super.setAncrageInitial(0,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(4470846,-1,creerPolice_GEN("Droid Sans",-7.0,0),3,0,0x808080,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,15461355,7039851,-1,2.0,2.0,0,1),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}	
		}	

	}	


	/**
	 * Each control is initialised, then registered under a name. The fields it uses are filled by
	 * creerChamps, which therefore has to run before this method.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2642855612013731507L);
		super.setChecksum("1606647481");
		super.setNom("Popup_RelanceProduit");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(15395562);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(360,569);
		super.setTitre("Relance");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		activerEcoute();
		mWD_BT_Valider.initialiserObjet();
		super.ajouter("BT_Valider",mWD_BT_Valider);
		mWD_ZR_Ticket.initialiserObjet();
		super.ajouter("ZR_Ticket",mWD_ZR_Ticket);
		mWD_ActionBar1.initialiserObjet();
		super.ajouterActionBar(mWD_ActionBar1);
		super.terminerInitialisation();
	}
	
	/**
	 * Both the project and the element set resolve to the same project singleton used by
	 * WDActiviteFenetre.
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
	
	/**
	 * Fills the zone from reqligneticket, filtered on the ticket file's current numticket. It only
	 * appends rows, so calling it again without clearing the zone would duplicate the lines.
	 */
	public void fWD_remplitChamps()
	{
		// initExecProcLocale is paired with finExecProcLocale in the outer finally, so the end
		// call also runs when the query or a row insertion throws.
		initExecProcLocale("RemplitChamps");
		try
		{
			IWDParcours parcoursLignesTicket = null;
			WDAPIDivers.sablier(new WDBooleen(true).getInt());

			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("reqligneticket"),new WDEntier4(0),new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numticket"),WDObjet.NULL,WDObjet.NULL});

			try
			{
				parcoursLignesTicket = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("reqligneticket"), null, true);
				while (parcoursLignesTicket.testParcours())
				{
					// The six values map, in order, to Sel, Id, Ecrit, Lib, Cuisson and Niveau.
					// The leading "" leaves each loaded row unticked.
					WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_Ticket,new WDObjet[] {new WDChaineU(""),WDAPIHF.getFichierSansCasseNiAccent("reqligneticket").getRubriqueSansCasseNiAccent("idligneticket"),WDAPIHF.getFichierSansCasseNiAccent("reqligneticket").getRubriqueSansCasseNiAccent("imgecrit"),WDAPIHF.getFichierSansCasseNiAccent("reqligneticket").getRubriqueSansCasseNiAccent("libprod"),WDAPIHF.getFichierSansCasseNiAccent("reqligneticket").getRubriqueSansCasseNiAccent("cuissaccomp"),WDAPIHF.getFichierSansCasseNiAccent("reqligneticket").getRubriqueSansCasseNiAccent("niveau")});
				}
			}
			finally
			{
				if (parcoursLignesTicket != null)	parcoursLignesTicket.finParcours();
			}
			WDAPIDivers.sablier(new WDBooleen(false).getInt());
		}
		finally
		{
			finExecProcLocale();
		}
	}	
	
	@Override
	public void declarerGlobale(WDObjet[] objets)
	{
		// Declares no window parameters (range 0 to 0), then loads the ticket lines, so the zone
		// is filled as part of global declaration.
		super.declarerGlobale(objets, 0, 0);
		fWD_remplitChamps();
	}
	
	/**
	 * Only constructs the three controls. Their settings are applied later in initialiserObjet,
	 * which would hit null fields if this had not run first.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_BT_Valider = new GWDBT_Valider();
		mWD_ZR_Ticket = new GWDZR_Ticket();
		mWD_ActionBar1 = new GWDActionBar1();
	}
	
	/**
	 * The window itself registers no listeners. All event handling lives in the button, the zone
	 * and the switch.
	 */
	@Override
	public void activerEcoute()
	{
		
	}
	
	/**
	 * {ModeActionBar}{1}
	 */
	@Override
	public int getModeActionBar()
	{
		// Constant overrides from here to the end of the class report fixed window settings to
		// WDFenetre. Changing a return value changes that setting without touching
		// initialiserObjet.
		return 1;
	}

	/**
	 * {ModeBarreSysteme}{1}
	 */
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	/**
	 * {ModeContexteHF}{1}
	 */
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	/**
	 * {NomGabarit}{"180 AQUABLUE#WM"}
	 */
	@Override
	public String getNomGabarit()
	{
		return "180 AQUABLUE#WM";
	}

	/**
	 * {AvecAscenseurAuto}{NON}
	 */
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	/**
	 * {AvecBarreDeTitre}{OUI}
	 */
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	/**
	 * {GabaritSombre}{NON}
	 */
	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}

	/**
	 * {IgnoreModeNuit}{NON}
	 */
	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	/**
	 * {MasquageAutomatiqueActionBar}{NON}
	 */
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	/**
	 * {Maximisee}{OUI}
	 */
	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	/**
	 * {UniteAffichageLogique}{NON}
	 */
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * Assigned in creerChamps and null before it. The Valider handler and GWDInt_Sel.modification
	 * reach the zone through mWD_ZR_Ticket.
	 */
	public GWDBT_Valider mWD_BT_Valider;

	public GWDZR_Ticket mWD_ZR_Ticket;

	public GWDActionBar1 mWD_ActionBar1;
}
