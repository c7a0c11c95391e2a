/*
 * Starts a new game from the main menu. It records the click, resets the activity's progress,
 * opens LevelSelectActivity and then closes the menu.
 */
package com.torrono.beyondcode.antmayhem;

import android.content.Intent;
import android.view.View;

final class NewGameClickListener implements View.OnClickListener {

    private MainMenuActivity activity;

    NewGameClickListener(final MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        activity.tracker.trackEvent("Play a New Game", "Button", "Clicked");
        activity.tracker.trackPageView("/MainMenuActivity");
        activity.tracker.dispatch();
        // Progress is reset before level select is started, so that screen sees the reset state.
        activity.progress.reset();
        final Intent startIntent = new Intent(activity, LevelSelectActivity.class);
        activity.startActivity(startIntent);
        activity.closeMenu();
    }

}
