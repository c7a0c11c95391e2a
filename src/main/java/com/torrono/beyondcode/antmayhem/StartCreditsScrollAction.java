package com.torrono.beyondcode.antmayhem;

import org.anddev.andengine.a.b.b;

//Starts the credits text moving
final class StartCreditsScrollAction implements b
{
	private GameClearActivity activity;
	
	StartCreditsScrollAction(GameClearActivity mActivity)
	{
		activity = mActivity;
	}
	
	public final void a(Object pData)
	{
    	//Slide in the credits text
    	activity.creditsModifier.c(-60.0f);
	}
}
