/*
 * Shows a full-screen window for settling the current ticket with a single payment method. A
 * repeating zone lists the records of the modepaiement file. When the window flag bToucheRapide is
 * true, picking a row saves the ticket through the start window: it updates the ticket when the
 * project's ticket id is non-zero and adds a new one otherwise. It then frees the ticket's table,
 * may print, resets the start window for a new ticket, checks access and closes. The on-account
 * button runs the same save with the fixed method "SUR COMPTE", or first opens a client-selection
 * window, and the cancel button only closes.
 */
package com.valrorex.valrorex_restau.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierAccesDirect;

/**
 * initialiserObjet configures the fields that creerChamps creates and dereferences them directly,
 * so creerChamps must have run before it.
 */
public class GWDFFen_ReglementExpress extends WDFenetre
{
	// Panel GWDActionBar1
	protected class GWDActionBar1 extends WDActionBar 
	{
		/**
		 * The left navigation button is enabled and the right one is disabled, and the window is
		 * attached before terminerInitialisation finishes the setup.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ReglementExpress.this.getWDFenetreThis());
			super.setNom("ActionBar1");
			super.setNote("","");
			super.setParamBoutonGauche(true,1,"","");
			super.setParamBoutonDroit(false,0,"","");
			super.setStyleActionBar(16777215,8017965,false);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215,8421504);
			super.terminerInitialisation();
		}
	} // Fin Panel GWDActionBar1

	// Panel GWDZR_MODEPAIEMENT
	protected class GWDZR_MODEPAIEMENT extends WDZoneRepeteeFichierAccesDirect 
	{
		/**
		 * Payment runs only on a row selection while bToucheRapide is true. vWD_Resultat holds the
		 * boolean returned by the start window's save call, and any false result returns at once
		 * with the window still open.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			WDObjet vWD_Resultat = new WDBooleen();
			// declarerGlobale sets the flag to false and init sets it to true, so a selection made
			// before init runs does nothing beyond the base selection.
			if ((GWDFFen_ReglementExpress.this.vWD_bToucheRapide).getBoolean())
			{
				// The method value comes from the selected row's attribute. "AVOIR" is refused
				// here and the row is deselected, so the user stays on the list.
				if ((mWD_Att_ModePaiement).opEgal("AVOIR",0))
				{
					WDAPIDialogue.info("Pour utiliser ce mode de paiement, sélectionnez le règlement multiple.");
					WDAPIZoneRepetee.zoneRepeteeSelectMoins(this);
					return;
				}
				// A non-zero project ticket id means the ticket already exists, so it is modified
				// rather than added. The first and third arguments are passed as 0 and an empty
				// string.
				if ((GWDPValroRex_Restau.getInstance().vWD_nIdTicket).opDiff(0))
				{
					vWD_Resultat.setValeur(GWDPValroRex_Restau.getInstance().getFen_Demarrage().fWD_modifTicketNewMet(new WDEntier4(0),mWD_Att_ModePaiement,new WDChaineU("")));
					// If the save fails, the handler returns before any table release, printing or
					// closing.
					if (!(vWD_Resultat).getBoolean())
					{
						return;
					}
					// Reads numtable from the ticket file's current record. A value of 0 means no
					// table is attached, so there is nothing to free.
					if (((WDAPIHF.getFichierSansCasseNiAccent("ticket")).getRubriqueSansCasseNiAccent("numtable")).opDiff(0))
					{
						GWDPValroRex_Restau.getInstance().getFen_Demarrage().fWD_libereTable((WDAPIHF.getFichierSansCasseNiAccent("ticket")).getRubriqueSansCasseNiAccent("numtable"));
					}
				}
				else
				{
					// Version de démonstration : 50 tickets au maximum
					if (((GWDPValroRex_Restau.getInstance().vWD_gbActive).opEgal(false,0)) && ((WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("ticket"))).opSup(49)))
					{
						// The cap applies only while gbActive is false and counts every record in
						// the ticket file. With 50 records, opSup(49) is true and the 51st ticket
						// is refused, while with 49 records a new one is still saved.
						WDAPIDialogue.info("En version DEMO, vous ne pouvez pas enregistrer plus de 50 tickets de Caisse.");
						// Closing the window does not end this handler: return, so no ticket is added.
						WDAPIFenetre.ferme();
						return;
					}
					// Adds a new ticket with the selected method, using the same argument pattern
					// as the modify call above.
					vWD_Resultat.setValeur(GWDPValroRex_Restau.getInstance().getFen_Demarrage().fWD_ajoutTicketNewMet(new WDEntier4(0),mWD_Att_ModePaiement,new WDChaineU("")));
					if (!(vWD_Resultat).getBoolean())
					{
						return;
					}
					if (((WDAPIHF.getFichierSansCasseNiAccent("ticket")).getRubriqueSansCasseNiAccent("numtable")).opDiff(0))
					{
						GWDPValroRex_Restau.getInstance().getFen_Demarrage().fWD_libereTable((WDAPIHF.getFichierSansCasseNiAccent("ticket")).getRubriqueSansCasseNiAccent("numtable"));
					}
				}
				// Printing happens only when CasImpTicket equals 1. The loop runs from 1 to
				// NombreTicket inclusive, so a value of 2 prints twice and a value of 0 or less
				// prints nothing.
				if ((GWDPValroRex_Restau.getInstance().vWD_CasImpTicket).opEgal(1,0))
				{
					for (WDObjet I = new WDEntier4(1) ; (I).opInfEgal(GWDPValroRex_Restau.getInstance().vWD_NombreTicket) ;I.opInc())
					{
						GWDPValroRex_Restau.getInstance().getFen_Demarrage().fWD_impressionTicket();						
					} // Fin de boucle
				}
				// After a successful save, the start window is set back for the next sale. Its tab
				// control moves to value 2, new-ticket mode is turned on and product search is
				// rerun, in that order.
				GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_Onglet1.setValeur(2);
				GWDPValroRex_Restau.getInstance().getFen_Demarrage().fWD_modeNouveauTicket(new WDBooleen(true));
				GWDPValroRex_Restau.getInstance().getFen_Demarrage().fWD_rechercheProduit(new WDBooleen(true));
				// Turns the busy indicator off before the access check and the close.
				WDAPIDivers.sablier((new WDBooleen(false)).getInt());
				// When gbActive is true, a false result from the access check ends the whole
				// program instead of just closing this window.
				if ((GWDPValroRex_Restau.getInstance().vWD_gbActive).opEgal(true,0))
				{
					if (!(GWDCPProceduresGlobales.fWD_controleAcces()).getBoolean())
					{
						WDAPIVM.finProgramme();
					}
				}
				// Closing is reached only after a successful save, and never from the AVOIR or
				// failed-save branches.
				WDAPIFenetre.ferme();
			}
		}
		
		/**
		 * Deselects all rows once the zone has finished initialising, so no row starts selected
		 * and only a choice by the user can trigger payment.
		 */
		@Override
		public void finInit()
		{
			super.finInit();
			WDAPIZoneRepetee.zoneRepeteeSelectMoins(this);
		}
		
