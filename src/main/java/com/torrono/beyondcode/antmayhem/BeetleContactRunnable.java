/*
 * Handles a beetle touching the player: the HUD resource and the player each lose 200, the
 * beetle's death is triggered, and the survival goal is marked failed.
 */
package com.torrono.beyondcode.antmayhem;

import com.torrono.beyondcode.antmayhem.actor.Enemy;

final class BeetleContactRunnable implements Runnable
{
	private GameLoopActivity activity;
	
	private final Enemy hudSource;
	
	BeetleContactRunnable(GameLoopActivity aActivity, Enemy aHud)
	{
		this.activity = aActivity;
		
		this.hudSource = aHud;
	}
	
	@Override
	public final void run()
	{
		GameLoopActivity.hudController.consumeResource(200);
		GameLoopActivity.player.takeDamage(200);
		
		this.hudSource.triggerDeath();
		GameLoopActivity.scoreKeeper.markSurvivalFailed();
	}
}
