package com.torrono.beyondcode.antmayhem;

import android.graphics.Color;

//Gives the ad banner area a solid background once the game is shown
final class SetBackgroundRunnable implements Runnable
{
	private GameStartCallback owner;
	
	SetBackgroundRunnable(GameStartCallback parent)
	{
		owner = parent;
	}
	
    public final void run()
    {
    	// Changes a view, so it must run on the UI thread, where GameStartCallback posts it.
    	GameLoopActivity.adContainer.setBackgroundColor(Color.BLACK);
    }
}
