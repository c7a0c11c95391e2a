package com.torrono.beyondcode.antmayhem;

import org.anddev.andengine.e.a.c.a;
import org.anddev.andengine.e.a.c.b;

//Hides the mission banner, then starts the stage
final class HideMissionBannerCallback implements a
{
	final GameLoopActivity activity;
	
	HideMissionBannerCallback(GameLoopActivity parentActivity)
	{
		activity = parentActivity;
	}
	
	//Handles the timer elapsing
	public final void a(b timer)
	{
    	// Play starts 3.5 seconds after the banner is hidden, via StageStartCallback.
    	activity.banners.hideLevelStartBanner();
    	
    	//Start the stage after a delay
		activity.b.a
		(
			new b
			(
				3.5f,
				new StageStartCallback(this),
				(byte)0
			)
		);
	}
}
