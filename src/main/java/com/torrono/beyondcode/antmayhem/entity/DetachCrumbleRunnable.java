/*
 * Runnable that passes target to e on levelScene.c().c(7) when sprite's foodType is PEBBLE, and on
 * c(2) for any other type, including null.
 */
package com.torrono.beyondcode.antmayhem.entity;

final class DetachCrumbleRunnable implements Runnable {
	
	private ProjectileSprite sprite;
	private final ProjectileSprite target;
	
	DetachCrumbleRunnable(final ProjectileSprite p, final ProjectileSprite s) {
		sprite = p;
		target = s;
	}
	
	@Override
	public final void run() {
		if (sprite.foodType == ItemType.PEBBLE) {
			sprite.levelScene.c().c(7).e(target);
		}
		else {
			sprite.levelScene.c().c(2).e(target);
		}
	}
}
