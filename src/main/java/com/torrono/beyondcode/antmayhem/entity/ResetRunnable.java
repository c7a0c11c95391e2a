/*
 * Runnable that recycles target; the first constructor argument is only stored.
 */
package com.torrono.beyondcode.antmayhem.entity;

final class ResetRunnable implements Runnable {

	private ProjectileSprite sprite;
	private final ProjectileSprite target;
	
	ResetRunnable(final ProjectileSprite p, final ProjectileSprite s) {
		sprite = p;
		target = s;
	}
	
	@Override
	public final void run() {
		target.recycle();
	}
}
