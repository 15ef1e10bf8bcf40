// Stand-in for the absent fr.pcsoft.wdjava runtime: the call context, a stack of the windows/controls whose
// code is running (the innermost is the one "ferme()" or "MoiMême" refer to).
package fr.pcsoft.wdjava.core.context;

import java.util.ArrayDeque;
import java.util.Deque;

public class WDAppelContexte
{
	private static final Deque<WDContexte> ms_pile = new ArrayDeque<>();

	/** The innermost running context; outside any code, a context with no window. */
	public static WDContexte getContexte()
	{
		WDContexte c = ms_pile.peek();
		return c != null ? c : new WDContexte(null, null);
	}

	static void empiler(WDContexte c)
	{
		ms_pile.push(c);
	}

	static void depiler()
	{
		ms_pile.pop();
	}

	public static void reinitialiser()
	{
		ms_pile.clear();
	}
}