		// Colonne GWDAtt_ModePaiement
		protected class GWDAtt_ModePaiement extends WDAttributZR 
		{
			/**
			 * Links the attribute to the modepaiement item and to the MODE label's value. Reading
			 * mWD_Att_ModePaiement in selectionLigne therefore yields the selected row's payment
			 * method.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("Att_ModePaiement");
				super.setLiaisonFichier("modepaiement","modepaiement");
				super.setChampAssocie(GWDZR_MODEPAIEMENT.this.mWD_MODE);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// Turns on the zone's selection listener from within the attribute's setup.
				GWDZR_MODEPAIEMENT.this.activerEcoute();
				super.terminerInitialisation();
			}
		} // Fin colonne GWDAtt_ModePaiement
		
		// Champ GWDMODE
		protected class GWDMODE extends WDLibelle 
		{
			/**
			 * This label shows each row's modepaiement value and is blanked when that value is
			 * zero.
			 */
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ReglementExpress.this.getWDFenetreThis());
				super.setQuid(2873631261408022140L);
				super.setChecksum("1603273788");
				super.setNom("MODE");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("MODE");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(2,8);
				super.setTailleInitiale(99,50);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setLiaisonFichier("modepaiement","modepaiement");
				super.setTailleMin(0,0);
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(3158064,-1,creerPolice_GEN("Roboto",-8,0),3,0,8421504,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(15,10053171,1638400,-1,2.000000,2.000000,1,1),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}
			
