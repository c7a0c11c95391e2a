package com.torrono.beyondcode.antmayhem;

import com.torrono.beyondcode.antmayhem.actor.Monster;
import com.torrono.beyondcode.antmayhem.entity.Projectile;

final class InchwormHitRunnable implements Runnable
{
	private GameLoopActivity activity;
	
	private final Projectile levelData;
	private final Monster powerupSource;
	
	InchwormHitRunnable(GameLoopActivity aActivity, final Projectile aInfo, final Monster aSrc)
	{
		this.activity = aActivity;
		
		this.levelData = aInfo;
		this.powerupSource = aSrc;
	}
	
	@Override
	public final void run()
	{
		if (this.levelData.attachTarget(0, this.powerupSource))
		{
			final int points = this.powerupSource.onHit(this.levelData);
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
