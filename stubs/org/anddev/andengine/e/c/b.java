package org.anddev.andengine.e.c;

/**
 * Stand-in for the engine: the engine options (EngineOptions).
 */
public class b {
	private final org.anddev.andengine.e.b.a_2 camera;
	private c wakeLockOptions;
	private boolean needsSound;
	private boolean needsMusic;

	public b(final d pOrientation, final org.anddev.andengine.e.c.a.b pResolutionPolicy, final org.anddev.andengine.e.b.a_2 pCamera) {
		this.camera = pCamera;
	}

	public void a(final c pWakeLockOptions) {
		this.wakeLockOptions = pWakeLockOptions;
	}

	/** The game uses sounds (the constant true was removed). */
	public void i() {
		this.needsSound = true;
	}

	/** The game uses music (the constant true was removed). */
	public void k() {
		this.needsMusic = true;
	}

	public org.anddev.andengine.e.b.a_2 getCamera() {
		return this.camera;
	}
}
