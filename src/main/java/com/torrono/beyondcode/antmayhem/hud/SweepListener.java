/*
 * Callback handed to the energy sweep in HudOverlay.consumeResource; when its a(caller) runs it
 * queues a BarResetTask through hud.activity.e().a.
 */
package com.torrono.beyondcode.antmayhem.hud;

final class SweepListener implements org.anddev.andengine.a.b.b {

	final HudOverlay hud;

	SweepListener (final HudOverlay hud) {
		this.hud = hud;
	}

	@Override
	public final void a(Object caller) {

		BarResetTask resetTask = new BarResetTask(this);
		this.hud.activity.e().a(resetTask);
	}
}
