/*
 * Shows a ten-row table of names and scores from HighScoreStore and plays looping music when
 * StatsStore has sound on. When started with a positive NEW_HIGHSCORE extra, it also opens a
 * dialog asking for a name. onCreate works in order: ad banner, optional dialog, settings and
 * music, fonts and views, and finally populateScores, which needs namesView and scoreView already
 * looked up. The music player is created only while sound is enabled, so leaveScreen, onPause,
 * onResume and onDestroy each check settings.isSoundEnabled() before touching it.
 */
package com.torrono.beyondcode.antmayhem;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrono.beyondcode.antmayhem.openfeint.OpenFeintScores;
import com.torrono.beyondcode.antmayhem.data.StatsStore;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

/**
 * High score screen
 */
public class HighScoreActivity extends Activity {

    private TextView namesView;
    private TextView scoreView;
    private MediaPlayer music;

    /**
     * Set in onCreate; leaveScreen and the lifecycle methods below read it, so it must exist
     * before any of them run.
     */
    private StatsStore settings;

    /**
     * Populates the high scores table
     */
    final void populateScores() {
        // Rows come from indexes 0 to 9 of a fresh store, and each row number is the index plus
        // one, so index 0 shows as "1 . name". Names and scores go into separate TextViews, one
        // line per row, so the two columns stay aligned only while both builders get exactly one
        // newline per index.
        HighScoreStore theStore = new HighScoreStore(HighScoreActivity.this);
        StringBuilder nameBuilder = new StringBuilder();
        StringBuilder scoreBuilder = new StringBuilder();

        for (int i = 0; i < 10; i++) {
            if (i <= 9) {
                nameBuilder.append((new StringBuilder(String.valueOf(i + 1))).append(" . ").append(theStore.getName(i)).append("\n").toString());
                scoreBuilder.append((new StringBuilder(String.valueOf(theStore.getScore(i)))).append("\n").toString());
            }
            else {
                nameBuilder.append((new StringBuilder(String.valueOf(i + 1))).append(". ").append(theStore.getName(i)).append("\n").toString());
                scoreBuilder.append((new StringBuilder(String.valueOf(theStore.getScore(i)))).append("\n").toString());
            }
        }

        namesView.setText(nameBuilder);
        scoreView.setText(scoreBuilder);
    }

    /**
     * Finish this activity
     */
    final void leaveScreen() {
        // music exists only when sound was on in onCreate, so this check keeps a player that was
        // never created from being used.
        if(settings.isSoundEnabled()) {
            music.pause();
        }
        finish();
    }

    /**
     * Handles the creation of the screen
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.highscore);

        //init ads
        AdView adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
        LinearLayout layout = (LinearLayout)findViewById(R.id.highscore_popup);
        layout.addView(adView);
        adView.loadAd(new AdRequest());

        //handle a new highscore
        Intent intentExtras = getIntent();
        Bundle bundleExtra = intentExtras.getExtras();

        if (bundleExtra != null) {
            // Bundle.getLong returns 0 for a missing key, so a bundle without NEW_HIGHSCORE, or a
            // zero score, opens no dialog.
            long newHighscore = intentExtras.getExtras().getLong("NEW_HIGHSCORE");

            if (newHighscore > 0) {
                final HighScoreStore store = new HighScoreStore(HighScoreActivity.this);
                    final AlertDialog.Builder popupBuilder = new AlertDialog.Builder(HighScoreActivity.this);
                    popupBuilder.setTitle(getString(R.string.highscorenew_title));
                    popupBuilder.setMessage(String.format(getString(R.string.highscorenew_message), Long.toString(newHighscore)));

                    LinearLayout newScoreLinearLayout = new LinearLayout(HighScoreActivity.this);
                    newScoreLinearLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT));
                    newScoreLinearLayout.setPadding(20, 0, 20, 0);

                    final EditText nameField = new EditText(HighScoreActivity.this);
                    nameField.setHint(this.getString(R.string.highscorenew_hint));
                    // The field starts with the last stored player name; only when that is empty
                    // does it fall back to the OpenFeint local user id, and a null id leaves it
                    // empty so the hint shows.
                    nameField.setText(store.getLastPlayerName());
                    //load user name
                    if (nameField.getText().length() == 0) {
                        String localUserId = OpenFeintScores.getLocalUserId();
                        if (localUserId != null) {
                            nameField.setText(localUserId);
                        }
                    }
                    // Input is capped at 10 characters, which also bounds what the positive
                    // button's listener can read from nameField.
                    nameField.setFilters(new InputFilter[] { new InputFilter.LengthFilter(10) });  
                    nameField.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT));
                    newScoreLinearLayout.addView(nameField);

                    popupBuilder.setView(newScoreLinearLayout);
                    popupBuilder.setPositiveButton(this.getString(R.string.highscorenew_positive), new HighScoreNameListener(this, nameField, store, newHighscore));
                    // show() returns without waiting for the player, so the rest of onCreate,
                    // including populateScores, runs on the table as stored before a name is
                    // entered.
                    popupBuilder.show();
            }
        }
        //handle sound
        settings = new StatsStore(this);

        if(settings.isSoundEnabled()) {
            // This is the only place music is created; with sound off it stays null.
            music = MediaPlayer.create(getBaseContext(), R.raw.highscore);
            music.setLooping(true);
            music.start();
        }
        Typeface mainFont = Typeface.createFromAsset(getAssets(),"fonts/JuneBug.ttf");
        //handle text
        TextView titleField = (TextView)findViewById(R.id.highscore_title);
        titleField.setTypeface(mainFont);

        namesView = (TextView)findViewById(R.id.highscore_names);
        namesView.setTypeface(mainFont);

        scoreView = (TextView)findViewById(R.id.highscore_score);
        scoreView.setTypeface(mainFont);
        
        TextView mainMenuField = (TextView)findViewById(R.id.highscore_mainmenu);
        mainMenuField.setTypeface(mainFont);
        mainMenuField.setOnClickListener(new MainMenuClickListener(this));

        // Must come after namesView and scoreView are looked up, since it writes to both.
        populateScores();
    }

    /**
     * onDestroy cleanup
     */
    @Override
    protected void onDestroy() {
        if(settings.isSoundEnabled()) {
                music.release();
        }
        super.onDestroy();
    }

    /**
     * Handle key events
     *
     * @param keyCode - the hardware key
     * @param event - the event object
     * @return whether the event was handled
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // The main menu is started explicitly before this screen finishes, rather than relying
            // on whatever the back stack holds.
            startActivity(new Intent(this, MainMenuActivity.class));
            leaveScreen();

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
        // When the activity is finishing the pause is skipped; on the back-key path leaveScreen
        // has already paused the player before finish().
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
        if(settings.isSoundEnabled()) {
            // MediaPlayer.start() resumes from the paused position; this also runs right after
            // onCreate, while the player is already playing.
            music.start();
        }
        super.onResume();
    }
}
