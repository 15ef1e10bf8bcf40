// Stand-in for the absent fr.pcsoft.wdjava runtime: the file functions the code calls, on the real disk.
// The data and program folders are the Android app's files directory; "\" in a path is a separator.
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.util.Arrays;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIFichier
{
	public static File fichier(String chemin)
	{
		return new File(chemin.replace('\\', '/').replaceAll("/+", "/"));
	}

	public static WDObjet fRepDonnees()
	{
		return new WDChaineU(android.app.ActivityThread.currentApplication().getFilesDir().getAbsolutePath());
	}

	public static WDObjet fRepExe()
	{
		return fRepDonnees();
	}

	public static WDObjet fFichierExiste(String chemin)
	{
		return new WDBooleen(fichier(chemin).isFile());
	}

	public static WDObjet fRepertoireExiste(String chemin)
	{
		return new WDBooleen(fichier(chemin).isDirectory());
	}

	public static WDObjet fRepCree(String chemin)
	{
		File f = fichier(chemin);
		return new WDBooleen(f.mkdirs() || f.isDirectory());
	}

	/** The sub-folders of a folder, by name, one a line (CR LF). */
	public static WDObjet fListeRepertoire(String chemin, WDObjet option)
	{
		String[] noms = fichier(chemin).list((rep, nom) -> new File(rep, nom).isDirectory());
		if (noms == null) noms = new String[0];
		Arrays.sort(noms);
		return new WDChaineU(String.join("\r\n", noms));
	}

	public static WDObjet fSupprime(String chemin)
	{
		return new WDBooleen(fichier(chemin).delete());
	}

	/** Deletes a folder; option 1 deletes what it holds too. */
	public static WDObjet fRepSupprime(String chemin, int option)
	{
		File f = fichier(chemin);
		if (!f.isDirectory()) return new WDBooleen(false);
		if ((option & 1) != 0) supprimerContenu(f);
		return new WDBooleen(f.delete());
	}

	private static void supprimerContenu(File rep)
	{
		File[] contenu = rep.listFiles();
		if (contenu == null) return;
		for (File f : contenu) {
			if (f.isDirectory()) supprimerContenu(f);
			f.delete();
		}
	}
}
