package org.anddev.andengine.e;

import java.util.ArrayList;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.anddev.andengine.a.a.f;

/**
 * Stand-in for the engine (nothing is drawn): the engine (Engine). While its activity is resumed
 * it updates once per frame, from a Runnable posted on the main thread's Handler, with the
 * seconds elapsed by SystemClock.uptimeMillis(): first the runnables queued so far (touches
 * included), then its update handlers, the camera and the scene.
 */
public class a_2 {
	private static final long FRAME_MILLIS = 1000 / 60;

	private final org.anddev.andengine.e.c.b options;
	private final ArrayList<Runnable> runnables = new ArrayList<Runnable>();
	private final ArrayList<org.anddev.andengine.e.a.a_2> handlers = new ArrayList<org.anddev.andengine.e.a.a_2>();
	private final org.anddev.andengine.opengl.a.e textureManager = new org.anddev.andengine.opengl.a.e();
	private final org.anddev.andengine.opengl.d.d fontManager = new org.anddev.andengine.opengl.d.d();
	private final org.anddev.andengine.d.b.b soundManager = new org.anddev.andengine.d.b.b();
	private final org.anddev.andengine.d.a.b musicManager = new org.anddev.andengine.d.a.b();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable frame = new Runnable() {
		public void run() {
			a_2.this.onFrame();
		}
	};
	private f scene;
	private boolean running = true;
	private long lastMillis;

	public a_2(final org.anddev.andengine.e.c.b pOptions) {
		this.options = pOptions;
	}

	/** Starts updating (again). */
	public void a() {
		this.running = true;
	}

	/** Stops updating until {@link #a()}. */
	public void b() {
		this.running = false;
	}

	/** Runs the runnable on the next update. */
	public void a(final Runnable pRunnable) {
		synchronized (this.runnables) {
			this.runnables.add(pRunnable);
		}
	}

	public void a(final org.anddev.andengine.e.a.a_2 pUpdateHandler) {
		if (!this.handlers.contains(pUpdateHandler)) {
			this.handlers.add(pUpdateHandler);
		}
	}

	/** Unregisters an update handler; null or an unknown one is ignored. */
	public boolean b(final org.anddev.andengine.e.a.a_2 pUpdateHandler) {
		return this.handlers.remove(pUpdateHandler);
	}

	public void a(final f pScene) {
		this.scene = pScene;
	}

	public f c() {
		return this.scene;
	}

	public org.anddev.andengine.opengl.a.e g() {
		return this.textureManager;
	}

	public org.anddev.andengine.opengl.d.d h() {
		return this.fontManager;
	}

	public org.anddev.andengine.d.b.b e() {
		return this.soundManager;
	}

	public org.anddev.andengine.d.a.b f() {
		return this.musicManager;
	}

	/** One update: the queued runnables, the update handlers, the camera, the scene. */
	public void onUpdate(final float pSecondsElapsed) {
		final Object[] queued;
		synchronized (this.runnables) {
			queued = this.runnables.toArray();
			this.runnables.clear();
		}
		for (final Object runnable : queued) {
			((Runnable) runnable).run();
		}
		for (final Object handler : this.handlers.toArray()) {
			if (this.handlers.contains(handler)) {
				((org.anddev.andengine.e.a.a_2) handler).a(pSecondsElapsed);
			}
		}
		this.options.getCamera().a(pSecondsElapsed);
		if (this.scene != null) {
			this.scene.a(pSecondsElapsed);
		}
	}

	/** Queues a touch (in scene units) for the next update, where the scene dispatches it. */
	public boolean onTouch(final MotionEvent pMotionEvent) {
		final org.anddev.andengine.b.a.a_2 touchEvent = new org.anddev.andengine.b.a.a_2(pMotionEvent.getActionMasked(),
				pMotionEvent.getX(), pMotionEvent.getY());
		this.a(new Runnable() {
			public void run() {
				if (a_2.this.scene != null) {
					a_2.this.scene.onSceneTouchEvent(touchEvent);
				}
			}
		});
		return true;
	}

	/** Starts the frames (the activity calls it when resumed). */
	public void onResume() {
		this.handler.removeCallbacks(this.frame);
		this.lastMillis = SystemClock.uptimeMillis();
		this.handler.postDelayed(this.frame, FRAME_MILLIS);
	}

	/** Stops the frames (the activity calls it when paused). */
	public void onPause() {
		this.handler.removeCallbacks(this.frame);
	}

	private void onFrame() {
		final long now = SystemClock.uptimeMillis();
		final float secondsElapsed = (now - this.lastMillis) / 1000f;
		this.lastMillis = now;
		this.handler.postDelayed(this.frame, FRAME_MILLIS);
		if (this.running) {
			this.onUpdate(secondsElapsed);
		}
	}
}
