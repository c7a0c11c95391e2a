package org.anddev.andengine.ui.activity;

/**
 * Stand-in for the engine (nothing is drawn): the splash activity (BaseSplashActivity); the
 * splash's own modifiers go on to the next screen.
 */
public abstract class BaseSplashActivity extends BaseGameActivity {
	@Override
	public void d() {
	}
}
