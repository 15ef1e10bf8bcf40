package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.RoundingMode;
import java.util.List;

import org.junit.Test;

import com.valrorex.valrorex_restau.wdgen.GWDRREQUETEPLANSALLE;
import com.valrorex.valrorex_restau.wdgen.GWDRREQ_CalculMontantTicket;
import com.valrorex.valrorex_restau.wdgen.GWDRREQ_SelectClient;
import com.valrorex.valrorex_restau.wdgen.GWDRRech_Famille;
import com.valrorex.valrorex_restau.wdgen.GWDRReqLigneTicketFabrication;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIHFRequeteTest extends BaseHF
{
	private static void execute(String requete, WDObjet... parametres)
	{
		assertTrue(WDAPIHF.hErreurInfo().getString(),
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent(requete), new WDEntier4(0), parametres).getBoolean());
	}

	@Test
	public void rechFamilleDonneLesFamillesDansLOrdreDuRang() throws Exception
	{
		WDAPIHF.ajouterRequeteWDR(new GWDRRech_Famille());
		ajoute("famille", "famille", "Desserts", "rang", 3);
		ajoute("famille", "famille", "Entrées", "rang", 1);
		ajoute("famille", "famille", "Plats", "rang", 2);
		execute("Rech_Famille");
		assertEquals(List.of("Entrées", "Plats", "Desserts"), resultat("rech_famille", "FAMILLE_FA"));
	}

	@Test
	public void selectClientCherchantDupTrouveDupontEtSansFiltreTousLesClients() throws Exception
	{
		WDAPIHF.ajouterRequeteWDR(new GWDRREQ_SelectClient());
		for (String nom : new String[] {"Martin", "Dupont", "Durand"}) ajoute("client", "nom", nom);
		execute("req_selectclient", new WDChaineU("dup"));
		assertEquals(List.of("Dupont"), resultat("req_selectclient", "nom"));
		execute("req_selectclient", WDObjet.NULL);
		assertEquals(List.of("Dupont", "Durand", "Martin"), resultat("req_selectclient", "nom"));
		assertEquals(3, WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("req_selectclient")).getInt());
	}

	@Test
	public void planSalleSansSalleNiServeurGardeLePlanEtLeTypeDObjet() throws Exception
	{
		WDAPIHF.ajouterRequeteWDR(new GWDRREQUETEPLANSALLE());
		ajoute("plansalle", "idnomplansalle", 1, "typeobjet", 1, "numtable", 5, "idsalles", 1, "idvendeur", 7);
		ajoute("plansalle", "idnomplansalle", 1, "typeobjet", 1, "numtable", 2, "idsalles", 2, "idvendeur", 8);
		ajoute("plansalle", "idnomplansalle", 1, "typeobjet", 2, "numtable", 9, "idsalles", 1, "idvendeur", 7);
		ajoute("plansalle", "idnomplansalle", 2, "typeobjet", 1, "numtable", 3, "idsalles", 1, "idvendeur", 7);
		execute("requeteplansalle", WDObjet.NULL, new WDEntier4(1), WDObjet.NULL);
		assertEquals(List.of("2", "5"), resultat("requeteplansalle", "numtable"));
	}

	@Test
	public void ligneTicketFabricationGardeLesLignesDeLaListeEtLieLesParametresParLeurNumero() throws Exception
	{
		WDAPIHF.ajouterRequeteWDR(new GWDRReqLigneTicketFabrication());
		ajoute("imprimantefab", "nomimprimante", "Cuisine");
		ajoute("produit", "reference", "P1", "nomimprimante", "Cuisine");
		long personne = ajoute("personne", "nom", "Serveur");
		long ticket = ajoute("ticket", "pecleunik", personne);
		long[] ligne = new long[4];
		int[] niveau = {1, 2, 3, 1};
		for (int i = 0; i < 4; i++) ligne[i] = ajoute("ligneticket", "numticket", ticket, "reference", "P1", "niveau", niveau[i]);
		String liste = ligne[0] + "\t" + ligne[2] + "\t" + ligne[3] + "\t";
		// #1 and #4 NULL: VarNomImprimante (#2), VarNiveau (#3) and the list (#5) still bind to their own conditions
		execute("reqligneticketfabrication", WDObjet.de(ticket), WDObjet.NULL, new WDChaineU("Cuisine"), new WDEntier4(2), WDObjet.NULL,
				new WDChaineU(liste));
		assertEquals(List.of("" + ligne[0], "" + ligne[3]), resultat("reqligneticketfabrication", "idligneticket"));
	}

	@Test
	public void calculMontantTicketDonneLesTotauxTTCEtHTDesLignes() throws Exception
	{
		WDAPIHF.ajouterRequeteWDR(new GWDRREQ_CalculMontantTicket());
		ajoute("ligneticket", "numticket", 1, "pvttc_remise", "10", "quantite", 2, "taux", "10");
		ajoute("ligneticket", "numticket", 1, "pvttc_remise", "5.5", "quantite", 1, "taux", "5.5");
		ajoute("ligneticket", "numticket", 2, "pvttc_remise", "100", "quantite", 1, "taux", "20");
		execute("req_calculmontantticket", new WDEntier4(1));
		assertEquals("25.5", WDAPIHF.getFichierSansCasseNiAccent("req_calculmontantticket").getRubriqueSansCasseNiAccent("TotalTTCLigne").getString());
		// 20 / 1.10 + 5.5 / 1.055
		assertEquals("23.40", WDObjet.nombre(WDAPIHF.getFichierSansCasseNiAccent("req_calculmontantticket").getRubriqueSansCasseNiAccent("TotalHTLigne"))
				.setScale(2, RoundingMode.HALF_UP).toPlainString());
	}
}
