package org.anddev.andengine.a.a;

import java.util.ArrayList;

import org.anddev.andengine.a.a_2;

/**
 * Stand-in for the engine (nothing is drawn): the scene (Scene). Its children are its layers. It
 * keeps its touch areas, its touch listener, its background and a child scene; a child scene set
 * with modal update freezes this scene, and with modal touch takes every touch.
 */
public class f extends a_2 {
	private final ArrayList<d> touchAreas = new ArrayList<d>();
	private e touchListener;
	private org.anddev.andengine.a.a.a.a background;
	private f childScene;
	private boolean childModalUpdate;
	private boolean childModalTouch;
	private f parentScene;

	/**
	 * @param pLayerCount the number of layers (empty entities) to create
	 */
	public f(final int pLayerCount) {
		for (int i = 0; i < pLayerCount; i++) {
			this.d(new a_2());
		}
	}

	/** Updates the child scene only, if it was set with modal update; else this scene, then the child. */
	@Override
	public void a(final float pSecondsElapsed) {
		final f child = this.childScene;
		if (child == null || !this.childModalUpdate) {
			super.a(pSecondsElapsed);
		}
		if (child != null) {
			child.a(pSecondsElapsed);
		}
	}

	/** Registers a touch area. */
	public void a(final d pTouchArea) {
		if (!this.touchAreas.contains(pTouchArea)) {
			this.touchAreas.add(pTouchArea);
		}
	}

	/** Unregisters a touch area. */
	public boolean b(final d pTouchArea) {
		return this.touchAreas.remove(pTouchArea);
	}

	public void a(final e pListener) {
		this.touchListener = pListener;
	}

	public void a(final org.anddev.andengine.a.a.a.a pBackground) {
		this.background = pBackground;
	}

	/** Turns the background drawing off (the constant was removed); nothing is drawn. */
	public void G() {
	}

	public boolean F() {
		return this.childScene != null;
	}

	public void a(final f pChildScene, final boolean pModalDraw, final boolean pModalUpdate, final boolean pModalTouch) {
		pChildScene.parentScene = this;
		this.childScene = pChildScene;
		this.childModalUpdate = pModalUpdate;
		this.childModalTouch = pModalTouch;
	}

	/** Clears the child scene. */
	public void b() {
		if (this.childScene != null) {
			this.childScene.parentScene = null;
			this.childScene = null;
		}
	}

	/** @return the scene this one is the child scene of, or null */
	protected final f getParentScene() {
		return this.parentScene;
	}

	/**
	 * Hands a touch to the child scene, then to the touch areas containing it (last registered
	 * first), then to the touch listener.
	 * @return whether it was taken
	 */
	public boolean onSceneTouchEvent(final org.anddev.andengine.b.a.a_2 pTouchEvent) {
		final f child = this.childScene;
		if (child != null && (child.onSceneTouchEvent(pTouchEvent) || this.childModalTouch)) {
			return true;
		}
		final Object[] areas = this.touchAreas.toArray();
		for (int i = areas.length - 1; i >= 0; i--) {
			final d area = (d) areas[i];
			if (area.contains(pTouchEvent.b(), pTouchEvent.c()) && area.a(pTouchEvent)) {
				return true;
			}
		}
		return this.touchListener != null && this.touchListener.a(pTouchEvent);
	}
}
