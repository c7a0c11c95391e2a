package org.anddev.andengine.a.b;

import org.anddev.andengine.a.a_2;

/**
 * Stand-in for the engine: the scale modifier (ScaleModifier). The shapes without a duration run
 * for {@link #DURATION} seconds (a removed constant).
 */
public class w extends i {
	static final float DURATION = 0.5f;
	private final float fromX;
	private final float toX;
	private final float fromY;
	private final float toY;

	/** Scales both axes. */
	public w(final float pDuration, final float pFromScale, final float pToScale) {
		this(pDuration, pFromScale, pToScale, pFromScale, pToScale, null);
	}

	/** Scales both axes (the ease is not applied). */
	public w(final float pDuration, final float pFromScale, final float pToScale, final org.anddev.andengine.c.b.a.c pEase, final byte pUnused) {
		this(pDuration, pFromScale, pToScale);
	}

	/** Scales each axis, then calls the listener. */
	public w(final float pFromScaleX, final float pToScaleX, final float pFromScaleY, final float pToScaleY, final b pListener) {
		this(DURATION, pFromScaleX, pToScaleX, pFromScaleY, pToScaleY, pListener);
	}

	/** Scales x only. */
	public w(final float pFromScaleX, final float pToScaleX) {
		this(DURATION, pFromScaleX, pToScaleX, Float.NaN, Float.NaN, null);
	}

	private w(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY, final b pListener) {
		super(pDuration, pListener);
		this.fromX = pFromX;
		this.toX = pToX;
		this.fromY = pFromY;
		this.toY = pToY;
	}

	@Override
	void apply(final a_2 pEntity, final float pPart) {
		pEntity.d(this.fromX + (this.toX - this.fromX) * pPart);
		if (!Float.isNaN(this.fromY)) {
			pEntity.e(this.fromY + (this.toY - this.fromY) * pPart);
		}
	}
}
