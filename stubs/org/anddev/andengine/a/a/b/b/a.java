package org.anddev.andengine.a.a.b.b;

/**
 * Stand-in for the engine: the menu item (IMenuItem).
 */
public interface a {
	/** @return the id */
	int b();
}
