package org.anddev.andengine.a.b;

import org.anddev.andengine.a.a_2;

/**
 * Stand-in for the engine: the rotation modifier (RotationModifier), in degrees.
 */
public class s extends i {
	private final float from;
	private final float to;

	public s(final float pDuration, final float pFromRotation, final float pToRotation) {
		super(pDuration, null);
		this.from = pFromRotation;
		this.to = pToRotation;
	}

	@Override
	void apply(final a_2 pEntity, final float pPart) {
		pEntity.setRotation(this.from + (this.to - this.from) * pPart);
	}
}
