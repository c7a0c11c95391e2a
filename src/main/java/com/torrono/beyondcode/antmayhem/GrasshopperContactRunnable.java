/*
 * Handles a grasshopper touching the player: the HUD resource and the player each lose 250, the
 * grasshopper is killed, and survival is marked failed.
 */
package com.torrono.beyondcode.antmayhem;

import com.torrono.beyondcode.antmayhem.actor.Grasshopper;

final class GrasshopperContactRunnable implements Runnable
{
	private GameLoopActivity activity;
	
	private final Grasshopper statSource;
	
	GrasshopperContactRunnable(GameLoopActivity aActivity, Grasshopper aStat)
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
