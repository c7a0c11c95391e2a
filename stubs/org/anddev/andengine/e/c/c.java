package org.anddev.andengine.e.c;

/**
 * Stand-in for the engine: the wake lock options (WakeLockOptions).
 */
public enum c {
	SCREEN_DIM
}
