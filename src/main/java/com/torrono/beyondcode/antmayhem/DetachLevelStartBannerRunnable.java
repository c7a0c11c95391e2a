/*
 * Queued by LevelStartExitListener: the spinning badge and top banner each get A() and a(false),
 * then go to e() on the controller's scene.c().c(8).
 */
package com.torrono.beyondcode.antmayhem;

final class DetachLevelStartBannerRunnable implements Runnable
{
	private LevelStartExitListener owner;
	
	DetachLevelStartBannerRunnable(LevelStartExitListener aClass)
	{
		this.owner = aClass;
	}
	
	@Override
	public final void run()
	{
		// Restore the sprite state.
		BannerController.spinningBadge.A();
		BannerController.spinningBadge.a(false);
		
		this.owner.owner.scene.c().c(8).e(BannerController.spinningBadge);
		
		BannerController.topBanner.A();
		BannerController.topBanner.a(false);
		
		this.owner.owner.scene.c().c(8).e(BannerController.topBanner);
		
		// The background goes through a(false) and e() only when its r() returns true.
		if (this.owner.owner.background.r())
		{
			this.owner.owner.background.a(false);
			this.owner.owner.scene.c().c(8).e(this.owner.owner.background);
		}
	}
}
