package org.anddev.andengine.c;

/**
 * Stand-in for the engine: the horizontal alignment (HorizontalAlign).
 */
public enum k {
	LEFT,
	CENTER,
	RIGHT
}
