package org.anddev.andengine.e.c.a;

/**
 * Stand-in for the engine (nothing is drawn): the resolution policy keeping the ratio
 * (RatioResolutionPolicy).
 */
public class b {
	public b(final float pWidth, final float pHeight) {
	}
}
