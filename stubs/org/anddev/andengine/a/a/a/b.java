package org.anddev.andengine.a.a.a;

/**
 * Stand-in for the engine (nothing is drawn): the background repeating an image
 * (RepeatingSpriteBackground).
 */
public class b implements a {
	/**
	 * @param pTextureManager the texture manager
	 * @param pSource the image
	 * @param pUnused no meaning (a removed constant)
	 */
	public b(final org.anddev.andengine.opengl.a.e pTextureManager, final org.anddev.andengine.opengl.a.b.a pSource, final byte pUnused) {
	}
}
