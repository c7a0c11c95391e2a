package com.torrono.beyondcode.antmayhem;

//Adjusts the logo and credits movement on touch
final class SpeedUpScrollTask implements Runnable
{
	private GameClearActivity activity;
	private final org.anddev.andengine.b.a.a_2 resultHolder;
	
	SpeedUpScrollTask(GameClearActivity mActivity, org.anddev.andengine.b.a.a_2 mResultHolder)
	{
		activity = mActivity;
		resultHolder = mResultHolder;
	}
	
	public final void run()
	{
		//Only for action 0 once the credits are ready
		if(resultHolder.e() == 0 && activity.creditsReady)
		{
	    	// Checked per sprite, so the logo and credits are handled independently.
	    	if(activity.logoSprite.r())
	    		activity.logoModifier.c(-45.0f);
	    	// When the credits are frozen and detached by RemoveCreditsTask, creditsReady is
	    	// already reset.
	    	if(activity.creditsText.r())
	    		activity.creditsModifier.c(-45.0f);
		}
	}
}
