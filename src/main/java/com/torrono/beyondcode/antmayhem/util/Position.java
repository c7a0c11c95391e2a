/*
 * Mutable x, y float pair, both starting at 0.
 */
package com.torrono.beyondcode.antmayhem.util;

public final class Position {
	//===========================================================
	// Fields
	//===========================================================
	public float x = 0.0f;
	public float y = 0.0f;
}
