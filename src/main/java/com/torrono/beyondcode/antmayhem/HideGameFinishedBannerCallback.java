package com.torrono.beyondcode.antmayhem;

import org.anddev.andengine.e.a.c.a;
import org.anddev.andengine.e.a.c.b;

//Hides the game-finished banner and schedules the game clear screen
final class HideGameFinishedBannerCallback implements a
{
	final GameLoopActivity activity;
	
	HideGameFinishedBannerCallback(GameLoopActivity parentActivity)
	{
		activity = parentActivity;
	}
	
	//Handles the timer elapsing
	public final void a(b timer)
	{
		activity.banners.hideGameClearBanner();
		// Leaves for the game clear screen 1.9 seconds after the banner is hidden.
		activity.b.a
		(
			new b
			(
				1.9f,
				new GameClearCallback(this),
				(byte)0
			)
		);
	}
}
