package org.anddev.andengine.e.a.c;

/**
 * Stand-in for the engine: the timer handler (TimerHandler). It counts the seconds it is updated
 * with and calls its callback once when they reach its time; {@link #a()} re-arms it.
 */
public class b implements org.anddev.andengine.e.a.a_2 {
	private float seconds;
	private final a callback;
	private float elapsed;
	private boolean fired;

	/**
	 * @param pSeconds the seconds until the callback
	 * @param pCallback the callback
	 * @param pUnused no meaning (a removed constant)
	 */
	public b(final float pSeconds, final a pCallback, final byte pUnused) {
		this.seconds = pSeconds;
		this.callback = pCallback;
	}

	/** Sets the seconds until the callback. */
	public void b(final float pSeconds) {
		this.seconds = pSeconds;
	}

	public void a(final float pSecondsElapsed) {
		if (!this.fired) {
			this.elapsed += pSecondsElapsed;
			if (this.elapsed >= this.seconds) {
				this.fired = true;
				this.callback.a(this);
			}
		}
	}

	/** Starts counting again from zero. */
	public void a() {
		this.elapsed = 0;
		this.fired = false;
	}
}
