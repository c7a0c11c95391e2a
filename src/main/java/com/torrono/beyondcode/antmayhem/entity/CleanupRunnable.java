package com.torrono.beyondcode.antmayhem.entity;

final class CleanupRunnable implements Runnable {

	private PlayerSprite sprite;
	private final PlayerSprite target;
	
	CleanupRunnable(final PlayerSprite p, final PlayerSprite s) {
		sprite = p;
		target = s;
	}
	
	@Override
	public final void run() {
		target.recycle();
		sprite.activity.gameOverSequence();
	}
}
