package com.torrono.beyondcode.antmayhem;

import com.torrono.beyondcode.antmayhem.actor.Pillbug;
import com.torrono.beyondcode.antmayhem.entity.Projectile;

final class PillbugHitRunnable implements Runnable
{
	private GameLoopActivity activity;
	
	private final Projectile levelData;
	private final Pillbug scoreSource;
	
	PillbugHitRunnable(GameLoopActivity aActivity, final Projectile aInfo, final Pillbug aPillbug)
	{
		this.activity = aActivity;
		
		this.levelData = aInfo;
		this.scoreSource = aPillbug;
	}
	
	@Override
	public final void run()
	{
		boolean attached = this.levelData.attachTarget(this.scoreSource.getSpeed2(), this.scoreSource);
		final int points = attached ? this.scoreSource.onPlayerHit(this.levelData) : 0;
		if (attached && !GameLoopActivity.gameOver)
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
