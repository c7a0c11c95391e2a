/*
 * Scores a projectile hitting a grasshopper, updating the combo count and HUD score on
 * GameLoopActivity.
 */
package com.torrono.beyondcode.antmayhem;

import com.torrono.beyondcode.antmayhem.actor.Grasshopper;
import com.torrono.beyondcode.antmayhem.entity.Projectile;

final class GrasshopperHitRunnable implements Runnable
{
	private GameLoopActivity activity;
	
	private final Projectile shot;
	private final Grasshopper grasshopper;
	
	GrasshopperHitRunnable(GameLoopActivity aActivity, final Projectile aShot, final Grasshopper aGrasshopper)
	{
		this.activity = aActivity;
		
		this.shot = aShot;
		this.grasshopper = aGrasshopper;
	}
	
	@Override
	public final void run()
	{
		// attachTarget gets 0 here, where the beetle and pillbug handlers pass their ricochet
		// factor; false skips scoring.
		if (this.shot.attachTarget(0, this.grasshopper))
		{
			final int points = this.grasshopper.onPlayerHit(this.shot);
			if (!GameLoopActivity.gameOver)
			{
				// A 0-point hit resets comboCount, any other adds one: 10, 10, 0 give 1, 2, 0.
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
