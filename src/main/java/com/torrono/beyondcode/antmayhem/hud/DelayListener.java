/*
 * Callback handed to the health sweep in HudOverlay.takeDamage; when its a(caller) runs, it queues
 * a ProgressTask through hud.activity.e().a.
 */
package com.torrono.beyondcode.antmayhem.hud;

final class DelayListener implements org.anddev.andengine.a.b.b {

	/**
	 * Health left after the hit; ProgressTask treats 0 as game over.
	 */
	private final int slot;
	final HudOverlay hud;

	DelayListener(final HudOverlay hud, final int slot) {
		this.hud = hud;
		this.slot = slot;
	}

	@Override
	public final void a(Object caller) {

		ProgressTask progressTask = new ProgressTask(this, this.slot);
		this.hud.activity.e().a(progressTask);
	}
}
