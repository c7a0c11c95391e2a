package com.torrono.beyondcode.antmayhem;

import android.content.Intent;
import android.view.View;

/**
 * Launches the Main Menu activity.
 *
 */
final class MainMenuClickListener implements View.OnClickListener
{	
	/**
	 * Parent activity.
	 */
	private HighScoreActivity activity;
	
	/**
	 * Creates an instance of the MainMenuClickListener class.
	 * 
	 * @param activity the parent activity
	 */
	MainMenuClickListener (final HighScoreActivity activity)
	{
		this.activity = activity;
	}
	
	// Inherited from UI Toolkit
	@Override
	public final void onClick (final View target) 
	{
		final Intent menu = new Intent(this.activity, MainMenuActivity.class);
		this.activity.startActivity(menu);
		// The main menu activity is requested before this screen is left, so leaveScreen runs only
		// after the new activity has been requested.
		this.activity.leaveScreen();
	}
}
