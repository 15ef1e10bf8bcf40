// Stand-in for the absent fr.pcsoft.wdjava runtime (internal helper): the base of the controls made of rows
// (combo, list, table, looping zone). Rows are maps from a sub-control's key (column, zone control, attribute)
// to its value; a sub-control reads and writes the current row (the one being walked or displayed, else the
// selected one). A control bound to a data file or a query (setSourceRemplissage, setLiaisonFichier) fills its
// rows from it through the HF layer. Shown as a vertical list of rows: tap selects, double tap double-clicks;
// a row holding a switch shows it as a check box.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;

public class WDChampLignes extends WDChamp
{
	/** Keys of a list element's shown text and stored value (gLien). */
	public static final String AFFICHE = "\u0001affiche", MEMORISE = "\u0001memorise";
	/** What WDAPIDessin.gLien puts between an element's text and its stored value. */
	public static final char LIEN = '\u0001';

	private final List<Map<String, Object>> m_lignes = new ArrayList<>();
	private final List<WDChamp> m_sousChamps = new ArrayList<>();
	private int m_selection;
	private int m_courante;
	private String m_source, m_rubAffichee, m_rubMemorisee;
	private long m_tempsClic;
	private int m_ligneClic;

	// ---- sub-controls and rows ----

	protected void ajouterSousChamp(String nom, WDChamp c)
	{
		c.setConteneur(this);
		if (c.getNom().isEmpty() && nom != null) c.setNom(nom);
		m_sousChamps.add(c);
	}

	public List<WDChamp> getSousChamps() { return m_sousChamps; }
	public int getNbLignes() { return m_lignes.size(); }
	public int getSelection() { return m_selection; }

	/** The row sub-controls read: the one walked or displayed, else the selected one (0: none). */
	public int getLigneCourante() { return m_courante > 0 ? m_courante : m_selection; }
	public void setLigneCourante(int i) { m_courante = i; }
	/** The row set by a walk or a display (0: none, sub-controls read the selected row). */
	public int getLigneParcourue() { return m_courante; }

	private Map<String, Object> ligne(int i)
	{
		return i >= 1 && i <= m_lignes.size() ? m_lignes.get(i - 1) : null;
	}

	public Object getValeurLigne(int i, String cle)
	{
		Map<String, Object> l = ligne(i);
		return l == null ? null : l.get(cle);
	}

	public void setValeurLigne(int i, String cle, Object v)
	{
		Map<String, Object> l = ligne(i);
		if (l == null) return;
		l.put(cle, convertirPour(cle, v));
		majVue();
	}

	public Object getValeurCellule(String cle) { return getValeurLigne(getLigneCourante(), cle); }
	public void setValeurCellule(String cle, Object v) { setValeurLigne(getLigneCourante(), cle, v); }

	/** A value as the sub-control owning that key keeps it. */
	private Object convertirPour(String cle, Object v)
	{
		v = brut(v);
		WDChamp proprietaire = null;
		for (WDChamp c : m_sousChamps) {
			if (!c.getCle().equals(cle)) continue;
			if (!c.isAttribut()) {
				proprietaire = c;
				break;
			}
			if (proprietaire == null) proprietaire = c;
		}
		return proprietaire == null ? v : proprietaire.convertirValeur(v);
	}

	/** The keys the values of an added row go to, in order. */
	protected List<String> getClesAjout()
	{
		List<String> cles = new ArrayList<>();
		for (WDChamp c : m_sousChamps) if (!cles.contains(c.getCle())) cles.add(c.getCle());
		return cles;
	}

	/** Adds a row (values in the order of getClesAjout) and returns its number. */
	public int ajouterLigne(Object... valeurs)
	{
		Map<String, Object> l = new HashMap<>();
		List<String> cles = getClesAjout();
		for (String c : cles) l.put(c, convertirPour(c, null));
		for (int i = 0; i < valeurs.length && i < cles.size(); i++) l.put(cles.get(i), convertirPour(cles.get(i), valeurs[i]));
		m_lignes.add(l);
		int n = m_lignes.size();
		afficherLigne(n);
		majVue();
		return n;
	}

	/** Adds a list element: its text, and after LIEN its stored value. */
	public int ajouterElement(String texte)
	{
		Map<String, Object> l = new HashMap<>();
		int i = texte.indexOf(LIEN);
		l.put(AFFICHE, i < 0 ? texte : texte.substring(0, i));
		l.put(MEMORISE, i < 0 ? texte : texte.substring(i + 1));
		m_lignes.add(l);
		majVue();
		return m_lignes.size();
	}

	public void supprimerLigne(int i)
	{
		if (ligne(i) == null) return;
		m_lignes.remove(i - 1);
		if (m_selection == i) m_selection = 0;
		else if (m_selection > i) m_selection--;
		m_courante = 0;
		majVue();
	}

