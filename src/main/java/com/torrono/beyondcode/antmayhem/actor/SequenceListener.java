/*
 * On its callback, starts a looping pair of frames 11 and 12, 300 each, on the given sprite, then
 * adds an action wrapping a StartSpriteListener built from this listener.
 */
package com.torrono.beyondcode.antmayhem.actor;

final class SequenceListener implements org.anddev.andengine.a.f.b {

	final Enemy owner;
	
	SequenceListener(Enemy e) {
		owner = e;
	}

	@Override
	public final void a(org.anddev.andengine.a.f.c pSprite) {
		pSprite.a(new long[] {300, 300}, new int[] {11, 12}, 1000, new EmptyTouchListener(this));
		pSprite.a(new org.anddev.andengine.a.b.u(new StartSpriteListener(this)));
	}
}
