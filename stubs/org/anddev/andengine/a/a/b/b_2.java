package org.anddev.andengine.a.a.b;

/**
 * Stand-in for the engine: the menu item click listener (IOnMenuItemClickListener).
 */
public interface b_2 {
	boolean a(org.anddev.andengine.a.a.b.b.a pMenuItem);
}
