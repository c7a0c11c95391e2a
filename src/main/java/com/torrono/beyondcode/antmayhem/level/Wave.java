/*
 * One wave from a level file: its time and its enemies in file order.
 */
package com.torrono.beyondcode.antmayhem.level;

import java.util.ArrayList;

public final class Wave 
{
	public float time;
	public ArrayList<Enemy> enemies;
	
	public Wave()
	{
		enemies = new ArrayList<Enemy>();
	}
}
