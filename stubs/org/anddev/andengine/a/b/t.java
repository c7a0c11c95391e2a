package org.anddev.andengine.a.b;

/**
 * Stand-in for the engine: the delay modifier (DelayModifier); it only waits its seconds.
 */
public class t extends i {
	public t(final float pDuration) {
		super(pDuration, null);
	}
}
