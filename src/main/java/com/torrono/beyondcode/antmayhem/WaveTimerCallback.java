/*
 * Runs as a timer callback during play. While the game is paused or not running, it sets the timer
 * again with a gap of 0 and keeps the same wave. Otherwise it brings on every enemy of the current
 * wave through its type's factory, records each type as met, moves the queue on, and sets the
 * timer for the gap to the next wave's time. Once the game is over, or the last wave has come, the
 * timer is not set again from here.
 */
package com.torrono.beyondcode.antmayhem;

import com.torrono.beyondcode.antmayhem.actor.CreatureType;
import com.torrono.beyondcode.antmayhem.actor.Enemy;
import com.torrono.beyondcode.antmayhem.actor.Grasshopper;
import com.torrono.beyondcode.antmayhem.actor.Monster;
import com.torrono.beyondcode.antmayhem.actor.Pillbug;
import com.torrono.beyondcode.antmayhem.actor.Spider;
import com.torrono.beyondcode.antmayhem.level.Wave;
import com.torrono.beyondcode.antmayhem.level.WaveQueue;

import org.anddev.andengine.e.a.c.a;
import org.anddev.andengine.e.a.c.b;

//Spawns the enemies of the current wave once the game is in play, then waits for the next wave's time
final class WaveTimerCallback implements a
{
	private GameLoopActivity activity;
	
	WaveTimerCallback(GameLoopActivity parentActivity)
	{
		activity = parentActivity;
	}
	
	public final void a(b timer)
	{
		final WaveQueue waves = GameLoopActivity.levelManager.getCurrentLevel().getWaves();
		final Wave wave = waves.getCurrentWave();
		if(GameLoopActivity.gameOver)
		{
			return;
		}
		
		//Wait while the game is paused or the stage has not begun
		if(GameLoopActivity.paused || !GameLoopActivity.running)
		{
			// The same two calls as below, with a gap of 0, so the callback returns to this same
			// wave rather than skipping it.
			timer.b(0f);
			timer.a();
			return;
		}
		
		for(int i = 0; i < wave.enemies.size(); i++)
		{
			// A type outside the five checked spawns nothing but is still marked as met.
			final com.torrono.beyondcode.antmayhem.level.Enemy spawn = wave.enemies.get(i);
			if(spawn.type == CreatureType.INCHWORM)
			{
				Monster.obtain(spawn.position, activity.b).launch();
			}
			else if(spawn.type == CreatureType.PILLBUG)
			{
				Pillbug.obtain(spawn.position, activity.b).activate();
			}
			else if(spawn.type == CreatureType.GRASSHOPPER)
			{
				Grasshopper.obtain(spawn.position, activity.b).activate();
			}
			else if(spawn.type == CreatureType.SPIDER)
			{
				Spider.spawn(spawn.position, activity.b).dropIn();
			}
			else if(spawn.type == CreatureType.RHINOCEROSBEETLE)
			{
				Enemy.obtain(spawn.position, activity.b).activate();
			}
			GameLoopActivity.audioManager.markEnemyMet(spawn.type);
		}
		
		//Set the timer for the next wave
		waves.nextWave();
		if(waves.getCurrentWave() != null)
		{
			// wave still holds the wave that has just spawned, read before nextWave; wave times of
			// 2 and 5 give a gap of 3.
			timer.b(waves.getCurrentWave().time - wave.time);
			timer.a();
		}
	}
}
