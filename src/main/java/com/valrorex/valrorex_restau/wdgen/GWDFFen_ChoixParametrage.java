/*
 * Lists the nomcaisse values of the parametragecaisse data file in a one-column table and lets the
 * user link the selected profile to this device. When the window opens, init searches the table
 * for the profile name held in the project global vWD_NomdelaCaisse. If the name is found, the
 * button label is rewritten to show it. A button click writes the selected name to Caisse.ini,
 * copies it into vWD_NomdelaCaisse, loads that record's settings into other project globals, then
 * shows a message and closes the window. creerChamps creates the controls, initialiserObjet
 * initialises each one and then adds it to the window, and both of these run before the button's
 * handler reads mWD_TABLE.
 */
package com.valrorex.valrorex_restau.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.table.WDTableFichierEnMemoire;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/*** WINDOW : Fen_ChoixParamétrage ***/
public class GWDFFen_ChoixParametrage extends WDFenetre {
    /**
     * Button that links the profile selected in mWD_TABLE to the device and loads that profile's
     * settings into project-wide variables.
     */
    class GWDBT_LierParametrageacePC extends WDBouton {
        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFen_ChoixParametrage.this.getWDFenetreThis());
            super.setQuid(2638383923052238323l);
            super.setChecksum("658426182");
            super.setNom("BT_LierParametrageacePC");
            super.setType(4);
            super.setBulle("");
            super.setLibelle("Lier le paramétrage sélectionné à cet appareil");
            super.setMenuContextuelSysteme();
            super.setNote("", "");
            super.setCurseurSouris(0);
            super.setNavigable(true);
            super.setEtatInitial(0);
            super.setPositionInitiale(18, 443);
            super.setTailleInitiale(325, 83);
            super.setPlan(0);
            super.setImageEtat(1);
            super.setImageFondEtat(5);
            super.setTailleMin(0, 0);
            super.setTailleMax(2147483647, 2147483647);
            super.setVisibleInitial(true);
            super.setAltitude(1);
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
            super.setImage("", 0, 2, 1, null, null, null);
            super.setStyleLibelleRepos(3158064, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 2960685);
            super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 2960685);
            super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Trebuchet MS", -8.0, 0), 0, 2960685);
            super.setCadreRepos(WDCadreFactory.creerCadre_GEN(15, 8017965, 0, -1, 2.0, 2.0, 1, 1));
            super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(15, 8017965, 0, -1, 2.0, 2.0, 1, 1));
            super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15, 8017965, 0, -1, 2.0, 2.0, 1, 1));
            super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
            super.setImageFond("", 1, 0, 1, 6);
            super.setParamAnimationChamp(41, 32, 300);
            super.setParamAnimationChamp(42, 1, 200);
            // Turns on the click listener through activerEcoute before terminerInitialisation
            // completes the control.
            this.activerEcoute();
            super.terminerInitialisation();
        }
        @Override
        public void clicSurBoutonGauche() {
            super.clicSurBoutonGauche();
            // tableSelectOccurrence gives the number of selected rows. With zero selected the
            // click does nothing: no ini write, no message, and the window stays open.
            if (WDAPITable.tableSelectOccurrence(GWDFFen_ChoixParametrage.this.mWD_TABLE).opDiff(0)) {
                // Writes the selected name under section "Caisse", key "Caisse", in Caisse.ini
                // inside vWD_RepDossier. completeRep ensures a trailing separator, so a folder
                // "…/data" gives "…/data/Caisse.ini" rather than "…/dataCaisse.ini".
                WDAPIReg.iniEcrit("Caisse", new WDChaineU("Caisse"), mWD_TABLE.mWD_COL_PARAMETRAGE, WDAPIChaine.completeRep(GWDPValroRex_Restau.getInstance().vWD_RepDossier.getString()).opPlus("Caisse.ini").getString());
                // Relabels this same button with the new linked profile name and a line break
                // (CRLF) before the hint text.
                this.setProp(EWDPropriete.PROP_LIBELLE, new WDChaineU("Appareil lié au paramétrage : ").opPlus(mWD_TABLE.mWD_COL_PARAMETRAGE).opPlus("\r\n").opPlus("Cliquez ici pour changer de paramétrage après avoir sélectionné un autre profil."));
                // Updates the global first, because the lookup on the next line uses it as the
                // search key.
                GWDPValroRex_Restau.getInstance().vWD_NomdelaCaisse.setValeur(mWD_TABLE.mWD_COL_PARAMETRAGE);
                // Reads the first parametragecaisse record whose nomcaisse equals the selected
                // name. hTrouve then tells whether such a record exists.
                WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse"), WDAPIHF.getRubriqueSansCasseNiAccent("nomcaisse"), GWDPValroRex_Restau.getInstance().vWD_NomdelaCaisse);
                // If no matching record is found, every settings global below keeps its previous
                // value. The confirmation message and closing still happen.
                if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse")).getBoolean()) {
                    // Copies the record's default client, ticket printer, ticket printing mode,
                    // floor-plan flag and takeaway/delivery duration into the matching project
                    // globals.
                    GWDPValroRex_Restau.getInstance().vWD_gnRechIdClient.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse").getRubriqueSansCasseNiAccent("clientdefaut"));
                    GWDPValroRex_Restau.getInstance().vWD_ImpTicket.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse").getRubriqueSansCasseNiAccent("imprimanteticket"));
                    GWDPValroRex_Restau.getInstance().vWD_CasImpTicket.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse").getRubriqueSansCasseNiAccent("impressionticket"));
                    GWDPValroRex_Restau.getInstance().vWD_bUtilisePlanSalle.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse").getRubriqueSansCasseNiAccent("utiliserplansalle"));
                    GWDPValroRex_Restau.getInstance().vWD_DureeDispoCommande.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse").getRubriqueSansCasseNiAccent("dureedispolivreremporter"));
                    // A stored duration of 0 is replaced by 30. For example, a record holding 0
                    // yields 30, while one holding 45 keeps 45.
                    if (GWDPValroRex_Restau.getInstance().vWD_DureeDispoCommande.opEgal(0, 0))
                        GWDPValroRex_Restau.getInstance().vWD_DureeDispoCommande.setValeur(30);
                    // Only when the floor-plan flag equals 1 does it look for the floor plan
                    // currently in use.
                    if (GWDPValroRex_Restau.getInstance().vWD_bUtilisePlanSalle.opEgal(1, 0)) {
                        // Searches nomplansalle for the first record whose encours field is 1.
                        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("nomplansalle"), WDAPIHF.getRubriqueSansCasseNiAccent("encours"), new WDEntier4(1));
                        // When no plan has encours set to 1, vWD_gVarIdNomPlanSalle keeps whatever
                        // value it held before.
                        if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("nomplansalle")).getBoolean()) {
                            GWDPValroRex_Restau.getInstance().vWD_gVarIdNomPlanSalle.setValeur(WDAPIHF.getFichierSansCasseNiAccent("nomplansalle").getRubriqueSansCasseNiAccent("idnomplansalle"));
                        }
                    }
                }
                // Confirms the link to the user and then closes this window, so the relabelled
                // button text is visible only until the window closes.
                WDAPIDialogue.info("Le paramétrage sélectionné est dorénavant lié à cet appareil.");
                WDAPIFenetre.ferme();
            }
        }
        public void activerEcoute() {
            super.activerEcouteurClic();
        }
    }
    /**
     * In-memory table filled from the parametragecaisse file through setSourceRemplissage, which
     * names nomcaisse. The selected row's column value is what the button and init work with.
     */
    class GWDTABLE extends WDTableFichierEnMemoire {
        /**
         * Single text column bound to parametragecaisse.nomcaisse via setLiaisonFichier. It is
         * both the search target in init and the value read by the button.
         */
        class GWDCOL_PARAMETRAGE extends WDColonneTexteSimple {
            @Override
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFFen_ChoixParametrage.this.getWDFenetreThis());
                super.setQuid(2638384425568050955l);
                super.setNom("COL_PARAMETRAGE");
                super.setType(20001);
                super.setBulle("");
                super.setMenuContextuelSysteme();
                super.setNote("", "");
                super.setCurseurSouris(0);
                super.setEtatInitial(0);
                super.setLargeurInitiale(323);
                super.setTitre("Paramétrage appareil");
                super.setLiaisonFichier("parametragecaisse", "nomcaisse");
                super.setLargeurMin(0);
                super.setVisibleInitial(true);
                super.setTriable(true);
                super.setDeplacable(true);
                super.setTauxAncrageLargeur(0);
                super.setAjustable(true);
                super.setAvecRecherche(true);
                super.setDessinBandeauSelection(true);
                // Applies the column's edit settings before terminerInitialisation closes its
                // setup.
                this.initChampAssocie();
                super.terminerInitialisation();
            }
            /**
             * Sets alignment, input size and masks, and the blank-if-zero display for values shown
             * in this column.
             */
            protected void initChampAssocie() {
                super.setCadrageHorizontal(0);
                super.setCadrageVertical(1);
                super.setMotDePasse(false);
                super.setTaille(50);
                super.setEffacementAutomatique(true);
                super.setFinSaisieAutomatique(false);
                super.setTypeSaisie(0);
                super.setMasqueSaisie(new WDChaineU("2"));
                super.setEllipse(0);
                super.setMasqueAffichage(new WDChaineU(""));
                super.setMiseABlancSiZero(true);
                super.setVerifieOrthographe(false);
            }
        }
        /**
         * Created together with the table, but registered and initialised only in
         * initialiserSousObjets.
         */
        public GWDCOL_PARAMETRAGE mWD_COL_PARAMETRAGE = new GWDCOL_PARAMETRAGE();
        /**
         * Registers the column under the name "COL_PARAMETRAGE" before initialising it, so the
         * table knows the column when its own setup runs.
         */
        public void initialiserSousObjets() {
            super.initialiserSousObjets();
            super.ajouterColonne("COL_PARAMETRAGE", mWD_COL_PARAMETRAGE);
            mWD_COL_PARAMETRAGE.initialiserObjet();
        }
        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFen_ChoixParametrage.this.getWDFenetreThis());
            super.setQuid(2638384425567985404l);
            super.setChecksum("663002028");
            super.setNom("TABLE");
            super.setType(9);
            super.setBulle("");
            super.setLibelle("Table PARAMETRAGEBL");
            super.setMenuContextuelSysteme();
            super.setNote("", "");
            super.setCurseurSouris(0);
            super.setNavigable(true);
            super.setEtatInitial(1);
            super.setPositionInitiale(18, 18);
            super.setTailleInitiale(325, 417);
            super.setValeurInitiale("");
            super.setPlan(0);
            // Fill source for the rows: the parametragecaisse file, with nomcaisse named in the
            // arguments.
            super.setSourceRemplissage("parametragecaisse", "nomcaisse", "nomcaisse", true, "", false);
            super.setTailleMin(0, 0);
            super.setTailleMax(2147483647, 2147483647);
            super.setVisibleInitial(true);
            super.setAltitude(2);
            super.setTailleCellule(48, 1, 0, 3, 0, 2);
            super.setAncrageInitial(10, 1000, 1000, 1000, 0, 0);
            super.setNumTab(1);
            super.setModeAscenseur(1, 1);
            super.setModeSelection(3);
            super.setSaisieEnCascade(false);
            super.setLettreAppel(65535);
            super.setNumColonneAncree(1);
            super.setEnregistrementSortieLigne(true);
            super.setPersistant(true);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(false);
            super.setStyleLibelle(2960685, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2960685);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
            super.setStyleSeparateurVerticaux(false, -1);
            super.setStyleSeparateurHorizontaux(0, -1);
            super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 6306828, 0, 15395562, 2.0, 2.0, 1, 1));
            super.setDessinerLigneVide(true);
            super.setCouleursLigne(2960685, 15395562, 2960685, 15395562);
            super.setStyleSelectionMode9Images(6634764, "C:\\Mes Projets Mobiles 26\\ValroRex Restau\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Select.png?E5_3NP_4_4_4_4", new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, new int[]{4, 4, 4, 4}, 5, creerPolice_GEN("Roboto", -8.0, 0));
            super.setStyleEnteteColonne(32, 1, WDCadreFactory.creerCadre_GEN(2, -1, -1, 8017965, 2.0, 2.0, 1, 1), creerPolice_GEN("Roboto", -8.0, 0), 16777215);
            super.setStyleIconeTri(true, "C:\\Mes Projets Mobiles 26\\ValroRex Restau\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Table_ColPict_Large@dpi1x.png", 16, 8, 8, 8, 8, 4, 4);
            super.setPoliceColonne(creerPolice_GEN("Roboto", -8.0, 0));
            super.setScrollRapideTable(false, null);
            super.setBtnEnrouleDeroule(true);
            super.setSwipe(0);
            super.setNbMaxLignes(0);
            super.setImagePlusMoins("C:\\Mes Projets Mobiles 26\\ValroRex Restau\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Break_Pict.png?E2_4O");
            super.setMargeInterneEnteteColonne(27, 8, 27, 8);
            super.setParamAnimationChamp(42, 1, 200);
            // Sub-objects are set up after the table's own properties and before
            // terminerInitialisation, so the column exists when the table finishes initialising.
            this.activerEcoute();
            this.initialiserSousObjets();
            super.terminerInitialisation();
        }
        /**
         * The table registers no listeners of its own; row selection is read only by the button.
         */
        public void activerEcoute() {
        }
        /**
         * Returns no header label for any id.
         */
        protected final String getLibelleEnteteFromId(int id) {
            return null;
        }
        /**
         * Returns id 0 for every cell position.
         */
        protected final int getIdEnteteAt(int ligne, int colonne) {
            return 0;
        }
    }
    /**
     * Action bar with the left button enabled and the right one disabled, plus colours for the bar
     * and the navigation bar.
     */
    class GWDActionBar1 extends WDActionBar {
        @Override
        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFFen_ChoixParametrage.this.getWDFenetreThis());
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
     * Control references stay null until creerChamps runs, and initialiserObjet dereferences them.
     */
    public GWDBT_LierParametrageacePC mWD_BT_LierParametrageacePC;
    public GWDTABLE mWD_TABLE;
    public GWDActionBar1 mWD_ActionBar1;
    /**
     * The overrides down to isAvecBarreDeTitre return fixed window options that the base window
     * reads. Among them: a maximised window with a title bar, no automatic scrollbar, and the "180
     * AQUABLUE#WM" template.
     */
    @Override
    public boolean isAvecAscenseurAuto() {
        return false;
    }
    @Override
    public int getModeActionBar() {
        return 1;
    }
    @Override
    public int getModeBarreSysteme() {
        return 1;
    }
    @Override
    public String getNomGabarit() {
        return "180 AQUABLUE#WM";
    }
    @Override
    public boolean isGabaritSombre() {
        return false;
    }
    @Override
    public boolean isIgnoreModeNuit() {
        return false;
    }
    @Override
    public boolean isMasquageAutomatiqueActionBar() {
        return false;
    }
    @Override
    public boolean isMaximisee() {
        return true;
    }
    @Override
    public boolean isUniteAffichageLogique() {
        return false;
    }
    @Override
    public int getModeContexteHF() {
        return 1;
    }
    @Override
    public boolean isAvecBarreDeTitre() {
        return true;
    }
    @Override
    public void declarerGlobale(WDObjet[] parametres) {
        super.declarerGlobale(parametres, 0, 0);
    }
    /**
     * Runs after the base init. When the global profile name is empty, the search is skipped and
     * the button keeps its design-time label.
     */
    @Override
    public void init() {
        super.init();
        // Holds the row index returned by tableCherche, which is -1 when the name is not in the
        // column.
        WDObjet vWD_iPosition = new WDEntier4();
        if (GWDPValroRex_Restau.getInstance().vWD_NomdelaCaisse.opDiff("")) {
            vWD_iPosition.setValeur(WDAPITable.tableCherche(mWD_TABLE.mWD_COL_PARAMETRAGE, GWDPValroRex_Restau.getInstance().vWD_NomdelaCaisse.getString()));
            // Example: with vWD_NomdelaCaisse "Bar" present in the table, the label becomes "Cet
            // appareil est lié au paramétrage : Bar", then a line break, then the hint. A name
            // that was deleted from the file leaves the label unchanged.
            if (vWD_iPosition.opDiff(-1))
                mWD_BT_LierParametrageacePC.setProp(EWDPropriete.PROP_LIBELLE, new WDChaineU("Cet appareil est lié au paramétrage : ").opPlus(GWDPValroRex_Restau.getInstance().vWD_NomdelaCaisse).opPlus("\r\n").opPlus("Cliquez ici pour changer de paramétrage après avoir sélectionné un autre paramétrage"));
        }
    }
    /**
     * Instantiates the inner controls. This must come before initialiserObjet, which calls methods
     * on these fields.
     */
    @Override
    protected void creerChamps() {
        mWD_BT_LierParametrageacePC = new GWDBT_LierParametrageacePC();
        mWD_TABLE = new GWDTABLE();
        mWD_ActionBar1 = new GWDActionBar1();
    }
    /**
     * Sets the window's own properties, then initialises each control before adding it. The
     * table's initialiserObjet also sets up its column. terminerInitialisation runs last, once all
     * controls are attached.
     */
    @Override
    public void initialiserObjet() {
        super.setQuid(2638383746958276061l);
        super.setChecksum("664171200");
        super.setNom("Fen_ChoixParamétrage");
        super.setType(1);
        super.setBulle("");
        super.setMenuContextuelSysteme();
        super.setCurseurSouris(0);
        super.setNote("", "");
        super.setCouleur(0);
        super.setCouleurFond(15395562);
        super.setPositionInitiale(0, 0);
        super.setTailleInitiale(360, 569);
        super.setTitre("Paramétrage appareil");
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
        this.activerEcoute();
        mWD_BT_LierParametrageacePC.initialiserObjet();
        super.ajouter("BT_LierParametrageacePC", mWD_BT_LierParametrageacePC);
        mWD_TABLE.initialiserObjet();
        super.ajouter("TABLE", mWD_TABLE);
        mWD_ActionBar1.initialiserObjet();
        super.ajouterActionBar(mWD_ActionBar1);
        super.terminerInitialisation();
    }
    /**
     * No window-level listeners are registered.
     */
    @Override
    public void activerEcoute() {
    }
    /**
     * Activity wrapper whose getFenetre hands back the window instance stored on the project
     * singleton, so the activity and the project share one window object.
     */
    public static class WDActiviteFenetre extends WDActivite {
        @Override
        protected WDFenetre getFenetre() {
            return GWDPValroRex_Restau.getInstance().mWD_Fen_ChoixParametrage;
        }
    }
    /**
     * Both getProjet and getEnsemble return the same project singleton,
     * GWDPValroRex_Restau.getInstance().
     */
    @Override
    public WDProjet getProjet() {
        return GWDPValroRex_Restau.getInstance();
    }
    @Override
    public IWDEnsembleElement getEnsemble() {
        return GWDPValroRex_Restau.getInstance();
    }
}
