/*
 * Callback that ignores its data argument and attaches to the activity's fadeOverlay an h chain
 * led by ShowTeaserCallback, followed by t(2.0) and r(0.3, 0.0, 1.0).
 */
package com.torrono.beyondcode.antmayhem;

import org.anddev.andengine.a.b.b;
import org.anddev.andengine.a.b.h;

//Delayed credits trigger
final class GameClearDelayedStart implements b
{
	final GameClearActivity activity;
	
	GameClearDelayedStart(GameClearActivity parentActivity)
	{
		activity = parentActivity;
	}
	
	public final void a(Object data)
	{
		//Wait, then fade the overlay
    	activity.fadeOverlay.a
    	(
    		new h
    		(
	    		new ShowTeaserCallback(this),
				new org.anddev.andengine.a.b.t(2.0f),
				new org.anddev.andengine.a.b.r(0.3f, 0.0f, 1.0f)
    		)
    	);
	}
}
