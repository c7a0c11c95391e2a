/*
 * Handles the main menu's high score click: it records the click with the tracker, starts
 * HighScoreActivity and then calls closeMenu on the activity.
 */
package com.torrono.beyondcode.antmayhem;

import android.content.Intent;
import android.view.View;

final class HighScoreClickListener implements View.OnClickListener {

    private MainMenuActivity activity;

    HighScoreClickListener(final MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        activity.tracker.trackEvent("Check Highscore", "Button", "Clicked");
        activity.tracker.trackPageView("/MainMenuActivity");
        activity.tracker.dispatch();
        final Intent myIntent = new Intent(activity, HighScoreActivity.class);
        activity.startActivity(myIntent);
        // closeMenu runs after startActivity, so the new screen has already been requested when
        // the menu closes.
        activity.closeMenu();
    }

}
