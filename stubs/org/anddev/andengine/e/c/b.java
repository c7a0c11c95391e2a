package org.anddev.andengine.e.c;

/**
 * Stand-in for the engine: the engine options (EngineOptions).
 */
public class b {
	private final org.anddev.andengine.e.b.a_2 camera;

	public b(final d pOrientation, final org.anddev.andengine.e.c.a.b pResolutionPolicy, final org.anddev.andengine.e.b.a_2 pCamera) {
		this.camera = pCamera;
	}

	/** Sets the wake lock; the stand-in holds none. */
	public void a(final c pWakeLockOptions) {
	}

	/** The game uses sounds (the constant true was removed). */
	public void i() {
	}

	/** The game uses music (the constant true was removed). */
	public void k() {
	}

	public org.anddev.andengine.e.b.a_2 getCamera() {
		return this.camera;
	}
}
