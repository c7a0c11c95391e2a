/*
 * When the level-clear music completes, calls GameScene's static onLevelClearFinished with the
 * scene given at construction.
 */
package com.torrono.beyondcode.antmayhem;

import android.media.MediaPlayer;

final class LevelClearMusicEndListener implements MediaPlayer.OnCompletionListener
{
	private GameScene owner;
	
	LevelClearMusicEndListener(GameScene aScene)
	{
		this.owner = aScene;
	}

	@Override
	public final void onCompletion(MediaPlayer player)
	{
		GameScene.onLevelClearFinished(this.owner);
	}
}