	public void supprimerTout()
	{
		m_lignes.clear();
		m_selection = 0;
		m_courante = 0;
		majVue();
	}

	/** The first row whose cell equals the value, or -1. */
	public int chercher(String cle, Object valeur)
	{
		for (int i = 1; i <= m_lignes.size(); i++) if (comparer(getValeurLigne(i, cle), valeur) == 0) return i;
		return -1;
	}

	/** Selects a row (0: none) without running the selection event. */
	public void selectionner(int i)
	{
		m_selection = ligne(i) == null ? 0 : i;
		m_courante = 0;
		majVue();
	}

	/** What a user's tap does: select, then run the selection event. */
	public void selectionnerParUtilisateur(int i)
	{
		selectionner(i);
		declencher(this::selectionLigne);
	}

	/** What a user's tap on a row does: a second tap on the same row at once is a double click. */
	public void toucherLigne(int i)
	{
		long t = SystemClock.uptimeMillis();
		if (i == m_ligneClic && t - m_tempsClic <= ViewConfiguration.getDoubleTapTimeout()) {
			m_ligneClic = 0;
			declencher(this::doubleClicSurBoutonGauche);
		} else {
			m_ligneClic = i;
			m_tempsClic = t;
			selectionnerParUtilisateur(i);
		}
	}

	/** Runs the row display event for one row. */
	protected void afficherLigne(int i)
	{
		surLigne(i, () -> declencher(this::affichageLigne));
	}

	/** Runs code with row i current. */
	private void surLigne(int i, Runnable code)
	{
		int avant = m_courante;
		m_courante = i;
		try {
			code.run();
		} finally {
			m_courante = avant;
		}
	}

	// ---- list content ----

	public void setContenuInitial(String contenu)
	{
		supprimerTout();
		if (contenu != null && !contenu.isEmpty()) for (String s : contenu.split("\r\n|\n")) ajouterElement(s);
	}

	// ---- binding to a data file or a query ----

	/** (source, shown item, stored item, ...): the data file or query the rows come from. */
	public void setSourceRemplissage(Object... a)
	{
		m_source = texte(a, 0);
		m_rubAffichee = texte(a, 1);
		m_rubMemorisee = texte(a, 2);
	}

	private static String texte(Object[] a, int i)
	{
		String s = a.length > i ? chaine(a[i]) : "";
		return s.isEmpty() ? null : s;
	}

	public boolean isMemorise() { return m_rubMemorisee != null; }

	private boolean isSourceRequete()
	{
		WDProjet p = WDProjet.getProjetCourant();
		return p != null && p.isRequete(m_source);
	}

	/** A control bound to a data file is filled when its window opens (one bound to a query on *Affiche). */
	public void remplirSiFichier()
	{
		if (m_source == null || isSourceRequete()) return;
		try {
			remplirDepuisSource();
		} catch (RuntimeException e) {
			Log.w("WDChampLignes", getNom() + " : " + m_source + " non lu (" + e.getMessage() + ")");
			supprimerTout();
		}
	}

	/** Reads every record of the source into rows: the bound items of the sub-controls, the shown and stored items. */
	public void remplirDepuisSource()
	{
		if (m_source == null) return;
		Map<String, String> rubriques = new LinkedHashMap<>();
		for (WDChamp c : m_sousChamps) {
			String f = c.getLiaisonFichier(), r = c.getLiaisonRubrique();
			if (r != null && !r.isEmpty() && (f == null || f.isEmpty() || WDProjet.cle(f).equals(WDProjet.cle(m_source)))) rubriques.put(c.getCle(), r);
		}
		if (m_rubAffichee != null) rubriques.put(AFFICHE, m_rubAffichee);
		if (m_rubMemorisee != null) rubriques.put(MEMORISE, m_rubMemorisee);
		WDFichierHF fichier = WDAPIHF.getFichierSansCasseNiAccent(m_source);
		List<Map<String, Object>> lues = new ArrayList<>();
		IWDParcours p = WDParcoursFichier.pourTout(fichier, null, true);
		try {
			while (p.testParcours()) {
				Map<String, Object> l = new HashMap<>();
				for (Map.Entry<String, String> e : rubriques.entrySet()) l.put(e.getKey(), convertirPour(e.getKey(), fichier.getRubriqueSansCasseNiAccent(e.getValue())));
				lues.add(l);
			}
		} finally {
			p.finParcours();
		}
		if (m_rubAffichee != null && !isSourceRequete()) lues.sort((x, y) -> comparer(x.get(AFFICHE), y.get(AFFICHE)));
		m_lignes.clear();
		m_lignes.addAll(lues);
		m_courante = 0;
		for (int i = 1; i <= m_lignes.size(); i++) afficherLigne(i);
		m_selection = m_lignes.isEmpty() ? 0 : 1;
		majVue();
	}

