package com.torrono.beyondcode.antmayhem;

/**
 * Detaches the pulse sprite from the game scene.
 */
final class PlayerIdleRunnable implements Runnable
{
	private GameLoopActivity activity;
	
	PlayerIdleRunnable(GameLoopActivity aActivity)
	{
		this.activity = aActivity;
	}

	@Override
	public final void run()
	{
		GameLoopActivity.gameWorld.y().e(this.activity.pulseSprite);
	}

}
