/*
 * When its event fires, it queues a DetachSpritesTask built with this listener on the controller's
 * scene.
 */
package com.torrono.beyondcode.antmayhem;

import org.anddev.andengine.a.b.b;

final class WinExitListener implements b
{
	final BannerController controller;
	
	WinExitListener(final BannerController aController)
	{
		this.controller = aController;
	}

	@Override
	public final void a(Object source)
	{
		this.controller.scene.a(new DetachSpritesTask(this));
	}
}
