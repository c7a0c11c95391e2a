/*
 * Answers a main-menu dialog button by clearing the saved progress, starting the level-select
 * screen, and then having the menu activity close its menu.
 */
package com.torrono.beyondcode.antmayhem;

import android.content.DialogInterface;
import android.content.Intent;

final class LevelSelectDialogListener implements DialogInterface.OnClickListener {

    private MainMenuActivity activity;

    LevelSelectDialogListener(final MainMenuActivity activity) {
        this.activity = activity;
    }

    /**
     * Neither dialog nor which is read, so any button wired to this listener clears progress and
     * opens level select.
     */
    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // The saved game would override the level chosen
        activity.progress.reset();
        final Intent selectIntent = new Intent(activity, LevelSelectActivity.class);
        activity.startActivity(selectIntent);
        activity.closeMenu();
    }

}
