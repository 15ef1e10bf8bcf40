/*
 * Shows a popup where the user picks one of ten levels of the current ticket and sends that
 * level's lines to the fabrication printers. When the button is clicked, the code walks every
 * record of the imprimantefab file. For each one it runs the reqligneticketfabrication query with
 * parameters set by the two switches. When that query returns lines, it adds an impressionpda
 * request, waits, reads back whether the request was printed, shows a toast and marks the lines as
 * printed. It then refreshes the start window's ticket display and closes the popup. It relies on
 * project globals and on the ticket file's current record.
 */
package com.valrorex.valrorex_restau.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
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
import fr.pcsoft.wdjava.ui.champs.liste.WDListe;

/**
 * The window owns six controls, each an inner class bound to this instance. creerChamps must run
 * before initialiserObjet, because initialiserObjet calls initialiserObjet on each field and
 * dereferences it.
 */
public class GWDFPopup_NiveauImpression extends WDFenetre {
   /**
    * The action bar is registered through ajouterActionBar rather than ajouter, so it is not added
    * among the named controls.
    */
   public GWDActionBar1 mWD_ActionBar1;
   public GWDBT_Valider1 mWD_BT_Valider1;
   /**
    * This switch's single checkbox sets the dejaimprime value of the request. Its change handler
    * also turns the INT_QUENIVEAU switch on or off.
    */
   public GWDINT_MEMEIMPRIME mWD_INT_MEMEIMPRIME;
   /**
    * This switch is only read by the query when INT_MEMEIMPRIME is checked, and that is the only
    * case in which it is made usable.
    */
   public GWDINT_QUENIVEAU mWD_INT_QUENIVEAU;
   public GWDLibelle1 mWD_Libelle1;
   /**
    * The selection in this list is the level sent to the query and stored in the request's niveau
    * item.
    */
   public GWDListe_NIVEAU mWD_Liste_NIVEAU;

   public void declarerGlobale(WDObjet[] tableauObjet) {
      super.declarerGlobale(tableauObjet, 0, 0);
   }

   /**
    * Only constructs the controls. Their properties stay unset until initialiserObjet configures
    * them.
    */
   protected void creerChamps() {
      this.mWD_Liste_NIVEAU = this.new GWDListe_NIVEAU();
      this.mWD_Libelle1 = this.new GWDLibelle1();
      this.mWD_INT_MEMEIMPRIME = this.new GWDINT_MEMEIMPRIME();
      this.mWD_INT_QUENIVEAU = this.new GWDINT_QUENIVEAU();
      this.mWD_BT_Valider1 = this.new GWDBT_Valider1();
      this.mWD_ActionBar1 = this.new GWDActionBar1();
   }

   /**
    * Sets the window properties first, then initialises each control and registers it under its
    * name in creation order. terminerInitialisation comes last, after every control and the action
    * bar have been added.
    */
   public void initialiserObjet() {
      super.setQuid(2642860293575704764L);
      super.setChecksum("1654269188");
      super.setNom("Popup_NiveauImpression");
      super.setType(1);
      super.setBulle("");
      super.setMenuContextuelSysteme();
      super.setCurseurSouris(0);
      super.setNote("", "");
      super.setCouleur(0);
      super.setCouleurFond(15395562);
      super.setPositionInitiale(0, 0);
      super.setTailleInitiale(360, 569);
      super.setTitre("Choix d'un niveau");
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
      // The window's own activerEcoute is empty, so no window-level events are hooked. The
      // handlers are registered by the button and by INT_MEMEIMPRIME.
      this.activerEcoute();
      this.mWD_Liste_NIVEAU.initialiserObjet();
      super.ajouter("Liste_NIVEAU", this.mWD_Liste_NIVEAU);
      this.mWD_Libelle1.initialiserObjet();
      super.ajouter("Libellé1", this.mWD_Libelle1);
      this.mWD_INT_MEMEIMPRIME.initialiserObjet();
      super.ajouter("INT_MEMEIMPRIME", this.mWD_INT_MEMEIMPRIME);
      this.mWD_INT_QUENIVEAU.initialiserObjet();
      super.ajouter("INT_QUENIVEAU", this.mWD_INT_QUENIVEAU);
      this.mWD_BT_Valider1.initialiserObjet();
      super.ajouter("BT_Valider1", this.mWD_BT_Valider1);
      this.mWD_ActionBar1.initialiserObjet();
      super.ajouterActionBar(this.mWD_ActionBar1);
      // Must follow all the ajouter calls so that the finished window includes every control.
      super.terminerInitialisation();
   }

