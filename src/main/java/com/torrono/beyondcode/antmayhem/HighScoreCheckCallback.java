package com.torrono.beyondcode.antmayhem;

import android.content.Intent;

import com.torrono.beyondcode.antmayhem.hud.HudOverlay;

import org.anddev.andengine.e.a.c.a;
import org.anddev.andengine.e.a.c.b;

//Determines if the high score screen is present afterward
final class HighScoreCheckCallback implements a
{
	private GameOverScreen owner;
	
	HighScoreCheckCallback(GameOverScreen parent)
	{
		owner = parent;
	}
	
	/**
	 * getScore is read twice, once for the check and once for the extra. Both branches start the
	 * next screen before finishing this activity.
	 */
	public final void a(b timer)
	{
		//Check for a high score
    	HighScoreStore highScores = new HighScoreStore(owner.activity.getApplicationContext());
    	if(highScores.qualifies(HudOverlay.getScore()))
    	{
    		//Launch the high score screen
        	Intent intent = new Intent(owner.activity, HighScoreActivity.class);
        	intent.putExtra("NEW_HIGHSCORE", HudOverlay.getScore());
        	owner.activity.startActivity(intent);
        	owner.activity.finish();
    	}
    	else
    	{
    		//Return to the main menu
        	Intent intent = new Intent(owner.activity, MainMenuActivity.class);
        	owner.activity.startActivity(intent);
        	owner.activity.finish();
    	}
	}
}
