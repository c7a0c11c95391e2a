/*
 * Handles a spider touching the player: the HUD resource and the player each lose 250, the spider
 * is killed, and survival is marked failed.
 */
package com.torrono.beyondcode.antmayhem;

import com.torrono.beyondcode.antmayhem.actor.Spider;

final class SpiderContactRunnable implements Runnable
{
	private GameLoopActivity activity;
	
	private final Spider hudSource;
	
	SpiderContactRunnable(GameLoopActivity aActivity, Spider aHud)
	{
		this.activity = aActivity;
		
		this.hudSource = aHud;
	}
	
	@Override
	public final void run()
	{
		GameLoopActivity.hudController.consumeResource(250);
		GameLoopActivity.player.takeDamage(250);
		this.hudSource.kill();
		GameLoopActivity.scoreKeeper.markSurvivalFailed();
	}
}
