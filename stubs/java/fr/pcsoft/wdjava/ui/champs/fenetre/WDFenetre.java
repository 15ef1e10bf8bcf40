// Stand-in for the absent fr.pcsoft.wdjava runtime: a window. ouvrir() (WDAPIFenetre.ouvreFille) builds it at
// once: creerChamps, initialiserObjet, declarerGlobale(parameters), fills the controls bound to data files,
// runs each control's init and finInit, then the window's init; then its activity (the class's nested
// WDActiviteFenetre) is started and only shows it. fermer() (WDAPIFenetre.ferme) runs fermetureFenetre, then
// the opener's fermetureFenetreFille, and finishes the activity. The open windows are kept in opening order.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDChampLignes;

public class WDFenetre extends WDChamp
{
	private static final List<WDFenetre> ms_ouvertes = new ArrayList<>();
	private static final List<WDFenetre> ms_aDemarrer = new ArrayList<>();
	private static int ms_ouvertures;
	private static WDFenetre ms_derniereFermee;

	private final Map<String, WDChamp> m_champs = new LinkedHashMap<>();
	private boolean m_ouverte;
	private boolean m_fermeture;
	private WDFenetre m_mere;
	private WDFenetre m_filleFermee;
	private Object m_valeurRenvoyee;
	private Activity m_activite;

	// ---- the open windows ----

	/** Forgets every window (a new start). */
	public static void reinitialiserFenetres()
	{
		ms_ouvertes.clear();
		ms_aDemarrer.clear();
		ms_ouvertures = 0;
		ms_derniereFermee = null;
		WDAppelContexte.reinitialiser();
	}

	/** The open windows, the first opened first. */
	public static List<WDFenetre> getFenetresOuvertes()
	{
		return new ArrayList<>(ms_ouvertes);
	}

	/** The window opened last and still open (the one on screen), or null. */
	public static WDFenetre getFenetreActive()
	{
		return ms_ouvertes.isEmpty() ? null : ms_ouvertes.get(ms_ouvertes.size() - 1);
	}

	/** The window whose code runs (an internal window's host), else the window on screen, or null. */
	public static WDFenetre getFenetreEnCours()
	{
		WDFenetre f = WDAppelContexte.getContexte().getFenetre();
		if (f == null) f = getFenetreActive();
		while (f != null && f.getFenetreProprietaire() != null && f.getFenetreProprietaire() != f) f = f.getFenetreProprietaire();
		return f;
	}

	public static WDFenetre getDerniereFenetreFermee()
	{
		return ms_derniereFermee;
	}

	public boolean isOuverte() { return m_ouverte; }
	public WDFenetre getFenetreFilleFermee() { return m_filleFermee; }
	public Activity getActivite() { return m_activite; }
	public void setActivite(Activity a) { m_activite = a; }

	// ---- what the generated window calls ----

	public WDFenetre getWDFenetreThis()
	{
		return this;
	}

	public void ajouter(String nom, WDChamp champ)
	{
		if (champ.getNom().isEmpty()) champ.setNom(nom);
		if (champ.getFenetreProprietaire() == null) champ.setFenetre(this);
		m_champs.put(WDProjet.cle(nom), champ);
	}

	/**
	 * This stub drops the action bar it is given, so nothing of it is kept or shown. The WinDev
	 * Mobile runtime's window shows its action bar.
	 */
	public void ajouterActionBar(WDActionBar barre) { }
	public void ajouterVariableGlobale(String nom, WDObjet v) { }

	/** Fails for a window that is not open. */
	public void checkOuverture()
	{
		if (!m_ouverte) throw new IllegalStateException("La fenêtre " + getNom() + " n'est pas ouverte.");
	}

	public void declarerGlobale(WDObjet[] parametres)
	{
		declarerGlobale(parametres, 0, 0);
	}

	/** Checks the parameters given against the most the window declares (missing ones arrive as null). */
	public void declarerGlobale(WDObjet[] parametres, int nbObligatoires, int nbMax)
	{
		int n = parametres == null ? 0 : parametres.length;
		if (n > nbMax) throw new IllegalArgumentException(getNom() + " : " + n + " paramètres pour " + nbMax + " au plus");
	}

	protected void creerChamps() { }
	public void fermetureFenetre() { }
	public void fermetureFenetreFille() { }
	public void initExecProcLocale(String nom) { }
	public void finExecProcLocale() { }

	public WDProjet getProjet() { return WDProjet.getProjetCourant(); }
	public IWDEnsembleElement getEnsemble() { return getProjet(); }
	public String getNomGabarit() { return ""; }
	public int getModeActionBar() { return 0; }
	public int getModeBarreSysteme() { return 0; }
	public int getModeContexteHF() { return 0; }
	public boolean isAvecAscenseurAuto() { return false; }
	public boolean isAvecBarreDeTitre() { return true; }
	public boolean isGabaritSombre() { return false; }
	public boolean isIgnoreModeNuit() { return false; }
	public boolean isMasquageAutomatiqueActionBar() { return false; }
	public boolean isMaximisee() { return false; }
	public boolean isUniteAffichageLogique() { return false; }

	// ---- controls ----

