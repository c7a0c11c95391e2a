package com.torrono.beyondcode.antmayhem;

import org.anddev.andengine.a.f.d;

/**
 * Removes the overlay from the layer it's on.
 * 
 */
final class RemoveOverlayTask implements Runnable 
{
	/** 
	 * The overlay whose engine is used
	 */
	private MessageOverlay overlay;

	/**
	 * The sprite to remove.
	 */
	private final d sprite;

	/**
	 * Create an instance of RemoveOverlayTask.
	 * 
	 * @param useOverlay we will use this overlay to access its engine
	 * @param toRemove this instance is removed from the screen
	 */
	RemoveOverlayTask (final MessageOverlay useOverlay, final d toRemove)
	{
		overlay = useOverlay;
		sprite = toRemove;
	}

	@Override
	public final void run ()
	{
		// This uses child 8 of the scene, the same one MessageOverlay.show adds to. When built by
		// hide(), overlay and sprite are the same object.
		overlay.engine.c().c(8).e(this.sprite);
	}
}
