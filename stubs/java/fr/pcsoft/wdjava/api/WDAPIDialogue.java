// Stand-in for the absent fr.pcsoft.wdjava runtime: the dialog boxes. info/erreur show an AlertDialog over the
// window on screen and return; ouiNon answers at once with the next answer queued by repondreOuiNon (No when
// none is queued). Every message is also kept (getMessages) for tests and tries.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAPIDialogue
{
	private static final List<String> ms_messages = new ArrayList<>();
	private static final Deque<Boolean> ms_reponses = new ArrayDeque<>();

	public static void info(String message)
	{
		montrer(message, null);
	}

	public static void erreur(String message)
	{
		montrer(message, null);
	}

	public static WDObjet ouiNon(String question)
	{
		Boolean r = ms_reponses.poll();
		boolean oui = r != null && r;
		montrer(question, oui ? "Oui" : "Non");
		return new WDBooleen(oui);
	}

	// ---- internal helpers for the people driving a run ----

	/** Queues the answers the next ouiNon calls give, in order. */
	public static void repondreOuiNon(boolean... reponses)
	{
		for (boolean b : reponses) ms_reponses.add(b);
	}

	/** Every message and question shown so far, in order. */
	public static List<String> getMessages()
	{
		return new ArrayList<>(ms_messages);
	}

	/** Forgets the messages and the queued answers. */
	public static void reinitialiser()
	{
		ms_messages.clear();
		ms_reponses.clear();
	}

	private static void montrer(String message, String reponse)
	{
		ms_messages.add(message);
		WDFenetre f = WDFenetre.getFenetreActive();
		Activity a = f == null ? null : f.getActivite();
		if (a == null || a.isFinishing()) return;
		AlertDialog.Builder b = new AlertDialog.Builder(a).setMessage(message);
		if (reponse == null) b.setPositiveButton("OK", null);
		else b.setPositiveButton("Oui", null).setNegativeButton("Non", null);
		b.show();
	}
}
