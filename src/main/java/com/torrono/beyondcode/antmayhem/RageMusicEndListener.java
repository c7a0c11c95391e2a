/*
 * When the rage music completes, calls GameScene's static onRageFinished with the scene given at
 * construction.
 */
package com.torrono.beyondcode.antmayhem;

import android.media.MediaPlayer;

final class RageMusicEndListener implements MediaPlayer.OnCompletionListener
{
	private GameScene owner;
	
	RageMusicEndListener(GameScene aScene)
	{
		this.owner = aScene;
	}

	@Override
	public final void onCompletion(MediaPlayer mp)
	{
		GameScene.onRageFinished(this.owner);
	}
}
