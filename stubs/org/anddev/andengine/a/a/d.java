package org.anddev.andengine.a.a;

/**
 * Stand-in for the engine (nothing is drawn): the touch area (ITouchArea). A scene hands a touch
 * to each registered area that contains it until one returns true.
 */
public interface d {
	boolean a(org.anddev.andengine.b.a.a_2 pTouchEvent);

	boolean contains(float pX, float pY);
}
