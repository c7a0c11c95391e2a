/*
 * Scores a projectile hitting a pillbug, updating the combo count and HUD score on
 * GameLoopActivity.
 */
package com.torrono.beyondcode.antmayhem;

import com.torrono.beyondcode.antmayhem.actor.Pillbug;
import com.torrono.beyondcode.antmayhem.entity.Projectile;

final class PillbugHitRunnable implements Runnable
{
	private GameLoopActivity activity;
	
	private final Projectile shot;
	private final Pillbug pillbug;
	
	PillbugHitRunnable(GameLoopActivity aActivity, final Projectile aShot, final Pillbug aPillbug)
	{
		this.activity = aActivity;
		
		this.shot = aShot;
		this.pillbug = aPillbug;
	}
	
	@Override
	public final void run()
	{
		boolean attached = this.shot.attachTarget(this.pillbug.getRicochetFactor(), this.pillbug);
		// onPlayerHit runs only if the shot attached; a miss leaves points 0 but skips the block
		// below, so the combo is kept.
		final int points = attached ? this.pillbug.onPlayerHit(this.shot) : 0;
		if (attached && !GameLoopActivity.gameOver)
		{
			// 0 points reset comboCount, others add one: 20, 0 give 1, 0.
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
