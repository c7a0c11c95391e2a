package com.torrono.beyondcode.antmayhem;

import com.google.ads.g;

//Requests a new ad
final class AdLoaderTask implements Runnable
{
	private GameLoopActivity activity;
	
	AdLoaderTask(GameLoopActivity mActivity)
	{
		activity = mActivity;
	}
	
    public final void run()
    {
    	GameLoopActivity.adView.a(new g());
    }
}
