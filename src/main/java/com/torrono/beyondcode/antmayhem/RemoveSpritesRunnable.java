package com.torrono.beyondcode.antmayhem;

//Removes the "game cleared" texts before the teaser
final class RemoveSpritesRunnable implements Runnable
{
	private GameClearCallback2 owner;
	
	RemoveSpritesRunnable(GameClearCallback2 parent)
	{
		owner = parent;
	}
	
	public final void run()
	{
		owner.owner.activity.b.c().x().e(owner.owner.activity.clearedText);
		owner.owner.activity.b.c().x().e(owner.owner.activity.thanksText);
	}
}