   /**
    * getProjet and getEnsemble both return the same project singleton, which also holds the
    * globals the click handler reads.
    */
   public WDProjet getProjet() {
      return GWDPValroRex_Restau.getInstance();
   }

   public IWDEnsembleElement getEnsemble() {
      return GWDPValroRex_Restau.getInstance();
   }

   public int getModeActionBar() {
      return 1;
   }

   public int getModeBarreSysteme() {
      return 1;
   }

   public int getModeContexteHF() {
      return 1;
   }

   public String getNomGabarit() {
      return "180 AQUABLUE#WM";
   }

   public boolean isAvecAscenseurAuto() {
      return false;
   }

   public boolean isAvecBarreDeTitre() {
      return true;
   }

   public boolean isGabaritSombre() {
      return false;
   }

   public boolean isIgnoreModeNuit() {
      return false;
   }

   public boolean isMasquageAutomatiqueActionBar() {
      return false;
   }

   public boolean isMaximisee() {
      return true;
   }

   public boolean isUniteAffichageLogique() {
      return false;
   }

   public void activerEcoute() {
   }

   /**
    * Android activity hosting this window. It finds the window through the project's
    * mWD_Popup_NiveauImpression field rather than through a reference of its own, so it always
    * shows the instance the project holds.
    */
   public static class WDActiviteFenetre extends WDActivite {
      protected WDFenetre getFenetre() {
         return GWDPValroRex_Restau.getInstance().mWD_Popup_NiveauImpression;
      }
   }

