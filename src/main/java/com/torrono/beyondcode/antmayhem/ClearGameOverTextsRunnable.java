/*
 * Clears the game-over texts: BannerController's shared title, subtitle and score text are each
 * passed to e() on scene.c().c(8).
 */
package com.torrono.beyondcode.antmayhem;

final class ClearGameOverTextsRunnable implements Runnable
{
	private BannerController owner;
	
	ClearGameOverTextsRunnable(BannerController aClass)
	{
		this.owner = aClass;
	}
	
	@Override
	public final void run()
	{
		this.owner.scene.c().c(8).e(BannerController.titleSprite);
		this.owner.scene.c().c(8).e(BannerController.subtitleSprite);
		this.owner.scene.c().c(8).e(BannerController.scoreText);
	}
}
