/*
 * Timer callback that moves on by calling GameLoopActivity.advanceStage with the activity of the
 * owning StageClearScreen.
 */
package com.torrono.beyondcode.antmayhem;

import org.anddev.andengine.e.a.c.a;
import org.anddev.andengine.e.a.c.b;

//Continues with the next stage
final class NextStageCallback implements a
{
	private StageClearScreen owner;
	
	NextStageCallback(StageClearScreen parent)
	{
		owner = parent;
	}
	
	public final void a(b timer)
	{
		GameLoopActivity.advanceStage(owner.activity);
	}
}
