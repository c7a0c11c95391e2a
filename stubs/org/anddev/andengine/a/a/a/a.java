package org.anddev.andengine.a.a.a;

/**
 * Stand-in for the engine (nothing is drawn): the scene background (IBackground).
 */
public interface a {
}
