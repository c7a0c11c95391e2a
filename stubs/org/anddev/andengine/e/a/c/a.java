package org.anddev.andengine.e.a.c;

/**
 * Stand-in for the engine: the timer callback (ITimerCallback), called when a {@link b} runs out.
 */
public interface a {
	void a(b pTimerHandler);
}
