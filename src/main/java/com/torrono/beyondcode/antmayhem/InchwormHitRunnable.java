/*
 * Scores a projectile hitting an inchworm, updating the combo count and HUD score on
 * GameLoopActivity.
 */
package com.torrono.beyondcode.antmayhem;

import com.torrono.beyondcode.antmayhem.actor.Monster;
import com.torrono.beyondcode.antmayhem.entity.Projectile;

final class InchwormHitRunnable implements Runnable
{
	private GameLoopActivity activity;
	
	private final Projectile shot;
	private final Monster inchworm;
	
	InchwormHitRunnable(GameLoopActivity aActivity, final Projectile aShot, final Monster aInchworm)
	{
		this.activity = aActivity;
		
		this.shot = aShot;
		this.inchworm = aInchworm;
	}
	
	@Override
	public final void run()
	{
		// The shot is attached with 0 as its first argument; a false result skips scoring.
		if (this.shot.attachTarget(0, this.inchworm))
		{
			final int points = this.inchworm.onHit(this.shot);
			if (!GameLoopActivity.gameOver)
			{
				// With gameOver unset, 0 points reset comboCount and any other hit adds one: 5, 0,
				// 5 give 1, 0, 1.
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
