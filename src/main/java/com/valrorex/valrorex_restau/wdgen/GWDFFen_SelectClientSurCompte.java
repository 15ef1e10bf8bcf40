/*
 * Shows the clients returned by the query req_selectclient, lets the user narrow them by name and
 * turns the chosen client into an on-account ticket. Opening the window runs the query with a NULL
 * parameter and fills the table. The search button runs the same query again with the name entry
 * and refreshes the table, and closing the window cancels the query declaration. Validating, by
 * the button or by a double tap on the table, copies the hidden Code column into project globals,
 * adds or modifies a ticket through the start window, frees that ticket's table and then closes
 * the express-payment window. All controls are built in creerChamps and then set up in
 * initialiserObjet, groups first, because the columns and the entry attach themselves to those
 * groups.
 */
package com.valrorex.valrorex_restau.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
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
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.table.WDTableFichierAccesDirect;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

public class GWDFFen_SelectClientSurCompte extends WDFenetre {
	/**
	 * These control fields are assigned in creerChamps rather than in a constructor, so they stay
	 * null until the framework calls creerChamps; initialiserObjet and every event handler depend
	 * on that call having already run.
	 */
	public GWDTable_REQ_RechercheClient mWD_Table_REQ_RechercheClient;
	public GWDBT_Valider1 mWD_BT_Valider1;
	public GWDBT_Rechercher mWD_BT_Rechercher;
	public GWDActionBar1 mWD_ActionBar1;
	public GWDSai_RechNom mWD_Sai_RechNom;

 @Override
 public void declarerGlobale(WDObjet[] p)
 {
 	// The base declaration runs first, so the controls exist before the query result is loaded
 	// into the table below.
 	super.declarerGlobale(p, 0, 0);

	// The only query parameter is WDObjet.NULL, whereas the search button passes the name entry;
	// this first run therefore differs from a search only in that parameter.
	WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_selectclient"),new WDEntier4(0),new WDObjet[]{WDObjet.NULL});
	// Refreshes the table from the query result that was just produced, since the table's fill
	// source is this same query.
	WDAPITable.tableAffiche(mWD_Table_REQ_RechercheClient);
 }
 @Override
 public void fermetureFenetre()
 {
 	super.fermetureFenetre();
	// Releases the query declared at opening, after the base close has run; the next opening runs
	// it again in declarerGlobale, so no result carries over from one opening to the next.
	WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("req_selectclient"));
 }
/**
 * GR_CHERCHECLIENT holds the name entry, and GP_CHAMP holds the three table columns through their
 * setGroupe calls.
 */
public WDGroupe mWD_GR_CHERCHECLIENT;
public WDGroupe mWD_GP_CHAMP;
@Override
protected void creerChamps()
{
// Only construction happens here; sizes, bindings and links to groups are applied later, in each
// control's initialiserObjet.
mWD_GR_CHERCHECLIENT = new WDGroupe();
mWD_GP_CHAMP = new WDGroupe();
mWD_Sai_RechNom = new GWDSai_RechNom();
mWD_Table_REQ_RechercheClient = new GWDTable_REQ_RechercheClient();
mWD_BT_Valider1 = new GWDBT_Valider1();
mWD_BT_Rechercher = new GWDBT_Rechercher();
mWD_ActionBar1 = new GWDActionBar1();
}

