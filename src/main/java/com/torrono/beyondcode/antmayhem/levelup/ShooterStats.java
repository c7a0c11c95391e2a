/*
 * Holds a series of values for each shooter stat in parallel lists, and index fields choose which
 * entry the getters return. Each add method appends, so values keep the order they arrive in.
 * velocityIndex selects the velocityX entry and healthIndex the health entry. peaIndex, paddyIndex
 * and pebbleIndex are each shared by that ammo's six lists, so one setter moves velocity, damage,
 * reload time and ricochet values together. Getters use ArrayList.get, so an index that is
 * negative or at or past a list's size throws IndexOutOfBoundsException.
 */
package com.torrono.beyondcode.antmayhem.levelup;

import java.util.ArrayList;

public final class ShooterStats 
{
	/**
	 * velocityX and health each have their own index; every list below shares the index of its
	 * ammo kind.
	 */
	private ArrayList<Float> velocityX;
	private ArrayList<Integer> health;
	
	/**
	 * All six pea lists are read at peaIndex, so each needs an entry at every index that is used,
	 * or the entries no longer line up across stats.
	 */
	private ArrayList<Float> peaVelocityY;
	private ArrayList<Integer> peaDamage;
	private ArrayList<Long> peaReloadTime;
	
	private ArrayList<Float> peaRicochetChance;
	private ArrayList<Float> peaRicochetVelocityY;
	private ArrayList<Integer> peaRicochetDamage;

	private ArrayList<Float> paddyVelocityY;
	private ArrayList<Integer> paddyDamage;
	private ArrayList<Long> paddyReloadTime;
	
	private ArrayList<Float> paddyRicochetChance;
	private ArrayList<Float> paddyRicochetVelocityY;
	private ArrayList<Integer> paddyRicochetDamage;
	
	private ArrayList<Float> pebbleVelocityY;
	private ArrayList<Integer> pebbleDamage;
	private ArrayList<Long> pebbleReloadTime;
	
	private ArrayList<Float> pebbleRicochetChance;
	private ArrayList<Float> pebbleRicochetVelocityY;
	private ArrayList<Integer> pebbleRicochetDamage;
	
	/**
	 * Indexes are stored without range checks, so a bad value fails only at the next getter call.
	 */
	private int velocityIndex;
	private int healthIndex;
	
	private int peaIndex;
	private int paddyIndex;
	private int pebbleIndex;
	
	/**
	 * The lists start empty and every index starts at 0, so a getter called before its matching
	 * add throws IndexOutOfBoundsException.
	 */
	public ShooterStats()
	{
		velocityX = new ArrayList<Float>();
		health = new ArrayList<Integer>();
		
		peaVelocityY = new ArrayList<Float>();
		peaDamage = new ArrayList<Integer>();
		peaReloadTime = new ArrayList<Long>();
		
		peaRicochetChance = new ArrayList<Float>();
		peaRicochetVelocityY = new ArrayList<Float>();
		peaRicochetDamage = new ArrayList<Integer>();
		
		paddyVelocityY = new ArrayList<Float>();
		paddyDamage = new ArrayList<Integer>();
		paddyReloadTime = new ArrayList<Long>();
		
		paddyRicochetChance = new ArrayList<Float>();
		paddyRicochetVelocityY = new ArrayList<Float>();
		paddyRicochetDamage = new ArrayList<Integer>();
		
		pebbleVelocityY = new ArrayList<Float>();
		pebbleDamage = new ArrayList<Integer>();
		pebbleReloadTime = new ArrayList<Long>();
		
		pebbleRicochetChance = new ArrayList<Float>();
		pebbleRicochetVelocityY = new ArrayList<Float>();
		pebbleRicochetDamage = new ArrayList<Integer>();

		velocityIndex = 0;
		healthIndex = 0;
		
		peaIndex = 0;
		paddyIndex = 0;
		pebbleIndex = 0;
	}
	
	// Velocity accessors
	
	public final float getVelocityX()
	{
		return velocityX.get(velocityIndex);
	}
	
	/**
	 * Takes a primitive, so entries are never null, and entry i is the i-th velocity value added.
	 */
	public final void addVelocityX(float value)
	{
		velocityX.add(value);
	}
	
	public final void setVelocityIndex(int value)
	{
		velocityIndex = value;
	}
	
	public final int getVelocityIndex()
	{
		return velocityIndex;
	}
	
	// Health accessors
	
	public final int getHealth()
	{
		return health.get(healthIndex);
	}
	
	public final void addHealth(int value)
	{
		health.add(value);
	}
	
	public final void setHealthIndex(int value)
	{
		healthIndex = value;
	}
	
	public final int getHealthIndex()
	{
		return healthIndex;
	}
	
	// Pea accessors
	
	public final float getPeaVelocityY()
	{
		// Negates the stored value: a stored 6.5 comes back as -6.5. The ricochet velocity getter
		// returns its value unchanged.
		return -peaVelocityY.get(peaIndex);
	}
	
