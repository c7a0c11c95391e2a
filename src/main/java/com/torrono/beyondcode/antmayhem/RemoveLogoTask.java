package com.torrono.beyondcode.antmayhem;

//Handles sliding the logo sprite after it goes off-screen
final class RemoveLogoTask implements Runnable
{
	private GameClearUpdateHandler owner;
	
	RemoveLogoTask(GameClearUpdateHandler parent)
	{
		owner = parent;
	}
	
	public final void run()
	{
		//Force the logo to freeze
		owner.activity.logoModifier.c(0.0f);
		owner.activity.logoSprite.a(false);
		owner.activity.b.c().x().e(owner.activity.logoSprite);
	}
}
