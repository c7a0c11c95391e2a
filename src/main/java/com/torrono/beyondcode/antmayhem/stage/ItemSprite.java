/*
 * Sprite used by StageManager that starts with a(false); recycle() passes it to d() on its pool's
 * c(0) result, and respawn() picks a new random position before calling a(true).
 */
package com.torrono.beyondcode.antmayhem.stage;

public final class ItemSprite extends org.anddev.andengine.a.f.d {
	//===========================================================
	// Fields
	//===========================================================
	private final org.anddev.andengine.a.a.f pool;
	
	//===========================================================
	// Constructors
	//===========================================================
	public ItemSprite(final org.anddev.andengine.opengl.a.a.c pTexture, final org.anddev.andengine.a.a.f pPool) {
		super(0.0f, 0.0f, pTexture);
		this.pool = pPool;
		this.a(false);
	}

	//===========================================================
	// Methods
	//===========================================================
	public void randomizePosition() {
		// Math.random() is below 1, so x falls in [0, 480 - i()) and y in [0, 485); a draw of 0.5
		// for y gives 242.5.
		final float pX = (float) Math.random() * (480 - this.i());
		final float pY = (float) Math.random() * 485;
		this.b(pX, pY);
	}
	
	public void recycle() {
		pool.c(0).d(this);
	}

	public void respawn() {
		randomizePosition();
		this.a(true);
	}
}