@Override
public void initialiserObjet()
{
super.setQuid(2642889679859607124L);
super.setChecksum("1771939158");
super.setNom("Fen_SelectClientSurCompte");
super.setType(1);
super.setBulle("");
super.setMenuContextuelSysteme();
super.setCurseurSouris(0);
super.setNote("", "");
super.setCouleur(0);
super.setCouleurFond(15395562);
super.setPositionInitiale(0,0);
super.setTailleInitiale(360,569);
super.setTitre("Sélection Client");
super.setTailleMin(-1,-1);
super.setTailleMax(20000,20000);
super.setVisibleInitial(true);
super.setPositionFenetre(1);
super.setPersistant(true);
super.setGFI(true);
super.setAnimationFenetre(0);
super.setImageFond("", 1, 0,1);
super.setCouleurTexteAutomatique(-201326592);
super.setCouleurBarreSysteme(-16777215);
super.setCopieEcranAutorisee(true);
// The window-level activerEcoute is empty, so the window itself registers no listener; clicks and
// double taps are handled by the button and table classes.
activerEcoute();
// The groups are initialised and added before any control, because the entry and the columns pass
// these group objects to setGroupe during their own initialisation.
mWD_GR_CHERCHECLIENT.init("GR_CHERCHECLIENT");
ajouter("GR_CHERCHECLIENT", mWD_GR_CHERCHECLIENT);
mWD_GP_CHAMP.init("GP_CHAMP");
ajouter("GP_CHAMP", mWD_GP_CHAMP);
// Each control is configured and then registered under its name. The action bar goes through
// ajouterActionBar instead of ajouter, and terminerInitialisation comes last, after every control
// has been added.
mWD_Sai_RechNom.initialiserObjet();
super.ajouter("Sai_RechNom",mWD_Sai_RechNom);
mWD_Table_REQ_RechercheClient.initialiserObjet();
super.ajouter("Table_REQ_RechercheClient",mWD_Table_REQ_RechercheClient);
mWD_BT_Valider1.initialiserObjet();
super.ajouter("BT_Valider1",mWD_BT_Valider1);
mWD_BT_Rechercher.initialiserObjet();
super.ajouter("BT_Rechercher",mWD_BT_Rechercher);
mWD_ActionBar1.initialiserObjet();
super.ajouterActionBar(mWD_ActionBar1);
super.terminerInitialisation();
}

@Override
public WDProjet getProjet()
{
// getProjet and getEnsemble both return the same project singleton, which also holds the globals
// and the other windows used by the Valider code.
return GWDPValroRex_Restau.getInstance();
}

@Override
public IWDEnsembleElement getEnsemble()
{
return GWDPValroRex_Restau.getInstance();
}


@Override
public void activerEcoute()
{
}
/**
 * These overrides return fixed constants, so the window's bar, system bar, data context and layout
 * options never change at run time.
 */
