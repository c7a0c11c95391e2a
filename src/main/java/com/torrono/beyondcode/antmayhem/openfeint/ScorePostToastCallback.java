/*
 * Score post callback that does nothing on success. On failure it shows a short toast in the given
 * activity that contains the error message.
 */
package com.torrono.beyondcode.antmayhem.openfeint;

import android.app.Activity;
import android.widget.Toast;

import com.openfeint.api.a.l;

final class ScorePostToastCallback extends l {

    private final Activity activity;

    ScorePostToastCallback(final Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void a() {
        // Do nothing
    }

    @Override
    public final void onFailure(final String errorMessage) {
        // For the error message timeout, the toast reads: Error (timeout) posting score.
        Toast.makeText(activity, "Error (" + errorMessage + ") posting score.", Toast.LENGTH_SHORT)
                .show();
    }

}
