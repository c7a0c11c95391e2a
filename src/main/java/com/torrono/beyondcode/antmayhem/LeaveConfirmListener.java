/*
 * Positive-button handler of the leave dialog from MainMenuActivity.onKeyDown; it ignores which
 * and calls closeMenu, which pauses music if sound is on and finishes.
 */
package com.torrono.beyondcode.antmayhem;

import android.content.DialogInterface;

final class LeaveConfirmListener implements DialogInterface.OnClickListener {

    private MainMenuActivity activity;

    LeaveConfirmListener(final MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        activity.closeMenu();
    }

}
