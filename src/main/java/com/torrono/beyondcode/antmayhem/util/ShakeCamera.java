package com.torrono.beyondcode.antmayhem.util;

import org.anddev.andengine.e.b.a_2;

public final class ShakeCamera extends a_2 {
	//===========================================================
	// Fields
	//===========================================================
	private boolean shaking = false;
	private float elapsed;
	private float amplitude;
	private float duration;

	// These are for base layer positioning.
	private float baseX = this.h();
	/**
	 * Like baseX, set after super(480, 720) returns, so both hold h() and i() as they stood then.
	 */
	private float baseY = this.i();

	//===========================================================
	// Constructor
	//===========================================================
	public ShakeCamera() {
		super(480, 720);
	}

	//===========================================================
	// Methods
	//===========================================================

	@Override
	public final void a(final float pSecondsElapsed) {
		super.a(pSecondsElapsed);

		if(shaking) {
			elapsed += pSecondsElapsed;

			// Stop animation if it's done.
			if(elapsed > duration) {
				// A frame that reaches exactly duration still shakes; only a larger elapsed
				// restores the base.
				shaking = false;
				elapsed = 0;
				a(baseX, baseY);
			} else {
				// Shake it!
				int mult1 = (Math.random() < 0.5) ? -1 : 1;
				int mult2 = (Math.random() < 0.5) ? -1 : 1;
				// Each axis moves up to amplitude either way; amplitude 8 keeps both offsets
				// strictly between -8 and 8.
				a((float)(baseX + (Math.random() * amplitude * mult1)), (float)(baseY + (Math.random() * amplitude * mult2)));
			}
		}
	}

	/**
	 * Starts a screen shake effect lasting half a second.
	 * @param pAmplitude - The maximum offset of the shake.
	 */
	public void startShake(float pAmplitude) {
		// Start up motion
		shaking = true;

		// Define animation duration.
		this.duration = 0.5f;

		// Calling again mid-shake restarts the half second with the new amplitude.
		this.amplitude = pAmplitude;

		// Reset timer.
		this.elapsed = 0;
	}
}
