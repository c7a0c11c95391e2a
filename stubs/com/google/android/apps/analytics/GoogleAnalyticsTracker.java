package com.google.android.apps.analytics;

/**
 * Stand-in for the Google Analytics for Mobile tracker: keeps nothing and sends nothing.
 */
public final class GoogleAnalyticsTracker {

    private static final GoogleAnalyticsTracker instance = new GoogleAnalyticsTracker();

    public static GoogleAnalyticsTracker getInstance() {
        return instance;
    }

    public void trackEvent(final String category, final String action, final String label) {
    }

    public void trackPageView(final String page) {
    }

    /** Sends the events kept: there are none. */
    public boolean dispatch() {
        return false;
    }

}
