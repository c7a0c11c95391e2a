package org.anddev.andengine.a.f;

/**
 * Stand-in for the engine: the animation listener (AnimatedSprite.IAnimationListener), called
 * when an animation has played its last frame.
 */
public interface b {
	void a(c pAnimatedSprite);
}
