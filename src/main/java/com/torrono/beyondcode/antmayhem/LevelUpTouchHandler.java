/*
 * Touch handler for the continue button on the level-up screen. While upgrade points remain, it
 * only plays the bounce sound. Once all points are spent, it writes the chosen level and the five
 * bar levels into the activity's progress, clears the upgrade flag, saves, and posts the stats. It
 * then launches GameLoopActivity and finishes the level-up activity.
 */
package com.torrono.beyondcode.antmayhem;

import android.content.Intent;

import com.torrono.beyondcode.antmayhem.openfeint.OpenFeintScores;

import org.anddev.andengine.a.f.d;
import org.anddev.andengine.opengl.a.a.c;

/**
 * Handles the continue button's passage to the game view.
 */
final class LevelUpTouchHandler extends d
{
	private LevelUpActivity activity;
	
	private final LevelUpActivity parent;
	
	LevelUpTouchHandler(LevelUpActivity aActivity, c region, LevelUpActivity parentActivity)
	{
		super(247.0f, 650.0f, region);
		
		this.activity = aActivity;
		
		this.parent = parentActivity;
	}
	
	@Override
	public final boolean a(org.anddev.andengine.b.a.a_2 pSceneTouchEvent)
	{
		if (activity.pointsToDistribute == 0)
		{
			if (activity.settings.isSoundEnabled())
			{
				activity.ammoSound.c();
			}
			
			// Coming from level select stores one below startLevel, so a startLevel of 5 saves 4;
			// otherwise 5 is saved.
			if (activity.fromLevelSelect)
			{
				activity.progress.setLevelReached(activity.startLevel - 1);
			}
			
			else
			{
				activity.progress.setLevelReached(activity.startLevel);
			}
			
			activity.progress.setVelocityX(activity.velocityBar.getCurrentLevel());
			activity.progress.setHealth(activity.healthBar.getCurrentLevel());
			activity.progress.setPea(activity.peaBar.getCurrentLevel());
			activity.progress.setPaddy(activity.paddyBar.getCurrentLevel());
			activity.progress.setPebble(activity.pebbleBar.getCurrentLevel());
			
			// Disable resume mode.
			activity.progress.setUpgrade(false);
			
			// Runs only after every setter above, so the stored record includes the new bar levels
			// and the cleared upgrade flag.
			activity.progress.save();
			
			OpenFeintScores.postLevelStats(activity.progress);
			
			Intent gameIntent = new Intent(activity, GameLoopActivity.class);
			activity.startActivity(gameIntent);
			activity.finish();
		}
		
		else
		{
			if (activity.settings.isSoundEnabled())
			{
				activity.bounceSound.c();
			}
		}
		
		// The touch is reported as handled in both branches.
		return true;
	}
}
