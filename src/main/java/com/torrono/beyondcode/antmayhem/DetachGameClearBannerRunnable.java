/*
 * The shared spinning badge and top banner each get A() and a(false), then go to e() on
 * scene.c().c(8), reached through owner.owner, the listener's BannerController.
 */
package com.torrono.beyondcode.antmayhem;

final class DetachGameClearBannerRunnable implements Runnable
{
	private GameClearExitListener owner;
	
	DetachGameClearBannerRunnable(GameClearExitListener aClass)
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
	}
}
