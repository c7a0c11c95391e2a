package org.anddev.andengine.a.a.a;

/**
 * Stand-in for the engine (nothing is drawn): the plain colour background (ColorBackground).
 */
public class c implements a {
	public c() {
	}
}
