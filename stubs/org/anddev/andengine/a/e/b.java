package org.anddev.andengine.a.e;

import org.anddev.andengine.c.k;
import org.anddev.andengine.opengl.d.e;

/**
 * Stand-in for the engine (nothing is drawn): the text (Text). Its size is the text measured with
 * its font: the widest line by the number of lines.
 */
public class b extends org.anddev.andengine.a.d.b {
	private final e font;

	public b(final float pX, final float pY, final e pFont, final String pText) {
		this(pX, pY, pFont, pText, k.LEFT);
	}

	public b(final float pX, final float pY, final e pFont, final String pText, final k pAlign) {
		super(pX, pY, 0, 0);
		this.font = pFont;
		this.measure(pText);
	}

	final void measure(final String pText) {
		final String[] lines = pText.split("\n", -1);
		float width = 0;
		for (final String line : lines) {
			width = Math.max(width, this.font.measure(line));
		}
		this.d_4 = width;
		this.e_4 = lines.length * this.font.lineHeight();
	}
}
