package org.anddev.andengine.opengl.d;

/**
 * Stand-in for the engine (nothing is drawn): the font manager (FontManager).
 */
public class d {
	/** Loads the fonts; nothing is drawn, so there is nothing to load. */
	public void a(final e... pFonts) {
	}
}
