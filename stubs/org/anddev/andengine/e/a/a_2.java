package org.anddev.andengine.e.a;

/**
 * Stand-in for the engine (nothing is drawn): the update handler (IUpdateHandler).
 * Whatever it is registered on calls {@link #a(float)} once per update.
 */
public interface a_2 {
	/**
	 * @param pSecondsElapsed the seconds since the last update
	 */
	void a(float pSecondsElapsed);

	/** Resets the handler. */
	void a();
}
