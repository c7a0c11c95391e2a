/*
 * Handles an inchworm touching the player: the HUD resource and the player each lose 200, the
 * inchworm dies, and survival is marked failed.
 */
package com.torrono.beyondcode.antmayhem;

import com.torrono.beyondcode.antmayhem.actor.Monster;

final class InchwormContactRunnable implements Runnable
{
	private GameLoopActivity activity;
	
	private final Monster powerupSource;
	
	InchwormContactRunnable(GameLoopActivity aActivity, Monster powerupHit)
	{
		this.activity = aActivity;
		
		this.powerupSource = powerupHit;
	}
	
	@Override
	public final void run()
	{
		GameLoopActivity.hudController.consumeResource(200);
		GameLoopActivity.player.takeDamage(200);
		
		this.powerupSource.die();
		GameLoopActivity.scoreKeeper.markSurvivalFailed();
	}
}
