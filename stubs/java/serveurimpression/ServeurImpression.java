// Stand-in for the kitchen print server, a program apart from the app that it reaches only through the data file
// IMPRESSIONPDA: over its own connection to the data server (another station), it takes each pending request
// (IMPRESSIONREALISEE = 0), "prints" it by appending the request, its printer, level and lines to Impressions.txt
// in the data folder it is given, then marks it done (IMPRESSIONREALISEE = 1). Requests: "TicketFab" (the lines
// of the printer's products up to the level, or of that level only, not yet printed unless re-printing),
// "Relance" (the listed lines of the printer's products), "Ticket" (the receipt: every line).
// Run: serveurimpression.ServeurImpression <server[:port]> <base> <data folder> [user [password]]
package serveurimpression;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Properties;

public class ServeurImpression implements Runnable
{
	public static final String FICHIER = "Impressions.txt";

	private static final String DEMANDES = "SELECT IDIMPRESSIONPDA, ETAT, IDDUTICKET, NOMIMPRIMANTE, COALESCE(NIVEAU, 0), COALESCE(QUENIVEAU, 0),"
			+ " COALESCE(DEJAIMPRIME, 0), COALESCE(LISTEPRODUIT, ''), COALESCE(NUMEROPIECE, ''), NUMTABLE, COALESCE(DEMANDEEPAR, '') FROM IMPRESSIONPDA"
			+ " WHERE IMPRESSIONREALISEE = 0 ORDER BY IDIMPRESSIONPDA";
	private static final String LIGNES = "SELECT Quantite, LibProd, CuissAccomp, Niveau FROM LIGNETICKET WHERE NumTicket = ?";
	private static final String DE_L_IMPRIMANTE = " AND Reference IN (SELECT Reference FROM PRODUIT WHERE NOMIMPRIMANTE = ?)";
	/** As the app's query: level <= n, or = n when re-printing that level only; not yet printed unless re-printing. */
	private static final String DU_NIVEAU = " AND Niveau <> 0 AND CASE WHEN ? = 1 AND ? = 1 THEN Niveau = ? ELSE Niveau <= ? END AND (? = 1 OR Imprime = 0)";
	private static final String DE_LA_LISTE = " AND IDLigneTicket = ANY(?)";
	private static final String FAITE = "UPDATE IMPRESSIONPDA SET IMPRESSIONREALISEE = 1 WHERE IDIMPRESSIONPDA = ?";

	private final String url;
	private final Properties proprietes = new Properties();
	private final File fichier;
	private volatile boolean actif = true;
	private Thread fil;

	public ServeurImpression(String serveur, String base, File dossier, String utilisateur, String motDePasse)
	{
		url = "jdbc:postgresql://" + (serveur.contains(":") ? serveur : serveur + ":5432") + "/" + URLEncoder.encode(base, StandardCharsets.UTF_8);
		proprietes.setProperty("user", utilisateur);
		if (!motDePasse.isEmpty()) proprietes.setProperty("password", motDePasse);
		proprietes.setProperty("ApplicationName", "Serveur d'impression");
		proprietes.setProperty("connectTimeout", "3");
		fichier = new File(dossier, FICHIER);
	}

	public static void main(String[] args)
	{
		if (args.length < 3) {
			System.err.println("ServeurImpression <serveur[:port]> <base> <dossier de données> [utilisateur [mot de passe]]");
			System.exit(2);
		}
		ServeurImpression s = new ServeurImpression(args[0], args[1], new File(args[2]), args.length > 3 ? args[3] : "postgres", args.length > 4 ? args[4] : "");
		System.out.println("Serveur d'impression : " + s.url + ", impressions dans " + s.fichier);
		s.run();
	}

	/** Runs it in this process, on a thread of its own (tests, tries). */
	public ServeurImpression demarrer()
	{
		fil = new Thread(this, "ServeurImpression");
		fil.setDaemon(true);
		fil.start();
		return this;
	}

	/** Stops it once the pass under way is done. */
	public void arreter() throws InterruptedException
	{
		actif = false;
		fil.join(10000);
	}

	/** Polls every 100 ms; on a failure (server down, base not made yet) says why and tries again a second later. */
	@Override
	public void run()
	{
		while (actif) {
			try (Connection c = new org.postgresql.Driver().connect(url, proprietes)) {
				while (actif) {
					traiter(c);
					Thread.sleep(100);
				}
			} catch (InterruptedException fin) {
				return;
			} catch (Exception e) {
				System.err.println("Serveur d'impression : " + e);
				try {
					Thread.sleep(1000);
				} catch (InterruptedException fin) {
					return;
				}
			}
		}
	}

	/** Prints then marks done each pending request. */
	private void traiter(Connection c) throws SQLException, IOException
	{
		try (ResultSet d = c.createStatement().executeQuery(DEMANDES)) {
			while (d.next()) {
				String etat = d.getString(2), imprimante = d.getString(4);
				int niveau = d.getInt(5), queNiveau = d.getInt(6), dejaImprime = d.getInt(7);
				StringBuilder t = new StringBuilder("Demande ").append(d.getLong(1)).append(" : ").append(etat).append(", imprimante ").append(imprimante);
				if (etat.equals("TicketFab")) t.append(", niveau ").append(niveau).append(dejaImprime != 1 ? "" : queNiveau == 1 ? " seul, réimpression" : ", réimpression");
				t.append(", ticket ").append(d.getString(9)).append(", table ").append(d.getInt(10)).append(", par ").append(d.getString(11)).append('\n');
				boolean ticket = etat.equals("Ticket"), relance = etat.equals("Relance");
				try (PreparedStatement l = c.prepareStatement(LIGNES + (ticket ? "" : DE_L_IMPRIMANTE + (relance ? DE_LA_LISTE : DU_NIVEAU)) + " ORDER BY Niveau, IDLigneTicket")) {
					l.setLong(1, d.getLong(3));
					if (!ticket) l.setString(2, imprimante);
					if (relance) l.setArray(3, c.createArrayOf("bigint", Arrays.stream(d.getString(8).split("\t")).filter(x -> !x.isBlank()).map(x -> Long.valueOf(x.trim())).toArray()));
					else if (!ticket) for (int i = 0, v[] = {dejaImprime, queNiveau, niveau, niveau, dejaImprime}; i < v.length; i++) l.setInt(3 + i, v[i]);
					try (ResultSet r = l.executeQuery()) {
						while (r.next()) {
							BigDecimal q = r.getBigDecimal(1);
							String cuisson = r.getString(3);
							t.append("  ").append(q == null ? "" : q.stripTrailingZeros().toPlainString() + " x ").append(r.getString(2))
									.append(cuisson == null || cuisson.isEmpty() ? "" : " (" + cuisson + ")").append(", niveau ").append(r.getInt(4)).append('\n');
						}
					}
				}
				try (Writer w = Files.newBufferedWriter(fichier.toPath(), StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND)) {
					w.write(t.toString());
				}
				try (PreparedStatement f = c.prepareStatement(FAITE)) {
					f.setLong(1, d.getLong(1));
					f.executeUpdate();
				}
			}
		}
	}
}
