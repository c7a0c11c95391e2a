package com.torrono.beyondcode.antmayhem;

import com.torrono.beyondcode.antmayhem.actor.Grasshopper;

final class ShowStatsRunnable implements Runnable
{
	private GameLoopActivity activity;
	
	private final Grasshopper statSource;
	
	ShowStatsRunnable(GameLoopActivity aActivity, Grasshopper aStat)
	{
		this.activity = aActivity;
		
		this.statSource = aStat;
	}
	
	@Override
	public final void run()
	{
		GameLoopActivity.hudController.consumeResource(250);
		GameLoopActivity.player.takeDamage(250);
		this.statSource.kill();
		GameLoopActivity.scoreKeeper.markSurvivalFailed();
	}
}
