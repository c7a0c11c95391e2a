/*
 * Lists the two treat kinds: cupcake and ice cream.
 */
package com.torrono.beyondcode.antmayhem.hud;

public enum TreatType {
	CUPCAKE,
	ICECREAM
}
