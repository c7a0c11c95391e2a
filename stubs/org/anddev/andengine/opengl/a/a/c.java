package org.anddev.andengine.opengl.a.a;

/**
 * Stand-in for the engine (nothing is drawn): the texture region (TextureRegion), which gives a
 * sprite its size.
 */
public class c {
	final int width;
	final int height;

	c(final int pWidth, final int pHeight) {
		this.width = pWidth;
		this.height = pHeight;
	}

	/** @return the width */
	public int i() {
		return this.width;
	}

	/** @return the height */
	public int j() {
		return this.height;
	}

	@Override
	public c clone() {
		return new c(this.width, this.height);
	}
}
