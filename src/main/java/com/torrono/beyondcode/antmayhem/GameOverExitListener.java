/*
 * Queues DetachGameOverBannerRunnable through the controller's scene.a, passing itself so the
 * runnable reaches that controller.
 */
package com.torrono.beyondcode.antmayhem;

import org.anddev.andengine.a.b.b;

final class GameOverExitListener implements b
{
	final BannerController owner;
	
	GameOverExitListener(BannerController aClass)
	{
		this.owner = aClass;
	}
	
	@Override
	public final void a(Object source)
	{
		this.owner.scene.a(new DetachGameOverBannerRunnable(this));
	}
}
