/*
 * Answers a main-menu dialog button by resuming the saved game: it starts the screen that the menu
 * activity's progress calls for, then has that activity close its menu.
 */
package com.torrono.beyondcode.antmayhem;

import android.content.DialogInterface;
import android.content.Intent;

final class ContinueDialogListener implements DialogInterface.OnClickListener {

    private MainMenuActivity activity;

    ContinueDialogListener(final MainMenuActivity activity) {
        this.activity = activity;
    }

    /**
     * Neither dialog nor which is read, so any button wired to this listener resumes the same way.
     */
    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // A pending upgrade resumes on the level-up screen, otherwise in the game
        final Intent resumeIntent = new Intent(activity, activity.progress.isUpgrade() ? LevelUpActivity.class : GameLoopActivity.class);
        activity.startActivity(resumeIntent);
        activity.closeMenu();
    }

}
