/*
 * Runnable that calls recycle on the object reached through the listener's owner chain.
 */
package com.torrono.beyondcode.antmayhem.actor;

final class ResetRunnable implements Runnable {

	private StartSpriteListener listener;
	
	ResetRunnable(StartSpriteListener l) {
		listener = l;
	}

	@Override
	public void run() {
		listener.owner.owner.recycle();
	}

}
