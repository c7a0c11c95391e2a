/*
 * Callback on listener.ant: clears waiting and reruns finishMove only if endPending is set, hit is
 * false and direction is STOP; endPending ends false.
 */
package com.torrono.beyondcode.antmayhem.entity;

final class ReloadTimerCallback implements org.anddev.andengine.e.a.c.a {
	
	private ThrowEndListener listener;
	
	ReloadTimerCallback(final ThrowEndListener listener) {
		this.listener = listener;
	}
	
	@Override
	public final void a(final org.anddev.andengine.e.a.c.b pModifier) {
		listener.ant.waiting = false;
		if (listener.ant.endPending == true && listener.ant.hit == false && listener.ant.direction == Direction.STOP) {
			listener.ant.endPending = false;

			listener.ant.finishMove();
		}
		else {
			listener.ant.endPending = false;
		}
	}	
}
