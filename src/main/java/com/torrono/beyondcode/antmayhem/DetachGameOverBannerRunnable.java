/*
 * Queued by GameOverExitListener: the shared spinning badge and bottom banner each get A() and
 * a(false), then go to e() on the controller's scene.c().c(8).
 */
package com.torrono.beyondcode.antmayhem;

final class DetachGameOverBannerRunnable implements Runnable
{
	private GameOverExitListener owner;
	
	DetachGameOverBannerRunnable(final GameOverExitListener aClass)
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
		
		BannerController.bottomBanner.A();
		BannerController.bottomBanner.a(false);
		
		this.owner.owner.scene.c().c(8).e(BannerController.bottomBanner);
	}
}