@Override
public int getModeActionBar()
{
return 1;
}
@Override
public int getModeBarreSysteme()
{
return 1;
}
@Override
public int getModeContexteHF()
{
return 1;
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
public boolean isAvecBarreDeTitre()
{
return true;
}
@Override
public boolean isGabaritSombre()
{
return false;
}
@Override
public boolean isIgnoreModeNuit()
{
return false;
}
@Override
public boolean isMasquageAutomatiqueActionBar()
{
return false;
}
@Override
public boolean isMaximisee()
{
return true;
}
@Override
public boolean isUniteAffichageLogique()
{
return false;
}

/**
 * Table filled straight from the query req_selectclient. Its three columns are bound to the query
 * items code, nom and ville, and the hidden Code column is the one whose value Valider reads.
 */
class GWDTable_REQ_RechercheClient extends WDTableFichierAccesDirect
{
	public GWDCode mWD_Code;
	public GWDSociete mWD_Societe;
	public GWDVille mWD_Ville;

public GWDTable_REQ_RechercheClient()
{
	// The columns are created in the constructor, so they already exist when initialiserSousObjets
	// adds and configures them.
	mWD_Code = new GWDCode();
	mWD_Societe = new GWDSociete();
	mWD_Ville = new GWDVille();
}

@Override
protected final int getIdEnteteAt(int ligne,int colonne) {return(0);}
@Override
protected final String getLibelleEnteteFromId(int id) {return(null);}

@Override
public void initialiserSousObjets()
{
super.initialiserSousObjets();
// Each column is added to the table before its own initialiserObjet runs, so the column's setup
// happens after it already belongs to this table.
ajouterColonne("Code", mWD_Code);
ajouterColonne("Societe", mWD_Societe);
ajouterColonne("Ville", mWD_Ville);
mWD_Code.initialiserObjet();
mWD_Societe.initialiserObjet();
mWD_Ville.initialiserObjet();
}

@Override
public void initialiserObjet()
{
super.initialiserObjet();
// Links the table to the enclosing window instance; each nested control makes the same call as its
// first step after super.initialiserObjet.
super.setFenetre(GWDFFen_SelectClientSurCompte.this.getWDFenetreThis());
super.setQuid(2642889679859738196L);
super.setChecksum("1766024327");
super.setNom("Table_REQ_RechercheClient");
super.setType(9);
super.setBulle("");
super.setLibelle("");
super.setMenuContextuelSysteme();
super.setNote("", "");
super.setCurseurSouris(0);
super.setNavigable(true);
super.setEtatInitial(1);
super.setPositionInitiale(15,100);
super.setTailleInitiale(330,396);
super.setValeurInitiale("");
super.setPlan(0);
// The fill source is the same query that declarerGlobale and the search button execute, so the
// table shows whichever execution ran last.
super.setSourceRemplissage("req_selectclient", "", "", true, "", false);
super.setTailleMin(0,0);
super.setTailleMax(134217727,134217727);
super.setVisibleInitial(true);
super.setAltitude(2);
super.setTailleCellule(30,1,0,3,0,2);
super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
// Tab order across the window: name entry 1, search button 2, this table 3, Valider button 4.
super.setNumTab(3);
super.setModeAscenseur(1, 1);
super.setModeSelection(3);
super.setSaisieEnCascade(true);
super.setLettreAppel(0);
super.setNumColonneAncree(3);
super.setEnregistrementSortieLigne(true);
super.setPersistant(true);
super.setTauxParallaxe(0, 0);
super.setPresenceLibelle(false);
super.setStyleLibelle(2960685, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2960685);
super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0,1,1), 0, 0, 0, 0);
super.setStyleSeparateurVerticaux(false, -1);
super.setStyleSeparateurHorizontaux(0, -1);
super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 6306828, 0, 15395562, 2.0, 2.0,1,1));
super.setDessinerLigneVide(true);
super.setCouleursLigne(2960685, 15395562, 2960685, 15395562);
super.setStyleSelectionMode9Images(6634764, "C:\\Mes Projets Mobiles 26\\ValroRex Restau\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Select.png?E5_3NP_4_4_4_4", new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, new int[] {4,4,4,4}, 5, creerPolice_GEN("Roboto", -8.0, 0));
super.setStyleEnteteColonne(32, 1, WDCadreFactory.creerCadre_GEN(2, -1, -1, 8017965, 2.0, 2.0,1,1), creerPolice_GEN("Roboto", -8.0, 0), 16777215);
super.setStyleIconeTri(true, "C:\\Mes Projets Mobiles 26\\ValroRex Restau\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Table_ColPict_Large@dpi1x.png", 16, 8, 8, 8, 8, 4, 4);
super.setPoliceColonne(creerPolice_GEN("Roboto", -8.0, 0));
super.setScrollRapideTable(false, null);
super.setBtnEnrouleDeroule(true);
super.setSwipe(0);
super.setNbMaxLignes(0);
super.setImagePlusMoins("C:\\Mes Projets Mobiles 26\\ValroRex Restau\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Break_Pict.png?E2_4O");
super.setMargeInterneEnteteColonne(27, 8, 27, 8);
super.setParamAnimationChamp(42, 1, 200);
activerEcoute();

// The sub-objects are set up after the table's own properties and before terminerInitialisation,
// which closes the table's initialisation.
initialiserSousObjets();
super.terminerInitialisation();
}

/**
 * Column bound to the query item code. It starts invisible, but its value for the current row is
 * what Valider copies into the project globals.
 */
