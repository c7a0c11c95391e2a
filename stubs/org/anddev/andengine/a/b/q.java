package org.anddev.andengine.a.b;

import org.anddev.andengine.a.a_2;

/**
 * Stand-in for the engine: the path modifier (PathModifier); moves the entity's top-left corner
 * along the path at an even speed. Without a duration it takes one second (a removed constant).
 */
public class q extends i {
	private final g path;
	private final l pathListener;
	private final float[] lengths;

	public q(final g pPath, final b pListener) {
		this(1, pPath, pListener, null, null);
	}

	/** The ease is not applied; the path listener is called when the end of the path is reached. */
	public q(final float pDuration, final g pPath, final b pListener, final l pPathListener, final org.anddev.andengine.c.b.a.c pEase) {
		super(pDuration, pListener);
		this.path = pPath;
		this.pathListener = pPathListener;
		this.lengths = new float[pPath.count];
		for (int i = 1; i < pPath.count; i++) {
			this.lengths[i] = this.lengths[i - 1] + (float) Math.hypot(pPath.xs[i] - pPath.xs[i - 1], pPath.ys[i] - pPath.ys[i - 1]);
		}
	}

	@Override
	void apply(final a_2 pEntity, final float pPart) {
		final int last = this.path.count - 1;
		final float distance = this.lengths[last] * pPart;
		int i = 1;
		while (i < last && this.lengths[i] < distance) {
			i++;
		}
		final float segment = this.lengths[i] - this.lengths[i - 1];
		final float part = pPart >= 1 || segment <= 0 ? 1 : (distance - this.lengths[i - 1]) / segment;
		pEntity.b(this.path.xs[i - 1] + (this.path.xs[i] - this.path.xs[i - 1]) * part,
				this.path.ys[i - 1] + (this.path.ys[i] - this.path.ys[i - 1]) * part);
		if (pPart >= 1 && this.pathListener != null) {
			this.pathListener.a();
		}
	}
}
