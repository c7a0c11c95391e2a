/*
 * Timer callback that starts play: it may call f() on the picnic load music, calls resumeRunning,
 * then sets stageStarted.
 */
package com.torrono.beyondcode.antmayhem;

import com.torrono.beyondcode.antmayhem.stage.StageType;

import org.anddev.andengine.e.a.c.a;
import org.anddev.andengine.e.a.c.b;

//Starts play once the mission banner is gone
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
   			// That call needs sound on, isStageChanged true and the PICNIC stage; any other stage
   			// skips it.
   			if(owner.activity.stageManager.isStageChanged() && owner.activity.stageManager.getStage() == StageType.PICNIC)
   			{
   				GameLoopActivity.gameWorld.picnicStageLoadMusic.f();
   			}
   		}
   		GameLoopActivity.resumeRunning();
   		
   		//Let the stage begin
   		GameLoopActivity.stageStarted = true;
	}
}
