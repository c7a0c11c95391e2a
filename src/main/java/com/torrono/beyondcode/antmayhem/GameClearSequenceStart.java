package com.torrono.beyondcode.antmayhem;

import org.anddev.andengine.a.b.b;
import org.anddev.andengine.a.b.h;

final class GameClearSequenceStart implements b
{
	final GameClearActivity activity;
	
	GameClearSequenceStart(GameClearActivity parentActivity)
	{
		activity = parentActivity;
	}
	
	/**
	 * Music is paused and musicPlaying cleared only when sound is enabled; markTeaserShown runs
	 * either way.
	 */
	public final void a(Object data)
	{
		//Stop the main music when audio is enabled
    	if(activity.audioSettings.isSoundEnabled())
    	{
    		activity.mainMusicPlayer.pause();
    		activity.musicPlaying = false;

        	activity.suspenseMusic.f();
    	}
    	activity.markTeaserShown();
    	
    	//Fade in the teaser text
    	activity.teaserText.a
    	(
    		new org.anddev.andengine.a.b.r(5.0f, 0.0f, 1.0f)
    	);
    	
    	//Wait, then fade the overlay
    	activity.fadeOverlay.a
    	(
    		new h
    		(
	    		new GameClearFinishListener(this),
	    		new org.anddev.andengine.a.b.t(3.0f),
	    		new org.anddev.andengine.a.b.r(0.3f, 0.0f, 1.0f)
    		)
    	);
	}
}
