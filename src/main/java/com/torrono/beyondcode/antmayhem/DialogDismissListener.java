package com.torrono.beyondcode.antmayhem;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener {

    private MainMenuActivity activity;

    DialogDismissListener(final MainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        activity.closeMenu();
    }

}
