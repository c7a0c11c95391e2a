/*
 * Animation callback for a Pillbug: when listener.outer.id equals the stage value given at
 * construction, it plays frames 9, 10, 9, 11 at 150 each and schedules a 1.8 timer with
 * UncurlTimerCallback, storing it in owner.timer so Pillbug.release can unregister it.
 */
package com.torrono.beyondcode.antmayhem.actor;

final class StageListener implements org.anddev.andengine.a.f.b {
	private VibrateListener listener;
	private final int stage;
	private final Pillbug owner;

	StageListener (VibrateListener l, int n, Pillbug o) {
		listener = l;
		stage = n;
		owner = o;
	}

	@Override
	public final void a(org.anddev.andengine.a.f.c pSprite) {
		// A mismatch does nothing, so a callback outliving the use it was made for schedules no
		// timer.
		if (listener.outer.id == stage) {
			// The id is read again here for the UncurlTimerCallback, which gets its own chance to
			// check it later.
			final int oid = owner.id;
			owner.a(new long[] {150, 150, 150, 150},new int[] {9, 10, 9, 11}, 1000);
			owner.timer = new org.anddev.andengine.e.a.c.b(1.8f, new UncurlTimerCallback(owner, oid), (byte) 0);
			owner.scene.a(owner.timer);
		}
	}
}
