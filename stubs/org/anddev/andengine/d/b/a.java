package org.anddev.andengine.d.b;

import android.media.SoundPool;

/**
 * Stand-in for the engine: the sound (Sound), played through a SoundPool.
 */
public class a {
	private final SoundPool pool;
	private final int soundID;
	private int streamID;

	a(final SoundPool pPool, final int pSoundID) {
		this.pool = pPool;
		this.soundID = pSoundID;
	}

	/** Plays. */
	public void c() {
		// Always full volume, played once.
		this.streamID = this.pool.play(this.soundID, 1, 1, 1, 0, 1);
	}

	/** Stops. */
	public void d() {
		this.pool.stop(this.streamID);
	}
}
