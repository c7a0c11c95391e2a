package com.torrono.beyondcode.antmayhem;

import android.content.Intent;

//Checks for new high score after finishing the game clear screen
final class GameClearResultTask implements Runnable
{
	private GameClearFinishListener owner;
	
	GameClearResultTask(GameClearFinishListener parent)
	{
		owner = parent;
	}
	
	public final void run()
	{
    	owner.parent.activity.b.c().x().e(owner.parent.activity.flagSprite);
    	owner.parent.activity.b.c().x().e(owner.parent.activity.teaserText);
    	
	    long score = 0;
	    Intent intent = owner.parent.activity.getIntent();
	    // With no extras, score stays at 0; getLong also gives 0 when CLEAR_SCORE is absent.
	    if(intent.getExtras() != null)
	    {
	    	score = intent.getExtras().getLong("CLEAR_SCORE");
	    }
    	
    	//Check for a new high score
    	HighScoreStore highScores = new HighScoreStore(owner.parent.activity.getApplicationContext());
    	// Both branches start the next screen and then finish this activity, so Back does not
    	// return here.
    	if(highScores.qualifies(score))
    	{
    		//Launch the high score screen
        	Intent highScoreIntent = new Intent(owner.parent.activity, HighScoreActivity.class);
        	highScoreIntent.putExtra("NEW_HIGHSCORE", score);
        	owner.parent.activity.startActivity(highScoreIntent);
        	owner.parent.activity.finish();
    	}
    	else
    	{
    		//Launch the main menu
        	Intent menuIntent = new Intent(owner.parent.activity, MainMenuActivity.class);
        	owner.parent.activity.startActivity(menuIntent);
        	owner.parent.activity.finish();
    	}
	}
}