	/** A control of this window by name (also inside tab panes), or null. */
	public WDChamp getChamp(String nom)
	{
		String k = WDProjet.cle(nom);
		for (WDChamp c : tousLesChamps()) if (WDProjet.cle(c.getNom()).equals(k)) return c;
		return null;
	}

	@Override
	public List<WDChamp> getEnfants()
	{
		return new ArrayList<>(m_champs.values());
	}

	/** Every control, containers before their content. */
	public List<WDChamp> tousLesChamps()
	{
		List<WDChamp> l = new ArrayList<>();
		ajouterTous(l, getEnfants());
		return l;
	}

	private static void ajouterTous(List<WDChamp> l, List<WDChamp> champs)
	{
		for (WDChamp c : champs) {
			l.add(c);
			ajouterTous(l, c.getEnfants());
		}
	}

	// ---- properties: the caption is the title; the returned value ----

	@Override
	public String getLibelle() { return getTitre(); }

	@Override
	public void setLibelle(String s) { setTitre(s); }

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		if (p == EWDPropriete.PROP_VALEURRENVOYEE) return de(m_valeurRenvoyee);
		return super.getProp(p);
	}

	@Override
	public void setProp(EWDPropriete p, Object v)
	{
		if (p == EWDPropriete.PROP_VALEURRENVOYEE) m_valeurRenvoyee = brut(v);
		else super.setProp(p, v);
	}

	@Override
	public void setTitre(String titre)
	{
		super.setTitre(titre);
		if (m_activite != null) m_activite.setTitle(getTitre());
	}

	// ---- opening and closing ----

	/** Opens the window from the running code's window (WDAPIFenetre.ouvreFille). */
	public void ouvrir(WDObjet[] parametres)
	{
		if (m_ouverte || WDProjet.isProgrammeTermine()) return;
		m_mere = getFenetreEnCours();
		m_champs.clear();
		m_filleFermee = null;
		m_valeurRenvoyee = null;
		m_activite = null;
		m_ouverte = true;
		ms_ouvertes.add(this);
		ms_aDemarrer.add(this);
		ms_ouvertures++;
		boolean reussi = false;
		try {
			WDContexte.executer(this, null, () -> initialiser(parametres));
			reussi = true;
		} finally {
			if (!reussi) {
				m_ouverte = false;
				ms_ouvertes.remove(this);
			}
			if (--ms_ouvertures == 0) demarrerActivites();
		}
	}

	private void initialiser(WDObjet[] parametres)
	{
		creerChamps();
		initialiserObjet();
		String titre = WDAPIFenetre.prendreTitreSuivant();
		if (titre != null) setTitre(titre);
		declarerGlobale(parametres);
		List<WDChamp> champs = tousLesChamps();
		for (WDChamp c : champs) if (c instanceof WDChampLignes) ((WDChampLignes) c).remplirSiFichier();
		for (WDChamp c : champs) c.declencher(c::init);
		for (WDChamp c : champs) c.declencher(c::finInit);
		init();
	}

	/** Starts the activities of the windows just opened, the outer ones first. */
	private static void demarrerActivites()
	{
		List<WDFenetre> l = new ArrayList<>(ms_aDemarrer);
		ms_aDemarrer.clear();
		for (WDFenetre f : l) if (f.m_ouverte && f.m_activite == null) f.demarrerActivite();
	}

	private void demarrerActivite()
	{
		Context ctx = WDProjet.getContexteApplication();
		if (ctx == null) return;
		Class<?> classe;
		try {
			classe = Class.forName(getClass().getName() + "$WDActiviteFenetre", false, getClass().getClassLoader());
		} catch (ClassNotFoundException e) {
			return;
		}
		Intent i = new Intent(ctx, classe);
		Activity mere = m_mere != null ? m_mere.m_activite : null;
		if (mere != null && !mere.isFinishing()) {
			mere.startActivity(i);
		} else {
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			ctx.startActivity(i);
		}
	}

	/** Closes the window (its open children first): fermetureFenetre, then the opener's fermetureFenetreFille. */
	public void fermer()
	{
		if (!m_ouverte || m_fermeture) return;
		m_fermeture = true;
		try {
			for (WDFenetre f : getFenetresOuvertes()) if (f.m_mere == this) f.fermer();
			WDContexte.executer(this, null, this::fermetureFenetre);
		} finally {
			m_fermeture = false;
			m_ouverte = false;
			ms_ouvertes.remove(this);
			ms_derniereFermee = this;
			if (m_activite != null) m_activite.finish();
		}
		WDFenetre mere = m_mere;
		if (mere != null && mere.m_ouverte && !mere.m_fermeture && !WDProjet.isProgrammeTermine()) {
			mere.m_filleFermee = this;
			WDContexte.executer(mere, null, mere::fermetureFenetreFille);
		}
	}

	// ---- view and text ----

	@Override
	public View creerVue(Context contexte)
	{
		ScrollView s = new ScrollView(contexte);
		s.addView(vueEnfants(contexte));
		s.setTag(getNom());
		m_vue = s;
		return s;
	}

	@Override
	protected void rafraichirVue(View v)
	{
	}

	/** The window as text: its title, then each control (name, caption, value, rows). */
	public String decrire()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("Fenêtre ").append(getNom()).append(" « ").append(getTitre()).append(" »\n");
		for (WDChamp c : m_champs.values()) c.decrire(sb, "  ");
		return sb.toString();
	}
}
