/*
 * Lists company folders, kept as subfolders named SGRES_ plus a name under the data directory's
 * DOSSIERS folder, lets the user create or delete one, and connects to the database of the chosen
 * folder. creerChamps builds one object per control, and initialiserObjet sets up each control and
 * registers it with the window. declarerGlobale reads the remembered folder name from
 * DOSSIERAUTO.ini into the project-wide vWD_DossierStocke, which init then uses to reselect that
 * folder and run BT_Entrer's process. BT_Entrer copies the folder's ConnexionHFCS.ini settings
 * into variables on the GWDPValroRex_Restau instance, opens the HFSQL connection and opens
 * Fen_Login. Without that file it opens Fen_ChoixModeTravail, and fermetureFenetreFille continues
 * to Fen_Login when that window returns true.
 */
package com.valrorex.valrorex_restau.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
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
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * The window object itself; each nested class below configures one control in its
 * initialiserObjet, and the click or tap handlers hold the folder logic.
 */
public class GWDFFen_ChoixSociete extends WDFenetre {

	/**
	 * These fields stay null until creerChamps assigns them, so every handler and initialiserObjet
	 * below depends on creerChamps having run first.
	 */
	public GWDActionBar mWD_ActionBar;
	public GWDBT_IntiConnexion mWD_BT_IntiConnexion;
	public GWDBT_Creer mWD_BT_Creer;
	public GWDLibelle1 mWD_Libelle1;
	public GWDTXT_NOM_BASE mWD_TXT_NOM_BASE;
	public GWDINT_MEME_DOSSIER mWD_INT_MEME_DOSSIER;
	public GWDTable_Dossier mWD_Table_Dossier;
	public GWDBT_Entrer mWD_BT_Entrer;
	public GWDBT_SupprDossier mWD_BT_SupprDossier;
	public GWDLibelle2 mWD_Libelle2;

