/*
 * When the game-clear sound completes, calls GameScene's static onGameClearFinished with the scene
 * given at construction.
 */
package com.torrono.beyondcode.antmayhem;

import android.media.MediaPlayer;

//Notification when the sound finishes playing
final class GameClearMusicEndListener implements MediaPlayer.OnCompletionListener
{
	private GameScene host;
	
	GameClearMusicEndListener(GameScene pHost)
	{
		host = pHost;
	}
	
	public final void onCompletion(MediaPlayer sound)
	{
		GameScene.onGameClearFinished(host);
	}
}