	public final void addPeaVelocityY(float value)
	{
		peaVelocityY.add(value);
	}
	
	public final int getPeaDamage()
	{
		return peaDamage.get(peaIndex);
	}
	
	public final void addPeaDamage(int value)
	{
		peaDamage.add(value);
	}
	
	public final void addPeaReloadTime(long value)
	{
		peaReloadTime.add(value);
	}
	
	public final long getPeaReloadTime()
	{
		// Returned as a long, matching the Long.parseLong values that ShooterStatsParser adds.
		return peaReloadTime.get(peaIndex);
	}
	
	public final float getPeaRicochetChance()
	{
		return peaRicochetChance.get(peaIndex);
	}
	
	public final void addPeaRicochetChance(float value)
	{
		peaRicochetChance.add(value);
	}
	
	/**
	 * Returned as stored, unlike getPeaVelocityY, which negates.
	 */
	public final float getPeaRicochetVelocityY()
	{
		return peaRicochetVelocityY.get(peaIndex);
	}	
	
	public final void addPeaRicochetVelocityY(float value)
	{
		peaRicochetVelocityY.add(value);
	}
	
	public final int getPeaRicochetDamage()
	{
		return peaRicochetDamage.get(peaIndex);
	}
	
	public final void addPeaRicochetDamage(int value)
	{
		peaRicochetDamage.add(value);
	}
	
	/**
	 * Moves all six pea getters at once; the value is not checked against the list sizes.
	 */
	public final void setPeaIndex(int value)
	{
		peaIndex = value;
	}
	
	public final int getPeaIndex()
	{
		return peaIndex;
	}
	
	// Paddy accessors
	
	public final float getPaddyVelocityY()
	{
		// Uses the same negation as the pea getter, applied at paddyIndex.
		return -paddyVelocityY.get(paddyIndex);
	}
	
	public final void addPaddyVelocityY(float value)
	{
		paddyVelocityY.add(value);
	}
	
	public final int getPaddyDamage()
	{
		return paddyDamage.get(paddyIndex);
	}
	
	public final void addPaddyDamage(int value)
	{
		paddyDamage.add(value);
	}
	
	public final void addPaddyReloadTime(long value)
	{
		paddyReloadTime.add(value);
	}
	
	public final long getPaddyReloadTime()
	{
		return paddyReloadTime.get(paddyIndex);
	}
	
	public final float getPaddyRicochetChance()
	{
		return paddyRicochetChance.get(paddyIndex);
	}
	
	public final void addPaddyRicochetChance(float value)
	{
		paddyRicochetChance.add(value);
	}
	
	public final float getPaddyRicochetVelocityY()
	{
		return paddyRicochetVelocityY.get(paddyIndex);
	}	
	
	public final void addPaddyRicochetVelocityY(float value)
	{
		paddyRicochetVelocityY.add(value);
	}
	
	public final int getPaddyRicochetDamage()
	{
		return paddyRicochetDamage.get(paddyIndex);
	}
	
	public final void addPaddyRicochetDamage(int value)
	{
		paddyRicochetDamage.add(value);
	}
	
	/**
	 * Moves all six paddy getters at once.
	 */
	public final void setPaddyIndex(int value)
	{
		paddyIndex = value;
	}
	
	public final int getPaddyIndex()
	{
		return paddyIndex;
	}
	
	// Pebble accessors
	
	public final float getPebbleVelocityY()
	{
		// Uses the same negation, applied at pebbleIndex.
		return -pebbleVelocityY.get(pebbleIndex);
	}
	
	public final void addPebbleVelocityY(float value)
	{
		pebbleVelocityY.add(value);
	}
	
	public final int getPebbleDamage()
	{
		return pebbleDamage.get(pebbleIndex);
	}
	
	public final void addPebbleDamage(int value)
	{
		pebbleDamage.add(value);
	}
	
	public final void addPebbleReloadTime(long value)
	{
		pebbleReloadTime.add(value);
	}
	
	public final long getPebbleReloadTime()
	{
		return pebbleReloadTime.get(pebbleIndex);
	}
	
	public final float getPebbleRicochetChance()
	{
		return pebbleRicochetChance.get(pebbleIndex);
	}
	
	public final void addPebbleRicochetChance(float value)
	{
		pebbleRicochetChance.add(value);
	}
	
	public final float getPebbleRicochetVelocityY()
	{
		return pebbleRicochetVelocityY.get(pebbleIndex);
	}	
	
	public final void addPebbleRicochetVelocityY(float value)
	{
		pebbleRicochetVelocityY.add(value);
	}
	
	public final int getPebbleRicochetDamage()
	{
		return pebbleRicochetDamage.get(pebbleIndex);
	}
	
	public final void addPebbleRicochetDamage(int value)
	{
		pebbleRicochetDamage.add(value);
	}
	
	/**
	 * Moves all six pebble getters at once.
	 */
	public final void setPebbleIndex(int value)
	{
		pebbleIndex = value;
	}
	
	public final int getPebbleIndex()
	{
		return pebbleIndex;
	}
}
