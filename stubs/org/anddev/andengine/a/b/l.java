package org.anddev.andengine.a.b;

/**
 * Stand-in for the engine: the path modifier listener (IPathModifierListener), called when the
 * path has been walked.
 */
public interface l {
	void a();
}
