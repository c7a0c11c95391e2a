package org.anddev.andengine.a.b;

import org.anddev.andengine.a.a_2;

/**
 * Stand-in for the engine: the sequence modifier (SequenceEntityModifier); runs its modifiers one
 * after the other and calls its listener when the last has ended.
 */
public class h extends i {
	private final i[] modifiers;
	private int index;

	public h(final b pListener, final i... pModifiers) {
		super(0, pListener);
		this.modifiers = pModifiers;
	}

	public h(final i... pModifiers) {
		this((b) null, pModifiers);
	}

	@Override
	public float update(float pSecondsElapsed, final a_2 pEntity) {
		if (this.isFinished()) {
			return pSecondsElapsed;
		}
		while (this.index < this.modifiers.length) {
			pSecondsElapsed = this.modifiers[this.index].update(pSecondsElapsed, pEntity);
			if (!this.modifiers[this.index].isFinished()) {
				return 0;
			}
			this.index++;
		}
		return this.end(pSecondsElapsed, pEntity);
	}

	@Override
	void reset() {
		super.reset();
		this.index = 0;
		for (final i modifier : this.modifiers) {
			modifier.reset();
		}
	}
}
