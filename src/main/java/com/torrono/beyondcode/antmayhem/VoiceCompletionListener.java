package com.torrono.beyondcode.antmayhem;

import android.media.MediaPlayer;

final class VoiceCompletionListener implements MediaPlayer.OnCompletionListener
{
	private GameScene owner;
	
	VoiceCompletionListener(GameScene aScene)
	{
		this.owner = aScene;
	}

	@Override
	public final void onCompletion(MediaPlayer player)
	{
		GameScene.onLevelClearFinished(this.owner);
	}
}
