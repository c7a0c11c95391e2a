/*
 * Scores a projectile hitting a spider, updating the combo count and HUD score on
 * GameLoopActivity.
 */
package com.torrono.beyondcode.antmayhem;

import com.torrono.beyondcode.antmayhem.actor.Spider;
import com.torrono.beyondcode.antmayhem.entity.Projectile;

final class SpiderHitRunnable implements Runnable
{
	private GameLoopActivity activity;
	
	private final Projectile shot;
	private final Spider spider;
	
	SpiderHitRunnable(GameLoopActivity aActivity, final Projectile aShot, final Spider aSpider)
	{
		this.activity = aActivity;
		
		this.shot = aShot;
		this.spider = aSpider;
	}
	
	@Override
	public final void run()
	{
		// The shot is attached with 0 as its first argument; a false result skips scoring.
		if (this.shot.attachTarget(0, this.spider))
		{
			final int points = this.spider.onHit(this.shot);
			if (!GameLoopActivity.gameOver)
			{
				// With gameOver unset, 0 points reset comboCount and others add one: 10, 0, 10
				// give 1, 0, 1.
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
