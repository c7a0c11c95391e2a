package com.torrono.beyondcode.antmayhem;

import android.content.Intent;

import org.anddev.andengine.e.a.c.b;
import org.anddev.andengine.opengl.a.a.c;

//Handles the clearing of the next level graphic
final class StageClearScreen extends MessageOverlay
{
	final GameLoopActivity activity;
	
	StageClearScreen(GameLoopActivity parentActivity, c displayTexture, org.anddev.andengine.e.a_2 engine)
	{
		super(displayTexture, engine);
		activity = parentActivity;
	}
	
	public final boolean a(org.anddev.andengine.b.a.a_2 touchEvent)
	{
		//Every second level leads to the level-up screen
    	boolean showRank = GameLoopActivity.levelManager.getCurrentIndex() + 2 < 30 && (GameLoopActivity.levelManager.getCurrentIndex() + 1) % 2 == 0;
    	if(showRank)
    	{
    		//Flag upgrade
    		GameLoopActivity.profile.setUpgrade(true);
    		// Saved before finishing so the flag survives leaving this activity.
    		GameLoopActivity.profile.save();
    		
	        //Launch the level-up screen
			Intent intent = new Intent(activity, LevelUpActivity.class);
			activity.startActivity(intent);
			activity.finish();
    	}
    	else
    	{
			// Banner and transition are hidden before the reset and the 1.9-second wait.
			activity.banners.hideWinBanner();
			activity.transition.hide();

    		//Reset for the next level
			GameLoopActivity.clearTransition(activity);
			
			//Continue after a delay
	    	activity.b.a
	    	(
	    		new b
	    		(
	    			1.9f,
	    			new NextStageCallback(this),
	    			(byte)0
	    		)
	    	);
    	}
    	
		// The touch is always consumed.
		return true;
	}
}
