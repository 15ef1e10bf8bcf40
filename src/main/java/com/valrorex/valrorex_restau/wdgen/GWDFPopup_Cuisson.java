/*
 * Shows a maximised popup that lists cooking choices from the "cuisson" source, with a title label
 * taken from the caller's first argument. creerChamps builds the three controls. initialiserObjet
 * configures the window and registers them. declarerGlobale stores the argument and raises the
 * CasOuverture flag, and init clears any list selection before lowering that flag. Once the flag
 * is false, picking a line copies its displayed text into the Col_CuissAccomp column of the ticket
 * table on Fen_Demarrage, which is reached through the project singleton, and then closes the
 * popup.
 */
package com.valrorex.valrorex_restau.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.liste.WDListeFichierEnMemoire;

public class GWDFPopup_Cuisson extends WDFenetre
{
	/**
	 * These controls are created only by creerChamps and stay null until it runs, so every method
	 * that uses them depends on that call coming first.
	 */
	public GWDListe_CUISSON mWD_Liste_CUISSON;
	public GWDRADTITRE mWD_RADTITRE;
	public GWDActionBar1 mWD_ActionBar1;

	/**
	 * Both fields start as the framework's unallocated placeholder and are replaced in
	 * declarerGlobale. CasOuverture is true from there until the end of init, which lets
	 * selectionLigne ignore selections made while the window is opening.
	 */
	public WDObjet vWD_VarTexte = WDVarNonAllouee.ref;
	public WDObjet vWD_CasOuverture = WDVarNonAllouee.ref;
	public void declarerGlobale(WDObjet[] p)
	{
		super.declarerGlobale(p, 1, 1);

		// When the argument array is null or empty, VarTexte becomes null, and that null is still
		// registered and written into the title label.
		if(p != null && p.length > 0)
		{
			this.vWD_VarTexte = p[0];
		}
		else
		{
			this.vWD_VarTexte = null;
		}

		super.ajouterVariableGlobale("VarTexte", this.vWD_VarTexte);
		// This dereferences mWD_RADTITRE, so creerChamps must already have run.
		this.mWD_RADTITRE.setValeur(this.vWD_VarTexte);
		// The flag is raised before init, so any selection event that arrives between here and the
		// end of init fails the check in selectionLigne.
		this.vWD_CasOuverture = new WDBooleen();
		this.vWD_CasOuverture.setValeur(true);

		super.ajouterVariableGlobale("CasOuverture", this.vWD_CasOuverture);
	}


	public void init()
	{
		super.init();

		// The selection is cleared while the flag is still true, so the popup opens with nothing
		// chosen and the clearing itself cannot write to the ticket table.
		WDAPIListe.listeSelectMoins(this.mWD_Liste_CUISSON);

		// From here on, every line selection counts as the user's choice.
		this.vWD_CasOuverture.setValeur(false);

	}

	protected void creerChamps()
	{
		this.mWD_Liste_CUISSON = new GWDListe_CUISSON();
		this.mWD_RADTITRE = new GWDRADTITRE();
		this.mWD_ActionBar1 = new GWDActionBar1();

	}

	/**
	 * Window properties are set first. Each control is then initialised before it is registered
	 * under its name, and the action bar is added separately. terminerInitialisation comes last,
	 * once every control is attached.
	 */
	public void initialiserObjet()
	{
		super.setQuid(2642377795952335502L);
		super.setChecksum("656820226");
		super.setNom("Popup_Cuisson");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(15395562);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(360,569);
		super.setTitre("Choix de la cuisson");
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


		this.mWD_Liste_CUISSON.initialiserObjet();
		super.ajouter("Liste_CUISSON",this.mWD_Liste_CUISSON); //$NON-NLS-1$
		this.mWD_RADTITRE.initialiserObjet();
		super.ajouter("RADTITRE",this.mWD_RADTITRE); //$NON-NLS-1$
		this.mWD_ActionBar1.initialiserObjet();
		super.ajouterActionBar(this.mWD_ActionBar1);

		super.terminerInitialisation();
	}

