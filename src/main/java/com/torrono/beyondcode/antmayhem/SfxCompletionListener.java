package com.torrono.beyondcode.antmayhem;

import android.media.MediaPlayer;

final class SfxCompletionListener implements MediaPlayer.OnCompletionListener
{
	private GameScene owner;
	
	SfxCompletionListener(GameScene aScene)
	{
		this.owner = aScene;
	}

	@Override
	public final void onCompletion(MediaPlayer mp)
	{
		GameScene.onLevelStartFinished(this.owner);
	}
}
