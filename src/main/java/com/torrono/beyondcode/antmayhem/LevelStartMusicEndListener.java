/*
 * When the level-start music completes, calls GameScene's static onLevelStartFinished with the
 * scene given at construction.
 */
package com.torrono.beyondcode.antmayhem;

import android.media.MediaPlayer;

final class LevelStartMusicEndListener implements MediaPlayer.OnCompletionListener
{
	private GameScene owner;
	
	LevelStartMusicEndListener(GameScene aScene)
	{
		this.owner = aScene;
	}

	@Override
	public final void onCompletion(MediaPlayer mp)
	{
		GameScene.onLevelStartFinished(this.owner);
	}
}
