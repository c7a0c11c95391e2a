package org.anddev.andengine.c.b.a;

/**
 * Stand-in for the engine: an ease function (IEaseFunction); nothing is drawn, so the modifiers
 * that take it run linearly.
 */
public class c {
	private static final c INSTANCE = new c();

	/** @return the instance */
	public static c a() {
		return INSTANCE;
	}
}
