package org.anddev.andengine.a.b;

/**
 * Stand-in for the engine: the path (PathModifier.Path), a list of points.
 */
public class g {
	final float[] xs;
	final float[] ys;
	int count;

	public g(final int pPointCount) {
		this.xs = new float[pPointCount];
		this.ys = new float[pPointCount];
	}

	/** Adds a point. */
	public g a(final float pX, final float pY) {
		this.xs[this.count] = pX;
		this.ys[this.count] = pY;
		this.count++;
		return this;
	}
}
