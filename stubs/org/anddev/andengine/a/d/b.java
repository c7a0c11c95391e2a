package org.anddev.andengine.a.d;

import org.anddev.andengine.a.a_2;
import org.anddev.andengine.a.b_2;

/**
 * Stand-in for the engine (nothing is drawn): the shape (Shape), an entity with a size that can be
 * a touch area. The base of sprites, rectangles and texts.
 */
public abstract class b extends a_2 implements a, org.anddev.andengine.a.a.d {
	/** The width and the height. */
	protected float d_4;
	protected float e_4;

	protected b(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.aj = pX;
		this.ak = pY;
		this.d_4 = pWidth;
		this.e_4 = pHeight;
	}

	public float i() {
		return this.d_4;
	}

	public float j() {
		return this.e_4;
	}

	public boolean a(final a pOther) {
		final b_2 other = (b_2) pOther;
		return this.t() < other.t() + pOther.i() && other.t() < this.t() + this.i()
				&& this.u() < other.u() + pOther.j() && other.u() < this.u() + this.j();
	}

	/** Called when a touch falls inside the shape (once registered as a touch area). */
	public boolean a(final org.anddev.andengine.b.a.a_2 pTouchEvent) {
		return false;
	}

	public boolean contains(final float pX, final float pY) {
		return pX >= this.t() && pX <= this.t() + this.i() && pY >= this.u() && pY <= this.u() + this.j();
	}

	/** Sets the source blend function (a GL constant); nothing is drawn. */
	public void g(final int pSourceBlend) {
	}
}
