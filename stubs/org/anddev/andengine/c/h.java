package org.anddev.andengine.c;

import android.util.Log;

/**
 * Stand-in for the engine: the log (Debug).
 */
public class h {
	/** Logs an error. */
	public static void b(final String pMessage, final Throwable pThrowable) {
		Log.e("AndEngine", pMessage, pThrowable);
	}
}
