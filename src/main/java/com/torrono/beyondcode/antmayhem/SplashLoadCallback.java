/*
 * Callback that, when fired, calls h() on the activity's texture and loads andengine.png into it
 * at position 0,0. It then attaches a modifier sequence to splashModifier, headed by an
 * OpenMainMenuListener built from this callback.
 */
package com.torrono.beyondcode.antmayhem;

import org.anddev.andengine.a.b.b;
import org.anddev.andengine.a.b.h;
import org.anddev.andengine.a.f.d;

final class SplashLoadCallback implements b
{
	final GameSplashActivity activity;
	private final d splashModifier;	
	
	SplashLoadCallback(GameSplashActivity aActivity, d aModifier)
	{
		this.activity = aActivity;
		this.splashModifier = aModifier;
	}
	
	@Override
	public final void a(Object source)
	{
		this.activity.texture.h();
		org.anddev.andengine.opengl.a.a.d.a(this.activity.texture, this.activity, "andengine.png", 0, 0);
		
		// By their first arguments, the timed steps after the listener add up to 1 + 0.5 + 2 + 0.5
		// + 0.5 = 4.5.
		this.splashModifier.a(new h(
				new OpenMainMenuListener(this),
			
				// Splash pause for 1 second
				new org.anddev.andengine.a.b.t(1),

				// Fade in
				new org.anddev.andengine.a.b.r(0.5f, 0.0f, 1.0f),

				// Splash pause for 2 seconds
				new org.anddev.andengine.a.b.t(2.0f),

				// Fade out, then pause
				new org.anddev.andengine.a.b.r(0.5f, 1.0f, 0.0f),
				new org.anddev.andengine.a.b.t(0.5f)
			));
	}
}
