/*
 * Lets the cashier pay part of a sale with one of the customer's credit notes. Three globals carry
 * state between steps. declarerGlobale stores the client id parameter and the amount typed in
 * Fen_ReglementMultiple, then runs rech_ticketavoir for that client and displays the list.
 * selectionLigne checks the touched note, adds the payment row to Fen_ReglementMultiple, sets
 * bChoisi and closes. fermetureFenetre always releases the query; it changes
 * Fen_ReglementMultiple's cumulative total only when bChoisi is still false. bChoisi is the only
 * link between the selection and the close.
 */
package com.valrorex.valrorex_restau.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.table.WDTableFichierAccesDirect;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * Rappel d'un avoir du client, ouverte par Fen_ReglementMultiple (mode AVOIR) avec l'identifiant du client :
 * ses avoirs non utilisés (Rech_TicketAvoir). Toucher un avoir ajoute la ligne "AVOIR" du montant saisi dans
 * Fen_ReglementMultiple (déjà compté dans son cumul) à sa table des règlements, avec l'avoir en Col_IdAvoir, et ferme ;
 * le montant doit être positif et ne pas dépasser celui de l'avoir. Fermée sans choix, elle retire ce montant du cumul.
 */
public class GWDFFen_RappelAvoir extends WDFenetre
{
	/**
	 * Assigned in creerChamps, which must run before initialiserObjet dereferences it.
	 */
	public GWDTable_Avoir mWD_Table_Avoir;
	// Déclaration des globales
	public WDObjet vWD_VarIdClient = WDVarNonAllouee.ref; //Paramètre "VarIdClient" : identifiant du client (gnRechIdClient)
	public WDObjet vWD_MontantAvoir = WDVarNonAllouee.ref; //Variable globale "MontantAvoir" : le montant saisi dans Fen_ReglementMultiple
	public WDObjet vWD_bChoisi = WDVarNonAllouee.ref; //Variable globale "bChoisi" : un avoir a été choisi
	
	@Override
	public void initialiserObjet()
	{
		super.setNom("Fen_RappelAvoir");
		super.setType(1);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 569);
		super.setTitre("Rappel avoir");
		super.setVisibleInitial(true);
		
		// Fin Initialisation automatique
		activerEcoute();
		mWD_Table_Avoir.initialiserObjet();
		super.ajouter("Table_Avoir", mWD_Table_Avoir);
		
