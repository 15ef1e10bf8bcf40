// Stand-in for the absent fr.pcsoft.wdjava runtime: the common base of every control and window. A control keeps
// its state here (name, caption, value, visible, state, owning window, file binding, other properties), shows as
// one plain Android view tagged with its name, and runs its events with the call context set to its window.
// The many style setters of the generated code (colours, fonts, frames, anchors, animations, sizes...) are
// accepted and ignored at the end of this class.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDChamp extends WDObjet
{
	private String m_nom = "";
	private String m_libelle = "";
	private String m_titre = "";
	private boolean m_visible = true;
	private int m_etat;
	private int m_type;
	private int m_typeSaisie = -1;
	private WDFenetre m_fenetre;
	private WDChamp m_conteneur;
	private String m_liaisonFichier;
	private String m_liaisonRubrique;
	private final Map<EWDPropriete, Object> m_props = new EnumMap<>(EWDPropriete.class);
	private boolean m_majVue;
	/** The Android view showing this control, once its window is shown. */
	protected View m_vue;

	public WDChamp()
	{
		valeur = "";
	}

	// ---- identity and state ----

	public void setNom(String nom) { m_nom = nom == null ? "" : nom; }
	public String getNom() { return m_nom; }
	public void setLibelle(String libelle) { m_libelle = libelle == null ? "" : libelle; majVue(); }
	public String getLibelle() { return m_libelle; }
	public void setTitre(String titre) { m_titre = titre == null ? "" : titre; majVue(); }
	public String getTitre() { return m_titre; }
	public void setValeurInitiale(Object v) { setValeur(v); }
	public void setVisibleInitial(boolean b) { m_visible = b; }
	public boolean isVisible() { return m_visible; }
	public void setEtatInitial(int etat) { m_etat = etat; }
	public void setType(int type) { m_type = type; }
	public void setTypeSaisie(int type) { m_typeSaisie = type; }
	public void setFenetre(WDFenetre f) { m_fenetre = f; }
	public void setFenetreInterne(WDFenetre f) { m_fenetre = f; }
	public void setGroupe(WDGroupe g) { }
	public void setLiaisonFichier(String fichier, String rubrique) { m_liaisonFichier = fichier; m_liaisonRubrique = rubrique; }
	public String getLiaisonFichier() { return m_liaisonFichier; }
	public String getLiaisonRubrique() { return m_liaisonRubrique; }
	public void setMasqueSaisie(Object masque) { m_props.put(EWDPropriete.PROP_MASQUESAISIE, brut(masque)); }
	public void setMasqueAffichage(Object masque) { m_props.put(EWDPropriete.PROP_MASQUEAFFICHAGE, brut(masque)); }

	/** The control holding this one (a table, a looping zone, a tab pane...), if any. */
	public WDChamp getConteneur() { return m_conteneur; }
	public void setConteneur(WDChamp c) { m_conteneur = c; }

	/** The window this control belongs to (its own, or its container's). */
	public WDFenetre getFenetreProprietaire()
	{
		if (m_fenetre != null) return m_fenetre;
		return m_conteneur != null ? m_conteneur.getFenetreProprietaire() : null;
	}

	/** The controls inside this one that are initialised with it (tab panes and their children). */
	public List<WDChamp> getEnfants() { return Collections.emptyList(); }

	// ---- events: the generated classes override those they handle ----

	public void initialiserObjet() { }
	public void initialiserSousObjets() { }
	public void terminerInitialisation() { }
	public void activerEcoute() { }
	public void init() { }
	public void finInit() { }
	public void clicSurBoutonGauche() { }
	public void selectionLigne() { }
	public void doubleClicSurBoutonGauche() { }
	public void modification() { }
	public void affichageLigne() { }
	public void activerEcouteurClic() { }
	public void activerEcouteurSelection() { }
	public void activerEcouteurDoubleTape() { }
	public void activerEcouteurModification() { }
	public void activerEcouteurAffichageLigne() { }

	/** Runs an event of this control with the call context set to its window and to it (MoiMême). */
	public void declencher(Runnable code)
	{
		WDContexte.executer(getFenetreProprietaire(), this, code);
	}

	// ---- value ----

	/** Numeric controls hold numbers; the others text. */
	protected boolean isNumerique()
	{
		return m_typeSaisie == 1 || m_typeSaisie == 4 || m_type == 20004 || m_type == 20005;
	}

	@Override
	protected Object convertir(Object v)
	{
		return isNumerique() ? nombreValeur(v) : chaine(v);
	}

	protected static Object nombreValeur(Object v)
	{
		BigDecimal d = nombre(v);
		return d == null ? 0L : simplifier(d);
	}

	/** A control inside a table or looping zone reads and writes the current row. */
	private WDChampLignes getLignes()
	{
		return m_conteneur instanceof WDChampLignes ? (WDChampLignes) m_conteneur : null;
	}

	/** A value as this control keeps it. */
	public Object convertirValeur(Object v)
	{
		return convertir(brut(v));
	}

	/** True for a looping zone attribute (a value of the row that is not a control). */
	public boolean isAttribut()
	{
		return false;
	}

	/** The key of this control's cell in a row. */
	public String getCle()
	{
		return m_nom.toLowerCase();
	}

	@Override
	public Object getValeur()
	{
		WDChampLignes l = getLignes();
		return l != null ? l.getValeurCellule(getCle()) : valeur;
	}

	@Override
	public void setValeur(Object v)
	{
		Object c = convertir(brut(v));
		WDChampLignes l = getLignes();
		if (l != null) {
			l.setValeurCellule(getCle(), c);
		} else {
			valeur = c;
			majVue();
		}
	}

	/** What the control shows. */
	public String getTexteAffiche()
	{
		return getString();
	}

	public Object getValeurMemorisee()
	{
		return getValeur();
	}

	@Override
	public WDObjet getProp(EWDPropriete p)
	{
		switch (p) {
			case PROP_NOM: return new WDChaineU(m_nom);
			case PROP_LIBELLE: return new WDChaineU(getLibelle());
			case PROP_VISIBLE: return new WDBooleen(isVisible());
			case PROP_ETAT: return de(m_etat);
			case PROP_VALEUR: return de(getValeur());
			case PROP_VALEURAFFICHEE: return new WDChaineU(getTexteAffiche());
			case PROP_VALEURMEMORISEE: return de(getValeurMemorisee());
			default: return de(m_props.get(p));
		}
	}

	@Override
	public void setProp(EWDPropriete p, Object v)
	{
		switch (p) {
			case PROP_NOM: setNom(chaine(v)); break;
			case PROP_LIBELLE: setLibelle(chaine(v)); break;
			case PROP_VISIBLE: m_visible = booleen(v); majVue(); break;
			case PROP_ETAT: m_etat = nombreOuZero(v).intValue(); majVue(); break;
			case PROP_VALEUR: setValeur(v); break;
			default: m_props.put(p, brut(v));
		}
	}

	// ---- Android view ----

	/** The view showing this control (null until its window is shown). */
	public View getVue()
	{
		return m_vue;
	}

	/** Builds the view of this control (null: nothing shown). */
	public View creerVue(Context contexte)
	{
		return attacherVue(new TextView(contexte));
	}

	/** A vertical layout holding the views of the controls inside this one (getEnfants), in order. */
	protected LinearLayout vueEnfants(Context contexte)
	{
		LinearLayout l = new LinearLayout(contexte);
		l.setOrientation(LinearLayout.VERTICAL);
		for (WDChamp c : getEnfants()) {
			View v = c.creerVue(contexte);
			if (v != null) l.addView(v);
		}
		return l;
	}

	protected View attacherVue(View v)
	{
		m_vue = v;
		v.setTag(m_nom);
		majVue();
		return v;
	}

	/** Brings the view (if shown) in line with the state. */
	public final void majVue()
	{
		if (m_vue == null || m_majVue) return;
		m_majVue = true;
		try {
			m_vue.setVisibility(isVisible() ? View.VISIBLE : View.GONE);
			m_vue.setEnabled(m_etat != 2 && m_etat != 4);
			rafraichirVue(m_vue);
		} finally {
			m_majVue = false;
		}
	}

	/** True while the view is being set from the state (view listeners then ignore the change). */
	protected boolean isMajVueEnCours()
	{
		return m_majVue;
	}

	protected void rafraichirVue(View v)
	{
		if (v instanceof TextView) ((TextView) v).setText(getTexteAffiche());
	}

	// ---- text description (the start command prints the open window with it) ----

	public void decrire(StringBuilder sb, String retrait)
	{
		sb.append(retrait).append(m_nom).append(" [").append(getNomType()).append(']');
		String lib = getLibelle(), val = getTexteDecrit();
		if (!lib.isEmpty() && !lib.equals(val)) sb.append(" libellé=«").append(uneLigne(lib)).append('»');
		sb.append(" valeur=«").append(uneLigne(val)).append('»');
		if (!isVisible()) sb.append(" (invisible)");
		if (m_etat == 2 || m_etat == 4) sb.append(" (grisé)");
		sb.append('\n');
		for (WDChamp c : getEnfants()) c.decrire(sb, retrait + "  ");
	}

	/** The value as the text description shows it. */
	protected String getTexteDecrit()
	{
		return getTexteAffiche();
	}

	protected static String uneLigne(String s)
	{
		return s.replace("\r\n", " / ").replace("\n", " / ").replace("\t", " ");
	}

	protected String getNomType()
	{
		Class<?> c = getClass();
		while (c.getSuperclass() != null && !c.getName().startsWith("fr.pcsoft.")) c = c.getSuperclass();
		return c.getSimpleName();
	}

	// ---- fonts and frames: accepted, nothing drawn ----

	public Object creerPolice_GEN(Object... a) { return null; }

	// ---- style and layout setters: accepted and ignored ----

	public void setAjustable(Object... a) { }
	public void setAltitude(Object... a) { }
	public void setAncrageInitial(Object... a) { }
	public void setAnimationFenetre(Object... a) { }
	public void setAnimationInitiale(Object... a) { }
	public void setAvecRecherche(Object... a) { }
	public void setBoutonOnOff(Object... a) { }
	public void setBoutonSuppression(Object... a) { }
	public void setBtnEnrouleDeroule(Object... a) { }
	public void setBulle(Object... a) { }
	public void setCadrageHorizontal(Object... a) { }
	public void setCadrageVertical(Object... a) { }
	public void setCadreCelluleSelection(Object... a) { }
	public void setCadreEnfonce(Object... a) { }
	public void setCadreExterieur(Object... a) { }
	public void setCadreFondLigne(Object... a) { }
	public void setCadreInterne(Object... a) { }
	public void setCadreRepos(Object... a) { }
	public void setCadreSurvol(Object... a) { }
	public void setChargementEnTacheDeFond(Object... a) { }
	public void setChecksum(Object... a) { }
	public void setClavierEnSaisie(Object... a) { }
	public void setCopieEcranAutorisee(Object... a) { }
	public void setCouleur(Object... a) { }
	public void setCouleurBarreSysteme(Object... a) { }
	public void setCouleurCellule(Object... a) { }
	public void setCouleurFond(Object... a) { }
	public void setCouleurTexteAutomatique(Object... a) { }
	public void setCouleursLigne(Object... a) { }
	public void setCurseurSouris(Object... a) { }
	public void setDeplacable(Object... a) { }
	public void setDeplacementParDnd(Object... a) { }
	public void setDessinBandeauSelection(Object... a) { }
	public void setDessinerLigneVide(Object... a) { }
	public void setEffacementAutomatique(Object... a) { }
	public void setEllipse(Object... a) { }
	public void setEnregistrementSortieLigne(Object... a) { }
	public void setFinSaisieAutomatique(Object... a) { }
	public void setGFI(Object... a) { }
	public void setHauteurOption(Object... a) { }
	public void setImage(Object... a) { }
	public void setImageCoche(Object... a) { }
	public void setImageEtat(Object... a) { }
	public void setImageFond(Object... a) { }
	public void setImageFond9Images(Object... a) { }
	public void setImageFondEtat(Object... a) { }
	public void setImagePlusMoins(Object... a) { }
	public void setIndication(Object... a) { }
	public void setLargeurInitiale(Object... a) { }
	public void setLargeurMin(Object... a) { }
	public void setLettreAppel(Object... a) { }
	public void setLibelleHAlign(Object... a) { }
	public void setLibelleVAlign(Object... a) { }
	public void setMargeInterneEnteteColonne(Object... a) { }
	public void setMenuContextuel(Object menu) { }
	public void setMenuContextuelSysteme(Object... a) { }
	public void setMiseABlancSiZero(Object... a) { }
	public void setModeAscenseur(Object... a) { }
	public void setModeSelection(Object... a) { }
	public void setMotDePasse(Object... a) { }
	public void setNavigable(Object... a) { }
	public void setNbMaxLignes(Object... a) { }
	public void setNote(Object... a) { }
	public void setNumColonneAncree(Object... a) { }
	public void setNumTab(Object... a) { }
	public void setOrientationExif(Object... a) { }
	public void setPCodeMultitouch(Object... a) { }
	public void setParamAffichage(Object... a) { }
	public void setParamAnimation(Object... a) { }
	public void setParamAnimationChamp(Object... a) { }
	public void setParamBoutonDroit(Object... a) { }
	public void setParamBoutonGauche(Object... a) { }
	public void setParamBtnActionClavier(Object... a) { }
	public void setParamErreurSaisieInvalide(Object... a) { }
	public void setParamErreurSaisieObligatoire(Object... a) { }
	public void setParamImage(Object... a) { }
	public void setParamIndicationSaisieObligatoire(Object... a) { }
	public void setParamJauge(Object... a) { }
	public void setParamOptions(Object... a) { }
	public void setParamSaisieObligatoire(Object... a) { }
	public void setParamTabs(Object... a) { }
	public void setPersistant(Object... a) { }
	public void setPlan(Object... a) { }
	public void setPoliceColonne(Object... a) { }
	public void setPositionFenetre(Object... a) { }
	public void setPositionInitiale(Object... a) { }
	public void setPresenceLibelle(Object... a) { }
	public void setQuid(Object... a) { }
	public void setRectCompPrincipal(Object... a) { }
	public void setRectLibelle(Object... a) { }
	public void setRecyclageChamp(Object... a) { }
	public void setRetourneValeurProgrammation(Object... a) { }
	public void setRetraitGauche(Object... a) { }
	public void setSaisieEnCascade(Object... a) { }
	public void setScrollAuDoigt(Object... a) { }
	public void setScrollRapide(Object... a) { }
	public void setScrollRapideTable(Object... a) { }
	public void setSelectionEnAffichage(Object... a) { }
	public void setStyleActionBar(Object... a) { }
	public void setStyleBarreNavigation(Object... a) { }
	public void setStyleBouton(Object... a) { }
	public void setStyleChampErreurSaisieInvalide(Object... a) { }
	public void setStyleChampErreurSaisieObligatoire(Object... a) { }
	public void setStyleChampIndicationSaisieObligatoire(Object... a) { }
	public void setStyleElement(Object... a) { }
	public void setStyleEnteteColonne(Object... a) { }
	public void setStyleIconeTri(Object... a) { }
	public void setStyleJauge(Object... a) { }
	public void setStyleJeton(Object... a) { }
	public void setStyleLibelle(Object... a) { }
	public void setStyleLibelleEnfonce(Object... a) { }
	public void setStyleLibelleErreurSaisieInvalide(Object... a) { }
	public void setStyleLibelleErreurSaisieObligatoire(Object... a) { }
	public void setStyleLibelleIndicationSaisieObligatoire(Object... a) { }
	public void setStyleLibelleOption(Object... a) { }
	public void setStyleLibelleRepos(Object... a) { }
	public void setStyleLibelleSurvol(Object... a) { }
	public void setStylePictoErreurSaisieInvalide(Object... a) { }
	public void setStylePictoErreurSaisieObligatoire(Object... a) { }
	public void setStylePictoIndicationSaisieObligatoire(Object... a) { }
	public void setStyleSaisie(Object... a) { }
	public void setStyleSelection(Object... a) { }
	public void setStyleSelectionMode9Images(Object... a) { }
	public void setStyleSeparateurHorizontaux(Object... a) { }
	public void setStyleSeparateurVerticaux(Object... a) { }
	public void setStyleTexteIndication(Object... a) { }
	public void setStyleVoletActif(Object... a) { }
	public void setStyleVoletInactif(Object... a) { }
	public void setSwipe(Object... a) { }
	public void setSymetrie(Object... a) { }
	public void setTaille(Object... a) { }
	public void setTailleCellule(Object... a) { }
	public void setTailleInitiale(Object... a) { }
	public void setTailleMax(Object... a) { }
	public void setTailleMin(Object... a) { }
	public void setTauxAncrageLargeur(Object... a) { }
	public void setTauxParallaxe(Object... a) { }
	public void setTransparence(Object... a) { }
	public void setTriable(Object... a) { }
	public void setTriee(Object... a) { }
	public void setTypeActionPredefinie(Object... a) { }
	public void setTypeBouton(Object... a) { }
	public void setVerifieOrthographe(Object... a) { }
	public void setZoneClicage(Object... a) { }
}
