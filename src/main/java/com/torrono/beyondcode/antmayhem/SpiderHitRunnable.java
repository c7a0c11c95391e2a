package com.torrono.beyondcode.antmayhem;

import com.torrono.beyondcode.antmayhem.actor.Spider;
import com.torrono.beyondcode.antmayhem.entity.Projectile;

final class SpiderHitRunnable implements Runnable
{
	private GameLoopActivity activity;
	
	private final Projectile stats;
	private final Spider bonusSource;
	
	SpiderHitRunnable(GameLoopActivity aActivity, final Projectile aLevelInfo, final Spider aBonus)
	{
		this.activity = aActivity;
		
		this.stats = aLevelInfo;
		this.bonusSource = aBonus;
	}
	
	@Override
	public final void run()
	{
		if (this.stats.attachTarget(0, this.bonusSource))
		{
			final int points = this.bonusSource.onHit(this.stats);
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
