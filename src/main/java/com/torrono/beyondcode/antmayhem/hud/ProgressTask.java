/*
 * Runnable queued by DelayListener after a hit: it calls progressBar.a(false) and progressBar.A(),
 * and when phase, the health left, is 0 it calls activity.gameOverSequence.
 */
package com.torrono.beyondcode.antmayhem.hud;

final class ProgressTask implements Runnable {

	private final int phase;
	private DelayListener listener;

	ProgressTask(final DelayListener listener, final int phase) {
		this.listener = listener;
		this.phase = phase;
	}

	@Override
	public final void run() {
		listener.hud.progressBar.a(false);
		listener.hud.progressBar.A();

		// No health left.
		if (phase == 0) {
			listener.hud.activity.gameOverSequence();
		}
	}
}