		super.terminerInitialisation();
	}
	
	@Override
	protected void creerChamps()
	{
		mWD_Table_Avoir = new GWDTable_Avoir();
	}
	
	@Override
	public void declarerGlobale(WDObjet[] p_occ)
	{
		super.declarerGlobale(p_occ, 1, 1);
		int lIdx=0;
		
		// Takes the first argument if one was passed. With no argument VarIdClient is Java null,
		// and that null is what the query receives.
		vWD_VarIdClient = ((p_occ != null && lIdx < p_occ.length )? p_occ[lIdx++]: null );
		super.ajouterVariableGlobale("VarIdClient", vWD_VarIdClient);
		// Le montant tapé avant de toucher AVOIR (Fen_ReglementMultiple l'efface après cette ouverture)
		vWD_MontantAvoir = new WDMonetaire();
		// The amount is read once, at declaration. Every row the cashier touches afterwards is
		// checked against this same amount.
		vWD_MontantAvoir.setValeur(GWDPValroRex_Restau.getInstance().getFen_ReglementMultiple().vWD_VarNum);
		super.ajouterVariableGlobale("MontantAvoir", vWD_MontantAvoir);
		// Starts false at each opening; only a selection that passes every check sets it true.
		vWD_bChoisi = new WDBooleen(false);
		super.ajouterVariableGlobale("bChoisi", vWD_bChoisi);
		// The client id is the query's only parameter, so the table lists just that customer's
		// notes.
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_ticketavoir"), new WDEntier4(0), new WDObjet[] {vWD_VarIdClient});
		WDAPITable.tableAffiche(mWD_Table_Avoir);
	}
	
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		// The query is released on every close, whether or not a note was chosen.
		WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("rech_ticketavoir"));
		// Sans avoir choisi : le montant compté par Fen_ReglementMultiple lui est rendu
		if (vWD_bChoisi.getBoolean()) return;
		GWDFFen_ReglementMultiple r = GWDPValroRex_Restau.getInstance().getFen_ReglementMultiple();
		// Example: a cumulative 50 that already includes 20 meant for the note drops to 30. With
		// 80 to pay, Sai_MontantaRegler then shows 80 − 30 = 50.
		r.vWD_CumuldesReglements.setValeur(r.vWD_CumuldesReglements.opMoins(vWD_MontantAvoir));
		r.mWD_Onglet1.mWD_Sai_MontantaRegler.setValeur(r.vWD_MontantAregler.opMoins(r.vWD_CumuldesReglements));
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
			return GWDPValroRex_Restau.getInstance().mWD_Fen_RappelAvoir;
		}
	}
	
	/**
	 * Les avoirs du client non acquittés, du plus récent au plus ancien ; toucher une ligne la choisit.
	 */
	class GWDTable_Avoir extends WDTableFichierAccesDirect
	{
		/**
		 * Columns are built with the table and then added and initialised in
		 * initialiserSousObjets.
		 */
		public GWDCOL_NUMEROPIECE mWD_COL_NUMEROPIECE = new GWDCOL_NUMEROPIECE();
		public GWDCOL_DATETICKET mWD_COL_DATETICKET = new GWDCOL_DATETICKET();
		public GWDCOL_TOTALTTC mWD_COL_TOTALTTC = new GWDCOL_TOTALTTC();
		public GWDCOL_NUMTICKET mWD_COL_NUMTICKET = new GWDCOL_NUMTICKET();
		@Override
		protected final int getIdEnteteAt(int ligne, int colonne) { return 0; }
		@Override
		protected final String getLibelleEnteteFromId(int id) { return null; }
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			ajouterColonne("COL_NUMEROPIECE", mWD_COL_NUMEROPIECE);
			ajouterColonne("COL_DATETICKET", mWD_COL_DATETICKET);
			ajouterColonne("COL_TOTALTTC", mWD_COL_TOTALTTC);
			ajouterColonne("COL_NUMTICKET", mWD_COL_NUMTICKET);
			mWD_COL_NUMEROPIECE.initialiserObjet();
			mWD_COL_DATETICKET.initialiserObjet();
			mWD_COL_TOTALTTC.initialiserObjet();
			mWD_COL_NUMTICKET.initialiserObjet();
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_RappelAvoir.this.getWDFenetreThis());
			super.setNom("Table_Avoir");
			super.setType(9);
			super.setLibelle("Avoirs du client");
			super.setPositionInitiale(15, 20);
			super.setTailleInitiale(330, 520);
			// Fills from rech_ticketavoir, which declarerGlobale runs with the client id before
			// displaying the table.
			super.setSourceRemplissage("rech_ticketavoir", "", "", true, "", false);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
			// Registers for selection, so touching a row calls selectionLigne.
			super.activerEcouteurSelection();
		}
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			// With a note of 20: an amount of 15 passes, while 0, −5 or 25 is refused. After a
			// refusal the window stays open and bChoisi stays false.
			if (vWD_MontantAvoir.opInfEgal(0) || vWD_MontantAvoir.opSup(mWD_COL_TOTALTTC))
			{
				WDAPIDialogue.info("Le montant r\u00e9gl\u00e9 par avoir doit \u00eatre sup\u00e9rieur \u00e0 0 et ne pas d\u00e9passer celui de l'avoir.");
				return;
			}
			// A note already in this payment is acquitted whole once: it is not taken twice.
			if (WDAPITable.tableCherche(GWDPValroRex_Restau.getInstance().getFen_ReglementMultiple().mWD_Onglet1.mWD_Table_Reglement.mWD_Col_IdAvoir, mWD_COL_NUMTICKET).opDiff(-1))
			{
				WDAPIDialogue.info("Cet avoir est d\u00e9j\u00e0 utilis\u00e9 dans ce r\u00e8glement.");
				return;
			}
			// Must be set before ferme, so that fermetureFenetre returns early and leaves the
			// cumulative total, which already counts this amount, unchanged.
			vWD_bChoisi.setValeur(true);
			// The values follow Table_Reglement's column order: mode, amount, then the note id.
			WDAPITable.tableAjouteLigne(GWDPValroRex_Restau.getInstance().getFen_ReglementMultiple().mWD_Onglet1.mWD_Table_Reglement,
					new Object[] {"AVOIR", vWD_MontantAvoir, mWD_COL_NUMTICKET});
			// Closing runs fermetureFenetre, which releases the query and stops at the bChoisi
			// test.
			WDAPIFenetre.ferme();
		}
		class GWDCOL_NUMEROPIECE extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_RappelAvoir.this.getWDFenetreThis());
				super.setNom("COL_NUMEROPIECE");
				super.setType(20001);
				super.setTitre("N° pièce");
				super.setLiaisonFichier("rech_ticketavoir", "numeropiece");
				super.terminerInitialisation();
			}
		}
		class GWDCOL_DATETICKET extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_RappelAvoir.this.getWDFenetreThis());
				super.setNom("COL_DATETICKET");
				super.setType(20001);
				super.setTitre("Date");
				super.setLiaisonFichier("rech_ticketavoir", "dateticket");
				super.terminerInitialisation();
			}
		}
		class GWDCOL_TOTALTTC extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_RappelAvoir.this.getWDFenetreThis());
				super.setNom("COL_TOTALTTC");
				super.setType(20001);
				super.setTitre("Montant");
				super.setLiaisonFichier("rech_ticketavoir", "totalttc");
				super.terminerInitialisation();
			}
		}
		/**
		 * This hidden id is used both for the duplicate check and as the note reference in the
		 * added payment row.
		 */
		class GWDCOL_NUMTICKET extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_RappelAvoir.this.getWDFenetreThis());
				super.setNom("COL_NUMTICKET");
				super.setType(20001);
				super.setTitre("Id");
				super.setVisibleInitial(false);
				super.setLiaisonFichier("rech_ticketavoir", "numticket");
				super.terminerInitialisation();
			}
		}
	}
}
