package org.anddev.andengine.a;

/**
 * Stand-in for the engine (nothing is drawn): the entity interface (IEntity), a node of the
 * entity tree. {@link a_2} implements it.
 */
public interface b_2 {
	/** Attaches a child (once; an attached child is not added again). */
	void d(b_2 pChild);

	/** Detaches a child; an absent child is ignored. */
	boolean e(b_2 pChild);

	/** @return the number of children */
	int w();

	/** @return the child at the index */
	b_2 c(int pIndex);

	/** Sorts the children by z-index (stable). */
	void z();

	/** @return the z-index */
	int s();

	/** Sets the z-index. */
	void b(int pZIndex);

	/** @return x of the top-left corner */
	float t();

	/** @return y of the top-left corner */
	float u();

	/** Sets the top-left corner. */
	void b(float pX, float pY);
}
