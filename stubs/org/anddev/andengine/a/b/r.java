package org.anddev.andengine.a.b;

import org.anddev.andengine.a.a_2;

/**
 * Stand-in for the engine: the alpha modifier (AlphaModifier).
 */
public class r extends i {
	private final float from;
	private final float to;

	public r(final float pDuration, final float pFromAlpha, final float pToAlpha) {
		super(pDuration, null);
		this.from = pFromAlpha;
		this.to = pToAlpha;
	}

	/** Fades out, from 1 to 0 (the constants were removed), then calls the listener. */
	public r(final float pDuration, final b pListener) {
		super(pDuration, pListener);
		this.from = 1;
		this.to = 0;
	}

	@Override
	void apply(final a_2 pEntity, final float pPart) {
		pEntity.h(this.from + (this.to - this.from) * pPart);
	}
}
