package org.anddev.andengine.opengl.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.e.a_2;

/**
 * Stand-in for the engine (nothing is drawn): the engine's view (RenderSurfaceView). It hands the
 * touches it gets to the engine.
 */
public class RenderSurfaceView extends View {
	private a_2 engine;

	public RenderSurfaceView(final Context pContext) {
		super(pContext);
	}

	/** Sets the engine. */
	public void a(final a_2 pEngine) {
		this.engine = pEngine;
	}

	@Override
	public boolean onTouchEvent(final MotionEvent pMotionEvent) {
		return this.engine != null && this.engine.onTouch(pMotionEvent);
	}
}
