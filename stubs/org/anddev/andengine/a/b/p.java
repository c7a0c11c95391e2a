package org.anddev.andengine.a.b;

import org.anddev.andengine.a.a_2;

/**
 * Stand-in for the engine: the loop modifier (LoopEntityModifier); restarts its modifier each time
 * it ends and never ends itself (the entity's A() removes it).
 */
public class p extends i {
	private final i modifier;

	public p(final i pModifier) {
		super(0, null);
		this.modifier = pModifier;
	}

	/**
	 * @param pUnused no meaning (a removed constant)
	 */
	public p(final i pModifier, final byte pUnused) {
		this(pModifier);
	}

	@Override
	public float update(final float pSecondsElapsed, final a_2 pEntity) {
		float left = pSecondsElapsed;
		float before;
		do {
			before = left;
			left = this.modifier.update(left, pEntity);
			if (!this.modifier.isFinished()) {
				break;
			}
			this.modifier.reset();
		} while (left > 0 && left < before);
		return 0;
	}

	@Override
	void reset() {
		this.modifier.reset();
	}
}
