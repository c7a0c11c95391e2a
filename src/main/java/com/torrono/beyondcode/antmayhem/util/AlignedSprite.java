/*
 * A sprite built at (0, 0) that then sets al and am to half of d_4 and e_4 and places aj and ak at
 * the given point minus those halves; with a non-CENTER alignment, ak takes pY unchanged.
 * resetPosition() repeats this with x fixed at 240 and, for CENTER, pSceneHeight as y.
 */
package com.torrono.beyondcode.antmayhem.util;

import org.anddev.andengine.c.i;
import org.anddev.andengine.c.k;
import org.anddev.andengine.opengl.d.e;

public final class AlignedSprite extends org.anddev.andengine.a.e.b {
	//===========================================================
	// Fields
	//===========================================================
	private float startX, startY;
	private final i alignment;

	//===========================================================
	// Constructors
	//===========================================================
	public AlignedSprite(final float pX, final float pY, final e pTextureRegion, final String pId) {
		this(pX, pY, pTextureRegion, pId, i.CENTER);
	}
	
	public AlignedSprite(final float pX, final float pY, final e pTextureRegion, final String pId, final i pAlignment) {
		super(0, 0, pTextureRegion, pId, k.CENTER);
		this.alignment = pAlignment;
		this.al = this.d_4 / 2.0f;
		this.am = this.e_4 / 2.0f;

		this.startX = pX;
		if(pAlignment == i.CENTER) {
			this.startY = pY;
			// Example: pY 100 with e_4 40 gives am 20 and ak 80.
			this.ak = pY - this.am;
		} else {
			this.ak = pY;
		}

		this.aj = pX - this.al;
	}
	
	//===========================================================
	// Methods
	//===========================================================
	public void resetPosition(final float pSceneHeight) {
		// startX is always 240 here, whatever was passed to the constructor.
		this.startX = 240;

		this.al = this.d_4 / 2.0f;
		this.am = this.e_4 / 2.0f;

		this.aj = this.startX - this.al;

		if(alignment == i.CENTER) {
			this.ak = pSceneHeight - this.am;
			this.startY = pSceneHeight;
		}
	}
}
