/*
 * Queues RemoveSpritesRunnable through activity.b.a, then calls showTeaser on the activity held by
 * the owning GameClearDelayedStart.
 */
package com.torrono.beyondcode.antmayhem;

import org.anddev.andengine.a.b.b;

final class ShowTeaserCallback implements b
{
	final GameClearDelayedStart owner;
	
	ShowTeaserCallback(final GameClearDelayedStart aOwner)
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
