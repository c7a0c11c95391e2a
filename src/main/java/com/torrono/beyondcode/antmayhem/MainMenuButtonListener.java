/*
 * Click handler that starts MainMenuActivity from the level-select activity and then calls
 * leaveScreen, the same order the level buttons use.
 */
package com.torrono.beyondcode.antmayhem;

import android.content.Intent;
import android.view.View;

//Returns the player to the main menu
final class MainMenuButtonListener implements View.OnClickListener
{
	private LevelSelectActivity activity;
	
	MainMenuButtonListener(LevelSelectActivity levelSelectActivity)
	{
		activity = levelSelectActivity;
	}
	
	public final void onClick(View view)
	{
		//Launch main menu
		Intent intent = new Intent(activity, MainMenuActivity.class);
    	activity.startActivity(intent);
    	
    	activity.leaveScreen();
	}
}