	/**
	 * The action bar is set up with its left button on and its right button off, and it is
	 * attached last in the window's initialiserObjet through ajouterActionBar.
	 */
	class GWDActionBar extends WDActionBar {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFFen_ChoixSociete.this.getWDFenetreThis() );
			super.setNom("ActionBar");
			super.setNote("", "");
			super.setParamBoutonGauche( true , 1, "", "");
			super.setParamBoutonDroit( false , 0, "", "");
			super.setStyleActionBar(16777215, 8017965, false);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215, 8421504);
			super.terminerInitialisation();
		}
	}

	/**
	 * Deletes the connection settings file of the folder in the table's current row, then ends the
	 * program so those settings are entered again.
	 */
	class GWDBT_IntiConnexion extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFFen_ChoixSociete.this.getWDFenetreThis() );
			super.setQuid(2542229555504993982L);
			super.setChecksum("-592990675");
			super.setNom("BT_IntiConnexion");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Re-initialiser la connexion au serveur");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris( 0 );
			super.setNavigable( true );
			super.setEtatInitial(0);
			super.setPositionInitiale( 21, 452);
			super.setTailleInitiale( 318, 43);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin( 0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial( true );
			super.setAltitude(9);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(5);
			super.setLettreAppel( 65535 );
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff( false );
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle( true );
			super.setImage("C:\\Mes Projets Mobiles 26\\ValroRex Restau\\COUPERGRIS32.png?E5", 0, 2, 5, null, null, null);
			super.setStyleLibelleRepos(3158064, creerPolice_GEN("Trebuchet MS", -8.00, 0), 0, 2960685);
			super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Trebuchet MS", -8.00, 0), 0, 2960685);
			super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Trebuchet MS", -8.00, 0), 0, 2960685);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(15, 8017965, 0, -1, 2.00, 2.00, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(15, 8017965, 0, -1, 2.00, 2.00, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15, 8017965, 0, -1, 2.00, 2.00, 1, 1));
			super.setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
			super.setImageFond("", 1, 0, 1, 1);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			// activerEcoute, overridden just below, turns on the click listener; without it the
			// clicSurBoutonGauche override would not receive clicks.
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
		@Override
		public void clicSurBoutonGauche() {
			// The base handler runs before the confirmation so the platform's own click processing
			// is kept.
			super.clicSurBoutonGauche();
			// Holds the boolean result of the delete call, which picks between ending the program
			// and showing an error.
			WDObjet vsStatut = new WDBooleen();
			// ouiNon returns true only for Yes; on No nothing is deleted and the window stays
			// open.
			if (WDAPIDialogue.ouiNon("Etez-vous certain de vouloir supprimer les paramètres de connexion au serveur ?\r\n\r\nATTENTION : le programme sera fermé à l'issu du traitement.").getBoolean()) {
				// The path is the data directory plus \DOSSIERS\SGRES_ plus the column value plus
				// \ConnexionHFCS.ini; for a row reading Paris this gives
				// <data>\DOSSIERS\SGRES_Paris\ConnexionHFCS.ini, the same file BT_Entrer reads.
				vsStatut.setValeur(WDAPIFichier.fSupprime(WDAPIFichier.fRepDonnees().opPlus("\\DOSSIERS\\SGRES_").opPlus(mWD_Table_Dossier.mWD_Col_Dossier)
						.opPlus("\\ConnexionHFCS.ini").getString()));
				// After a successful delete the folder keeps its directory, so the next time it is
				// entered BT_Entrer finds no ConnexionHFCS.ini and opens Fen_ChoixModeTravail
				// instead of connecting.
				if (vsStatut.getBoolean()) {
					WDAPIVM.finProgramme();
				}
				else 
				{
					// fSupprime reports a missing file and a failed delete the same way, so one
					// message covers both cases.
					WDAPIDialogue.info("Impossible de supprimer le fichier ou fichier inexistant.");
				}
			}
		}

	}

	/**
	 * Creates a new empty folder directory from the name typed in TXT_NOM_BASE and refreshes the
	 * table.
	 */
	class GWDBT_Creer extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFFen_ChoixSociete.this.getWDFenetreThis() );
			super.setQuid(2541891230521051966L);
			super.setChecksum("1881796345");
			super.setNom("BT_Creer");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Créer Dossier");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris( 0 );
			super.setNavigable( true );
			super.setEtatInitial(0);
			super.setPositionInitiale( 21, 318);
			super.setTailleInitiale( 318, 48);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin( 0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial( true );
			super.setAltitude(8);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			super.setNumTab(3);
			super.setLettreAppel( 65535 );
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff( false );
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle( true );
			super.setImage("C:\\Mes Projets Mobiles 26\\ValroRex Restau\\PLUS16@dpi1x.png?E5", 0, 2, 5, null, null, null);
			super.setStyleLibelleRepos(3158064, creerPolice_GEN("Trebuchet MS", -8.00, 0), 0, 2960685);
			super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Trebuchet MS", -8.00, 0), 0, 2960685);
			super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Trebuchet MS", -8.00, 0), 0, 2960685);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(15, 8017965, 0, -1, 2.00, 2.00, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(15, 8017965, 0, -1, 2.00, 2.00, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15, 8017965, 0, -1, 2.00, 2.00, 1, 1));
			super.setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
			super.setImageFond("", 1, 0, 1, 6);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			// Turns on the click listener that drives clicSurBoutonGauche.
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// sansEspace strips the spaces before the test, so a name made only of spaces is
			// treated as empty and gets the message in the else branch.
			if (WDAPIChaine.sansEspace(mWD_TXT_NOM_BASE).opDiff("")) 
			{
				// The folder is made in DOSSIERS: a name holding a path separator is refused.
				if (WDAPIChaine.contient(mWD_TXT_NOM_BASE, new WDChaineU("\\")).getBoolean() || WDAPIChaine.contient(mWD_TXT_NOM_BASE, new WDChaineU("/")).getBoolean()) 
				{
					WDAPIDialogue.info("Le nom du dossier ne peut contenir ni \\ ni /.");
					// Returns focus to the name field so the user can correct it, and the return
					// stops the creation.
					WDAPIDivers.repriseSaisie(mWD_TXT_NOM_BASE);
					return;
				}
				// The SGRES_ prefix is added here, so the name Lyon maps to
				// <data>\DOSSIERS\SGRES_Lyon; only a name whose directory does not exist yet is
				// created.
				if (!WDAPIFichier.fRepertoireExiste(WDAPIFichier.fRepDonnees().opPlus("\\DOSSIERS\\SGRES_").opPlus(mWD_TXT_NOM_BASE).getString()).getBoolean()) 
				{
					WDAPIFichier.fRepCree(WDAPIFichier.fRepDonnees().opPlus("\\DOSSIERS\\SGRES_").opPlus(mWD_TXT_NOM_BASE).getString());
					// The table is cleared and then the window's process 14 (init) is run, which
					// refills the list so the new folder appears without duplicates.
					WDAPITable.tableSupprimeTout(mWD_Table_Dossier);
					WDAPIVM.executeTraitement(GWDPValroRex_Restau.getInstance().mWD_Fen_ChoixSociete, 14);
				}
				else
				{
					// An existing directory of that name is left untouched, and focus goes back to
					// the field so another name can be typed.
					WDAPIDialogue.info("Ce nom de dossier existe déjà.");
					WDAPIDivers.repriseSaisie(mWD_TXT_NOM_BASE);
				}
			}
			else
			{
				// Reached when the trimmed field is empty; no directory is touched.
				WDAPIDialogue.info("Vous n'avez pas donné un nom à votre dossier.");
			}

		}
	}

	/**
	 * Static hint shown under the name field.
	 */
	class GWDLibelle1 extends WDLibelle {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFFen_ChoixSociete.this.getWDFenetreThis() );
			super.setQuid(2541891226225952348L);
			super.setChecksum("1881663566");
			super.setNom("Libellé1");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			// The prefix is added by BT_Creer and stripped by init, so typing SGRES_Lyon would
			// create the directory SGRES_SGRES_Lyon.
			super.setLibelle("NB : ne saisissez pas \"SGRES_\" devant le nom");
			super.setNote("", "");
			super.setCurseurSouris( 0 );
			super.setEtatInitial(0);
			super.setPositionInitiale( 8, 292);
			super.setTailleInitiale( 344, 31);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin( 0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial( true );
			super.setAltitude(7);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle( true );
			super.setStyleLibelle(2960685, -1, creerPolice_GEN("Roboto", -8.00, 0), 3, 0, 2960685, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.00, 2.00, 0, 1), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero( true );
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * The folder name input; BT_Creer reads its value and appends it after the SGRES_ prefix.
	 */
	class GWDTXT_NOM_BASE extends WDChampSaisieSimple {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFFen_ChoixSociete.this.getWDFenetreThis() );
			// The label takes the first 123 pixels and the input starts at 123, so the two sit
			// side by side within the 312-pixel width.
			super.setRectLibelle(0, 2, 123, 34);
			super.setRectCompPrincipal(123, 2, 189, 34);
			super.setQuid(2541891226225821260L);
			super.setChecksum("1881532022");
			super.setNom("TXT_NOM_BASE");
			super.setType(20001);
			super.setBulle("");
			super.setLibelle("Nom du Dossier");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris( 0 );
			super.setTaille(0);
			super.setNavigable( true );
			super.setEtatInitial(0);
			super.setPositionInitiale( 27, 251);
			super.setTailleInitiale( 312, 38);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse( false );
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("2"));
			super.setTailleMin( 0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial( true );
			super.setAltitude(6);
			super.setAncrageInitial(4, 500, 1000, 500, 1000, 0);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(2);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique( true );
			super.setFinSaisieAutomatique( false );
			super.setLettreAppel( 65535 );
			super.setSelectionEnAffichage( true );
			super.setPersistant( false );
			super.setClavierEnSaisie( true );
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero( true );
			super.setVerifieOrthographe( true );
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle( true );
			super.setStyleLibelle(2960685, creerPolice_GEN("Roboto", -8.00, 0), -2, 0, 2960685);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.00, 2.00, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobiles 26\\ValroRex Restau\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Edt.png?E5_3NP_8_8_8_8", new int[] {1,4,1,2,2,2,1,4,1}, new int[] {8, 8, 8, 8}, 16645629, 1, 5));
			super.setStyleSaisie(2960685, creerPolice_GEN("Roboto", -8.00, 0));
			super.setStyleTexteIndication(9868950, creerPolice_GEN("Roboto", -8.00, 0), 0);
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 4.00, 4.00, 1, 1), 16777215, -16777215, "", 1);
			super.setParamSaisieObligatoire( false , true );
			super.setParamErreurSaisieInvalide("", true, false, false);
			super.setParamErreurSaisieObligatoire("", true, false, false);
			super.setParamIndicationSaisieObligatoire( true , false, false);
			super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieInvalide(2960685, creerPolice_GEN("Trebuchet MS", -8.00, 0));
			super.setStylePictoErreurSaisieInvalide(21, 141);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(2960685, creerPolice_GEN("Trebuchet MS", -8.00, 0));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(2960685, creerPolice_GEN("Trebuchet MS", -8.00, 0));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * A one-option switch; when its option is checked at connection time the folder name is
	 * written to DOSSIERAUTO.ini so later starts reselect it.
	 */
	class GWDINT_MEME_DOSSIER extends WDInterrupteur {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFFen_ChoixSociete.this.getWDFenetreThis() );
			super.setRectCompPrincipal(0, 0, 318, 50);
			super.setQuid(2349354847030062117L);
			super.setChecksum("1428966102");
			super.setNom("INT_MEME_DOSSIER");
			super.setType(5);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris( 0 );
			super.setNavigable( true );
			super.setEtatInitial(0);
			super.setPositionInitiale( 24, 401);
			super.setTailleInitiale( 318, 51);
			// Starts unchecked, so a folder is only remembered if the user ticks the option.
			super.setValeurInitiale("0");
			super.setPlan(0);
			super.setTailleMin( 0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial( true );
			super.setAltitude(5);
			super.setAncrageInitial(5, 1000, 1000, 500, 1000, 0);
			super.setNumTab(4);
			super.setLettreAppel( 65535 );
			super.setPersistant( false );
			super.setParamOptions( true , 1, true , true , false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle( false );
			super.setStyleLibelle(2960685, creerPolice_GEN("Droid Sans", -8.00, 0), -1, 0, 2960685);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(15, 8017965, 0, -1, 2.00, 2.00, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.00, 2.00, 1, 1));
			super.setParamAnimationChamp(42, 1, 200);
			super.setImageCoche("C:\\Mes Projets Mobiles 26\\ValroRex Restau\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_CBox_Table.png?E12_A1A6A1A6A1A6A1A6A1A6A1A6_8O", 6);
			super.setParamSaisieObligatoire( false );
			super.setParamErreurSaisieObligatoire("", true, false, false);
			super.setStyleChampErreurSaisieObligatoire(null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(2960685, creerPolice_GEN("Trebuchet MS", -8.00, 0));
			super.setStylePictoErreurSaisieObligatoire(8, 141);
			activerEcoute();
			// initialiserSousObjets adds the option before terminerInitialisation, so the switch
			// is complete when the window registers it.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
		}
		/**
		 * The single option of the switch; its label is the only visible text, since the switch's
		 * own label is empty and hidden.
		 */
		class GWDINT_MEME_DOSSIER_Option_0 extends WDCaseACocher {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setLibelle("Sélectionner systématiquement\r\nce Dossier sur cet appareil");
				super.setHauteurOption(0);
				super.setNom("");
				super.setStyleLibelleOption(2960685, GWDINT_MEME_DOSSIER.this.creerPolice_GEN("Droid Sans", -8.00, 0));
				super.terminerInitialisation();
			}
		}

		/**
		 * Created with the switch instance, so it exists before initialiserSousObjets adds it.
		 */
		public GWDINT_MEME_DOSSIER_Option_0 mWD_INT_MEME_DOSSIER_Option_0 = new GWDINT_MEME_DOSSIER_Option_0();

		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			// Only one option is added, so the tests opEgal(1, 0) elsewhere read whether this
			// option is checked.
			super.ajouterOption( mWD_INT_MEME_DOSSIER_Option_0 );
			positionnerOptions();
		}

	}

	/**
	 * Lists the folder names without their SGRES_ prefix in one text column; init fills it and
	 * BT_Creer and BT_SupprDossier change it.
	 */
	class GWDTable_Dossier extends WDTable {
		/**
		 * The only column; its value for the current row is what the handlers join to the prefix
		 * to build paths.
		 */
		class GWDCol_Dossier extends WDColonneTexteSimple {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre( GWDFFen_ChoixSociete.this.getWDFenetreThis() );
				super.setQuid(2342275165810643578L);
				super.setNom("Col_Dossier");
				super.setType(20001);
				super.setBulle("");
				super.setMenuContextuel(null);
				super.setNote("", "");
				super.setCurseurSouris( 0 );
				super.setEtatInitial(0);
				super.setLargeurInitiale( 316);
				super.setTitre("Dossier");
				super.setLargeurMin(14);
				super.setVisibleInitial( true );
				super.setTriable( false );
				super.setDeplacable( true );
				super.setTauxAncrageLargeur(0);
				super.setAjustable( true );
				super.setAvecRecherche( false );
				super.setDessinBandeauSelection( true );
				initChampAssocie();
				super.terminerInitialisation();
			}
			@Override
			protected void initChampAssocie() {
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setMotDePasse( false );
				super.setTaille(0);
				super.setEffacementAutomatique( true );
				super.setFinSaisieAutomatique( false );
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero( false );
				super.setVerifieOrthographe( true );
			}
		}

		/**
		 * Other controls read this column directly, for example mWD_Table_Dossier.mWD_Col_Dossier
		 * in BT_Entrer, to get the current row's folder name.
		 */
		public GWDCol_Dossier mWD_Col_Dossier = new GWDCol_Dossier();

		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			// The column is registered under its name first and then initialized, so it belongs to
			// the table when its own setup runs.
			super.ajouterColonne( "Col_Dossier" , mWD_Col_Dossier);
			mWD_Col_Dossier.initialiserObjet();
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFFen_ChoixSociete.this.getWDFenetreThis() );
			super.setQuid(2342275165810446954L);
			super.setChecksum("-1730457268");
			super.setNom("Table_Dossier");
			super.setType(9);
			super.setBulle("");
			super.setLibelle("Table");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris( 0 );
			super.setNavigable( false );
			super.setEtatInitial(1);
			super.setPositionInitiale( 21, 34);
			super.setTailleInitiale( 318, 217);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin( 0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial( true );
			super.setAltitude(4);
			super.setTailleCellule( 42, 3, 3, 3, 3, 0);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			super.setNumTab(-1);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(3);
			super.setSaisieEnCascade( false );
			super.setLettreAppel( 65535 );
			super.setNumColonneAncree(1);
			super.setEnregistrementSortieLigne( true );
			super.setPersistant( true );
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle( false );
			super.setStyleLibelle(2960685, creerPolice_GEN("Roboto", -8.00, 0), -1, 0, 2960685);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.00, 2.00, 1, 1), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux( false , -1);
			super.setStyleSeparateurHorizontaux(0, -1);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 6306828, 0, 15395562, 2.00, 2.00, 1, 1));
			super.setDessinerLigneVide( true );
			super.setCouleursLigne(2960685, 15395562, 2960685, 15395562);
			super.setStyleSelectionMode9Images(6634764, "C:\\Mes Projets Mobiles 26\\ValroRex Restau\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Select.png?E5_3NP_4_4_4_4", new int[] {1,2,1,2,2,2,1,2,1}, new int[] {4, 4, 4, 4}, 5, creerPolice_GEN("Roboto", -8.00, 0));
			super.setStyleEnteteColonne(32, -1, WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobiles 26\\ValroRex Restau\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Table_ColTitle.png?E5_3NP_4_4_4_4", new int[] {1,2,1,2,2,2,1,2,1}, new int[] {4, 4, 4, 4}, 8017965, 1, 5), creerPolice_GEN("Roboto", -8.00, 0), 16777215);
			super.setStyleIconeTri( true , "C:\\Mes Projets Mobiles 26\\ValroRex Restau\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Table_ColPict_Large@dpi1x.png", 16, 8, 8, 8, 8, 4, 4);
			super.setPoliceColonne(creerPolice_GEN("Roboto", -8.00, 0));
			super.setScrollRapideTable( false , null);
			super.setBtnEnrouleDeroule( true );
			super.setSwipe(0);
			super.setNbMaxLignes(0);
			super.setImagePlusMoins("C:\\Mes Projets Mobiles 26\\ValroRex Restau\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Break_Pict.png?E2_4O");
			super.setMargeInterneEnteteColonne(27, 8, 27, 8);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			// Columns are added after the listener is turned on and before terminerInitialisation,
			// so the table has its column when it finishes setting up.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
			// Only double-tap is listened to; a single tap just selects a row.
			super.activerEcouteurDoubleTape();
		}
		@Override
		public void doubleClicSurBoutonGauche() {
			super.doubleClicSurBoutonGauche();
			// A double tap runs BT_Entrer's process 18, the same call init makes for the
			// remembered folder, so the connection logic lives in one place.
			WDAPIVM.executeTraitement(mWD_BT_Entrer, 18);
		}
		/**
		 * Every cell maps to header id 0.
		 */
		@Override
		protected final int getIdEnteteAt(int idLigne, int idColonne) {
			return 0;
		}
		@Override
		protected final String getLibelleEnteteFromId(int idEntete) {
			return null;
		}
	}

	/**
	 * Connects to the folder selected in the table, either directly from its saved settings or
	 * through Fen_ChoixModeTravail when none are saved.
	 */
	class GWDBT_Entrer extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFFen_ChoixSociete.this.getWDFenetreThis() );
			super.setQuid(2342274392658744232L);
			super.setChecksum("-1788049170");
			super.setNom("BT_Entrer");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Entrer");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris( 0 );
			super.setNavigable( true );
			super.setEtatInitial(0);
			super.setPositionInitiale( 3, -138);
			super.setTailleInitiale( 160, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin( 0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial( true );
			super.setAltitude(3);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(1);
			super.setLettreAppel( 65535 );
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff( false );
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle( true );
			super.setImage("", 0, 2, 1, null, null, null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Trebuchet MS", -8.00, 0), 0, 2960685);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Trebuchet MS", -8.00, 0), 0, 2960685);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Trebuchet MS", -8.00, 0), 0, 2960685);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.00, 2.00, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.00, 2.00, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 2.00, 2.00, 1, 1));
			super.setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
			super.setImageFond("C:\\Mes Projets Mobiles 26\\ValroRex Restau\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Btn_Std.png?E5_A1A6A1A6A1_3NP_8_8_10_10", 1, 0, 1, 6);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// tableSelectOccurrence counts the selected rows; with none selected the click does
			// nothing and shows no message.
			if (WDAPITable.tableSelectOccurrence(mWD_Table_Dossier).opDiff(0)) {
				// Sets the title used by the next window that opens, shown while the connection is
				// attempted.
				WDAPIFenetre.titreSuivant("Connexion au serveur...");
				WDAPIDivers.sablier(new WDBooleen(true).getInt());
				// Sets the shared folder variables from the selected row; for Paris,
				// vWD_RepDossier is <data>\DOSSIERS\SGRES_Paris, vWD_gsNomBase is SGRES_Paris and
				// vWD_gsFichierConfig is <data>\DOSSIERS\SGRES_Paris\ConnexionHFCS.ini, so the
				// database name equals the directory name.
				GWDPValroRex_Restau.getInstance().vWD_RepDossier
				.setValeur(WDAPIFichier.fRepDonnees().opPlus("\\DOSSIERS\\SGRES_").opPlus(mWD_Table_Dossier.mWD_Col_Dossier));
				GWDPValroRex_Restau.getInstance().vWD_gsNomBase.setValeur(new WDChaineU("SGRES_").opPlus(mWD_Table_Dossier.mWD_Col_Dossier));
				GWDPValroRex_Restau.getInstance().vWD_gsFichierConfig
				.setValeur(GWDPValroRex_Restau.getInstance().vWD_RepDossier.opPlus("\\ConnexionHFCS.ini"));
				// The presence of the settings file decides the path: present means connect now,
				// absent means open Fen_ChoixModeTravail.
				if (WDAPIFichier.fFichierExiste(GWDPValroRex_Restau.getInstance().vWD_gsFichierConfig.getString()).getBoolean()) {
					// Each value comes from the HFCS section, keys SERVEUR, PORT, LOGIN and MDP; a
					// missing key gives an empty string rather than an error.
					GWDPValroRex_Restau.getInstance().vWD_gsAdresseServeur
					.setValeur(WDAPIReg.iniLit("HFCS","SERVEUR","", GWDPValroRex_Restau.getInstance().vWD_gsFichierConfig.getString()));
					GWDPValroRex_Restau.getInstance().vWD_gnPort
					.setValeur(WDAPIReg.iniLit("HFCS","PORT","", GWDPValroRex_Restau.getInstance().vWD_gsFichierConfig.getString()));
					GWDPValroRex_Restau.getInstance().vWD_gsUtilisateur
					.setValeur(WDAPIReg.iniLit("HFCS","LOGIN","", GWDPValroRex_Restau.getInstance().vWD_gsFichierConfig.getString()));
					GWDPValroRex_Restau.getInstance().vWD_gsMotdePasse
					.setValeur(WDAPIReg.iniLit("HFCS","MDP","", GWDPValroRex_Restau.getInstance().vWD_gsFichierConfig.getString()));
					// Opens a connection named ConnexionHFCS with the login, password, server and
					// database read above, using HFSQL client/server access; its boolean result
					// picks between continuing and ending the program.
					if (WDAPIHF.hOuvreConnexion(new WDChaineU("ConnexionHFCS"), GWDPValroRex_Restau.getInstance().vWD_gsUtilisateur.getString(), GWDPValroRex_Restau.getInstance().vWD_gsMotdePasse.getString(), GWDPValroRex_Restau.getInstance().vWD_gsAdresseServeur.getString(), GWDPValroRex_Restau.getInstance().vWD_gsNomBase.getString(), "WinDevClientServeurHF").getBoolean()) {
						// The * redirects every data file to the new connection, so later file
						// access goes to this server database.
						WDAPIHF.hChangeConnexion(new WDChaineU("*"), new WDChaineU("ConnexionHFCS"));
						// The * creates every data file missing from the server database, using
						// the password passed as the second argument.
						WDAPIHF.hCreationSiInexistant(new WDChaineU("*"), new WDChaineU("<FILE_PASSWORD>"));
						// Only when the switch option is checked is the folder name, without
						// prefix, saved both to DOSSIERAUTO.ini and to vWD_DossierStocke, which
						// declarerGlobale and init read on the next start.
						if (mWD_INT_MEME_DOSSIER.opEgal(1, 0)) {
							WDAPIReg.iniEcrit("DOSSIERAUTO", new WDChaineU("DOSSIERAUTO"), mWD_Table_Dossier.mWD_Col_Dossier, WDAPIFichier.fRepDonnees().opPlus("\\DOSSIERAUTO.ini").getString());
							GWDPValroRex_Restau.getInstance().vWD_DossierStocke.setValeur(mWD_Table_Dossier.mWD_Col_Dossier);
						}
						// Opens the login window as a child of this window; its closing also
						// triggers fermetureFenetreFille, where the name test rejects it.
						WDAPIFenetre.ouvreFille(GWDPValroRex_Restau.getInstance().mWD_Fen_Login);
					}
					else
					{
						// The HFSQL error text is shown first, then the general message.
						WDAPIDialogue.erreur(new WDChaineU("Erreur HFSQL : ").opPlus(WDAPIHF.hErreurInfo()).getString());
						WDAPIDialogue.info("Impossible de se connecter au Serveur Hyper File.\r\n\r\nVeuillez réessayer ultérieurement ou contacter l'Administrateur Réseau.");
						// Clears the remembered folder so the next start does not reselect this
						// folder and retry the failing connection on its own.
						WDAPIReg.iniEcrit("DOSSIERAUTO", new WDChaineU("DOSSIERAUTO"), new WDChaineU(""), WDAPIFichier.fRepDonnees().opPlus("\\DOSSIERAUTO.ini").getString());
						WDAPIVM.finProgramme();
					}
				}
				else
				{
					// No saved settings: the rest of the flow continues in fermetureFenetreFille
					// once this child window closes.
					WDAPIFenetre.ouvreFille(GWDPValroRex_Restau.getInstance().mWD_Fen_ChoixModeTravail);
				}
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
			}

		}
	}

	/**
	 * Deletes the directory of the selected folder after two confirmations, then removes its row
	 * from the table.
	 */
	class GWDBT_SupprDossier extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFFen_ChoixSociete.this.getWDFenetreThis() );
			super.setQuid(2338609263947778779L);
			super.setChecksum("1317010103");
			super.setNom("BT_SupprDossier");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Supprimer le Dossier sélectionné");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris( 0 );
			super.setNavigable( true );
			super.setEtatInitial(0);
			super.setPositionInitiale( 21, 503);
			super.setTailleInitiale( 318, 43);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin( 0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial( true );
			super.setAltitude(2);
			super.setAncrageInitial(5, 1000, 1000, 500, 1000, 0);
			super.setNumTab(6);
			super.setLettreAppel( 65535 );
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff( false );
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle( true );
			super.setImage("C:\\Mes Projets Mobiles 26\\ValroRex Restau\\POUBELLE16@dpi1x.png?E5", 0, 2, 5, null, null, null);
			super.setStyleLibelleRepos(3158064, creerPolice_GEN("Trebuchet MS", -8.00, 0), 0, 2960685);
			super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Trebuchet MS", -8.00, 0), 0, 2960685);
			super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Trebuchet MS", -8.00, 0), 0, 2960685);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(15, 8017965, 0, -1, 2.00, 2.00, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(15, 8017965, 0, -1, 2.00, 2.00, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15, 8017965, 0, -1, 2.00, 2.00, 1, 1));
			super.setImageFond9Images(new int[] {1,4,1,2,2,2,1,4,1}, 10, 10, 8, 8);
			super.setImageFond("", 1, 0, 1, 6);
			super.setParamAnimationChamp(41, 32, 300);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			WDObjet vsStatut = new WDBooleen();
			// Does nothing when no row is selected.
			if (WDAPITable.tableSelectOccurrence(mWD_Table_Dossier).opDiff(0)) {
				// Both dialogs must be answered Yes (value 1); a No at either step leaves the
				// folder in place.
				if (WDAPIDialogue.ouiNon("Etes-vous certain de vouloir supprimer le dossier sélectionné ?\r\n\r\nATTENTION : il faudra saisir à nouveau les paramètres de connexion si vous souhaitez vous y reconnecter plus tard.").opEgal(1, 0)) {
					if (WDAPIDialogue.ouiNon("Dernière confirmation.\r\n\r\nEtes vous certain de vouloir supprimer le dossier sélectionné ?").opEgal(1, 0)) {
						// Removes the whole <data>\DOSSIERS\SGRES_<name> directory, and with it
						// the ConnexionHFCS.ini stored inside.
						vsStatut.setValeur(WDAPIFichier.fRepSupprime(WDAPIFichier.fRepDonnees().opPlus("\\DOSSIERS\\SGRES_").opPlus(mWD_Table_Dossier.mWD_Col_Dossier).getString(), 1));
						// The row is removed only after the directory is gone, so the list keeps
						// matching what is on disk when the delete fails.
						if (vsStatut.getBoolean()) {
							WDAPITable.tableSupprime(mWD_Table_Dossier);
						}
					}
				}
			}

		}
	}

	/**
	 * Static instruction shown at the top of the window above the table.
	 */
	class GWDLibelle2 extends WDLibelle {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFFen_ChoixSociete.this.getWDFenetreThis() );
			super.setQuid(2338609263947516635L);
			super.setChecksum("1316747503");
			super.setNom("Libellé2");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Double-cliquez sur un dossier ou créez un nouveau");
			super.setNote("", "");
			super.setCurseurSouris( 0 );
			super.setEtatInitial(0);
			super.setPositionInitiale( 21, 8);
			super.setTailleInitiale( 318, 21);
			super.setPlan(0);
			super.setCadrageHorizontal(3);
			super.setCadrageVertical(0);
			super.setTailleMin( 0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial( true );
			super.setAltitude(1);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle( true );
			super.setStyleLibelle(2960685, -1, creerPolice_GEN("Roboto", -7.00, 0), 3, 0, 2960685, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.00, 2.00, 0, 1), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero( true );
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
		}
	}

	/**
	 * Sets the window's own properties, then initializes each control and registers it under its
	 * name; the control fields must already hold objects from creerChamps, or these calls fail on
	 * null.
	 */
	@Override
	public void initialiserObjet() {
		super.setQuid(2338609263947320027L);
		super.setChecksum("1322599536");
		super.setNom("Fen_ChoixSociete");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(15395562);
		super.setPositionInitiale(0, 0);
		// The design size is 360 by 569, which the controls' positions and anchoring are laid out
		// against.
		super.setTailleInitiale(360, 569);
		super.setTitre("Choix Dossier");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial( true );
		super.setPositionFenetre(1);
		super.setPersistant( true );
		super.setGFI( true );
		super.setAnimationFenetre(0);
		super.setImageFond("", 2, 0, 3);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee( true );
		activerEcoute();
		// Each control is initialized before ajouter registers it, so the window only receives
		// fully set up controls.
		mWD_Libelle2.initialiserObjet();
		super.ajouter("Libellé2" , mWD_Libelle2);
		mWD_BT_SupprDossier.initialiserObjet();
		super.ajouter("BT_SupprDossier" , mWD_BT_SupprDossier);
		mWD_BT_Entrer.initialiserObjet();
		super.ajouter("BT_Entrer" , mWD_BT_Entrer);
		mWD_Table_Dossier.initialiserObjet();
		super.ajouter("Table_Dossier" , mWD_Table_Dossier);
		mWD_INT_MEME_DOSSIER.initialiserObjet();
		super.ajouter("INT_MEME_DOSSIER" , mWD_INT_MEME_DOSSIER);
		mWD_TXT_NOM_BASE.initialiserObjet();
		super.ajouter("TXT_NOM_BASE" , mWD_TXT_NOM_BASE);
		mWD_Libelle1.initialiserObjet();
		super.ajouter("Libellé1" , mWD_Libelle1);
		mWD_BT_Creer.initialiserObjet();
		super.ajouter("BT_Creer" , mWD_BT_Creer);
		mWD_BT_IntiConnexion.initialiserObjet();
		super.ajouter("BT_IntiConnexion" , mWD_BT_IntiConnexion);
		// The action bar is set up after all the controls and attached through its own call rather
		// than ajouter.
		mWD_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ActionBar);
		// terminerInitialisation comes last, after every control and the action bar have been
		// added.
		super.terminerInitialisation();
	}

	@Override
	public WDProjet getProjet() {
		// Both this and getEnsemble return the same project singleton, which also holds the shared
		// variables used throughout this window.
		return GWDPValroRex_Restau.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPValroRex_Restau.getInstance();
	}

	/**
	 * Names the template the window's styles come from; the control images above point into the
	 * same template's folder.
	 */
	@Override
	public String getNomGabarit() {
		return "180 AQUABLUE#WM";
	}

	/**
	 * This and the following overrides return fixed display settings read by the base window
	 * class.
	 */
	@Override
	public int getModeActionBar() {
		return 1;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}

	@Override
	public int getModeBarreSysteme() {
		return 1;
	}

	@Override
	public boolean isGabaritSombre() {
		return false;
	}

	@Override
	public boolean isMaximisee() {
		// Returning true makes the window open maximized.
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre() {
		return true;
	}

	@Override
	public boolean isIgnoreModeNuit() {
		return false;
	}

	@Override
	public boolean isAvecAscenseurAuto() {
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
	public void activerEcoute() {
	}

	@Override
	public void declarerGlobale(WDObjet[] tabParN) {
		// The base declaration runs before the remembered folder is read, so the window's globals
		// exist first.
		super.declarerGlobale(tabParN,0,0);
		// Reads section and key DOSSIERAUTO from <data>\DOSSIERAUTO.ini; a missing file or key
		// gives an empty string, which means no folder is remembered.
		GWDPValroRex_Restau.getInstance().vWD_DossierStocke
		.setValeur(WDAPIReg.iniLit("DOSSIERAUTO","DOSSIERAUTO","", WDAPIFichier.fRepDonnees().opPlus("\\DOSSIERAUTO.ini").getString()));
		// A remembered folder hides the switch, since the choice to remember one has already been
		// made.
		if (GWDPValroRex_Restau.getInstance().vWD_DossierStocke.opDiff("")) {
			mWD_INT_MEME_DOSSIER.setProp(EWDPropriete.PROP_VISIBLE,  false );
		}
	}

	@Override
	public void init() {
		super.init();
		// vgs_Nom receives each line of the listing during the loop below, vg_ListeDossier holds
		// the whole listing and vgnPosition the row of the remembered folder.
		WDChaineU vgs_Nom = new WDChaineU();
		WDChaineU vg_ListeDossier = new WDChaineU();
		WDEntier4 vgnPosition = new WDEntier4();
		// Lists the directories under <data>\DOSSIERS as a single string, one entry per line,
		// which the loop below splits on CRLF.
		vg_ListeDossier.setValeur(WDAPIFichier.fListeRepertoire(WDAPIFichier.fRepDonnees().opPlus("\\DOSSIERS").getString(), new WDEntier4(2)));
		IWDParcours parc_ListeDossier = null;
		try{
			// Walks the listing one CRLF-separated piece at a time into vgs_Nom; the traversal
			// object must be released, which the finally block does.
			parc_ListeDossier = WDParcoursSousChaine.pourTout(vgs_Nom, null, null, vg_ListeDossier, "\r\n", 2);
			while (parc_ListeDossier.testParcours())
			{
				// Entries without SGRES_ are skipped, so other directories under DOSSIERS never
				// appear in the table.
				if (WDAPIChaine.contient(parc_ListeDossier.getVariableParcours(), new WDChaineU("SGRES_")).getBoolean()) {
					// Keeps the second piece when the entry is split on SGRES_, that is the text
					// after the prefix: SGRES_Paris gives Paris, and so does a full path ending in
					// SGRES_Paris.
					WDAPITable.tableAjouteLigne(mWD_Table_Dossier, new Object[]{WDAPIChaine.extraitChaine(parc_ListeDossier.getVariableParcours(), 2, new WDChaineU("SGRES_"), 0)});
				}
			}
		} finally {
			// finParcours runs even when the loop throws, and the null check covers a failure
			// inside pourTout before a traversal exists.
			if (parc_ListeDossier != null)
				parc_ListeDossier.finParcours();
		}

		// Sélectionne le dossier mémorisé et déclenche le traitement du bouton Entrer
		if (GWDPValroRex_Restau.getInstance().vWD_DossierStocke.opDiff("")) {
			// tableCherche returns the index of the row whose column equals the remembered name,
			// or -1 when no row matches.
			vgnPosition.setValeur(WDAPITable.tableCherche(mWD_Table_Dossier.mWD_Col_Dossier, GWDPValroRex_Restau.getInstance().vWD_DossierStocke.getString()));
			// A remembered folder that is no longer listed, for example because its directory was
			// deleted, gives -1, and the user then picks a folder by hand.
			if (vgnPosition.opDiff(-1)) {
				// The row is selected first because BT_Entrer's handler needs a selected row
				// before it does anything.
				WDAPITable.tableSelectPlus(mWD_Table_Dossier, new int[] {vgnPosition.getInt()});
				mWD_Table_Dossier.setProp(EWDPropriete.PROP_ETAT,  4);
				WDAPIVM.executeTraitement(mWD_BT_Entrer, 18);
			}
		}

	}

	/**
	 * Closing this window ends the whole program rather than returning to an earlier screen.
	 */
	@Override
	public void fermetureFenetre() {
		super.fermetureFenetre();
		WDAPIVM.finProgramme();
	}

	/**
	 * Runs whenever a child window of this window closes.
	 */
	@Override
	public void fermetureFenetreFille() {
		super.fermetureFenetreFille();
		// Continues only when the closed child is Fen_ChoixModeTravail and it returned true; the
		// single & evaluates both tests, and a closing Fen_Login fails the name test and does
		// nothing.
		if (WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_VALEURRENVOYEE).opEgal(true, 0) & WDContexte.getMaFenetreFille().getProp(EWDPropriete.PROP_NOM).opEgal("Fen_ChoixModeTravail", 0)) {
			// Connected there: the folder is remembered as when its settings are found.
			if (mWD_INT_MEME_DOSSIER.opEgal(1, 0)) {
				WDAPIReg.iniEcrit("DOSSIERAUTO", new WDChaineU("DOSSIERAUTO"), mWD_Table_Dossier.mWD_Col_Dossier, WDAPIFichier.fRepDonnees().opPlus("\\DOSSIERAUTO.ini").getString());
				GWDPValroRex_Restau.getInstance().vWD_DossierStocke.setValeur(mWD_Table_Dossier.mWD_Col_Dossier);
			}
			// Opens the login window as after a direct connection in BT_Entrer, so both paths end
			// at Fen_Login.
			WDAPIFenetre.ouvreFille(GWDPValroRex_Restau.getInstance().mWD_Fen_Login);
		}
	}

	/**
	 * Creates one object per control before initialiserObjet runs; a control added here must also
	 * be initialized and registered there.
	 */
	@Override
	protected void creerChamps() {
		mWD_Libelle2 = new GWDLibelle2();
		mWD_BT_SupprDossier = new GWDBT_SupprDossier();
		mWD_BT_Entrer = new GWDBT_Entrer();
		mWD_Table_Dossier = new GWDTable_Dossier();
		mWD_INT_MEME_DOSSIER = new GWDINT_MEME_DOSSIER();
		mWD_TXT_NOM_BASE = new GWDTXT_NOM_BASE();
		mWD_Libelle1 = new GWDLibelle1();
		mWD_BT_Creer = new GWDBT_Creer();
		mWD_BT_IntiConnexion = new GWDBT_IntiConnexion();
		mWD_ActionBar = new GWDActionBar();
	}

	/**
	 * Ties the platform activity to this window: getFenetre hands back the Fen_ChoixSociete
	 * instance held by the project singleton rather than a new window.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPValroRex_Restau.getInstance().mWD_Fen_ChoixSociete;
		}
	}
}
