/*
 * Runnable that asks the shared static GameLoopActivity.adView to load a fresh AdRequest each time
 * it runs.
 */
package com.torrono.beyondcode.antmayhem;

import com.google.ads.AdRequest;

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
    	GameLoopActivity.adView.loadAd(new AdRequest());
    }
}
