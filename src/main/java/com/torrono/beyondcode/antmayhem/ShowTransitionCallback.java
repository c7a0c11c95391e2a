/*
 * Timer callback that shows the game activity's transition when it fires; it holds only that
 * activity, given at construction.
 */
package com.torrono.beyondcode.antmayhem;

import org.anddev.andengine.e.a.c.a;
import org.anddev.andengine.e.a.c.b;

//Starts the transition when the timer elapses
final class ShowTransitionCallback implements a
{
	private GameLoopActivity activity;
	
	ShowTransitionCallback(GameLoopActivity parentActivity)
	{
		activity = parentActivity;
	}
	
	public final void a(b timer)
	{
		activity.transition.show();
	}
}
