package org.anddev.andengine.a.b;

/**
 * Stand-in for the engine: the fade-in modifier (alpha 0 to 1 in one second; the duration was a
 * removed constant).
 */
public class n extends r {
	public n() {
		super(1, 0, 1);
	}
}
