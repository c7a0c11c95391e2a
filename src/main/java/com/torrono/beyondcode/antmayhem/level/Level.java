/*
 * Holds one level's name, title, wave queue, stage, treat and ammo. LevelLoader fills it through
 * the setters after each parse, and every field stays null if that parse threw.
 */
package com.torrono.beyondcode.antmayhem.level;

import com.torrono.beyondcode.antmayhem.hud.AmmoType;
import com.torrono.beyondcode.antmayhem.hud.TreatType;
import com.torrono.beyondcode.antmayhem.stage.StageType;

public final class Level
{
	private String name;
	private String title;
	private WaveQueue waves;
	private StageType stage;
	private TreatType treat;
	private AmmoType ammo;
	
	public final void setName(String name)
	{
		this.name = name;
	}

	public final String getName()
	{
		return name;
	}
	
	public final void setTitle(String title)
	{
		this.title = title;
	}
	
	public final String getTitle()
	{
		return title;
	}
	
	/**
	 * Stores the reference itself, so nextWave calls on the returned queue change the state that
	 * later getWaves callers see.
	 */
	public final void setWaves(WaveQueue levelWaves)
	{
		waves = levelWaves;
	}
	
	public final WaveQueue getWaves()
	{
		return waves;
	}
	
	public final void setStage(StageType stage)
	{
		this.stage = stage;
	}
	
	public final StageType getStage()
	{
		return stage;
	}
	
	public final void setTreat(TreatType treat)
	{
		this.treat = treat;
	}
	
	public final void setAmmo(AmmoType ammo)
	{
		this.ammo = ammo;
	}
	
	public final AmmoType getAmmo()
	{
		return ammo;
	}
}
