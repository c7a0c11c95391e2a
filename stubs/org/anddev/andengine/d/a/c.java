package org.anddev.andengine.d.a;

import android.media.MediaPlayer;

/**
 * Stand-in for the engine: the music (Music), a MediaPlayer on an asset.
 */
public class c {
	private final MediaPlayer player;

	c(final MediaPlayer pPlayer) {
		this.player = pPlayer;
	}

	/** @return whether it is playing */
	public boolean c() {
		return this.player.isPlaying();
	}

	/** Plays (or resumes). */
	public void f() {
		this.player.start();
	}

	/** Pauses. */
	public void g() {
		this.player.pause();
	}

	/** Loops (the constant true was removed). */
	public void h() {
		this.player.setLooping(true);
	}

	/** Goes back to the start. */
	public void i() {
		this.player.seekTo(0);
	}

	public void a(final MediaPlayer.OnCompletionListener pListener) {
		this.player.setOnCompletionListener(pListener);
	}
}
