/*
 * Sprite used by StageManager, created at the origin and moved with b(0, 0); returnToPool() passes
 * it to d() on the c(6) result of the object given at construction.
 */
package com.torrono.beyondcode.antmayhem.stage;

public final class BackgroundSprite extends org.anddev.andengine.a.f.d {
	//===========================================================
	// Fields
	//===========================================================
	private final org.anddev.andengine.a.a.f pool;

	//===========================================================
	// Constructors
	//===========================================================
	public BackgroundSprite(final org.anddev.andengine.opengl.a.a.c pTexture, final org.anddev.andengine.a.a.f pPool) {
		super(0.0f, 0.0f, pTexture);
		this.b(0.0f, 0.0f);
		this.pool = pPool;
	}
	
	//===========================================================
	// Methods
	//===========================================================
	public void returnToPool() {
		// Index 6 here, where DropSprite, ForegroundSprite and ItemSprite pass 0 to c().
		this.pool.c(6).d(this);
	}
}
