package org.anddev.andengine.a.b;

/**
 * Stand-in for the engine: the fade-out modifier (alpha 1 to 0 in one second; the duration was a
 * removed constant).
 */
public class u extends r {
	public u() {
		this(null);
	}

	public u(final b pListener) {
		super(1, pListener);
	}
}
