package org.anddev.andengine.a.b;

import org.anddev.andengine.a.a_2;

/**
 * Stand-in for the engine (nothing is drawn): the entity modifier (IEntityModifier and its base).
 * It runs for its seconds on the entity it is registered on, applies its value, and calls its
 * listener once when it ends; the entity then removes it.
 */
public abstract class i {
	private final float duration;
	private final b listener;
	private float elapsed;
	private boolean finished;

	i(final float pDuration, final b pListener) {
		this.duration = pDuration;
		this.listener = pListener;
	}

	/** Applies the value at the given part (0 to 1) of the run. */
	void apply(final a_2 pEntity, final float pPart) {
	}

	/**
	 * Advances the modifier.
	 * @return the seconds left over once it has ended (for a sequence), else 0
	 */
	public float update(final float pSecondsElapsed, final a_2 pEntity) {
		if (this.finished) {
			return pSecondsElapsed;
		}
		if (pSecondsElapsed < this.duration - this.elapsed) {
			this.elapsed += pSecondsElapsed;
			this.apply(pEntity, this.elapsed / this.duration);
			return 0;
		}
		final float left = pSecondsElapsed - (this.duration - this.elapsed);
		this.elapsed = this.duration;
		this.apply(pEntity, 1);
		return this.end(left, pEntity);
	}

	/** Marks the modifier ended and calls its listener. */
	final float end(final float pLeft, final a_2 pEntity) {
		this.finished = true;
		if (this.listener != null) {
			this.listener.a(pEntity);
		}
		return pLeft;
	}

	public boolean isFinished() {
		return this.finished;
	}

	/** Makes the modifier run again from its start. */
	void reset() {
		this.elapsed = 0;
		this.finished = false;
	}
}
