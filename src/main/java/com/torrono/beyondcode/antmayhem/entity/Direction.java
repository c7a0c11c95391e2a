/*
 * Travel state of Ant: LEFT or RIGHT while heading for targetX, STOP otherwise.
 */
package com.torrono.beyondcode.antmayhem.entity;

public enum Direction {
	LEFT,
	RIGHT,
	STOP
}
