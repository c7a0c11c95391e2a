/*
 * Callback that posts a TutorialSpriteRunnable to the activity and calls startTutorial. It then
 * gives fadeSprite a sequence headed by TutorialFlagCallback, which sets canProceed.
 */
package com.torrono.beyondcode.antmayhem;

import org.anddev.andengine.a.b.b;
import org.anddev.andengine.a.b.h;

final class TutorialStartCallback implements b
{
	/**
	 * Package-visible so that TutorialFlagCallback and TutorialSpriteRunnable can reach the
	 * activity through it.
	 */
	final ProceedButton owner;
	
	TutorialStartCallback(ProceedButton aOwner)
	{
		this.owner = aOwner;
	}
	
	@Override
	public final void a(Object source)
	{
		// Remove the current tutorial sprites.
		this.owner.activity.b.a(new TutorialSpriteRunnable(this));
			
		TutorialActivity.startTutorial(this.owner.activity);
		
		// Allow the tutorial to proceed.
		this.owner.activity.fadeSprite.a(new h(
			new TutorialFlagCallback(this),
			new org.anddev.andengine.a.b.t(0.25f),
			new org.anddev.andengine.a.b.r(0.3f, 1.0f, 0)
			));
	}
}
