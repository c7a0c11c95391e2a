package com.google.ads;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for AdMob's banner view (legacy AdMob SDK 4.x): an empty view.
 * No ad can be fetched here; loading one only counts the request.
 */
public class AdView extends View {

    /** How many times an ad was asked for. */
    public int requests;

    public AdView(final Activity activity, final AdSize adSize, final String adUnitId) {
        super(activity);
    }

    public void loadAd(final AdRequest adRequest) {
        requests++;
    }

}
