/*
 * Builds a fixed-size internal window holding a group, two buttons that open child windows, two
 * single-option switches that each clear a stored auto-start setting, and an image. The caller
 * must run creerChamps() before initialiserObjet(), because initialiserObjet() dereferences every
 * field it created. Each switch follows the same steps: ask for confirmation, write one INI key,
 * and then either report success and hide a sliding window, or untick itself. declarerGlobale()
 * reads a project-wide variable to relabel the settings button, and the buttons and getters reach
 * the project through GWDPValroRex_Restau.getInstance().
 */
package com.valrorex.valrorex_restau.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

/**
 * Every control class below is an inner class that passes GWDFIFI_ACTION.this to
 * setFenetreInterne, so only an instance of this window can create them.
 */
public class GWDFIFI_ACTION extends WDFenetreInterne
{
	/**
	 * A plain WDGroupe, created in creerChamps() and then initialised and registered under the
	 * name GR_TOUCHE in initialiserObjet().
	 */
	public WDGroupe mWD_GR_TOUCHE;
	/**
	 * Button that opens the about window, using the same styles and frames as BT_PARAMETRAGE.
	 */
	class GWDBT_APROPOS1 extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetreInterne(GWDFIFI_ACTION.this.getWDFenetreInterneThis());
			setQuid(2639918424728456177l);
			setChecksum("714453731");
			setNom("BT_APROPOS1");
			setType(4);
			setBulle("");
			setLibelle("A propos de ValroRex Restau®");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			// Not navigable and given tab number -1, unlike the two switches and BT_PARAMETRAGE,
			// which take tab numbers 1 to 3.
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(11,369);
			setTailleInitiale(292,60);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0,0);
			// Integer.MAX_VALUE is used for both axes.
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(0,1000,1000,1000,1000,0);
			setNumTab(-1);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0,0);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("",0,2,1,null,null,null);
			setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-8,0),0,2236962);
			setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-8,0),0,2236962);
			setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-8,0),0,2236962);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(15,8017965,0,-1,2.,2.,1,1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(15,8017965,0,-1,2.,2.,1,1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15,8017965,0,-1,2.,2.,1,1));
			setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			setImageFond("",1,0,1,6);
			setParamAnimationChamp(41,32,300);
			setParamAnimationChamp(42,1,200);
			// The click listener must be registered here, before terminerInitialisation(), or
			// clicSurBoutonGauche() is never called.
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/**
		 * The base handler runs first, then the child window stored in the project singleton's
		 * mWD_Fen_Apropos field is opened.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPValroRex_Restau.getInstance().mWD_Fen_Apropos);
		}

	}

	public GWDBT_APROPOS1 mWD_BT_APROPOS1;
	/**
	 * Button that opens the settings-choice window; declarerGlobale() may replace its label after
	 * initialisation.
	 */
	class GWDBT_PARAMETRAGE extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetreInterne(GWDFIFI_ACTION.this.getWDFenetreInterneThis());
			setQuid(2642070121822455599l);
			setChecksum("798036758");
			setNom("BT_PARAMETRAGE");
			setType(4);
			setBulle("");
			// Default label, kept when vWD_NomdelaCaisse is empty.
			setLibelle("Sélection du paramétrage lié à cet appareil");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(7,11);
			setTailleInitiale(302,60);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(0,1000,1000,500,1000,0);
			setNumTab(1);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0,0);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("",0,2,1,null,null,null);
			setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-8,0),0,2236962);
			setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-8,0),0,2236962);
			setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-8,0),0,2236962);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(15,8017965,0,-1,2.,2.,1,1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(15,8017965,0,-1,2.,2.,1,1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15,8017965,0,-1,2.,2.,1,1));
			setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			setImageFond("",1,0,1,6);
			setParamAnimationChamp(41,32,300);
			setParamAnimationChamp(42,1,200);
			activerEcoute();
			terminerInitialisation();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Opens the child window held in the project singleton's mWD_Fen_ChoixParametrage
			// field.
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPValroRex_Restau.getInstance().mWD_Fen_ChoixParametrage);
		}

	}

	public GWDBT_PARAMETRAGE mWD_BT_PARAMETRAGE;
	/**
	 * One-option switch that, once the user confirms, resets the automatic login flag.
	 */
	class GWDINT_AUTOMATISME extends WDInterrupteur
	{
		class GWDINT_AUTOMATISME_Option_0 extends WDCaseACocher
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setLibelle("Annuler automatisme de connexion");
				setHauteurOption(0);
				setNom("");
				setStyleLibelleOption(2960685,GWDINT_AUTOMATISME.this.creerPolice_GEN("Roboto",-8,0));
				terminerInitialisation();
			}

		}

		/**
		 * Created as a field initialiser, so the option already exists when
		 * initialiserSousObjets() adds it.
		 */
		public GWDINT_AUTOMATISME_Option_0 mWD_INT_AUTOMATISME_Option_0=new GWDINT_AUTOMATISME_Option_0();
		/**
		 * ajouterOption must run before positionnerOptions so that the layout includes the option.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			ajouterOption(mWD_INT_AUTOMATISME_Option_0);
			positionnerOptions();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetreInterne(GWDFIFI_ACTION.this.getWDFenetreInterneThis());
			setRectCompPrincipal(0,0,302,34);
			setQuid(2891869217611517715l);
			setChecksum("1958810550");
			setNom("INT_AUTOMATISME");
			setType(5);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			// Starts in state 4, the same state modification() sets after a successful write.
			setEtatInitial(4);
			setPositionInitiale(7,85);
			setTailleInitiale(302,35);
			// Starts at value 0; modification() returns the switch to 0 on refusal or on a failed
			// write.
			setValeurInitiale("0");
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(0,1000,1000,500,1000,0);
			setNumTab(2);
			setLettreAppel(65535);
			setPersistant(false);
			setParamOptions(false,1,true,true,false);
			setTauxParallaxe(0,0);
			setPresenceLibelle(false);
			setStyleLibelle(2960685,creerPolice_GEN("Roboto",-8,0),-1,0,2960685);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(15,8017965,0,-1,2.,2.,1,1),0,0,0,0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2.,2.,1,1));
			setParamAnimationChamp(42,1,200);
			setImageCoche("C:\\Mes Projets Mobiles 26\\ValroRex Restau\\AquaBlue_CBox_Table.png?E12_A1A6A1A6A1A6A1A6A1A6A1A6_8O",6);
			setParamSaisieObligatoire(false);
			setParamErreurSaisieObligatoire("",true,false,false);
			setStyleChampErreurSaisieObligatoire(null,255,255);
			setStyleLibelleErreurSaisieObligatoire(2960685,creerPolice_GEN("Trebuchet MS",-8,0));
			setStylePictoErreurSaisieObligatoire(8,141);
			activerEcoute();
			// Sub-objects are added after the listener is set and before initialisation is
			// completed.
			initialiserSousObjets() ;
			terminerInitialisation();
		}

		public void activerEcoute()
		{
			// Only the change event is listened to: a tick by the user goes to modification().
			super.activerEcouteurModification();
		}

		/**
		 * Runs on each change of the switch, including a tick by the user. A refusal, or a failed
		 * INI write, resets the value to 0. Only a successful write sets state 4, shows a message
		 * and hides the sliding window.
		 */
		public void modification()
		{
			super.modification();
			// Holds the boolean returned by iniEcrit.
			WDBooleen rep = new WDBooleen();
			// ouiNon returns the user's answer. Yes leads to the write, and No goes to the else
			// branch.
			if (WDAPIDialogue.ouiNon("Etes-vous certain de vouloir supprimer l'automatisme de connexion à cet appareil ?").getBoolean())
			{
				// Remet à zéro la connexion automatique dans le fichier INI du dossier
				rep.setValeur(WDAPIReg.iniEcrit("LOGINAUTO", new WDChaineU("LOGINAUTO"), new WDChaineU("0"), GWDPValroRex_Restau.vWD_RepDossier.opPlus("\\LOGINAUTO.ini").getString()));
				// The INI path is vWD_RepDossier followed by \LOGINAUTO.ini, so a folder D:\Data
				// gives D:\Data\LOGINAUTO.ini, where key LOGINAUTO of section LOGINAUTO is set to
				// "0". A false result means the write did not happen.
				if (! rep.getBoolean())
				{
					WDAPIDialogue.info("impossible d'écrire dans le répertoire du logiciel.\r\n\r\nTraitement annulé.");
					// Unticks the switch, so it does not show a change that was never saved.
					setValeur(0);
					return ;
				}
				else
				{
					// Applies state 4 again at run time, matching setEtatInitial(4).
					setProp(EWDPropriete.PROP_ETAT, 4);
					WDAPIDialogue.info("L'automatisme de connexion a bien été annulé.\r\n\r\nLors du prochain démarrage de ValroRex Restau®, il sera nécessaire de sélectionner un utilisateur et de saisir un mot de passe.");
					// Hides sliding window 0, which happens only on the success path.
					WDAPIFenetre.fenCoulissanteVisible(0,false);
				}
			}
			else
			{
				// The user declined, so the tick is undone and nothing is written.
				setValeur(0);
			}
		}

	}

	public GWDINT_AUTOMATISME mWD_INT_AUTOMATISME;
	/**
	 * Same flow as GWDINT_AUTOMATISME, except that it writes an empty string instead of "0", and
	 * it writes into the folder returned by fRepDonnees() instead of vWD_RepDossier.
	 */
	class GWDINT_AUTOMATISME_DOSSIER extends WDInterrupteur
	{
		class GWDINT_AUTOMATISME_DOSSIER_Option_0 extends WDCaseACocher
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setLibelle("Annuler automatisme de dossier");
				setHauteurOption(0);
				setNom("");
				setStyleLibelleOption(2960685,GWDINT_AUTOMATISME_DOSSIER.this.creerPolice_GEN("Roboto",-8,0));
				terminerInitialisation();
			}

		}

		/**
		 * Field initialiser, so the option exists before initialiserSousObjets() runs.
		 */
		public GWDINT_AUTOMATISME_DOSSIER_Option_0 mWD_INT_AUTOMATISME_DOSSIER_Option_0=new GWDINT_AUTOMATISME_DOSSIER_Option_0();
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			ajouterOption(mWD_INT_AUTOMATISME_DOSSIER_Option_0);
			positionnerOptions();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetreInterne(GWDFIFI_ACTION.this.getWDFenetreInterneThis());
			setRectCompPrincipal(0,0,302,34);
			setQuid(2891869217611779859l);
			setChecksum("1959072694");
			setNom("INT_AUTOMATISME_DOSSIER");
			setType(5);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			// Same initial state 4 that modification() reapplies on success.
			setEtatInitial(4);
			setPositionInitiale(7,140);
			setTailleInitiale(302,35);
			setValeurInitiale("0");
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(0,1000,1000,500,1000,0);
			setNumTab(3);
			setLettreAppel(65535);
			setPersistant(false);
			setParamOptions(false,1,true,true,false);
			setTauxParallaxe(0,0);
			setPresenceLibelle(false);
			setStyleLibelle(2960685,creerPolice_GEN("Roboto",-8,0),-1,0,2960685);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(15,8017965,0,-1,2.,2.,1,1),0,0,0,0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN(1,6306828,0,-1,2.,2.,1,1));
			setParamAnimationChamp(42,1,200);
			setImageCoche("C:\\Mes Projets Mobiles 26\\ValroRex Restau\\AquaBlue_CBox_Table.png?E12_A1A6A1A6A1A6A1A6A1A6A1A6_8O",6);
			setParamSaisieObligatoire(false);
			setParamErreurSaisieObligatoire("",true,false,false);
			setStyleChampErreurSaisieObligatoire(null,255,255);
			setStyleLibelleErreurSaisieObligatoire(2960685,creerPolice_GEN("Trebuchet MS",-8,0));
			setStylePictoErreurSaisieObligatoire(8,141);
			activerEcoute();
			initialiserSousObjets() ;
			terminerInitialisation();
		}

		public void activerEcoute()
		{
			super.activerEcouteurModification();
		}

		/**
		 * Confirmation, write, then either success with state 4 and a hidden sliding window, or a
		 * reset to value 0 on refusal or failure.
		 */
		public void modification()
		{
			super.modification();
			WDBooleen rep = new WDBooleen();
			if (WDAPIDialogue.ouiNon("Etes-vous certain de vouloir supprimer l'automatisme de sélection du dossier sur cet appareil ?").getBoolean())
			{
				// Vide le dossier mémorisé dans le fichier INI du répertoire des données
				rep.setValeur(WDAPIReg.iniEcrit("DOSSIERAUTO", new WDChaineU("DOSSIERAUTO"), new WDChaineU(""), WDAPIFichier.fRepDonnees().opPlus("\\DOSSIERAUTO.ini").getString()));
				// The path is fRepDonnees() plus \DOSSIERAUTO.ini, and key DOSSIERAUTO of section
				// DOSSIERAUTO is set to "". A false result aborts with value 0.
				if (! rep.getBoolean())
				{
					WDAPIDialogue.info("impossible d'écrire dans le répertoire du logiciel.\r\n\r\nTraitement annulé.");
					setValeur(0);
					return ;
				}
				else
				{
					// The control's state is set to 4 only after the write succeeded.
					setProp(EWDPropriete.PROP_ETAT, 4);
					WDAPIDialogue.info("L'automatisme de sélection de Dossier bien été annulé.\r\n\r\nLors du prochain démarrage de ValroRex Restau®, il sera nécessaire de sélectionner un Dossier.");
					// The sliding window is hidden here, on success only.
					WDAPIFenetre.fenCoulissanteVisible(0,false);
				}
			}
			else
			{
				// The answer was No, so the switch is unticked and the INI file is left as it was.
				setValeur(0);
			}
		}

	}

	public GWDINT_AUTOMATISME_DOSSIER mWD_INT_AUTOMATISME_DOSSIER;
	/**
	 * Image control whose initial value is an image file path. It registers no listener.
	 */
	class GWDImage1 extends WDChampImage
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetreInterne(GWDFIFI_ACTION.this.getWDFenetreInterneThis());
			setQuid(2891869891954242526l);
			setChecksum("1991671414");
			setNom("Image1");
			setType(30001);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(86,216);
			setTailleInitiale(142,149);
			setValeurInitiale("C:\\Mes Projets Mobiles 26\\ValroRex Restau\\LOGOSOFTYGEST200200ICO.png");
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setAltitude(5);
			setAncrageInitial(0,1000,1000,1000,1000,0);
			setTransparence(1);
			setParamImage(2097158,0,true,100);
			setSymetrie(0);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setChargementEnTacheDeFond(false);
			setOrientationExif(false);
			setParamAnimation(1,1,false,300,true,false);
			setAnimationInitiale(false);
			setTauxParallaxe(0,0);
			setPresenceLibelle(false);
			setStyleLibelle(0,creerPolice_GEN("MS Shell Dlg",-11,0),-1,0,8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2.,2.,0,1),0,0,0,0);
			setParamAnimationChamp(42,1,200);
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * Left empty, so no event handler is attached to the image.
		 */
		public void activerEcoute()
		{
		}

	}

	public GWDImage1 mWD_Image1;
	/**
	 * After the base declarerGlobale, the settings button label is rebuilt from vWD_NomdelaCaisse,
	 * which requires mWD_BT_PARAMETRAGE to exist already. For example, "Bar" gives the label "Cet
	 * appareil est lié au paramétrage : Bar". An empty value keeps the label from
	 * initialiserObjet().
	 */
	public void declarerGlobale(final WDObjet[] p)
	{
		super.declarerGlobale(p,0,0);
		// Affiche sur le bouton le paramétrage lié à l'appareil
		if ((GWDPValroRex_Restau.vWD_NomdelaCaisse).opDiff(""))
		{
			mWD_BT_PARAMETRAGE.setProp(EWDPropriete.PROP_LIBELLE,new WDChaineU("Cet appareil est lié au paramétrage : ").opPlus(GWDPValroRex_Restau.vWD_NomdelaCaisse));
		}
	}
	/**
	 * Only constructs the controls. It must run before initialiserObjet(), which calls methods on
	 * each of these fields and would otherwise hit null.
	 */
	protected void creerChamps() 
	{ 
		mWD_GR_TOUCHE=new WDGroupe();
		mWD_BT_APROPOS1=new GWDBT_APROPOS1();
		mWD_BT_PARAMETRAGE=new GWDBT_PARAMETRAGE();
		mWD_INT_AUTOMATISME=new GWDINT_AUTOMATISME();
		mWD_INT_AUTOMATISME_DOSSIER=new GWDINT_AUTOMATISME_DOSSIER();
		mWD_Image1=new GWDImage1();
	}

	/**
	 * Sets the window properties, then initialises each control and registers it by name with
	 * ajouter, in the same order creerChamps() created them. terminerInitialisation() comes last,
	 * after every child is added.
	 */
	public void initialiserObjet()
	{
		super.initialiserObjet();
		setQuid(2639491517903868775l);
		setChecksum("754100212");
		setNom("FI_ACTION");
		setMenuContextuelSysteme();
		setNote("", "");
		setTailleInitiale(315,436);
		setTailleMin(0,0);
		setTailleMax(2147483647,2147483647);
		setCouleurFond(16777215);
		activerEcoute();
		// The group gets its name through init() instead of initialiserObjet(), and is registered
		// before the other controls.
		mWD_GR_TOUCHE.init("GR_TOUCHE");
		ajouter("GR_TOUCHE",mWD_GR_TOUCHE);
		mWD_BT_APROPOS1.initialiserObjet();
		ajouter("BT_APROPOS1",mWD_BT_APROPOS1);
		mWD_BT_PARAMETRAGE.initialiserObjet();
		ajouter("BT_PARAMETRAGE",mWD_BT_PARAMETRAGE);
		mWD_INT_AUTOMATISME.initialiserObjet();
		ajouter("INT_AUTOMATISME",mWD_INT_AUTOMATISME);
		mWD_INT_AUTOMATISME_DOSSIER.initialiserObjet();
		ajouter("INT_AUTOMATISME_DOSSIER",mWD_INT_AUTOMATISME_DOSSIER);
		mWD_Image1.initialiserObjet();
		ajouter("Image1",mWD_Image1);
		terminerInitialisation();
	}

	/**
	 * Returns the same project singleton as getEnsemble().
	 */
	public WDProjet getProjet()
	{
		return(GWDPValroRex_Restau.getInstance());
	}

	/**
	 * The project singleton also serves as the element set.
	 */
	public IWDEnsembleElement getEnsemble()
	{
		return(GWDPValroRex_Restau.getInstance());
	}

	/**
	 * The window itself registers no listeners; each control handles its own events.
	 */
	public void activerEcoute()
	{
	}

	/**
	 * Returns the constant 1.
	 */
	public int getModeContexteHF()
	{
		return(1);
	}

	/**
	 * Returns the constant false.
	 */
	public boolean isUniteAffichageLogique()
	{
		return(false);
	}

}
