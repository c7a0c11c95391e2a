package org.anddev.andengine.a.b;

import org.anddev.andengine.a.a_2;

/**
 * Stand-in for the engine: the fade-out modifier (alpha 1 to 0 in one second; the duration was a
 * removed constant).
 */
public class u extends i {
	public u() {
		this(null);
	}

	public u(final b pListener) {
		super(1, pListener);
	}

	@Override
	void apply(final a_2 pEntity, final float pPart) {
		pEntity.h(1 - pPart);
	}
}
