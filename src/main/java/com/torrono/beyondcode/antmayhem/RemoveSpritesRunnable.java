package com.torrono.beyondcode.antmayhem;

//Removes the "game cleared" texts before the teaser
final class RemoveSpritesRunnable implements Runnable
{
	private ShowTeaserCallback owner;
	
	RemoveSpritesRunnable(ShowTeaserCallback parent)
	{
		owner = parent;
	}
	
	public final void run()
	{
		// Both texts are removed in the same run, so they vanish together.
		owner.owner.activity.b.c().x().e(owner.owner.activity.clearedText);
		owner.owner.activity.b.c().x().e(owner.owner.activity.thanksText);
	}
}
