package com.torrono.beyondcode.antmayhem;

import android.content.Intent;

import org.anddev.andengine.a.b.b;

//Returns to the main menu
final class OpenMainMenuListener implements b
{
	private SplashLoadCallback game;
	
	OpenMainMenuListener(SplashLoadCallback mGame)
	{
		game = mGame;
	}
	
	public final void a(Object pData)
	{
		//Return to the main menu
		Intent intent = new Intent(game.activity, MainMenuActivity.class);
		// Started before finishing, so back from the menu does not return here.
		game.activity.startActivity(intent);
		
		//Close this activity
		game.activity.finish();
	}
}