			/**
			 * Left empty, so the label registers no event listener of its own.
			 */
			public void activerEcoute()
			{
			}
			
		} // Fin champ GWDMODE
		
		/**
		 * Fills the zone from the modepaiement file. initialiserSousObjets runs before
		 * terminerInitialisation, so the attribute and the label are registered while the zone is
		 * still being set up.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ReglementExpress.this.getWDFenetreThis());
			super.setRectCompPrincipal(0,0,106,66);
			super.setQuid(2873631261407759996L);
			super.setChecksum("1603023956");
			super.setNom("ZR_MODEPAIEMENT");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("&Zone répétée");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(1);
			super.setPositionInitiale(20,66);
			super.setTailleInitiale(320,413);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setSourceRemplissage("modepaiement","modepaiement","modepaiement",true,"",false);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(10,1000,1000,1000,1000,0);
			super.setNumTab(2);
			super.setModeAscenseur(2,2);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0,0,3,106,66);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false,null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0,"",false,false,"",false,false);
			super.setRecyclageChamp(false);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,creerPolice_GEN("Roboto",-11,0),-1,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,8421504,0,16777215,2.000000,2.000000,1,1),0,0,0,0);
			super.setStyleSeparateurVerticaux(false,0);
			super.setStyleSeparateurHorizontaux(0,0);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(16777215,16777215,-176160768,10053171,-1);
			super.setImagePlusMoins("");
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		
		/**
		 * Returns true, so the rows are laid out in multi-column mode.
		 */
		protected boolean isModeMultiColonne()
		{
			return true;
		}
		
