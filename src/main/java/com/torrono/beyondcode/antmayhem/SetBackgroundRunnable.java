package com.torrono.beyondcode.antmayhem;

import android.graphics.Color;

//Gives the ad banner area a solid background once the game is shown
final class SetBackgroundRunnable implements Runnable
{
	private GameLoopResumeCallback owner;
	
	SetBackgroundRunnable(GameLoopResumeCallback parent)
	{
		owner = parent;
	}
	
    public final void run()
    {
    	GameLoopActivity.adContainer.setBackgroundColor(Color.BLACK);
    }
}
