/*
 * Runnable that recycles target and then calls gameOverSequence on the activity held by sprite.
 */
package com.torrono.beyondcode.antmayhem.entity;

final class CleanupRunnable implements Runnable {

	private AntKo sprite;
	private final AntKo target;
	
	CleanupRunnable(final AntKo p, final AntKo s) {
		sprite = p;
		target = s;
	}
	
	@Override
	public final void run() {
		target.recycle();
		sprite.activity.gameOverSequence();
	}
}
