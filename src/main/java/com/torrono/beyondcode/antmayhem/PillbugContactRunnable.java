/*
 * Handles a pillbug touching the player: the HUD resource and the player each lose 150, the
 * pillbug is killed, and survival is marked failed.
 */
package com.torrono.beyondcode.antmayhem;

import com.torrono.beyondcode.antmayhem.actor.Pillbug;

final class PillbugContactRunnable implements Runnable
{
	private GameLoopActivity activity;
	
	private final Pillbug resultSource;
	
	PillbugContactRunnable(GameLoopActivity aActivity, Pillbug aResult)
	{
		this.activity = aActivity;
		
		this.resultSource = aResult;
	}
	
	@Override
	public final void run()
	{
		GameLoopActivity.hudController.consumeResource(150);
		GameLoopActivity.player.takeDamage(150);
		this.resultSource.kill();
		GameLoopActivity.scoreKeeper.markSurvivalFailed();
	}
}
