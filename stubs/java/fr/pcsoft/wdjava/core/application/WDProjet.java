// Stand-in for the absent fr.pcsoft.wdjava runtime: the project. It keeps the registered windows and the queries
// (handed on to the data layer), and knows the Android application context (getContexteApplication). The other
// registrations of the generated project (internal windows, global variables, resources, procedure collections)
// are accepted and ignored: nothing looks them up.
package fr.pcsoft.wdjava.core.application;

import android.content.Context;

import java.text.Normalizer;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDProjet implements IWDEnsembleElement
{
	private static WDProjet ms_courant;
	private static Context ms_contexte;
	private static boolean ms_termine;

	private final Map<String, WDFenetre> m_fenetres = new LinkedHashMap<>();
	private final Set<String> m_requetes = new HashSet<>();

	protected WDProjet()
	{
		ms_courant = this;
	}

	/** The project being run (the last one created). */
	public static WDProjet getProjetCourant()
	{
		return ms_courant;
	}

	/** The Android application context: set by the launcher, else the running application. */
	public static Context getContexteApplication()
	{
		if (ms_contexte == null) {
			try {
				Context c = android.app.ActivityThread.currentApplication();
				if (c != null) ms_contexte = c;
			} catch (Throwable e) {
				// not on Android
			}
		}
		return ms_contexte;
	}

	public static void setContexteApplication(Context c)
	{
		ms_contexte = c == null ? null : c.getApplicationContext() != null ? c.getApplicationContext() : c;
	}

	public static boolean isProgrammeTermine()
	{
		return ms_termine;
	}

	public static void setProgrammeTermine(boolean b)
	{
		ms_termine = b;
	}

	/** Creates the project of the given class and runs its initialisation, as the launcher does. */
	public static WDProjet lancer(Class<? extends WDProjet> classe, Context contexte)
	{
		if (contexte != null) setContexteApplication(contexte);
		ms_termine = false;
		WDFenetre.reinitialiserFenetres();
		WDProjet p;
		try {
			p = classe.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("cannot create project " + classe.getName(), e);
		}
		WDAPIHF.setNomProgramme(p.getNomProjet());
		p.declarerRessources();
		p.trtInitProjet();
		p.initCollections();
		return p;
	}

	/** A name compared without case or accents. */
	public static String cle(String nom)
	{
		if (nom == null) return "";
		return Normalizer.normalize(nom, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
	}

	// ---- registrations made by the generated project ----

	protected void ajouterCollectionProcedures(WDCollProcAndroid c)
	{
	}

	protected void ajouterFenetre(String nom, WDFenetre f)
	{
		m_fenetres.put(cle(nom), f);
	}

	protected void ajouterFenetreInterne(String nom)
	{
	}

	protected void ajouterFichierAssocie(String chemin, int id, String type)
	{
	}

	protected void ajouterRequeteWDR(WDDescRequeteWDR requete)
	{
		m_requetes.add(cle(requete.getNomLogique()));
		WDAPIHF.ajouterRequeteWDR(requete);
	}

	protected void ajouterVariableGlobale(String nom, WDObjet v)
	{
	}

	protected void setLangueProjet(int[] langues, int[] alphabets, int nb, boolean b)
	{
	}

	protected void setPaletteCouleurGabarit(int[] palette)
	{
	}

	// ---- look-ups ----

	public WDFenetre getFenetre(String nom)
	{
		return m_fenetres.get(cle(nom));
	}

	public boolean isRequete(String nom)
	{
		return m_requetes.contains(cle(nom));
	}

	// ---- what the generated project overrides ----

	protected void declarerRessources()
	{
	}

	public void trtInitProjet()
	{
	}

	public void initCollections()
	{
	}

	public void terminaisonCollections()
	{
	}

	public int getInfoPlateforme(EWDInfoPlateforme info)
	{
		return 0;
	}

	public String getAdresseEmail() { return ""; }
	public String getFichierWDM() { return null; }
	public int getIdIconeApplication() { return 0; }
	public int getIdNomApplication() { return 0; }
	public String getMotDePasseAnalyse() { return ""; }
	public String getNomAPK() { return ""; }
	public String getNomAnalyse() { return ""; }
	public String getNomConfiguration() { return ""; }
	public String getNomProjet() { return ""; }
	public String getNomSociete() { return ""; }
	public String getPackageRacine() { return ""; }
	public String getVersionApplication() { return ""; }
	public boolean isActiveThemeMaterialDesign() { return false; }
	public boolean isAffectationTableauParCopie() { return true; }
	public boolean isAssistanceAutoHFActive() { return false; }
	public boolean isCreationAutoFichierDonnees() { return false; }
	public boolean isIgnoreErreurCertificatHTTPS() { return false; }
	public boolean isModeAnsi() { return false; }
	public boolean isModeGestionFichierMultiUtilisateur() { return false; }
	public boolean isUniteAffichageLogique() { return false; }
}
