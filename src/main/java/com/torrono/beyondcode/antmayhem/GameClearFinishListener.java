package com.torrono.beyondcode.antmayhem;

import org.anddev.andengine.a.b.b;

//Handles the callback when the game clear sequence finishes
final class GameClearFinishListener implements b
{
	final GameClearSequenceStart parent;
	
	GameClearFinishListener(GameClearSequenceStart pParent)
	{
		parent = pParent;
	}
	
	/**
	 * The task reaches the activity through this listener's parent field.
	 */
	public final void a(Object pData)
	{
		//Clean up sprites and check the score
		parent.activity.b.a(new GameClearResultTask(this));
	}
}
