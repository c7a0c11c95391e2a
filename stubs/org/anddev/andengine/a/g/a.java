package org.anddev.andengine.a.g;

/**
 * Stand-in for the engine (nothing is drawn): the rectangle (Rectangle).
 */
public class a extends org.anddev.andengine.a.d.b {
	public a(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}
}
