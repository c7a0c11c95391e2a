package org.anddev.andengine.a.b;

import org.anddev.andengine.a.a_2;

/**
 * Stand-in for the engine: the parallel modifier (ParallelEntityModifier); runs its modifiers at
 * once and calls its listener when all have ended.
 */
public class f extends i {
	private final i[] modifiers;

	public f(final b pListener, final i... pModifiers) {
		super(0, pListener);
		this.modifiers = pModifiers;
	}

	public f(final i... pModifiers) {
		this((b) null, pModifiers);
	}

	@Override
	public float update(final float pSecondsElapsed, final a_2 pEntity) {
		if (this.isFinished()) {
			return pSecondsElapsed;
		}
		float left = pSecondsElapsed;
		boolean ended = true;
		for (final i modifier : this.modifiers) {
			if (!modifier.isFinished()) {
				final float rest = modifier.update(pSecondsElapsed, pEntity);
				if (modifier.isFinished()) {
					left = Math.min(left, rest);
				} else {
					ended = false;
				}
			}
		}
		return ended ? this.end(left, pEntity) : 0;
	}

	@Override
	void reset() {
		super.reset();
		for (final i modifier : this.modifiers) {
			modifier.reset();
		}
	}
}
