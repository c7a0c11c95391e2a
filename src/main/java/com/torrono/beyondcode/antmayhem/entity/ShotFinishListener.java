/*
 * Implements a from org.anddev.andengine.a.f.b by recycling target, ignoring pModifier, the same
 * as ResetFinishListener.
 */
package com.torrono.beyondcode.antmayhem.entity;

final class ShotFinishListener implements org.anddev.andengine.a.f.b {

	private ProjectileSprite sprite;
	private final ProjectileSprite target;
	
	ShotFinishListener(final ProjectileSprite p, final ProjectileSprite t) {
		sprite = p;
		target = t;
	}
	
	@Override
	public final void a(final org.anddev.andengine.a.f.c pModifier) {
		target.recycle();
	}	
}
