package org.anddev.andengine.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.anddev.andengine.a.b.i;

/**
 * Stand-in for the engine (nothing is drawn): the entity (Entity), also used as a scene layer.
 * It keeps its children, z-index, position, colour, alpha, scale, rotation and visibility; each
 * update runs its update handlers, its modifiers, then its children. Changes made from inside
 * those callbacks are safe: the lists are copied before they are walked.
 */
public class a_2 implements b_2 {
	/** x and y of the top-left corner. */
	protected float aj;
	protected float ak;
	/** The rotation centre. */
	protected float al;
	protected float am;

	private a_2 parent;
	private final ArrayList<a_2> children = new ArrayList<a_2>();
	private final ArrayList<org.anddev.andengine.e.a.a_2> handlers = new ArrayList<org.anddev.andengine.e.a.a_2>();
	private final ArrayList<i> modifiers = new ArrayList<i>();
	private int zIndex;
	private boolean visible = true;
	private float alpha = 1;
	private float red = 1;
	private float green = 1;
	private float blue = 1;
	private float scaleX = 1;
	private float scaleY = 1;
	private float scaleCenter;
	private float rotation;

	public a_2() {
	}

	// ===========================================================
	// Update
	// ===========================================================

	/** Updates the entity; the engine calls it on every attached entity each frame. */
	public void a(final float pSecondsElapsed) {
		this.b(pSecondsElapsed);
	}

	/** Runs the update handlers, the modifiers (removing those that end), then the children. */
	protected void b(final float pSecondsElapsed) {
		for (final Object handler : this.handlers.toArray()) {
			if (this.handlers.contains(handler)) {
				((org.anddev.andengine.e.a.a_2) handler).a(pSecondsElapsed);
			}
		}
		for (final Object modifier : this.modifiers.toArray()) {
			if (this.modifiers.contains(modifier)) {
				((i) modifier).update(pSecondsElapsed, this);
				if (((i) modifier).isFinished()) {
					this.modifiers.remove(modifier);
				}
			}
		}
		for (final Object child : this.children.toArray()) {
			if (child != null && ((a_2) child).parent == this) {
				((a_2) child).a(pSecondsElapsed);
			}
		}
	}

	/** Resets visibility, colour, alpha, scale and rotation. */
	public void a() {
		// Position, modifiers and children are left as they are, unlike the engine's reset, which
		// restores these too.
		this.visible = true;
		this.red = 1;
		this.green = 1;
		this.blue = 1;
		this.alpha = 1;
		this.scaleX = 1;
		this.scaleY = 1;
		this.rotation = 0;
	}

	public void a(final org.anddev.andengine.e.a.a_2 pUpdateHandler) {
		if (!this.handlers.contains(pUpdateHandler)) {
			this.handlers.add(pUpdateHandler);
		}
	}

	/** Unregisters an update handler; null or an unknown one is ignored. */
	public boolean b(final org.anddev.andengine.e.a.a_2 pUpdateHandler) {
		return this.handlers.remove(pUpdateHandler);
	}

	public void a(final i pModifier) {
		this.modifiers.add(pModifier);
	}

	/** Removes all modifiers (the update handlers stay). */
	public void A() {
		this.modifiers.clear();
	}

	// ===========================================================
	// Children
	// ===========================================================

	public void d(final b_2 pChild) {
		final a_2 child = (a_2) pChild;
		if (child.parent == this && this.children.contains(child)) {
			return;
		}
		if (child.parent != null) {
			child.parent.e(child);
		}
		child.parent = this;
		this.children.add(child);
	}

	public boolean e(final b_2 pChild) {
		final boolean removed = this.children.remove(pChild);
		if (removed) {
			((a_2) pChild).parent = null;
		}
		return removed;
	}

	public int w() {
		return this.children.size();
	}

	public b_2 c(final int pIndex) {
		return this.children.get(pIndex);
	}

	/** @return the first child */
	public b_2 x() {
		return this.children.get(0);
	}

	/** @return the last child */
	public b_2 y() {
		return this.children.get(this.children.size() - 1);
	}

	public void z() {
		Collections.sort(this.children, new Comparator<a_2>() {
			public int compare(final a_2 pA, final a_2 pB) {
				return pA.zIndex < pB.zIndex ? -1 : (pA.zIndex == pB.zIndex ? 0 : 1);
			}
		});
	}

	public int s() {
		return this.zIndex;
	}

	public void b(final int pZIndex) {
		this.zIndex = pZIndex;
	}

	// ===========================================================
	// Position, visibility, colour, scale, rotation
	// ===========================================================

	public float t() {
		return this.aj;
	}

	public float u() {
		return this.ak;
	}

	public void b(final float pX, final float pY) {
		this.aj = pX;
		this.ak = pY;
	}

	public void a(final boolean pVisible) {
		this.visible = pVisible;
	}

	public boolean r() {
		return this.visible;
	}

	public void a(final float pRed, final float pGreen, final float pBlue) {
		this.red = pRed;
		this.green = pGreen;
		this.blue = pBlue;
	}

	public void h(final float pAlpha) {
		this.alpha = pAlpha;
	}

	/** Sets both scales. */
	public void f(final float pScale) {
		this.scaleX = pScale;
		this.scaleY = pScale;
	}

	public void d(final float pScaleX) {
		this.scaleX = pScaleX;
	}

	public void e(final float pScaleY) {
		this.scaleY = pScaleY;
	}

	/** Sets the scale centre. */
	public void g(final float pScaleCenter) {
		this.scaleCenter = pScaleCenter;
	}

	/** Sets the rotation in degrees (used by the rotation modifier). */
	public void setRotation(final float pRotation) {
		this.rotation = pRotation;
	}
}
