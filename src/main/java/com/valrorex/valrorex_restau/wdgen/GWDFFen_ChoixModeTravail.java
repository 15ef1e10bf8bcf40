/*
 * Collects a server address, port, user and password, and opens the database connection with them.
 * When the connection opens, every data file is pointed at it, missing files are created and the
 * four values are saved to the folder's configuration file. The four entry fields share one inner
 * class that differs only by name, label and vertical position. The two buttons close the window
 * with a returned value, true after a saved connection and false on cancel. Values pass through
 * the project's global variables, so the connection call reads what the fields held at the moment
 * of the click.
 */
package com.valrorex.valrorex_restau.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Paramètres du serveur, ouverte par Fen_ChoixSociete quand le dossier n'a pas de ConnexionHFCS.ini :
 * la connexion ouverte, les paramètres sont écrits dans ce fichier et la fenêtre renvoie Vrai, ce qui
 * fait ouvrir Fen_Login par Fen_ChoixSociete (fermetureFenetreFille).
 */
public class GWDFFen_ChoixModeTravail extends WDFenetre
{
	public GWDSAIS_SERVEUR mWD_SAIS_SERVEUR;
	public GWDSAIS_PORT mWD_SAIS_PORT;
	public GWDSAIS_LOGIN mWD_SAIS_LOGIN;
	public GWDSAIS_MDP mWD_SAIS_MDP;
	public GWDBT_VALIDER mWD_BT_VALIDER;
	public GWDBT_ANNULER mWD_BT_ANNULER;

	@Override
	public void initialiserObjet()
	{
		super.setNom("Fen_ChoixModeTravail");
		super.setType(1);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 569);
		super.setTitre("Choix du mode de travail");
		super.setVisibleInitial(true);
		
		// Fin Initialisation automatique
		activerEcoute();
		this.mWD_SAIS_SERVEUR.initialiserObjet();
		super.ajouter("SAIS_SERVEUR", this.mWD_SAIS_SERVEUR);
		this.mWD_SAIS_PORT.initialiserObjet();
		super.ajouter("SAIS_PORT", this.mWD_SAIS_PORT);
		this.mWD_SAIS_LOGIN.initialiserObjet();
		super.ajouter("SAIS_LOGIN", this.mWD_SAIS_LOGIN);
		this.mWD_SAIS_MDP.initialiserObjet();
		super.ajouter("SAIS_MDP", this.mWD_SAIS_MDP);
		this.mWD_BT_VALIDER.initialiserObjet();
		super.ajouter("BT_VALIDER", this.mWD_BT_VALIDER);
		this.mWD_BT_ANNULER.initialiserObjet();
		super.ajouter("BT_ANNULER", this.mWD_BT_ANNULER);
		
