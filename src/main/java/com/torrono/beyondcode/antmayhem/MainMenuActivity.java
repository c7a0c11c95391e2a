/*
 * Main menu screen: onCreate sets a fullscreen portrait layout, starts looping menu music if sound
 * is on, and wires each button to a listener. The one music player is paused in onPause and
 * closeMenu, restarted in onResume and released in onDestroy; all but onDestroy check
 * isSoundEnabled first. Back asks before leaving through closeMenu.
 */
package com.torrono.beyondcode.antmayhem;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.openfeint.api.OpenFeint;
import com.torrono.beyondcode.antmayhem.data.GameState;
import com.torrono.beyondcode.antmayhem.data.StatsStore;

/**
 * MainMenuActivity displays the main menu
 */
public class MainMenuActivity extends Activity {

    GoogleAnalyticsTracker tracker;
    GameState progress;
    StatsStore settings;
    /**
     * Null unless sound was enabled when onCreate ran.
     */
    MediaPlayer music;

    /**
     * Leave the main menu
     */
    final void closeMenu() {
        if(settings.isSoundEnabled()) {
            music.pause();
        }
        // Pausing before finish lets onPause skip its own pause, since isFinishing is then true.
        finish();
    }

    /**
     * Handles the creation of the screen
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must come before setContentView, or Android throws when the content
        // is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.mainmenu);

        tracker = GoogleAnalyticsTracker.getInstance();
        OpenFeint.initialize(this, new MainMenuOpenFeintCallback(this));
        progress = new GameState(this);

        //handle sound
        settings = new StatsStore(this);
        Button soundButton = (Button)findViewById(R.id.mainmenu_sound);
        // The saved sound setting decides both the button label and whether music starts.
        if(settings.isSoundEnabled()) {
            soundButton.setText(getString(R.string.sfx_on));
            music = MediaPlayer.create(getBaseContext(), R.raw.main);
            music.setLooping(true);
            music.start();
        }
        else {
            soundButton.setText(getString(R.string.sfx_off));
        }
        soundButton.setOnClickListener(new SoundToggleClickListener(this, soundButton));

        findViewById(R.id.mainmenu_newgame).setOnClickListener(new NewGameClickListener(this));
        findViewById(R.id.mainmenu_continue).setOnClickListener(new ContinueGameClickListener(this));
        findViewById(R.id.mainmenu_highscore).setOnClickListener(new HighScoreClickListener(this));
        findViewById(R.id.mainmenu_openfeint).setOnClickListener(new OpenFeintDashboardClickListener(this));
    }

    /**
     * onDestroy cleanup
     */
    @Override
    protected void onDestroy() {
        // music is null when sound was off at startup, hence the check.
        if(music != null) {
                music.release();
        }
        super.onDestroy();
    }

    /**
     * Handle key events: back asks whether to leave
     *
     * @param keyCode - the hardware key
     * @param event - the event object
     * @return whether the event was handled
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        // Only the back key's down action is consumed; returning true marks it handled instead of
        // passing it to the default Activity handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // No listener on the no button, so it only closes the dialog; yes goes to
            // LeaveConfirmListener.
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.app_name))
                    .setMessage("Leave the game?")
                    .setPositiveButton(android.R.string.yes, new LeaveConfirmListener(this))
                    .setNegativeButton(android.R.string.no, null)
                    .show();

            result = true;
        }
        else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    /**
     * Pause the music while the screen is in the background
     */
    @Override
    protected void onPause() {
        // Skipped while finishing, as closeMenu pauses the music before calling finish.
        if (settings.isSoundEnabled() && !isFinishing()){
            music.pause();
        }
        super.onPause();
    }

    /**
     * Resume the music
     */
    @Override
    protected void onResume() {
        // Restarts the paused player on each return; onResume also runs right after onCreate, when
        // the music was already started there.
        if(settings.isSoundEnabled()) {
            music.start();
        }
        super.onResume();
    }
}