class GWDCode extends WDColonneTexteSimple
{

@Override
public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetre(GWDFFen_SelectClientSurCompte.this.getWDFenetreThis());
super.setGroupe(mWD_GP_CHAMP);
super.setQuid(2642889679859803732L);
super.setNom("Code");
super.setType(20001);
super.setBulle("");
super.setMenuContextuelSysteme();
super.setNote("", "");
super.setCurseurSouris(0);
super.setEtatInitial(1);
super.setLargeurInitiale(57);
super.setTitre("Code");
super.setLiaisonFichier("req_selectclient", "code");
super.setLargeurMin(0);
// Hidden from the user; hiding it does not stop the click code from reading its value.
super.setVisibleInitial(false);
super.setTriable(true);
super.setDeplacable(false);
super.setTauxAncrageLargeur(0);
super.setAjustable(true);
super.setAvecRecherche(false);
super.setDessinBandeauSelection(true);
// The entry properties in initChampAssocie are applied before terminerInitialisation, as in the
// other two columns.
initChampAssocie();
super.terminerInitialisation();
}

@Override
protected void initChampAssocie()
{
super.setCadrageHorizontal(0);
super.setCadrageVertical(1);
super.setMotDePasse(false);
super.setTaille(40);
super.setEffacementAutomatique(true);
super.setFinSaisieAutomatique(false);
super.setTypeSaisie(0);
super.setMasqueSaisie(new WDChaineU("2"));
super.setEllipse(0);
super.setMasqueAffichage(new WDChaineU(""));
super.setMiseABlancSiZero(false);
super.setVerifieOrthographe(false);
}

}
/**
 * The column named Societe shows the query item nom under the title "Nom".
 */
class GWDSociete extends WDColonneTexteSimple
{

@Override
public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetre(GWDFFen_SelectClientSurCompte.this.getWDFenetreThis());
super.setGroupe(mWD_GP_CHAMP);
super.setQuid(2642889679859869268L);
super.setNom("Societe");
super.setType(20001);
super.setBulle("");
super.setMenuContextuelSysteme();
super.setNote("", "");
super.setCurseurSouris(0);
super.setEtatInitial(0);
super.setLargeurInitiale(204);
super.setTitre("Nom");
super.setLiaisonFichier("req_selectclient", "nom");
super.setLargeurMin(0);
super.setVisibleInitial(true);
super.setTriable(true);
super.setDeplacable(false);
// Only this column has a non-zero width anchoring rate (1000); Code and Ville use 0.
super.setTauxAncrageLargeur(1000);
super.setAjustable(true);
super.setAvecRecherche(false);
super.setDessinBandeauSelection(true);
initChampAssocie();
super.terminerInitialisation();
}

@Override
protected void initChampAssocie()
{
super.setCadrageHorizontal(0);
super.setCadrageVertical(1);
super.setMotDePasse(false);
super.setTaille(250);
super.setEffacementAutomatique(false);
super.setFinSaisieAutomatique(true);
super.setTypeSaisie(0);
super.setMasqueSaisie(new WDChaineU("2"));
super.setEllipse(0);
super.setMasqueAffichage(new WDChaineU(""));
super.setMiseABlancSiZero(false);
super.setVerifieOrthographe(false);
}

}
/**
 * Column bound to the query item ville. Unlike the other two columns, it passes null to
 * setMenuContextuel instead of calling setMenuContextuelSysteme.
 */
class GWDVille extends WDColonneTexteSimple
{

@Override
public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetre(GWDFFen_SelectClientSurCompte.this.getWDFenetreThis());
super.setGroupe(mWD_GP_CHAMP);
super.setQuid(2642889679859934804L);
super.setNom("Ville");
super.setType(20001);
super.setBulle("");
super.setMenuContextuel(null);
super.setNote("", "");
super.setCurseurSouris(0);
super.setEtatInitial(0);
super.setLargeurInitiale(124);
super.setTitre("Ville");
super.setLiaisonFichier("req_selectclient", "ville");
super.setLargeurMin(0);
super.setVisibleInitial(true);
super.setTriable(true);
super.setDeplacable(false);
super.setTauxAncrageLargeur(0);
super.setAjustable(true);
super.setAvecRecherche(false);
super.setDessinBandeauSelection(true);
initChampAssocie();
super.terminerInitialisation();
}

