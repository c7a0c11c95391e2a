package org.anddev.andengine.c;

/**
 * Stand-in for the engine: the vertical alignment (VerticalAlign).
 */
public enum i {
	TOP,
	CENTER
}
