/*
 * When run, passes BannerController's static title, subtitle and status sprites to the same call
 * on the owner's scene layer, with the status sprite taking the score sprite's place.
 */
package com.torrono.beyondcode.antmayhem;

final class ClearStartSpritesRunnable implements Runnable
{
	private BannerController owner;
	
	ClearStartSpritesRunnable(BannerController aClass)
	{
		this.owner = aClass;
	}
	
	@Override
	public final void run()
	{
		this.owner.scene.c().c(8).e(BannerController.titleSprite);
		this.owner.scene.c().c(8).e(BannerController.subtitleSprite);
		this.owner.scene.c().c(8).e(BannerController.statusSprite);
	}
}