@Override
protected void initChampAssocie()
{
super.setCadrageHorizontal(0);
super.setCadrageVertical(1);
super.setMotDePasse(false);
super.setTaille(100);
super.setEffacementAutomatique(false);
super.setFinSaisieAutomatique(true);
super.setTypeSaisie(0);
super.setMasqueSaisie(new WDChaineU("2"));
super.setEllipse(0);
super.setMasqueAffichage(new WDChaineU(""));
super.setMiseABlancSiZero(false);
super.setVerifieOrthographe(false);
}

}

@Override
public void activerEcoute()
{
// Registers the double-tap listener; without it doubleClicSurBoutonGauche would not be called for
// this table.
super.activerEcouteurDoubleTape();
}
@Override
public void doubleClicSurBoutonGauche()
{
// The base handling runs before the Valider code, so that code reads the selection as the base
// left it.
super.doubleClicSurBoutonGauche();
// A double tap on a row runs the click code of the "Valider" button
WDAPIVM.executeTraitement(mWD_BT_Valider1, 18);
}
}

/**
 * Button that commits the selected client to a ticket. Its click code is also run by the table's
 * double tap, so any change here affects both ways in.
 */
class GWDBT_Valider1 extends WDBouton
{


@Override
public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetre(GWDFFen_SelectClientSurCompte.this.getWDFenetreThis());
super.setQuid(2642889679860065876L);
super.setChecksum("1766349725");
super.setNom("BT_Valider1");
super.setType(4);
super.setBulle("");
super.setLibelle("Valider");
super.setMenuContextuelSysteme();
super.setNote("", "");
super.setCurseurSouris(0);
super.setNavigable(true);
super.setEtatInitial(0);
super.setPositionInitiale(15,499);
super.setTailleInitiale(330,48);
super.setPlan(0);
super.setImageEtat(5);
super.setImageFondEtat(5);
super.setTailleMin(0,0);
super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
super.setVisibleInitial(true);
super.setAltitude(3);
super.setAncrageInitial(9,1000,1000,1000,1000,0);
super.setNumTab(4);
super.setLettreAppel(65535);
super.setTypeBouton(0);
super.setTypeActionPredefinie(0);
super.setBoutonOnOff(false);
super.setTauxParallaxe(0, 0);
super.setLibelleVAlign(1);
super.setLibelleHAlign(5);
super.setPresenceLibelle(true);
super.setImage("C:\\Mes Projets Mobiles 26\\ValroRex Restau\\VALIDERGRIS32.png?E5", 0, 2, 5, null, null, null);
super.setStyleLibelleRepos(3158064, creerPolice_GEN("Trebuchet MS",-8.0,0),0,2960685);
super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Trebuchet MS",-8.0,0),0,2960685);
super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Trebuchet MS",-8.0,0),0,2960685);

super.setCadreRepos(WDCadreFactory.creerCadre_GEN(15, 8017965, 0, -1, 2.0, 2.0,1,1));

super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(15, 8017965, 0, -1, 2.0, 2.0,1,1));
super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15, 8017965, 0, -1, 2.0, 2.0,1,1));

super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1},10,10,8,8);
super.setImageFond("", 1, 0,1,6);
super.setParamAnimationChamp(41, 32, 300);
super.setParamAnimationChamp(42, 1, 200);
activerEcoute();
super.terminerInitialisation();
}


