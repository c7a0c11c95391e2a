package com.torrono.beyondcode.antmayhem;

import com.torrono.beyondcode.antmayhem.stage.StageType;

import org.anddev.andengine.e.a.c.a;
import org.anddev.andengine.e.a.c.b;

//Finishes the current stage
final class StageStartCallback implements a
{
	private HideMissionBannerCallback owner;
	
	StageStartCallback(HideMissionBannerCallback parent)
	{
		owner = parent;
	}
	
	public final void a(b timer)
	{
   		if(GameLoopActivity.audioManager.isSoundEnabled())
   		{
   			if(owner.activity.spawnController.isStageChanged() && owner.activity.spawnController.getStage() == StageType.PICNIC)
   			{
   				GameLoopActivity.gameWorld.picnicStageLoadMusic.f();
   			}
   		}
   		GameLoopActivity.resumeRunning();
   		
   		//Trigger the end of the level
   		GameLoopActivity.stageCleared = true;
	}
}
