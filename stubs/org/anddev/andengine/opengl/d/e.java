package org.anddev.andengine.opengl.d;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * Stand-in for the engine (nothing is drawn): the font (Font); measures text with a Paint.
 */
public class e {
	private final Paint paint = new Paint();

	e(final Typeface pTypeface, final float pSize, final int pColor) {
		this.paint.setTypeface(pTypeface);
		this.paint.setTextSize(pSize);
		this.paint.setColor(pColor);
	}

	/** @return the width of one line of text */
	public float measure(final String pLine) {
		return this.paint.measureText(pLine);
	}

	/** @return the height of a line */
	public float lineHeight() {
		final float spacing = this.paint.getFontSpacing();
		return spacing > 0 ? spacing : this.paint.getTextSize();
	}
}