@Override
public void activerEcoute()
{
// Registers the click listener so that clicSurBoutonGauche runs on a tap.
super.activerEcouteurClic();
}
@Override
public void clicSurBoutonGauche()
{
super.clicSurBoutonGauche();

// Holds the boolean returned by the ticket add or modify call; a false value ends the click code
// before the tab switch and before the window closes.
WDObjet bResultat = new WDBooleen();
// tableSelectOccurrence gives the number of selected rows. With 0 selected, none of the code below
// runs and the window stays open.
if (WDAPITable.tableSelectOccurrence(mWD_Table_REQ_RechercheClient).opDiff(0))
{
// Copies the Code column of the selected row into vWD_RechNumClientModifie, and the next line
// copies that global into vWD_gnRechIdClient, so both hold the same client code before the ticket
// calls.
GWDPValroRex_Restau.getInstance().vWD_RechNumClientModifie.setValeur(mWD_Table_REQ_RechercheClient.mWD_Code);
GWDPValroRex_Restau.getInstance().vWD_gnRechIdClient.setValeur(GWDPValroRex_Restau.getInstance().vWD_RechNumClientModifie);
// A non-zero vWD_nIdTicket sends the flow to modifying a ticket; 0 sends it to the branch that
// adds a new ticket, which is the only branch limited in demo mode.
if (GWDPValroRex_Restau.getInstance().vWD_nIdTicket.opDiff(0))
{
// Passes 0, the literal "SUR COMPTE" and an empty string; a false result returns at once, skipping
// the table release, the tab change and the window close.
bResultat.setValeur(GWDPValroRex_Restau.getInstance().getFen_Demarrage().fWD_modifTicketNewMet(new WDEntier4(0), new WDChaineU("SUR COMPTE"), new WDChaineU("")));
if (!bResultat.getBoolean())
{
return;
}
// Reads numtable from the current record of the ticket file; a non-zero value is passed to
// fWD_libereTable, and 0 skips the release.
if (WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numtable").opDiff(0))
{
GWDPValroRex_Restau.getInstance().getFen_Demarrage().fWD_libereTable(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numtable"));
}
}
else
{
// Demo version: the number of tickets is limited
if (GWDPValroRex_Restau.getInstance().vWD_gbActive.opEgal(false, 0) && WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("ticket")).opSup(49))
{
// Reached when vWD_gbActive is false and the ticket file already holds 50 or more records. With 49
// stored, 49 > 49 is false and a 50th ticket is added; with 50 stored, 50 > 49 is true and the
// 51st is refused here.
WDAPIDialogue.info("En version DEMO, vous ne pouvez pas enregistrer plus de 50 tickets de Caisse.");
return;
}
// Same arguments as the modify call: 0, "SUR COMPTE" and an empty string; a false result ends the
// click code here.
bResultat.setValeur(GWDPValroRex_Restau.getInstance().getFen_Demarrage().fWD_ajoutTicketNewMet(new WDEntier4(0), new WDChaineU("SUR COMPTE"), new WDChaineU("")));
if (!bResultat.getBoolean())
{
return;
}
// The same numtable check as in the modify branch, run against the ticket record left current
// after the add.
if (WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numtable").opDiff(0))
{
GWDPValroRex_Restau.getInstance().getFen_Demarrage().fWD_libereTable(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numtable"));
}
}
// Reached only when the add or modify call returned true: the start window's Onglet1 is set to 2
// and it is switched to new-ticket mode.
GWDPValroRex_Restau.getInstance().getFen_Demarrage().mWD_Onglet1.setValeur(2);
GWDPValroRex_Restau.getInstance().getFen_Demarrage().fWD_modeNouveauTicket(new WDBooleen(true));
// When vWD_gbActive is true and fWD_controleAcces returns false, the whole program ends here,
// before the express-payment window is closed.
if (GWDPValroRex_Restau.getInstance().vWD_gbActive.opEgal(true, 0) && !GWDCPProceduresGlobales.fWD_controleAcces().getBoolean())
{
WDAPIVM.finProgramme();
}
// Closing the express-payment window also closes this selection window, opened as its child.
WDAPIFenetre.ferme(GWDPValroRex_Restau.getInstance().mWD_Fen_ReglementExpress);
}
}
}

/**
 * Icon button that runs the name search; it is the only place that executes the query with a
 * user-supplied parameter.
 */
class GWDBT_Rechercher extends WDBouton
{


@Override
public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetre(GWDFFen_SelectClientSurCompte.this.getWDFenetreThis());
super.setQuid(2642889679860196948L);
super.setChecksum("1766480797");
super.setNom("BT_Rechercher");
super.setType(4);
super.setBulle("");
super.setLibelle("");
super.setMenuContextuelSysteme();
super.setNote("", "");
super.setCurseurSouris(0);
super.setNavigable(true);
super.setEtatInitial(0);
super.setPositionInitiale(288,40);
super.setTailleInitiale(57,56);
super.setPlan(0);
super.setImageEtat(5);
super.setImageFondEtat(5);
super.setTailleMin(0,0);
super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
super.setVisibleInitial(true);
super.setAltitude(4);
super.setAncrageInitial(4,1000,1000,1000,1000,0);
super.setNumTab(2);
super.setLettreAppel(65535);
super.setTypeBouton(0);
super.setTypeActionPredefinie(0);
super.setBoutonOnOff(false);
super.setTauxParallaxe(0, 0);
super.setLibelleVAlign(1);
super.setLibelleHAlign(5);
super.setPresenceLibelle(true);
super.setImage("C:\\Mes Projets Mobiles 26\\ValroRex Restau\\CHERCHEGRIS32.png?E5", 0, 2, 5, null, null, null);
super.setStyleLibelleRepos(3158064, creerPolice_GEN("Trebuchet MS",-8.0,0),0,2960685);
super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Trebuchet MS",-8.0,0),0,2960685);
super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Trebuchet MS",-8.0,0),0,2960685);

super.setCadreRepos(WDCadreFactory.creerCadre_GEN(15, 8017965, 0, -1, 2.0, 2.0,1,1));

super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(15, 8017965, 0, -1, 2.0, 2.0,1,1));
super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15, 8017965, 0, -1, 2.0, 2.0,1,1));

