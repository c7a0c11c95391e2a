package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.anddev.andengine.a.a.f;
import org.anddev.andengine.e.a_2;
import org.anddev.andengine.opengl.view.RenderSurfaceView;

/**
 * Stand-in for the engine (nothing is drawn): the game activity (BaseGameActivity). onCreate
 * loads the engine, then sets the content view; the first onResume loads the resources and the
 * scene, sets the scene and calls the load-complete hook; while resumed the engine runs.
 */
public abstract class BaseGameActivity extends Activity {
	/** The engine. */
	public a_2 b;
	/** The engine's view (touches dispatched on it reach the engine). */
	public RenderSurfaceView c_3;
	private boolean loaded;

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		this.b = this.a();
		// Unlike AndEngine, the engine options (orientation, full screen, wake lock) are never
		// applied here.
		this.f();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!this.loaded) {
			this.loaded = true;
			this.b();
			this.b.a(this.c());
			this.d();
		}
		this.b.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		this.b.onPause();
	}

	/** Loads the engine. */
	public abstract a_2 a();

	/** Loads the resources. */
	public abstract void b();

	/** Loads the scene. */
	public abstract f c();

	/** Called once the scene is set. */
	public abstract void d();

	/** Sets the content view: the engine's view. */
	protected void f() {
		this.c_3 = new RenderSurfaceView(this);
		this.c_3.a(this.b);
		this.setContentView(this.c_3, g());
	}

	/** @return the engine */
	public a_2 e() {
		return this.b;
	}

	/** Runs the runnable on the engine's next update. */
	public void a(final Runnable pRunnable) {
		this.b.a(pRunnable);
	}

	/** @return the layout parameters of the engine's view */
	public static FrameLayout.LayoutParams g() {
		return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
	}
}
