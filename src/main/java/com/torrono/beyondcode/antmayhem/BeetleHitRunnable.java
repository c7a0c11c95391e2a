package com.torrono.beyondcode.antmayhem;

import com.torrono.beyondcode.antmayhem.actor.Enemy;
import com.torrono.beyondcode.antmayhem.entity.Projectile;

final class BeetleHitRunnable implements Runnable
{
	private GameLoopActivity activity;

	private final Projectile levelInfo;
	private final Enemy pointsSource;
	
	BeetleHitRunnable(GameLoopActivity aActivity, final Projectile aLevelInfo, final Enemy aSource)
	{
		this.activity = aActivity;
		
		this.levelInfo = aLevelInfo;
		this.pointsSource = aSource;
	}
	
	@Override
	public final void run()
	{
		if (levelInfo.attachTarget(pointsSource.getSpeedFactor(), pointsSource))
		{
			final int points = pointsSource.onHit(levelInfo);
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