	// ---- value: the selected row's number (-1: none) ----

	@Override
	public Object getValeur()
	{
		return m_selection == 0 ? -1L : m_selection;
	}

	@Override
	public void setValeur(Object v)
	{
		selectionner(nombreOuZero(v).intValue());
	}

	@Override
	public Object getValeurMemorisee()
	{
		return getValeurMemorisee(m_selection);
	}

	/** Row i's stored value: its stored item, else its shown text. */
	private Object getValeurMemorisee(int i)
	{
		Map<String, Object> l = ligne(i);
		if (l == null) return null;
		return l.containsKey(MEMORISE) ? l.get(MEMORISE) : l.get(AFFICHE);
	}

	/** The text a row shows: its sub-controls' values, or the element's text. */
	public String getTexteLigne(int i)
	{
		Map<String, Object> l = ligne(i);
		if (l == null) return "";
		String s = joindreColonnes(c -> chaine(l.get(c.getCle())));
		return s.isEmpty() && l.containsKey(AFFICHE) ? chaine(l.get(AFFICHE)) : s;
	}

	/** One text per shown sub-control (attributes left out), joined with " | ". */
	private String joindreColonnes(Function<WDChamp, String> texte)
	{
		StringBuilder sb = new StringBuilder();
		for (WDChamp c : m_sousChamps) {
			if (c.isAttribut()) continue;
			if (sb.length() > 0) sb.append(" | ");
			sb.append(texte.apply(c));
		}
		return sb.toString();
	}

	@Override
	public String getTexteAffiche()
	{
		return getTexteLigne(m_selection);
	}

	/** A list element (combo[i]): its value is its text; its stored value is PROP_VALEURMEMORISEE. */
	public WDObjet getElement(Object indice)
	{
		final int i = nombreOuZero(indice).intValue();
		return new WDObjet() {
			@Override
			public Object getValeur()
			{
				Map<String, Object> l = ligne(i);
				return l == null ? null : l.get(AFFICHE);
			}

			@Override
			public WDObjet getProp(EWDPropriete p)
			{
				if (p == EWDPropriete.PROP_VALEURMEMORISEE) return de(getValeurMemorisee(i));
				return super.getProp(p);
			}
		};
	}

	// ---- view: a vertical list of rows ----

	@Override
	public View creerVue(Context contexte)
	{
		LinearLayout l = new LinearLayout(contexte);
		l.setOrientation(LinearLayout.VERTICAL);
		return attacherVue(l);
	}

	@Override
	protected void rafraichirVue(View v)
	{
		LinearLayout l = (LinearLayout) v;
		l.removeAllViews();
		WDChamp interrupteur = null;
		for (WDChamp c : m_sousChamps) if (c instanceof WDInterrupteur) interrupteur = c;
		for (int i = 1; i <= m_lignes.size(); i++) {
			final int n = i;
			TextView t = new TextView(l.getContext());
			t.setText(getTexteLigne(i));
			t.setSelected(i == m_selection);
			t.setOnClickListener(x -> toucherLigne(n));
			l.addView(interrupteur == null ? t : ligneAvecInterrupteur(t, interrupteur, n));
		}
	}

	/** A row holding a switch: its check box, tagged with the switch's name, before the row's text. A tap on it
	 *  sets the switch's value in that row and runs its modification code, with that row current. */
	private View ligneAvecInterrupteur(TextView t, WDChamp interrupteur, int n)
	{
		LinearLayout ligne = new LinearLayout(t.getContext());
		CheckBox c = new CheckBox(t.getContext());
		c.setTag(interrupteur.getNom());
		c.setChecked(booleen(getValeurLigne(n, interrupteur.getCle())));
		c.setOnCheckedChangeListener((b, coche) -> {
			surLigne(n, () -> {
				interrupteur.setValeur(coche ? 1 : 0);
				interrupteur.declencher(interrupteur::modification);
			});
			majVue();
		});
		ligne.setOnClickListener(x -> toucherLigne(n));
		ligne.addView(c);
		ligne.addView(t);
		return ligne;
	}

	@Override
	protected String getTexteDecrit()
	{
		return getString();
	}

	@Override
	public void decrire(StringBuilder sb, String retrait)
	{
		super.decrire(sb, retrait);
		String titres = joindreColonnes(c -> c.getTitre().isEmpty() ? c.getNom() : c.getTitre());
		if (!titres.isEmpty()) sb.append(retrait).append("  colonnes : ").append(titres).append('\n');
		for (int i = 1; i <= m_lignes.size(); i++)
			sb.append(retrait).append(i == m_selection ? "  > " : "    ").append(i).append(" : ").append(uneLigne(getTexteLigne(i))).append('\n');
	}
}
