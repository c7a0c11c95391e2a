/*
 * Ends the game-over screen on touch. The banner exit and the transition hide start first, then a
 * b object built with 1.81 and HighScoreCheckCallback is registered on activity.b.
 */
package com.torrono.beyondcode.antmayhem;

import org.anddev.andengine.e.a.c.b;
import org.anddev.andengine.opengl.a.a.c;

//Handles the clearing of the game over graphic
final class GameOverScreen extends MessageOverlay
{
	final GameLoopActivity activity;
	
	GameOverScreen(GameLoopActivity parentActivity, c displayTexture, org.anddev.andengine.e.a_2 engine)
	{
		super(displayTexture, engine);
		activity = parentActivity;
	}
	
	/**
	 * 1.81 sits just above the 1.8 in hideGameOverBanner's exit chain; this returns true for every
	 * touch event.
	 */
	public final boolean a(org.anddev.andengine.b.a.a_2 touchEvent)
	{
		//Remove graphic
		activity.banners.hideGameOverBanner();
		activity.transition.hide();
		GameLoopActivity.clearTransition(activity);
		
		//Set the delay
		activity.b.a
    	(
    		new b
    		(
    			1.81f,
    			new HighScoreCheckCallback(this),
    			(byte)0
    		)
    	);
        
		return true;
	}
}
