package org.anddev.andengine.b.a;

import android.view.MotionEvent;

/**
 * Stand-in for the engine: the touch event (TouchEvent), in scene units. It stays valid after
 * it has been handed out (it is never recycled).
 */
public class a_2 {
	private final int action;
	private final float x;
	private final float y;

	/**
	 * @param pAction 0 down, 1 up, 2 move (as MotionEvent)
	 */
	public a_2(final int pAction, final float pX, final float pY) {
		this.action = pAction;
		this.x = pX;
		this.y = pY;
	}

	/** @return x */
	public float b() {
		return this.x;
	}

	/** @return y */
	public float c() {
		return this.y;
	}

	/** @return the action */
	public int e() {
		return this.action;
	}

	/** @return whether it is a touch down */
	public boolean f() {
		return this.action == MotionEvent.ACTION_DOWN;
	}
}
