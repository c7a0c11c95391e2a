/*
 * Handles the main menu's continue button. Each click is recorded with the activity's tracker, and
 * then a modal dialog asks the player whether to continue. Each of the dialog's two answers is
 * handed to its own listener.
 */
package com.torrono.beyondcode.antmayhem;

import android.app.AlertDialog;
import android.view.View;

final class ContinueGameClickListener implements View.OnClickListener {

    private MainMenuActivity activity;

    ContinueGameClickListener(final MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // The event, the page view and the dispatch all run before the dialog is built, so they
        // happen whichever answer the player picks.
        activity.tracker.trackEvent("Continue Game", "Button", "Clicked");
        activity.tracker.trackPageView("/MainMenuActivity");
        activity.tracker.dispatch();
        final String positiveString = activity.getString(R.string.continue_positive);
        final String negativeString = activity.getString(R.string.continue_negative);
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Because the dialog is not cancelable, it only closes through a button: positive goes to
        // ContinueDialogListener and negative to LevelSelectDialogListener.
        builder.setMessage(activity.getString(R.string.continue_message))
                .setCancelable(false)
                .setTitle(activity.getString(R.string.continue_title))
                .setPositiveButton(positiveString, new ContinueDialogListener(activity))
                .setNegativeButton(negativeString, new LevelSelectDialogListener(activity));
        final AlertDialog alertDialog = builder.create();
        alertDialog.setIcon(R.drawable.icon);
        alertDialog.show();
    }

}
