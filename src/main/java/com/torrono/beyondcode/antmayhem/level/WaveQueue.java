/*
 * Keeps waves in insertion order with a cursor. getCurrentWave returns the wave at the cursor, or
 * null once nextWave has moved the cursor to the end.
 */
package com.torrono.beyondcode.antmayhem.level;

import java.util.ArrayList;

public final class WaveQueue 
{
	private ArrayList<Wave> waves;
	private int index;
	
	public WaveQueue()
	{
		waves = new ArrayList<Wave>();
		index = 0;
	}
	
	public final ArrayList<Wave> getWaves()
	{
		return waves;
	}
	
	public final void addWave(Wave wave)
	{
		waves.add(wave);
	}
	
	public final Wave getCurrentWave()
	{
		return index == waves.size() ? null : waves.get(index);
	}
	
	public final void nextWave()
	{
		++index;
	}
}
