package com.torrono.beyondcode.antmayhem;

/**
 * Detaches the pulse sprite from the game scene.
 */
final class DetachPauseShadeRunnable implements Runnable
{
	private GameLoopActivity activity;
	
	DetachPauseShadeRunnable(GameLoopActivity aActivity)
	{
		this.activity = aActivity;
	}

	@Override
	public final void run()
	{
		// gameWorld is static, while pulseSprite belongs to this activity instance.
		GameLoopActivity.gameWorld.y().e(this.activity.pulseSprite);
	}

}