   /**
    * The action bar keeps only its left button (the first argument is true) and turns the right
    * one off.
    */
   class GWDActionBar1 extends WDActionBar {
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFPopup_NiveauImpression.this.getWDFenetreThis());
         super.setNom("ActionBar1");
         super.setNote("", "");
         super.setParamBoutonGauche(true, 1, "", "");
         super.setParamBoutonDroit(false, 0, "", "");
         super.setStyleActionBar(16777215, 8017965, false);
         super.setImageFond("");
         super.setStyleBarreNavigation(-16777215, 8421504);
         super.terminerInitialisation();
      }
   }

   /**
    * Validation button. All the printing work of the popup lives in its click handler.
    */
   class GWDBT_Valider1 extends WDBouton {
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFPopup_NiveauImpression.this.getWDFenetreThis());
         super.setQuid(2642861251364907030L);
         super.setChecksum("1659716484");
         super.setNom("BT_Valider1");
         super.setType(4);
         super.setBulle("");
         super.setLibelle("Valider");
         super.setMenuContextuelSysteme();
         super.setNote("", "");
         super.setCurseurSouris(0);
         super.setNavigable(true);
         super.setEtatInitial(0);
         super.setPositionInitiale(14, 485);
         super.setTailleInitiale(332, 48);
         super.setPlan(0);
         super.setImageEtat(5);
         super.setImageFondEtat(5);
         super.setTailleMin(0, 0);
         super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(5);
         super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
         super.setNumTab(4);
         super.setLettreAppel(65535);
         super.setTypeBouton(0);
         super.setTypeActionPredefinie(0);
         super.setBoutonOnOff(false);
         super.setTauxParallaxe(0, 0);
         super.setLibelleVAlign(1);
         super.setLibelleHAlign(5);
         super.setPresenceLibelle(true);
         // The image path is stored exactly as given, including the suffix after the question
         // mark.
         super.setImage("C:\\Mes Projets Mobiles 26\\ValroRex Restau\\VALIDERGRIS32.png?E5", 0, 2, 5, null, null, null);
         super.setStyleLibelleRepos(3158064, this.creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 2960685);
         super.setStyleLibelleSurvol(3158064, this.creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 2960685);
         super.setStyleLibelleEnfonce(3158064, this.creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 2960685);
         super.setCadreRepos(WDCadreFactory.creerCadre_GEN(15, 8017965, 0, -1, 2.0, 2.0, 1, 1));
         super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(15, 8017965, 0, -1, 2.0, 2.0, 1, 1));
         super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15, 8017965, 0, -1, 2.0, 2.0, 1, 1));
         super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
         super.setImageFond("", 1, 0, 1, 6);
         super.setParamAnimationChamp(41, 32, 300);
         super.setParamAnimationChamp(42, 1, 200);
         this.activerEcoute();
         super.terminerInitialisation();
      }

      /**
       * Without activerEcouteurClic the framework would not route clicks to clicSurBoutonGauche.
       */
      public void activerEcoute() {
         super.activerEcouteurClic();
      }

      /**
       * The three WDEntier4 locals hold copies of the control values taken once, before the
       * printer loop. Every printer pass therefore uses the same level and switch settings.
       */
      public void clicSurBoutonGauche() {
         super.clicSurBoutonGauche();
         WDObjet niveau = new WDEntier4();
         WDObjet memeImprime = new WDEntier4();
         WDObjet queNiveau = new WDEntier4();
         // listeSelectOccurrence returns how many list entries are selected. Zero sends the user
         // to the info message in the else branch, and the window stays open with nothing written.
         if(WDAPIListe.listeSelectOccurrence(GWDFPopup_NiveauImpression.this.mWD_Liste_NIVEAU).opDiff(0)) {
            // setValeur converts the list's value into an integer. That integer is the level
            // passed to the query and saved in the request.
            niveau.setValeur(GWDFPopup_NiveauImpression.this.mWD_Liste_NIVEAU);
            memeImprime.setValeur(GWDFPopup_NiveauImpression.this.mWD_INT_MEMEIMPRIME);
            queNiveau.setValeur(GWDFPopup_NiveauImpression.this.mWD_INT_QUENIVEAU);
            // Declared outside the try so that the finally block can end the file browse. It stays
            // null if pourTout throws before assigning it.
            IWDParcours parcoursImprimantes = null;

            try {
               // Une demande d'impression par imprimante de fabrication
               parcoursImprimantes = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("imprimantefab"), null, true);

               // Each pass of the loop has a different imprimantefab record as the current one.
               // Reading the nomimprimante item inside the loop therefore gives that pass's
               // printer.
               while(parcoursImprimantes.testParcours()) {
                  // The switches choose which of the six query parameters are filled. In HFSQL a
                  // NULL parameter drops its condition. For example, with level 3: reprint and
                  // "only this level" give (ticket, NULL, printer, NULL, 3, NULL). Reprint alone
                  // gives (ticket, NULL, printer, 3, NULL, NULL). No reprint gives (ticket, 0,
                  // printer, 3, NULL, NULL), whatever INT_QUENIVEAU says.
                  if(memeImprime.opEgal(1, 0)) {
                     // With reprint checked, the level goes in the fifth parameter slot when "only
                     // this level" is checked, and in the fourth when it is not.
                     if(queNiveau.opEgal(1, 0)) {
                        WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("reqligneticketfabrication"), new WDEntier4(0), new WDObjet[]{GWDPValroRex_Restau.vWD_nIdTicket, WDObjet.NULL, WDAPIHF.getFichierSansCasseNiAccent("imprimantefab").getRubriqueSansCasseNiAccent("nomimprimante"), WDObjet.NULL, niveau, WDObjet.NULL});
                     } else {
                        WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("reqligneticketfabrication"), new WDEntier4(0), new WDObjet[]{GWDPValroRex_Restau.vWD_nIdTicket, WDObjet.NULL, WDAPIHF.getFichierSansCasseNiAccent("imprimantefab").getRubriqueSansCasseNiAccent("nomimprimante"), niveau, WDObjet.NULL, WDObjet.NULL});
                     }
                  } else {
                     // Without reprint, the second parameter is 0 instead of NULL, and queNiveau
                     // plays no part in the query.
                     WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("reqligneticketfabrication"), new WDEntier4(0), new WDObjet[]{GWDPValroRex_Restau.vWD_nIdTicket, new WDEntier4(0), WDAPIHF.getFichierSansCasseNiAccent("imprimantefab").getRubriqueSansCasseNiAccent("nomimprimante"), niveau, WDObjet.NULL, WDObjet.NULL});
                  }

                  // A request is only created when the query found lines for this printer. With
                  // zero lines the pass skips straight to refreshing the start window.
                  if(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("reqligneticketfabrication")).opDiff(0)) {
                     // hRaz clears the impressionpda buffer, so any item not assigned below takes
                     // its default value rather than a value left over from the previous printer's
                     // request.
                     WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("impressionpda"));
                     // The timestamp is the system date plus the system time, summed into one
                     // date-time value.
                     WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("dateheuredem").setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));
                     // Stores the reprint flag that was read when the button was clicked, so a
                     // request records whether already printed lines were included.
                     WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("dejaimprime").setValeur(memeImprime);
                     // The person logged in is read again: other windows (the plan's waiter list) move
                     // the personne record.
                     WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("personne"), WDAPIHF.getRubriqueSansCasseNiAccent("pecleunik"), GWDPValroRex_Restau.vWD_gnUtilisateur);
                     // The requester text is gsGPWPersonne, a space, then the prenom of the
                     // personne record just found for gnUtilisateur.
                     WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("demandeepar").setValeur(GWDPValroRex_Restau.vWD_gsGPWPersonne.opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("prenom")));
                     WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("etat").setValeur("TicketFab");
                     WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("idduticket").setValeur(GWDPValroRex_Restau.vWD_nIdTicket);
                     WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("imgecrit").setValeur("");
                     // Every request starts as not printed. The check after hLit can only see 1 if
                     // something else has updated this record during the wait.
                     WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("impressionrealisee").setValeur(0);
                     WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("imprimantefab").setValeur(WDAPIHF.getFichierSansCasseNiAccent("imprimantefab").getRubriqueSansCasseNiAccent("nomimprimante"));
                     WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("messagefab").setValeur("");
                     // nbcouv, numeropiece and numtable are copied from the ticket file's current
                     // record. This window never reads ticket itself, so that record must already
                     // be positioned on the ticket when the popup is used.
                     WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("nbcouv").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("nombrecouverts"));
                     WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("niveau").setValeur(niveau);
                     WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("queniveau").setValeur(queNiveau);
                     WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPValroRex_Restau.vWD_NomdelaCaisse);
                     WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("nomimprimante").setValeur(WDAPIHF.getFichierSansCasseNiAccent("imprimantefab").getRubriqueSansCasseNiAccent("nomimprimante"));
                     WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("numeropiece").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numeropiece"));
                     WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("numtable").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numtable"));
                     WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("puttc").setValeur(0);
                     WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("listeproduit").setValeur("");
                     // Writes the request with every item set since hRaz. The record is then
                     // re-read below to learn its outcome.
                     WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("impressionpda"));
                     // The hourglass stays on through the wait and the re-read, and is turned off
                     // again just after the toast.
                     WDAPIDivers.sablier(new WDBooleen(true).getInt());
                     // Yields for 200 before re-reading, giving the side that handles the request
                     // time to set impressionrealisee.
                     WDAPIVM.multitache(new WDEntier4(200));
                     // hLit on the file re-reads its current record, which is the request just
                     // added. This picks up any change made to impressionrealisee during the wait.
                     WDAPIHF.hLit(WDAPIHF.getFichierSansCasseNiAccent("impressionpda"));
                     // The outcome shown depends only on impressionrealisee being 1. A request
                     // still pending after the wait shows the failure toast.
                     if(WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("impressionrealisee").opEgal(1, 0)) {
                        WDAPIToast.toastAffiche(new WDChaineU("L\'impression s\'est bien déroulée."));
                     } else {
                        WDAPIToast.toastAffiche(new WDChaineU("Problème d\'impression"));
                     }

                     WDAPIDivers.sablier(new WDBooleen(false).getInt());
                     // Lines are marked as printed only when the request was printed. While it is
                     // pending they stay unprinted: the print server still prints them when it takes
                     // the request, and sending the level again sends them.
                     IWDParcours parcoursLignes = null;

                     try {
                        // Browses the query's result rows again, the same lines that caused the
                        // request to be created.
                        parcoursLignes = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("reqligneticketfabrication"), null, true);

                        while(parcoursLignes.testParcours()) {
                           // Each result row's idligneticket is used to find the matching
                           // ligneticket record so that its imprime flag can be updated.
                           WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("ligneticket"), WDAPIHF.getRubriqueSansCasseNiAccent("idligneticket"), WDAPIHF.getFichierSansCasseNiAccent("reqligneticketfabrication").getRubriqueSansCasseNiAccent("idligneticket"));
                           // impressionrealisee is not re-read in this loop. It holds the value
                           // read after the wait, so within one printer's pass either every found
                           // line is marked or none is. A line whose ligneticket record is not
                           // found is skipped.
                           if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("ligneticket")).getBoolean() && WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("impressionrealisee").opEgal(1, 0)) {
                              WDAPIHF.getFichierSansCasseNiAccent("ligneticket").getRubriqueSansCasseNiAccent("imprime").setValeur(1);
                              WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("ligneticket"));
                           }
                        }
                     } finally {
                        // Ends the inner browse even if hModifie or a search throws, before
                        // control leaves the printer's pass.
                        if(parcoursLignes != null) {
                           parcoursLignes.finParcours();
                        }

                     }
                  }

                  // Runs once per printer record, whether or not lines were found. It selects tab
                  // value 2 on the start window, empties its ticket table and refills it from the
                  // ticket's numticket.
                  GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_Onglet1.setValeur(2);
                  WDAPITable.tableSupprimeTout(GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_Onglet1.mWD_Table_Ticket);
                  GWDPValroRex_Restau.getInstance().getFen_Demarrage().fWD_remplitChamps(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numticket"));
                  // The title is the ticket's numeropiece followed by " en attente, non réglé".
                  GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_RADTITRE.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numeropiece").opPlus(" en attente, non réglé"));
                  GWDPValroRex_Restau.getInstance().getFen_Demarrage().fWD_afficheModeConsommation(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("typeservice"));
               }
            } finally {
               // Ends the printer browse on normal exit or on an exception. An exception still
               // propagates, so ferme below is then not reached.
               if(parcoursImprimantes != null) {
                  parcoursImprimantes.finParcours();
               }

            }

            // Closes the popup only after every printer has been handled. The start window has
            // already been refreshed by then.
            WDAPIFenetre.ferme();
         } else {
            WDAPIDialogue.info("Vous n'avez pas sélectionné un niveau.");
         }

      }
   }

   /**
    * Switch with one checkbox, "only the selected level". It starts with initial state 4 and value
    * 0, and only INT_MEMEIMPRIME's change handler moves it to state 0 and back.
    */
   class GWDINT_QUENIVEAU extends WDInterrupteur {
      /**
       * The option object is created with the switch, but it is only attached to the switch when
       * initialiserSousObjets runs.
       */
      public GWDINT_QUENIVEAU_Option_0 mWD_INT_QUENIVEAU_Option_0 = this.new GWDINT_QUENIVEAU_Option_0();

      class GWDINT_QUENIVEAU_Option_0 extends WDCaseACocher {
         public void initialiserObjet() {
            super.initialiserObjet();
            super.setLibelle("Seulement ceux du niveau sélectionné (sinon également les produits des niveaux inférieurs)");
            super.setHauteurOption(76);
            super.setNom("");
            super.setStyleLibelleOption(4470846, GWDINT_QUENIVEAU.this.creerPolice_GEN("Droid Sans", -8.0, 0));
            super.terminerInitialisation();
         }
      }

      /**
       * Adds the single option and then lays it out. initialiserObjet calls this after
       * activerEcoute and before terminerInitialisation.
       */
      public void initialiserSousObjets() {
         super.initialiserSousObjets();
         super.ajouterOption(this.mWD_INT_QUENIVEAU_Option_0);
         this.positionnerOptions();
      }

      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFPopup_NiveauImpression.this.getWDFenetreThis());
         super.setRectCompPrincipal(0, 0, 251, 86);
         super.setQuid(2642860370885985548L);
         super.setChecksum("1649090933");
         super.setNom("INT_QUENIVEAU");
         super.setType(5);
         super.setBulle("");
         super.setLibelle("");
         super.setMenuContextuelSysteme();
         super.setNote("", "");
         super.setCurseurSouris(0);
         super.setNavigable(true);
         super.setEtatInitial(4);
         super.setPositionInitiale(89, 397);
         super.setTailleInitiale(251, 86);
         super.setValeurInitiale("0");
         super.setPlan(0);
         super.setTailleMin(0, 0);
         super.setTailleMax(134217727, 134217727);
         super.setVisibleInitial(true);
         super.setAltitude(4);
         super.setAncrageInitial(5, 0, 1000, 1000, 1000, 0);
         super.setNumTab(3);
         super.setLettreAppel(65535);
         super.setPersistant(false);
         super.setParamOptions(true, 1, true, true, false);
         super.setTauxParallaxe(0, 0);
         super.setPresenceLibelle(false);
         super.setStyleLibelle(4470846, this.creerPolice_GEN("Droid Sans", -8.0, 0), -1, 0, 8421504);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15461355, 7039851, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
         super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 15461355, 7039851, -1, 2.0, 2.0, 1, 1));
         super.setParamAnimationChamp(18, 19, 300);
         super.setParamAnimationChamp(19, 20, 300);
         super.setParamAnimationChamp(42, 1, 200);
         super.setImageCoche("", 1);
         super.setParamSaisieObligatoire(false);
         super.setParamErreurSaisieObligatoire("", true, false, false);
         super.setStyleChampErreurSaisieObligatoire(null, 255, 255);
         super.setStyleLibelleErreurSaisieObligatoire(4470846, this.creerPolice_GEN("Droid Sans", -8.0, 0));
         super.setStylePictoErreurSaisieObligatoire(8, 141);
         this.activerEcoute();
         this.initialiserSousObjets();
         super.terminerInitialisation();
      }

      /**
       * Empty, so this switch has no change handler. Its value is only read at click time.
       */
      public void activerEcoute() {
      }
   }

   /**
    * Switch with one checkbox, "also reprint lines already printed". Its value feeds the query's
    * parameters and the request's dejaimprime item, and its changes drive INT_QUENIVEAU.
    */
   class GWDINT_MEMEIMPRIME extends WDInterrupteur {
      public GWDINT_MEMEIMPRIME_Option_0 mWD_INT_MEMEIMPRIME_Option_0 = this.new GWDINT_MEMEIMPRIME_Option_0();

      class GWDINT_MEMEIMPRIME_Option_0 extends WDCaseACocher {
         public void initialiserObjet() {
            super.initialiserObjet();
            // The label contains a CR LF pair, which splits it over two lines.
            super.setLibelle("Ré-imprimer également\r\nles produits déjà imprimés");
            super.setHauteurOption(0);
            super.setNom("");
            super.setStyleLibelleOption(4470846, GWDINT_MEMEIMPRIME.this.creerPolice_GEN("Droid Sans", -8.0, 0));
            super.terminerInitialisation();
         }
      }

      public void initialiserSousObjets() {
         super.initialiserSousObjets();
         super.ajouterOption(this.mWD_INT_MEMEIMPRIME_Option_0);
         this.positionnerOptions();
      }

      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFPopup_NiveauImpression.this.getWDFenetreThis());
         super.setRectLibelle(0, 0, 332, 1);
         super.setRectCompPrincipal(1, 1, 330, 127);
         super.setQuid(2642860370885723404L);
         super.setChecksum("1648828789");
         super.setNom("INT_MEMEIMPRIME");
         super.setType(5);
         super.setBulle("");
         super.setLibelle("");
         super.setMenuContextuelSysteme();
         super.setNote("", "");
         super.setCurseurSouris(0);
         super.setNavigable(true);
         super.setEtatInitial(0);
         super.setPositionInitiale(14, 354);
         super.setTailleInitiale(332, 129);
         // Starts unchecked, which matches INT_QUENIVEAU starting in state 4.
         super.setValeurInitiale("0");
         super.setPlan(0);
         super.setTailleMin(0, 0);
         super.setTailleMax(134217727, 134217727);
         super.setVisibleInitial(true);
         super.setAltitude(3);
         super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
         super.setNumTab(2);
         super.setLettreAppel(65535);
         super.setPersistant(false);
         super.setParamOptions(true, 1, true, true, false);
         super.setTauxParallaxe(0, 0);
         super.setPresenceLibelle(false);
         super.setStyleLibelle(4470846, this.creerPolice_GEN("Droid Sans", -8.0, 0), -1, 0, 8421504);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 10053171, 1638400, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
         super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 15461355, 7039851, -1, 2.0, 2.0, 1, 1));
         super.setParamAnimationChamp(18, 19, 300);
         super.setParamAnimationChamp(19, 20, 300);
         super.setParamAnimationChamp(42, 1, 200);
         super.setImageCoche("", 1);
         super.setParamSaisieObligatoire(false);
         super.setParamErreurSaisieObligatoire("", true, false, false);
         super.setStyleChampErreurSaisieObligatoire(null, 255, 255);
         super.setStyleLibelleErreurSaisieObligatoire(4470846, this.creerPolice_GEN("Droid Sans", -8.0, 0));
         super.setStylePictoErreurSaisieObligatoire(8, 141);
         // Registering the listener before initialiserSousObjets and terminerInitialisation is
         // what routes user changes to modification.
         this.activerEcoute();
         this.initialiserSousObjets();
         super.terminerInitialisation();
      }

      public void activerEcoute() {
         // activerEcouteurModification is what makes the framework call modification when the
         // checkbox changes.
         super.activerEcouteurModification();
      }

      /**
       * Keeps INT_QUENIVEAU consistent with the query. The "only this level" choice only matters
       * when reprinting, so it gets state 0 while this box is checked. Otherwise it returns to
       * state 4, the state it starts in.
       */
      public void modification() {
         super.modification();
         // getMoiMeme gives this switch's own value, which is 1 when its single option is checked.
         if(WDContexte.getMoiMeme().opEgal(1, 0)) {
            GWDFPopup_NiveauImpression.this.mWD_INT_QUENIVEAU.setProp(EWDPropriete.PROP_ETAT, 0);
         } else {
            GWDFPopup_NiveauImpression.this.mWD_INT_QUENIVEAU.setProp(EWDPropriete.PROP_ETAT, 4);
         }

      }
   }

   /**
    * Static two-line question shown above the level list. It registers no events.
    */
   class GWDLibelle1 extends WDLibelle {
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFPopup_NiveauImpression.this.getWDFenetreThis());
         super.setQuid(2642860370885526780L);
         super.setChecksum("1648631253");
         super.setNom("Libellé1");
         super.setType(3);
         super.setBulle("");
         super.setTypeSaisie(0);
         // The label has an input mask of "0" and is blanked when zero (setMiseABlancSiZero). Its
         // text is fixed, so neither setting changes what is shown.
         super.setMasqueSaisie(new WDChaineU("0"));
         super.setLibelle("Quel niveau du Ticket souhaitez vous\r\nlancer en fabrication ?");
         super.setNote("", "");
         super.setCurseurSouris(0);
         super.setEtatInitial(0);
         super.setPositionInitiale(14, 23);
         super.setTailleInitiale(332, 52);
         super.setPlan(0);
         super.setCadrageHorizontal(1);
         super.setCadrageVertical(1);
         super.setTailleMin(0, 0);
         super.setTailleMax(134217727, 134217727);
         super.setVisibleInitial(true);
         super.setAltitude(2);
         super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
         super.setEllipse(0);
         super.setTauxParallaxe(0, 0);
         super.setPresenceLibelle(true);
         super.setStyleLibelle(16777215, 10053171, this.creerPolice_GEN("Roboto", -8.0, 0), 3, 0, 8421504, 0);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 10053171, 1638400, 10053171, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
         super.setParamAnimationChamp(42, 1, 200);
         super.setMiseABlancSiZero(true);
         this.activerEcoute();
         super.terminerInitialisation();
      }

      public void activerEcoute() {
      }
   }

   /**
    * Holds the ten levels the user chooses from. It has no event handler, so nothing happens until
    * the button reads its selection.
    */
   class GWDListe_NIVEAU extends WDListe {
      public void initialiserObjet() {
         super.initialiserObjet();
         super.setFenetre(GWDFPopup_NiveauImpression.this.getWDFenetreThis());
         super.setQuid(2642860370885395693L);
         super.setChecksum("1648501990");
         super.setNom("Liste_NIVEAU");
         super.setType(7);
         super.setBulle("");
         super.setLibelle("");
         super.setMenuContextuelSysteme();
         super.setNote("", "");
         super.setCurseurSouris(0);
         super.setNavigable(true);
         super.setEtatInitial(0);
         super.setPositionInitiale(14, 74);
         super.setTailleInitiale(332, 271);
         super.setValeurInitiale("");
         super.setPlan(0);
         super.setCadrageHorizontal(0);
         // The entries are separated by CR LF pairs, giving ten entries from "Niveau 1" to "Niveau
         // 10". setTriee(false) keeps them in this order.
         super.setContenuInitial("Niveau 1\r\nNiveau 2\r\nNiveau 3\r\nNiveau 4\r\nNiveau 5\r\nNiveau 6\r\nNiveau 7\r\nNiveau 8\r\nNiveau 9\r\nNiveau 10");
         super.setTriee(false);
         super.setTailleMin(0, 0);
         super.setTailleMax(134217727, 134217727);
         super.setVisibleInitial(true);
         super.setAltitude(1);
         super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
         super.setNumTab(1);
         super.setModeSelection(3);
         super.setModeAscenseur(2, 1);
         super.setLettreAppel(65535);
         // Passed false, so the list does not return the value set by programming. The handler
         // converts the list's value to an integer when reading it.
         super.setRetourneValeurProgrammation(false);
         super.setPersistant(false);
         super.setScrollRapide(false, false);
         super.setTauxParallaxe(0, 0);
         super.setPresenceLibelle(false);
         super.setStyleLibelle(2960685, this.creerPolice_GEN("Droid Sans", -9.0, 0), -1, 0, 2960685);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 10053171, 1638400, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
         super.setStyleElement(2960685, 16645629, this.creerPolice_GEN("Droid Sans", -9.0, 0), 48);
         super.setStyleSelection(6634764, 16507325, this.creerPolice_GEN("Droid Sans", -9.0, 0));
         this.activerEcoute();
         super.terminerInitialisation();
      }

      /**
       * Empty, so selecting an entry triggers nothing by itself. The popup reacts only to the
       * validation button and to INT_MEMEIMPRIME.
       */
      public void activerEcoute() {
      }
   }
}
