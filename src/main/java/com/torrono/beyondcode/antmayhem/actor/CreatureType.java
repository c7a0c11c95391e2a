/*
 * Five creature kinds, passed to incrementEnemyKo when a creature is knocked out.
 */
package com.torrono.beyondcode.antmayhem.actor;

public enum CreatureType {
	INCHWORM,
	PILLBUG,
	SPIDER,
	GRASSHOPPER,
	RHINOCEROSBEETLE
}
