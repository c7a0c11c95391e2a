package com.torrono.beyondcode.antmayhem;

import org.anddev.andengine.a.b.b;

//Starts the logo moving
final class StartLogoScrollAction implements b
{
	private GameClearActivity activity;
	
	StartLogoScrollAction(GameClearActivity mActivity)
	{
		activity = mActivity;
	}
	
	public final void a(Object pData)
	{
    	//Slide in the logo
    	activity.logoModifier.c(-60.0f);
	}
}