super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1},10,10,8,8);
super.setImageFond("", 1, 0,1,6);
super.setParamAnimationChamp(41, 32, 300);
super.setParamAnimationChamp(42, 1, 200);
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

// Passes the name entry control as the only query parameter; this run replaces the result loaded
// when the window opened.
WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_selectclient"),new WDEntier4(0),new WDObjet[]{mWD_Sai_RechNom});
// With 0 records only a message is shown and tableAffiche is skipped; the table is refreshed only
// when at least one client matched.
if (WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("req_selectclient")).opEgal(0, 0))
{
WDAPIDialogue.info("Aucun client n'a été trouvé avec ces critères.");
}
else
{
WDAPITable.tableAffiche(mWD_Table_REQ_RechercheClient);
}
// The entry is cleared in both cases, after the query has already used its value, so every search
// starts from an empty field.
mWD_Sai_RechNom.setValeur("");
}
}

/**
 * Free-text entry whose value is the search parameter. Its activerEcoute is empty, so typing
 * starts nothing; only the search button runs the query.
 */
class GWDSai_RechNom extends WDChampSaisieSimple
{

@Override
public void activerEcoute()
{
}

@Override
public void initialiserObjet()
{
super.initialiserObjet();
super.setFenetre(GWDFFen_SelectClientSurCompte.this.getWDFenetreThis());
super.setRectLibelle(0,0,271,24);
super.setRectCompPrincipal(0,24,271,45);
super.setGroupe(mWD_GR_CHERCHECLIENT);
super.setQuid(2642889679859672660L);
super.setChecksum("1765955597");
super.setNom("Sai_RechNom");
super.setType(20001);
super.setBulle("");
super.setLibelle("Recherche par Nom");
super.setMenuContextuelSysteme();
super.setNote("", "");
super.setCurseurSouris(0);
super.setTaille(0);
super.setNavigable(true);
super.setEtatInitial(0);
super.setPositionInitiale(15,25);
super.setTailleInitiale(271,71);
super.setValeurInitiale("");
super.setPlan(0);
super.setCadrageHorizontal(0);
super.setMotDePasse(false);
super.setTypeSaisie(0);
super.setMasqueSaisie(new WDChaineU("2"));
super.setTailleMin(0,0);
super.setTailleMax(134217727,134217727);
super.setVisibleInitial(true);
super.setAltitude(1);
super.setAncrageInitial(8,750,1000,1000,1000,0);
super.setEllipse(0);
super.setIndication("");
super.setNumTab(1);
super.setModeAscenseur(2, 2);
super.setEffacementAutomatique(true);
super.setFinSaisieAutomatique(false);
super.setLettreAppel(65535);
super.setSelectionEnAffichage(true);
// Not persistent, unlike the window and the table, so no search text is kept from one opening to
// the next.
super.setPersistant(false);
super.setClavierEnSaisie(true);
super.setMasqueAffichage(new WDChaineU(""));
super.setParamBtnActionClavier(0,"");
super.setRetraitGauche(2);
super.setMiseABlancSiZero(false);
super.setVerifieOrthographe(false);
super.setTauxParallaxe(0, 0);
super.setBoutonSuppression(0);
super.setPresenceLibelle(true);
super.setStyleLibelle(2960685, creerPolice_GEN("Roboto Condensed",-9.0,0),0,0,2960685);
super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 6306828, 0, -1, 2.0, 2.0,1,1), 0, 0, 0, 0);

