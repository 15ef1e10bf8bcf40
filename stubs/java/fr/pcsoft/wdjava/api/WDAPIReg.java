// Stand-in for the absent fr.pcsoft.wdjava runtime: reads and writes real INI files ([section] key=value).
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIReg
{
	private static List<String> lignes(File f)
	{
		try {
			return f.isFile() ? new ArrayList<>(Files.readAllLines(f.toPath(), StandardCharsets.UTF_8)) : new ArrayList<>();
		} catch (IOException e) {
			return new ArrayList<>();
		}
	}

	private static boolean estSection(String ligne, String section)
	{
		return ligne.trim().equalsIgnoreCase("[" + section + "]");
	}

	private static boolean estCle(String ligne, String cle)
	{
		int egal = ligne.indexOf('=');
		return egal > 0 && ligne.substring(0, egal).trim().equalsIgnoreCase(cle);
	}

	public static WDObjet iniLit(String section, String cle, String defaut, String chemin)
	{
		boolean dedans = false;
		for (String ligne : lignes(WDAPIFichier.fichier(chemin))) {
			if (ligne.trim().startsWith("[")) dedans = estSection(ligne, section);
			else if (dedans && estCle(ligne, cle)) return new WDChaineU(ligne.substring(ligne.indexOf('=') + 1));
		}
		return new WDChaineU(defaut);
	}

	public static WDObjet iniEcrit(String section, Object cle, Object valeur, String chemin)
	{
		String k = WDObjet.chaine(cle), ligneCle = k + "=" + WDObjet.chaine(valeur);
		File f = WDAPIFichier.fichier(chemin);
		List<String> lignes = lignes(f);
		int debut = -1, fin = lignes.size();
		for (int i = 0; i < lignes.size(); i++) {
			String ligne = lignes.get(i);
			if (ligne.trim().startsWith("[")) {
				if (debut >= 0) {
					fin = i;
					break;
				}
				if (estSection(ligne, section)) debut = i;
			}
		}
		if (debut < 0) {
			lignes.add("[" + section + "]");
			lignes.add(ligneCle);
		} else {
			int i = debut + 1;
			while (i < fin && !estCle(lignes.get(i), k)) i++;
			if (i < fin) lignes.set(i, ligneCle);
			else lignes.add(fin, ligneCle);
		}
		try {
			if (f.getParentFile() != null) f.getParentFile().mkdirs();
			Files.write(f.toPath(), lignes, StandardCharsets.UTF_8);
			return new WDBooleen(true);
		} catch (IOException e) {
			return new WDBooleen(false);
		}
	}
}
