/*
 * Queues DetachLevelStartBannerRunnable through the controller's scene.a, passing itself so the
 * runnable reaches that controller.
 */
package com.torrono.beyondcode.antmayhem;

import org.anddev.andengine.a.b.b;

final class LevelStartExitListener implements b
{
	final BannerController owner;
	
	LevelStartExitListener(final BannerController aOwner)
	{
		this.owner = aOwner;
	}

	@Override
	public final void a(Object source)
	{
		this.owner.scene.a(new DetachLevelStartBannerRunnable(this));
	}
}
