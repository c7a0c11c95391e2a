package org.anddev.andengine.a.e;

import org.anddev.andengine.c.k;
import org.anddev.andengine.opengl.d.e;

/**
 * Stand-in for the engine (nothing is drawn): the text that can be changed (ChangeableText).
 */
public class a extends b {
	public a(final float pX, final float pY, final e pFont, final String pText) {
		super(pX, pY, pFont, pText);
	}

	/**
	 * @param pMaxLength the longest text it will hold
	 */
	public a(final float pX, final float pY, final e pFont, final String pText, final int pMaxLength) {
		// The maximum length is ignored in this stub; the engine sizes the text's buffers by it.
		super(pX, pY, pFont, pText);
	}

	public a(final float pX, final float pY, final e pFont, final String pText, final k pAlign, final int pMaxLength) {
		super(pX, pY, pFont, pText, pAlign);
	}

	/** Changes the text. */
	public void a(final String pText) {
		this.measure(pText);
	}
}
