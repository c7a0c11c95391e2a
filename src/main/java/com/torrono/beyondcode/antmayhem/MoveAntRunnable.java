package com.torrono.beyondcode.antmayhem;

final class MoveAntRunnable implements Runnable
{
	private GameLoopActivity activity;
	
	private final org.anddev.andengine.b.a.a_2 touchEvent;
	
	MoveAntRunnable(GameLoopActivity aActivity, final org.anddev.andengine.b.a.a_2 aEvent)
	{
		this.activity = aActivity;
		
		this.touchEvent = aEvent;
	}
	
	@Override
	public final void run()
	{
		// Send the player to the touched point on a press
		if (touchEvent.e() == 0)
		{
			// Only presses move the player; other touch actions are ignored, so dragging does not
			// steer.
			GameLoopActivity.player.moveTo(touchEvent.b(), touchEvent.c());
		}
	}
}