	public WDProjet getProjet()
	{
		// Both lookups return the same project singleton, and selectionLigne also uses it to reach
		// Fen_Demarrage.
		return GWDPValroRex_Restau.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPValroRex_Restau.getInstance();
	}

	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	public boolean isGabaritSombre()
	{
		return false;
	}

	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	public boolean isMaximisee()
	{
		return true;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public int getModeActionBar()
	{
		return 1;
	}

	public int getModeContexteHF()
	{
		return 1;
	}

	public String getNomGabarit()
	{
		return "180 AQUABLUE#WM";
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	public int getModeBarreSysteme()
	{
		return 1;
	}

	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	/**
	 * The window itself registers no listeners; among the controls, only the list does.
	 */
	public void activerEcoute()
	{
	}

	/**
	 * Activity wrapper that resolves its window through the project singleton, so it always shows
	 * the single Popup_Cuisson instance held by GWDPValroRex_Restau.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPValroRex_Restau.getInstance().mWD_Popup_Cuisson;
		}
	}
	class GWDListe_CUISSON extends WDListeFichierEnMemoire
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPopup_Cuisson.this.getWDFenetreThis());

			super.setQuid(2642377972047215252L);
			super.setChecksum("651994064");
			super.setNom("Liste_CUISSON");
			super.setType(7);
			super.setBulle("");
			super.setLibelle("Liste CUISSON");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(20,99);
			super.setTailleInitiale(322,427);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			// The list content comes from the "cuisson" source, and the list starts with blank
			// initial content and value.
			super.setSourceRemplissage("cuisson","cuisson","cuisson","cuisson",true,"",false);
			super.setContenuInitial("");
			super.setTriee(false);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000,1000,1000,1000,0);
			super.setNumTab(1);
			super.setModeSelection(3);
			super.setModeAscenseur(1,1);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setScrollRapide(false,false);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2960685,creerPolice_GEN("Droid Sans",-9.000000,0),-1,0,2960685);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,10053171,1638400,-1,2.000000,2.000000,1,1),0,0,0,0);
			super.setStyleElement(2960685,16645629,creerPolice_GEN("Droid Sans",-9.000000,0),48);
			super.setStyleSelection(6634764,16507325,creerPolice_GEN("Droid Sans",-9.000000,0));


			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * This turns on selection listening, which is what routes a tap on a line to
		 * selectionLigne below.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}

		/**
		 * Default selection handling runs first, and the code then acts only when CasOuverture is
		 * false. Example: a selection during opening, with the flag true, is ignored. After init,
		 * tapping a line writes its displayed text, not a stored value, into Col_CuissAccomp and
		 * closes the popup.
		 */
		public void selectionLigne() {
			super.selectionLigne();

			//SI CasOuverture = Faux ALORS
			if(GWDFPopup_Cuisson.this.vWD_CasOuverture.opEgal(false, 0))
			{
				//Fen_Demarrage.Onglet1.Table_Ticket.Col_CuissAccomp=Liste_CUISSON.Propriete:Valeur
				GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_Onglet1.mWD_Table_Ticket.mWD_Col_CuissAccomp.setValeur(getProp(EWDPropriete.PROP_VALEURAFFICHEE));
				//FERME()
				WDAPIFenetre.ferme();
			}

		}

	}
	class GWDRADTITRE extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPopup_Cuisson.this.getWDFenetreThis());

			super.setQuid(2642378685012083149L);
			super.setChecksum("652289167");
			super.setNom("RADTITRE");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Choix de la cuisson");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(20,26);
			super.setTailleInitiale(322,65);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8,1000,1000,1000,0,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215,10053171,creerPolice_GEN("Droid Sans",-9.000000,0),3,0,2960685,0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,10053171,1638400,10053171,2.000000,2.000000,1,1),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);


			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * The label has no event handling; its text comes from setLibelle and from
		 * declarerGlobale.
		 */
		public void activerEcoute()
		{
		}

	}
	class GWDActionBar1 extends WDActionBar
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPopup_Cuisson.this.getWDFenetreThis());

			super.setNom("ActionBar1");
			super.setNote("","");
			super.setParamBoutonGauche(true,1,"","");
			super.setParamBoutonDroit(false,0,"","");
			super.setStyleActionBar(16777215,8017965,false);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215,8421504);


			super.terminerInitialisation();
		}
	}
}
