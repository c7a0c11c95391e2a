package org.anddev.andengine.a.d;

/**
 * Stand-in for the engine (nothing is drawn): the shape interface (IShape): size and collision.
 */
public interface a {
	/** @return the width */
	float i();

	/** @return the height */
	float j();

	/** @return whether the two boxes overlap */
	boolean a(a pOther);
}