super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobiles 26\\ValroRex Restau\\Gabarits\\WM\\180 AquaBlue\\AquaBlue_Edt.png?E5_3NP_8_8_8_8", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{8, 8, 8, 8}, 16645629, 1, 5));
super.setStyleSaisie(2960685, creerPolice_GEN("Droid Sans",-9.0,0));
super.setStyleTexteIndication(9868950, creerPolice_GEN("Roboto",-8.0,0),0);

super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 1970477098, 3342336, 8017965, 4.0, 4.0,1,1), 16777215, -16777215, "", 1);
super.setParamSaisieObligatoire(false, false);
super.setParamErreurSaisieInvalide("", true, false, false);
super.setParamErreurSaisieObligatoire("", true, false, false);
super.setParamIndicationSaisieObligatoire(true, false, false);
super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
super.setStyleLibelleErreurSaisieInvalide(2960685, creerPolice_GEN("Trebuchet MS",-8.0,0));
super.setStylePictoErreurSaisieInvalide(21, 141);
super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
super.setStyleLibelleErreurSaisieObligatoire(2960685, creerPolice_GEN("Trebuchet MS",-8.0,0));
super.setStylePictoErreurSaisieObligatoire(21, 141);
super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
super.setStyleLibelleIndicationSaisieObligatoire(2960685, creerPolice_GEN("Trebuchet MS",-8.0,0));
super.setStylePictoIndicationSaisieObligatoire(21, 141);
super.setParamAnimationChamp(42, 1, 200);
activerEcoute();
super.terminerInitialisation();
}

}


/**
 * Activity linked to the window instance the project stores in mWD_Fen_SelectClientSurCompte, so
 * the activity and the project refer to the same window object.
 */
static public class WDActiviteFenetre extends WDActivite
{
@Override
protected WDFenetre getFenetre()
{
return GWDPValroRex_Restau.getInstance().mWD_Fen_SelectClientSurCompte;
}
}
 
/**
 * Action bar for this window: the left-button setting passes true and the right-button setting
 * passes false.
 */
class GWDActionBar1  extends WDActionBar
{
 @Override
 public void initialiserObjet()
  {
    super.initialiserObjet();
    super.setFenetre(GWDFFen_SelectClientSurCompte.this.getWDFenetreThis());
    super.setNom("ActionBar1");

    super.setNote("", "");

    super.setParamBoutonGauche(true, 1,"","");

    super.setParamBoutonDroit(false, 0,"","");

    super.setStyleActionBar(16777215, 8017965, false);

    super.setImageFond("");

    super.setStyleBarreNavigation(-16777215, 8421504);
    // Called last, after the bar's buttons, colours and navigation style have been set.
    super.terminerInitialisation();
  }
  }
}
