/*
 * When the game-over music completes, calls GameScene's static onGameOverFinished with the scene
 * passed to the constructor.
 */
package com.torrono.beyondcode.antmayhem;

import android.media.MediaPlayer;

//Notification when the music finishes playing
final class GameOverMusicEndListener implements MediaPlayer.OnCompletionListener
{
	private GameScene host;
	
	GameOverMusicEndListener(GameScene pHost)
	{
		host = pHost;
	}
	
    public final void onCompletion(MediaPlayer music)
    {
    	GameScene.onGameOverFinished(host);
    }
}
