package org.anddev.andengine.opengl.a;

/**
 * Stand-in for the engine (nothing is drawn): the texture (Texture), an atlas that regions are
 * placed in. It reports loaded once handed to the texture manager ({@link e}).
 */
public class d {
	volatile boolean loaded;

	/**
	 * @param pUnused no meaning (a removed constant)
	 */
	public d(final int pWidth, final int pHeight, final b_2 pOptions, final byte pUnused) {
	}

	/** @return whether it is loaded */
	public boolean b() {
		return this.loaded;
	}

	/** Clears the images placed in it; nothing is drawn. */
	public void h() {
	}
}
