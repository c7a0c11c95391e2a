package com.torrono.beyondcode.antmayhem;

import android.media.MediaPlayer;

//Notification when the sound finishes playing
final class SoundEndListener implements MediaPlayer.OnCompletionListener
{
	private GameScene host;
	
	SoundEndListener(GameScene pHost)
	{
		host = pHost;
	}
	
	public final void onCompletion(MediaPlayer sound)
	{
		GameScene.onGameClearFinished(host);
	}
}