		super.terminerInitialisation();
	}
	
	@Override
	protected void creerChamps()
	{
		this.mWD_SAIS_SERVEUR = new GWDSAIS_SERVEUR();
		this.mWD_SAIS_PORT = new GWDSAIS_PORT();
		this.mWD_SAIS_LOGIN = new GWDSAIS_LOGIN();
		this.mWD_SAIS_MDP = new GWDSAIS_MDP();
		this.mWD_BT_VALIDER = new GWDBT_VALIDER();
		this.mWD_BT_ANNULER = new GWDBT_ANNULER();
	}
	
	@Override
	public void declarerGlobale(WDObjet[] p_occ)
	{
		super.declarerGlobale(p_occ, 0, 0);
	}
	
	
	@Override
	public void activerEcoute() {
	}
	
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
	
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPValroRex_Restau.getInstance().mWD_Fen_ChoixModeTravail;
		}
	}

	/**
	 * Un champ de saisie de paramètre du serveur.
	 */
	class GWDSaisieParametre extends WDChampSaisieSimple
	{
		private final String m_sNom, m_sLibelle;
		/**
		 * Each subclass gives a name, a label and a top offset; the entries sit at y 20, 90, 160
		 * and 230, 70 apart, so each 60-high field leaves a 10-pixel gap above the next.
		 */
		private final int m_nY;
		GWDSaisieParametre(String sNom, String sLibelle, int nY) { m_sNom = sNom; m_sLibelle = sLibelle; m_nY = nY; }
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ChoixModeTravail.this.getWDFenetreThis());
			super.setNom(m_sNom);
			super.setType(20001);
			super.setLibelle(m_sLibelle);
			// Every entry starts empty; nothing in this window fills it from an existing
			// configuration.
			super.setValeurInitiale("");
			super.setPositionInitiale(20, m_nY);
			super.setTailleInitiale(320, 60);
			super.terminerInitialisation();
		}
	}
	class GWDSAIS_SERVEUR extends GWDSaisieParametre { GWDSAIS_SERVEUR() { super("SAIS_SERVEUR", "Adresse du serveur", 20); } }
	class GWDSAIS_PORT extends GWDSaisieParametre { GWDSAIS_PORT() { super("SAIS_PORT", "Port", 90); } }
	class GWDSAIS_LOGIN extends GWDSaisieParametre { GWDSAIS_LOGIN() { super("SAIS_LOGIN", "Utilisateur", 160); } }
	class GWDSAIS_MDP extends GWDSaisieParametre { GWDSAIS_MDP() { super("SAIS_MDP", "Mot de passe", 230); } }

	/**
	 * Ouvre la connexion avec les paramètres saisis ; si elle réussit, crée les fichiers de données manquants,
	 * écrit les paramètres dans ConnexionHFCS.ini du dossier et ferme la fenêtre en renvoyant Vrai.
	 */
	class GWDBT_VALIDER extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ChoixModeTravail.this.getWDFenetreThis());
			super.setNom("BT_VALIDER");
			super.setType(4);
			super.setLibelle("Valider");
			// Both buttons sit at y 320, below the last entry, which ends at 230 + 60 = 290.
			super.setPositionInitiale(20, 320);
			super.setTailleInitiale(150, 50);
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
			// The fields are copied into the project globals first, because the connection call
			// below reads its user, password and server back from those globals; the database name
			// comes from gsNomBase, which this window does not set.
			GWDPValroRex_Restau p = GWDPValroRex_Restau.getInstance();
			p.vWD_gsAdresseServeur.setValeur(mWD_SAIS_SERVEUR);
			p.vWD_gnPort.setValeur(mWD_SAIS_PORT);
			p.vWD_gsUtilisateur.setValeur(mWD_SAIS_LOGIN);
			p.vWD_gsMotdePasse.setValeur(mWD_SAIS_MDP);
			// Même connexion que Fen_ChoixSociete ; en cas d'échec, la fenêtre reste ouverte pour corriger.
			if (!WDAPIHF.hOuvreConnexion(new WDChaineU("ConnexionHFCS"), p.vWD_gsUtilisateur.getString(), p.vWD_gsMotdePasse.getString(), p.vWD_gsAdresseServeur.getString(), p.vWD_gsNomBase.getString(), "WinDevClientServeurHF").getBoolean()) {
				// On failure the message carries hErreurInfo and the method returns before
				// anything is written, so the window stays open with the globals already holding
				// the typed values.
				WDAPIDialogue.erreur(new WDChaineU("Erreur HFSQL : ").opPlus(WDAPIHF.hErreurInfo()).getString());
				return;
			}
			// "*" applies the switch to all data files, so later reads and writes go through
			// ConnexionHFCS; it comes only after the open has succeeded.
			WDAPIHF.hChangeConnexion(new WDChaineU("*"), new WDChaineU("ConnexionHFCS"));
			// Then creates, on that connection, each data file that does not exist yet, using the
			// password passed as second argument.
			WDAPIHF.hCreationSiInexistant(new WDChaineU("*"), new WDChaineU("<FILE_PASSWORD>"));
			// Les clés que Fen_ChoixSociete relit à l'entrée suivante dans le dossier.
			WDAPIReg.iniEcrit("HFCS", new WDChaineU("SERVEUR"), mWD_SAIS_SERVEUR, p.vWD_gsFichierConfig.getString());
			// All four keys go to section HFCS of the file named by gsFichierConfig, each holding
			// the raw value of its field.
			WDAPIReg.iniEcrit("HFCS", new WDChaineU("PORT"), mWD_SAIS_PORT, p.vWD_gsFichierConfig.getString());
			WDAPIReg.iniEcrit("HFCS", new WDChaineU("LOGIN"), mWD_SAIS_LOGIN, p.vWD_gsFichierConfig.getString());
			WDAPIReg.iniEcrit("HFCS", new WDChaineU("MDP"), mWD_SAIS_MDP, p.vWD_gsFichierConfig.getString());
			// The returned value is set before ferme, so the opening window reads true once this
			// one closes.
			GWDFFen_ChoixModeTravail.this.setProp(EWDPropriete.PROP_VALEURRENVOYEE, true);
			WDAPIFenetre.ferme();
		}
	}

	/**
	 * Ferme sans rien écrire, en renvoyant Faux.
	 */
	class GWDBT_ANNULER extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ChoixModeTravail.this.getWDFenetreThis());
			super.setNom("BT_ANNULER");
			super.setType(4);
			super.setLibelle("Annuler");
			super.setPositionInitiale(190, 320);
			super.setTailleInitiale(150, 50);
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
			// Same order as Valider, returned value first and then the close; no global,
			// connection or file is touched.
			GWDFFen_ChoixModeTravail.this.setProp(EWDPropriete.PROP_VALEURRENVOYEE, false);
			WDAPIFenetre.ferme();
		}
	}
}
