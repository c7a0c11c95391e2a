/*
 * Plain data for one enemy entry read from a level file: its creature type and its float position.
 */
package com.torrono.beyondcode.antmayhem.level;

import com.torrono.beyondcode.antmayhem.actor.CreatureType;

public final class Enemy 
{
	public float position;
	public CreatureType type;
}
