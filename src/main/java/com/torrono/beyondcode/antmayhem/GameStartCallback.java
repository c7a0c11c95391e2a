package com.torrono.beyondcode.antmayhem;

import org.anddev.andengine.a.b.b;

//Callback run by the game loop activity
final class GameStartCallback implements b
{
	private GameLoopActivity activity;
	
	GameStartCallback(GameLoopActivity parentActivity)
	{
		activity = parentActivity;
	}
	
	public final void a(Object pData)
	{
		//Stop the pulse animation
		activity.stopPulse();
		
    	//Update the background on the UI thread
    	activity.runOnUiThread(new SetBackgroundRunnable(this));

		activity.showMissionBriefing();
	}
}
