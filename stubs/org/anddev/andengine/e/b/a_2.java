package org.anddev.andengine.e.b;

/**
 * Stand-in for the engine (nothing is drawn): the camera (Camera), at 0,0 with its size; the
 * engine updates it every frame.
 */
public class a_2 {
	private final float width;
	private final float height;
	private float centerX;
	private float centerY;

	public a_2(final float pWidth, final float pHeight) {
		this.width = pWidth;
		this.height = pHeight;
		this.centerX = pWidth / 2;
		this.centerY = pHeight / 2;
	}

	/** Called by the engine each frame. */
	public void a(final float pSecondsElapsed) {
	}

	/** @return the centre x */
	public float h() {
		return this.centerX;
	}

	/** @return the centre y */
	public float i() {
		return this.centerY;
	}

	/** Moves the centre. */
	public void a(final float pCenterX, final float pCenterY) {
		this.centerX = pCenterX;
		this.centerY = pCenterY;
	}

	public float getWidth() {
		return this.width;
	}

	public float getHeight() {
		return this.height;
	}
}
