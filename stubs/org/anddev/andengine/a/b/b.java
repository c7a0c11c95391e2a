package org.anddev.andengine.a.b;

/**
 * Stand-in for the engine: the modifier listener (IEntityModifierListener), called once when its
 * modifier ends, with the modified entity.
 */
public interface b {
	void a(Object pItem);
}
