/*
 * Sprite used by StageManager that starts with a(false); recycle() passes it to d() on its pool's
 * c(0) result, and respawn() moves it to x 0 at a random height before a(true).
 */
package com.torrono.beyondcode.antmayhem.stage;

public final class DropSprite extends org.anddev.andengine.a.f.d {
	//===========================================================
	// Fields
	//===========================================================
	private final org.anddev.andengine.a.a.f pool;
	
	//===========================================================
	// Constructors
	//===========================================================
	public DropSprite(final org.anddev.andengine.opengl.a.a.c pTexture, final org.anddev.andengine.a.a.f pScene) {
		super(0.0f, 0.0f, pTexture);
		pool = pScene;
		this.a(false);
	}
	
	//===========================================================
	// Methods
	//===========================================================
	public void recycle() {
		pool.c(0).d(this);
	}

	public void respawn() {
		// y falls in [0, 485) since Math.random() is below 1; a draw of 0.5 gives 242.5.
		final float pY = (float) Math.random() * 485;
		this.b(0.0f, pY);
		this.a(true);
	}
}
