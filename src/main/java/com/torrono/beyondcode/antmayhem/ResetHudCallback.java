package com.torrono.beyondcode.antmayhem;

import org.anddev.andengine.a.b.b;

final class ResetHudCallback implements b
{
	final BannerController owner;
	
	ResetHudCallback(final BannerController aOwner)
	{
		this.owner = aOwner;
	}
	
	@Override
	public final void a(Object source)
	{
		this.owner.scene.a(new ResetHudRunnable(this));
	}
}
