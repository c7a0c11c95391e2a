package com.torrono.beyondcode.antmayhem;

import com.torrono.beyondcode.antmayhem.actor.Grasshopper;
import com.torrono.beyondcode.antmayhem.entity.Projectile;

final class GrasshopperHitRunnable implements Runnable
{
	private GameLoopActivity activity;
	
	private final Projectile levelData;
	private final Grasshopper statSource;
	
	GrasshopperHitRunnable(GameLoopActivity aActivity, final Projectile aProj, final Grasshopper aEnemy)
	{
		this.activity = aActivity;
		
		this.levelData = aProj;
		this.statSource = aEnemy;
	}
	
	@Override
	public final void run()
	{
		if (this.levelData.attachTarget(0, this.statSource))
		{
			final int points = this.statSource.onPlayerHit(this.levelData);
			if (!GameLoopActivity.gameOver)
			{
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
