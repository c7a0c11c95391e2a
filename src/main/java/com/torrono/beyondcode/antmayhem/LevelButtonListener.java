/*
 * Click handler for one level button, holding the index it was built with. Index 0 opens the game
 * directly once the tutorial has been shown, and the tutorial otherwise. Any other index opens the
 * level-up screen.
 */
package com.torrono.beyondcode.antmayhem;

import android.content.Intent;
import android.view.View;

//Handles selecting a level
final class LevelButtonListener implements View.OnClickListener
{
    private LevelSelectActivity activity;
    private final int levelIndex;
    
    LevelButtonListener(LevelSelectActivity levelSelectActivity, int pLevelIndex)
    {
    	activity = levelSelectActivity;
    	levelIndex = pLevelIndex;
    }
    
    public final void onClick(View view)
	{
    	// Only index 0 checks the tutorial flag; every other index skips it and goes to
    	// LevelUpActivity.
    	if(levelIndex == 0)
    	{
	    	//Start the game directly once the tutorial has been shown
    		if(activity.settings.isTutorialDisplayed())
    		{
    	    	Intent intent = new Intent(activity, GameLoopActivity.class);
    	    	// Here levelIndex is always 0.
    	    	intent.putExtra("JUMP_LEVEL", levelIndex);
    	    	activity.startActivity(intent);
    	    	
    	    	// Each branch starts the new activity before calling leaveScreen.
    	    	activity.leaveScreen();
    		}
    		else
    		{
    			//Launch tutorial
		    	Intent openIntent = new Intent(activity, TutorialActivity.class);
		    	
		    	//Capture the seek
		    	if(activity.settings.isSoundEnabled())
		    	{
		    		// The music seek position is only added when sound is enabled, so the tutorial
		    		// receives no LEVELSELECT_SEEK extra otherwise.
		    		openIntent.putExtra("LEVELSELECT_SEEK", activity.music.getCurrentPosition());
		    	}
		    	activity.startActivity(openIntent);
		    	
		    	activity.leaveScreen();
    		}
    	}
    	else
    	{
	    	//Launch the level-up screen
	    	Intent intent = new Intent(activity, LevelUpActivity.class);
	    	intent.putExtra("JUMP_LEVEL", levelIndex);
	    	activity.startActivity(intent);
	    	
	    	activity.leaveScreen();
    	}
	}
}
