/*
 * When run, passes the tutorial activity's tutorialPanel and then its tutorialOverlay to the same
 * call, reached through the owner's owner's activity.
 */
package com.torrono.beyondcode.antmayhem;

final class TutorialSpriteRunnable implements Runnable
{
	private TutorialStartCallback owner;
	
	TutorialSpriteRunnable(TutorialStartCallback aOwner)
	{
		this.owner = aOwner;
	}
	
	@Override
	public final void run()
	{
		this.owner.owner.activity.b.c().x().e(this.owner.owner.activity.tutorialPanel);
		this.owner.owner.activity.b.c().x().e(this.owner.owner.activity.tutorialOverlay);
	}
}
