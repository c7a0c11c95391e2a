package com.torrono.beyondcode.antmayhem;

import org.anddev.andengine.a.b.b;

final class NextSceneCallback implements b
{
	final BannerController controller;
	
	NextSceneCallback(final BannerController aController)
	{
		this.controller = aController;
	}

	@Override
	public final void a(Object source)
	{
		this.controller.scene.a(new DetachSpritesTask(this));
	}
}
