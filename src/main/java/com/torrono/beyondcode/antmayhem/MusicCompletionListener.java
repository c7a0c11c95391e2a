package com.torrono.beyondcode.antmayhem;

import android.media.MediaPlayer;

final class MusicCompletionListener implements MediaPlayer.OnCompletionListener
{
	private GameScene owner;
	
	MusicCompletionListener(GameScene aScene)
	{
		this.owner = aScene;
	}

	@Override
	public final void onCompletion(MediaPlayer mp)
	{
		GameScene.onRageFinished(this.owner);
	}
}
