/*
 * Sprite used by StageManager, created at the origin with a(false); returnToPool() passes it to
 * d() on the c(0) result of the object given at construction, and StageManager sets its position
 * and calls a(true) on it directly.
 */
package com.torrono.beyondcode.antmayhem.stage;

public final class ForegroundSprite extends org.anddev.andengine.a.f.d {
	//===========================================================
	// Fields
	//===========================================================
	private final org.anddev.andengine.a.a.f pool;

	//===========================================================
	// Constructors
	//===========================================================
	public ForegroundSprite(final org.anddev.andengine.opengl.a.a.c pTexture, final org.anddev.andengine.a.a.f pPool) {
		super(0.0f, 0.0f, pTexture);
		this.pool = pPool;
		this.a(false);
	}
	
	//===========================================================
	// Methods
	//===========================================================
	public void returnToPool() {
		this.pool.c(0).d(this);
	}
}
