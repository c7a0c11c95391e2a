package org.anddev.andengine.d.b;

import android.media.SoundPool;

/**
 * Stand-in for the engine: the sound manager (SoundManager), holding the SoundPool.
 */
public class b {
	private SoundPool pool;

	synchronized SoundPool pool() {
		if (this.pool == null) {
			this.pool = new SoundPool.Builder().setMaxStreams(5).build();
		}
		return this.pool;
	}
}
