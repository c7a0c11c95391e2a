package org.anddev.andengine.a.f;

import org.anddev.andengine.opengl.a.a.a_2;

/**
 * Stand-in for the engine (nothing is drawn): the animated sprite (AnimatedSprite). It steps its
 * frames on each update (durations in milliseconds) and calls its listener once the last frame
 * of the last loop has run; a listener may start another animation.
 */
public class c extends e {
	/** The frame time of the shapes without durations (a removed constant), in milliseconds. */
	private static final long FRAME_DURATION = 100;

	private long[] durations;
	private int[] frames;
	private int loopCount;
	private b listener;
	private boolean animating;
	private int index;
	private int loop;
	private float time;

	public c(final a_2 pTiledTextureRegion) {
		super(pTiledTextureRegion);
	}

	/**
	 * Plays the frames.
	 * @param pDurations the time of each frame in milliseconds
	 * @param pFrames the tiles
	 * @param pLoopCount the repeats after the first play
	 */
	public void a(final long[] pDurations, final int[] pFrames, final int pLoopCount) {
		this.a(pDurations, pFrames, pLoopCount, null);
	}

	public void a(final long[] pDurations, final int[] pFrames, final int pLoopCount, final b pListener) {
		this.durations = pDurations;
		this.frames = pFrames;
		this.loopCount = pLoopCount;
		this.listener = pListener;
		this.index = 0;
		this.loop = 0;
		this.time = 0;
		this.animating = true;
	}

	/** Plays all tiles, once or for ever. */
	public void a(final boolean pLoop, final b pListener) {
		final int count = this.region.getTileCount();
		final long[] durations = new long[count];
		final int[] frames = new int[count];
		for (int i = 0; i < count; i++) {
			durations[i] = FRAME_DURATION;
			frames[i] = i;
		}
		this.a(durations, frames, pLoop ? -1 : 0, pListener);
	}

	/** Plays all tiles for ever. */
	public void p() {
		this.a(true, null);
	}

	/** Stops the animation. */
	public void o() {
		this.animating = false;
	}

	@Override
	protected void b(final float pSecondsElapsed) {
		super.b(pSecondsElapsed);
		if (!this.animating) {
			return;
		}
		this.time += pSecondsElapsed * 1000;
		long total = 0;
		for (final long duration : this.durations) {
			total += duration;
		}
		// Only the frame index moves here; unlike AndEngine's AnimatedSprite, no tile is ever set
		// from the frames.
		while (this.time >= this.durations[this.index]) {
			this.time -= this.durations[this.index];
			this.index++;
			if (this.index == this.frames.length) {
				if (this.loopCount >= 0 && this.loop >= this.loopCount) {
					this.index--;
					this.animating = false;
					if (this.listener != null) {
						this.listener.a(this);
					}
					return;
				}
				this.loop++;
				this.index = 0;
				if (total == 0) {
					break;
				}
			}
		}
	}
}
