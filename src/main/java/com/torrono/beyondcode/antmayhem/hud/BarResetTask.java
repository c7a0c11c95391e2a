/*
 * Runnable that SweepListener.a queues; run reaches the shared HUD through that listener and calls
 * grayBar.a(false), then grayBar.A().
 */
package com.torrono.beyondcode.antmayhem.hud;

final class BarResetTask implements Runnable {

	private SweepListener listener;

	BarResetTask(final SweepListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		listener.hud.grayBar.a(false);
		listener.hud.grayBar.A();
	}
}
