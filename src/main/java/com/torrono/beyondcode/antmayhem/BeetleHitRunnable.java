/*
 * Scores a projectile hitting a beetle, updating the combo count and HUD score on
 * GameLoopActivity.
 */
package com.torrono.beyondcode.antmayhem;

import com.torrono.beyondcode.antmayhem.actor.Enemy;
import com.torrono.beyondcode.antmayhem.entity.Projectile;

final class BeetleHitRunnable implements Runnable
{
	private GameLoopActivity activity;

	private final Projectile shot;
	private final Enemy beetle;
	
	BeetleHitRunnable(GameLoopActivity aActivity, final Projectile aShot, final Enemy aBeetle)
	{
		this.activity = aActivity;
		
		this.shot = aShot;
		this.beetle = aBeetle;
	}
	
	@Override
	public final void run()
	{
		// attachTarget gets the beetle's ricochet factor; a false result skips scoring entirely.
		if (shot.attachTarget(beetle.getRicochetFactor(), beetle))
		{
			final int points = beetle.onHit(shot);
			if (!GameLoopActivity.gameOver)
			{
				// A 0-point hit resets comboCount, any other adds one: hits worth 10, 10, 0 give
				// 1, 2, 0.
				if (points == 0)
				{
					GameLoopActivity.comboCount = 0;
				}
			
				else
				{
					++GameLoopActivity.comboCount;
				}
				
				// Update the neat combo meter
				GameLoopActivity.hudController.bumpMultiplier();
				GameLoopActivity.hudController.addScore(points);
			}
		}
	}
}