		/**
		 * Each sub-object is initialised before it is added to the zone, and creerAttributAuto
		 * runs last, after both explicit members are present.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_Att_ModePaiement.initialiserObjet();
			super.ajouterAttributZR(mWD_Att_ModePaiement);
			mWD_MODE.initialiserObjet();
			super.ajouterChamp("MODE",mWD_MODE);
			creerAttributAuto();
		}
		
		/**
		 * The selection listener is what makes the framework call selectionLigne when a row is
		 * picked.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}
		
		// Déclaration des colonnes
		public GWDAtt_ModePaiement mWD_Att_ModePaiement = new GWDAtt_ModePaiement();
		
		// Déclaration des champs
		public GWDMODE mWD_MODE = new GWDMODE();
	} // Fin Panel GWDZR_MODEPAIEMENT

	// Panel GWDBT_Annuler
	protected class GWDBT_Annuler extends WDBouton 
	{
		/**
		 * Closes the window without saving anything or touching the ticket.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme();
		}
		
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ReglementExpress.this.getWDFenetreThis());
			super.setQuid(2873631265703186044L);
			super.setChecksum("1603470853");
			super.setNom("BT_Annuler");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Annuler");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(20,487);
			super.setTailleInitiale(320,50);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(9,1000,1000,500,1000,0);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobiles 26\\ValroRex Restau\\ANNULERGRIS32.png?E5",0,2,5,null,null,null);
			super.setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-8,0),0,2960685);
			super.setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-8,0),0,2960685);
			super.setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-8,0),0,2960685);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(15,8017965,0,-1,2.000000,2.000000,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(15,8017965,0,-1,2.000000,2.000000,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15,8017965,0,-1,2.000000,2.000000,1,1));
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
			super.setImageFond("",1,0,1,6);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
		
		/**
		 * Registers the click listener so that clicSurBoutonGauche fires.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
	} // Fin Panel GWDBT_Annuler

	// Panel GWDBT_ClientCompte
	protected class GWDBT_ClientCompte extends WDBouton 
	{
		/**
		 * Unlike row selection, this handler does not check bToucheRapide. When
		 * RechNumClientModifie is 0, it only opens the client-selection child window and leaves
		 * this window open.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet vWD_Resultat = new WDBooleen();
			if ((GWDPValroRex_Restau.getInstance().vWD_RechNumClientModifie).opEgal(0,0))
			{
				WDAPIFenetre.ouvreFille(GWDPValroRex_Restau.getInstance().mWD_Fen_SelectClientSurCompte);
			}
			else
			{
				// Copies the chosen client number into gnRechIdClient before the save call runs.
				GWDPValroRex_Restau.getInstance().vWD_gnRechIdClient.setValeur(GWDPValroRex_Restau.getInstance().vWD_RechNumClientModifie);
				if ((GWDPValroRex_Restau.getInstance().vWD_nIdTicket).opDiff(0))
				{
					// This uses the same modify-or-add choice as row selection, but with the fixed
					// method "SUR COMPTE". There is no printing step and no busy-indicator reset
					// in this path.
					vWD_Resultat.setValeur(GWDPValroRex_Restau.getInstance().getFen_Demarrage().fWD_modifTicketNewMet(new WDEntier4(0),new WDChaineU("SUR COMPTE"),new WDChaineU("")));
					if (!(vWD_Resultat).getBoolean())
					{
						return;
					}
					if (((WDAPIHF.getFichierSansCasseNiAccent("ticket")).getRubriqueSansCasseNiAccent("numtable")).opDiff(0))
					{
						GWDPValroRex_Restau.getInstance().getFen_Demarrage().fWD_libereTable((WDAPIHF.getFichierSansCasseNiAccent("ticket")).getRubriqueSansCasseNiAccent("numtable"));
					}
				}
				else
				{
					// Version de démonstration : 50 tickets au maximum
					if (((GWDPValroRex_Restau.getInstance().vWD_gbActive).opEgal(false,0)) && ((WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("ticket"))).opSup(49)))
					{
						WDAPIDialogue.info("En version DEMO, vous ne pouvez pas enregistrer plus de 50 tickets de Caisse.");
						// As in selectionLigne, closing the window does not stop the flow: return.
						WDAPIFenetre.ferme();
						return;
					}
					vWD_Resultat.setValeur(GWDPValroRex_Restau.getInstance().getFen_Demarrage().fWD_ajoutTicketNewMet(new WDEntier4(0),new WDChaineU("SUR COMPTE"),new WDChaineU("")));
					if (!(vWD_Resultat).getBoolean())
					{
						return;
					}
					if (((WDAPIHF.getFichierSansCasseNiAccent("ticket")).getRubriqueSansCasseNiAccent("numtable")).opDiff(0))
					{
						GWDPValroRex_Restau.getInstance().getFen_Demarrage().fWD_libereTable((WDAPIHF.getFichierSansCasseNiAccent("ticket")).getRubriqueSansCasseNiAccent("numtable"));
					}
				}
				// Resets the start window in the same order as the row-selection path, then runs
				// the access check before closing.
				GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_Onglet1.setValeur(2);
				GWDPValroRex_Restau.getInstance().getFen_Demarrage().fWD_modeNouveauTicket(new WDBooleen(true));
				GWDPValroRex_Restau.getInstance().getFen_Demarrage().fWD_rechercheProduit(new WDBooleen(true));
				if ((GWDPValroRex_Restau.getInstance().vWD_gbActive).opEgal(true,0))
				{
					if (!(GWDCPProceduresGlobales.fWD_controleAcces()).getBoolean())
					{
						WDAPIVM.finProgramme();
					}
				}
				WDAPIFenetre.ferme();
			}
		}
		
		/**
		 * Registers the click listener so that clicSurBoutonGauche fires.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ReglementExpress.this.getWDFenetreThis());
			// Places the button in the GR_SOLDE group. That group is created in creerChamps and
			// initialised before this button in the window's initialiserObjet.
			super.setGroupe(GWDFFen_ReglementExpress.this.mWD_GR_SOLDE);
			super.setQuid(2873631261407104621L);
			super.setChecksum("1602356725");
			super.setNom("BT_ClientCompte");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Mettre ticket\r\nsur compte");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(20,8);
			super.setTailleInitiale(320,50);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8,1000,0,660,0,0);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobiles 26\\ValroRex Restau\\clientgris32@dpi1x.png?E5",0,2,5,null,null,null);
			super.setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-8,0),0,2960685);
			super.setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-8,0),0,2960685);
			super.setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-8,0),0,2960685);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(15,8017965,0,-1,2.000000,2.000000,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(15,8017965,0,-1,2.000000,2.000000,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15,8017965,0,-1,2.000000,2.000000,1,1));
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
			super.setImageFond("",1,0,1,6);
			super.setParamAnimationChamp(41,32,300);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
		
	} // Fin Panel GWDBT_ClientCompte

	/**
	 * Both getProjet and getEnsemble return the same project singleton.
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
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	
	@Override
	public int getModeActionBar()
	{
		return 1;
	}
	
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
	
	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	
	/**
	 * Returns true, so the window opens maximised.
	 */
	@Override
	public boolean isMaximisee()
	{
		return true;
	}
	
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}
	
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	
	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}
	
	@Override
	public String getNomGabarit()
	{
		return "180 AQUABLUE#WM";
	}
	
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}
	
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	
	public void activerEcoute()
	{
	}
	
	/**
	 * Runs the base init first, then sets bToucheRapide to true, which enables payment on row
	 * selection.
	 */
	public void init()
	{
		super.init();
		vWD_bToucheRapide.setValeur(true);
	}
	
	/**
	 * Replaces the unallocated placeholder with a new boolean set to false and registers it as the
	 * window global "bToucheRapide". Until this runs, the field still holds WDVarNonAllouee.ref.
	 */
	public void declarerGlobale(WDObjet[] pTableauGlobales)
	{
		vWD_bToucheRapide = new WDBooleen();
		vWD_bToucheRapide.setValeur(false);
		super.ajouterVariableGlobale("bToucheRapide",vWD_bToucheRapide);
	}
	
	/**
	 * Only constructs the group and the controls. Their configuration happens later, in
	 * initialiserObjet.
	 */
	protected void creerChamps()
	{
		mWD_GR_SOLDE = new WDGroupe();
		mWD_BT_ClientCompte = new GWDBT_ClientCompte();
		mWD_ZR_MODEPAIEMENT = new GWDZR_MODEPAIEMENT();
		mWD_BT_Annuler = new GWDBT_Annuler();
		mWD_ActionBar1 = new GWDActionBar1();
	}
	
	/**
	 * Sets the window's properties, then initialises and adds each control. The group comes first,
	 * before the button that joins it, and the action bar is added last with ajouterActionBar
	 * before the final terminerInitialisation.
	 */
	public void initialiserObjet()
	{
		super.setQuid(2642884229520525451L);
		super.setChecksum("1746354840");
		super.setNom("Fen_ReglementExpress");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(15395562);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(360,569);
		super.setTitre("Un seul mode de paiement");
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
		mWD_GR_SOLDE.init("GR_SOLDE");
		super.ajouter("GR_SOLDE",mWD_GR_SOLDE);
		mWD_BT_ClientCompte.initialiserObjet();
		super.ajouter("BT_ClientCompte",mWD_BT_ClientCompte);
		mWD_ZR_MODEPAIEMENT.initialiserObjet();
		super.ajouter("ZR_MODEPAIEMENT",mWD_ZR_MODEPAIEMENT);
		mWD_BT_Annuler.initialiserObjet();
		super.ajouter("BT_Annuler",mWD_BT_Annuler);
		mWD_ActionBar1.initialiserObjet();
		super.ajouterActionBar(mWD_ActionBar1);
		super.terminerInitialisation();
	}
	
	// Propriétés de Fen_ReglementExpress
	public WDObjet vWD_bToucheRapide = WDVarNonAllouee.ref;
	// Fin propriétés de Fen_ReglementExpress
	
	// Panels de Fen_ReglementExpress
	public GWDActionBar1 mWD_ActionBar1;
	/**
	 * These control fields stay null until creerChamps assigns them.
	 */
	public GWDBT_Annuler mWD_BT_Annuler;
	public GWDBT_ClientCompte mWD_BT_ClientCompte;
	public WDGroupe mWD_GR_SOLDE;
	public GWDZR_MODEPAIEMENT mWD_ZR_MODEPAIEMENT;
	// Fin panels de Fen_ReglementExpress
	
	public static class WDActiviteFenetre extends WDActivite
	{
		/**
		 * Returns the window instance held by the project singleton, so the activity always works
		 * with that shared window object.
		 */
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPValroRex_Restau.getInstance().mWD_Fen_ReglementExpress;
		}
		
	} // Fin activité Fen_ReglementExpress
	
}
// Fin fenêtre Fen_ReglementExpress
