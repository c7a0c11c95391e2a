package com.torrono.beyondcode.antmayhem;

/**
 * A class defined to run logic every game tick.
 */
final class TickUpdateHandler implements org.anddev.andengine.e.a.a_2
{
	private GameLoopActivity activity;
	
	TickUpdateHandler(GameLoopActivity aActivity)
	{
		this.activity = aActivity;
	}
	
	@Override
	public final void a()
	{
	}
	
	/**
	 * Advances the game unless it is paused.
	 */
	@Override
	public final void a(float elapsed)
	{
		// While paused the tick still arrives, but the game is not advanced; elapsed is never
		// used.
		if (!GameLoopActivity.paused)
		{
			GameLoopActivity.updateGame(this.activity);
		}
	}
}
