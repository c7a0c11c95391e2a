package com.torrono.beyondcode.antmayhem;

import org.anddev.andengine.a.b.b;

final class GameClearCallback2 implements b
{
	final GameClearDelayedStart owner;
	
	GameClearCallback2(final GameClearDelayedStart aOwner)
	{
		this.owner = aOwner;
	}
	
	@Override
	public final void a(Object source)
	{
		this.owner.activity.b.a(new RemoveSpritesRunnable(this));
		this.owner.activity.showTeaser();
	}
}
