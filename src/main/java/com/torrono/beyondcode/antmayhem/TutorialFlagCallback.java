/*
 * Callback that sets canProceed on the tutorial activity, reached through its
 * TutorialStartCallback's owner.
 */
package com.torrono.beyondcode.antmayhem;

import org.anddev.andengine.a.b.b;

final class TutorialFlagCallback implements b
{
	private TutorialStartCallback owner;
	
	TutorialFlagCallback(TutorialStartCallback aOwner)
	{
		this.owner = aOwner;
	}
	
	@Override
	public final void a(Object source)
	{
		this.owner.owner.activity.canProceed = true;
	}
}
