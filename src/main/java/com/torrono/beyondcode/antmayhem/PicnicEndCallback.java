package com.torrono.beyondcode.antmayhem;

import com.torrono.beyondcode.antmayhem.stage.StageType;

import org.anddev.andengine.e.a.c.a;
import org.anddev.andengine.e.a.c.b;

//Finishes the current stage
final class PicnicEndCallback implements a
{
	private PhaseTwoCallback owner;
	
	PicnicEndCallback(PhaseTwoCallback parent)
	{
		owner = parent;
	}
	
	public final void a(b timer)
	{
   		if(GameLoopActivity.audioManager.isEnabled())
   		{
   			if(owner.activity.spawnController.isActive() && owner.activity.spawnController.getStageType() == StageType.PICNIC)
   			{
   				GameLoopActivity.gameWorld.picnicStageLoadMusic.f();
   			}
   		}
   		GameLoopActivity.finishStage();
   		
   		//Trigger the end of the level
   		GameLoopActivity.stageCleared = true;
	}
}
