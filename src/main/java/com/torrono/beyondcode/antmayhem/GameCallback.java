package com.torrono.beyondcode.antmayhem;

import org.anddev.andengine.e.a.c.a;
import org.anddev.andengine.e.a.c.b;

//Continues with the next stage
final class GameCallback implements a
{
	private LevelUpTransitionScreen owner;
	
	GameCallback(LevelUpTransitionScreen parent)
	{
		owner = parent;
	}
	
	public final void a(b timer)
	{
		GameLoopActivity.advanceStage(owner.activity);
	}
}
