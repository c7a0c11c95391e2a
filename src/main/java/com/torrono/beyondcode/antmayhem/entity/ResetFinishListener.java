/*
 * Implements a from org.anddev.andengine.a.f.b by recycling target; pModifier is ignored.
 */
package com.torrono.beyondcode.antmayhem.entity;

final class ResetFinishListener implements org.anddev.andengine.a.f.b {
	
	private ProjectileSprite sprite;
	private final ProjectileSprite target;
	
	ResetFinishListener(final ProjectileSprite p, final ProjectileSprite t) {
		sprite = p;
		target = t;
	}	
	
	@Override
	public final void a(org.anddev.andengine.a.f.c pModifier) {
		target.recycle();
	}	
}
