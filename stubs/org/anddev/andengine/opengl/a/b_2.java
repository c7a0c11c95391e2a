package org.anddev.andengine.opengl.a;

/**
 * Stand-in for the engine (nothing is drawn): the texture options (TextureOptions).
 */
public class b_2 {
	public static final b_2 a = new b_2();
	public static final b_2 b = new b_2();
}
