package org.anddev.andengine.a.a;

/**
 * Stand-in for the engine: the scene touch listener (IOnSceneTouchListener); it gets each touch
 * that no touch area took.
 */
public interface e {
	boolean a(org.anddev.andengine.b.a.a_2 pTouchEvent);
}
