package org.anddev.andengine.e.c;

/**
 * Stand-in for the engine: the screen orientation (ScreenOrientation).
 */
public enum d {
	PORTRAIT
}
