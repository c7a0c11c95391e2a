package com.torrono.beyondcode.antmayhem;

import org.anddev.andengine.a.b.b;

//Starts the logo moving
final class RightPanelSlideAction implements b
{
	private GameClearActivity activity;
	
	RightPanelSlideAction(GameClearActivity mActivity)
	{
		activity = mActivity;
	}
	
	public final void a(Object pData)
	{
    	//Slide in the logo
    	activity.logoModifier.c(-60.0f);
	}
}
