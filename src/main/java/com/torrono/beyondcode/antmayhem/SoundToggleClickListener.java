/*
 * Flips the sound setting on each click and sets the button label to match. It also starts or
 * pauses the activity's looping main menu music.
 */
package com.torrono.beyondcode.antmayhem;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.Button;

final class SoundToggleClickListener implements View.OnClickListener {

    private MainMenuActivity activity;
    private final Button toggleButton;

    SoundToggleClickListener(final MainMenuActivity activity, final Button toggleButton) {
        this.activity = activity;
        this.toggleButton = toggleButton;
    }

    @Override
    public final void onClick(final View v) {
        // The setting is flipped first and then read back, so the branch below follows the new
        // value.
        activity.settings.setSoundEnabled(!activity.settings.isSoundEnabled());
        if (activity.settings.isSoundEnabled()) {
            toggleButton.setText(activity.getString(R.string.sfx_on));
            // The player is created lazily, only when sound turns on while music is still null,
            // and it is set to loop before start.
            if (activity.music == null) {
                activity.music = MediaPlayer.create(activity.getBaseContext(), R.raw.main);
                activity.music.setLooping(true);
            }
            activity.music.start();
        } else {
            toggleButton.setText(activity.getString(R.string.sfx_off));
            activity.music.pause();
        }
    }

}
