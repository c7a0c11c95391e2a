package com.torrono.beyondcode.antmayhem;

import org.anddev.andengine.a.b.b;

final class ShowPanelCallback implements b
{
	final BannerController owner;
	
	ShowPanelCallback(BannerController aClass)
	{
		this.owner = aClass;
	}
	
	@Override
	public final void a(Object source)
	{
		this.owner.scene.a(new ShowLevelUpRunnable(this));
	}
}
