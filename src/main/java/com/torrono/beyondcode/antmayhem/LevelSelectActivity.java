/*
 * Lists levels as buttons, plays looping music when sound is on, and shows one tip picked at
 * random. onCreate looks up fifteen buttons and hides each one. It then walks levels 1, 6, 11, 16,
 * 21 and 26 and makes one button visible per level: enabled and named from LevelLoader when the
 * level is at or below the unlocked limit, disabled otherwise. Tips come from thirteen base
 * strings plus one more for each enemy type StatsStore reports as met. Music exists only when
 * sound is enabled, so every method that uses it checks that first.
 */
package com.torrono.beyondcode.antmayhem;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.torrono.beyondcode.antmayhem.actor.CreatureType;
import com.torrono.beyondcode.antmayhem.level.LevelLoader;
import com.torrono.beyondcode.antmayhem.data.StatsStore;

import java.util.ArrayList;

/**
 * LevelSelectActivity displays level selection
 */
public class LevelSelectActivity extends Activity {


    /**
     * Created in onCreate before the button loop, which moves its current index to read each
     * level's name.
     */
    private LevelLoader levelLoader;

	/**
	 * View outlets
	 */
	private Button levelButton1, levelButton2, levelButton3, levelButton4, levelButton5, levelButton6, levelButton7, levelButton8, levelButton9, levelButton10,
			levelButton11, levelButton12, levelButton13, levelButton14, levelButton15;

	/**
	 * Maps 1 to 15 onto the button fields; any other index returns null, so callers must stay in
	 * that range.
	 */
	private Button getLevelButton(final int index)
	{
		switch( index ) {
			case 1:
				return this.levelButton1;
			case 2:
				return this.levelButton2;
			case 3:
				return this.levelButton3;
			case 4:
				return this.levelButton4;
			case 5:
				return this.levelButton5;
			case 6:
				return this.levelButton6;
			case 7:
				return this.levelButton7;
			case 8:
				return this.levelButton8;
			case 9:
				return this.levelButton9;
			case 10:
				return this.levelButton10;
			case 11:
				return this.levelButton11;
			case 12:
				return this.levelButton12;
			case 13:
				return this.levelButton13;
			case 14:
				return this.levelButton14;
			case 15:
				return this.levelButton15;
			default:
				return null;
		}
	}

    /**
     * Return to main menu
     */
    final void leaveScreen() {
        // music is created only when sound is enabled and is null otherwise.
        if(settings.isSoundEnabled()) {
            music.pause();
        }
        finish();
    }

	/**
	 * Clears a button's caption and makes it invisible
	 *
	 * @param theButton - a button
	 */
	private static void hideButton( final Button theButton )
	{
		// Clearing the text as well as hiding means a button later made visible without a level
		// name shows an empty caption.
		theButton.setText( "" );
		theButton.setVisibility( Button.INVISIBLE );
	}

    /**
     * Both are set in onCreate; music stays null unless sound is enabled.
     */
    StatsStore settings;
    MediaPlayer music;

    /**
     * Handles the creation of the screen
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView( R.layout.levelselect );

        //handle sound
        settings = new StatsStore(this);
		// Must exist before the button loop below, which reads level names through it.
		levelLoader = new LevelLoader(this);

        if(settings.isSoundEnabled()) {
            music = MediaPlayer.create(getBaseContext(), R.raw.highscore);
            music.setLooping(true);
            music.start();
         }

        //handle text
        Typeface mainFont = Typeface.createFromAsset(getAssets(),"fonts/JuneBug.ttf");
        TextView titleField = (TextView)findViewById(R.id.levelselect_title);
        titleField.setTypeface(mainFont);

		// Look up all the level select buttons and hide them
		this.levelButton1 = (Button)findViewById( R.id.levelselect_button1 );
		hideButton( this.levelButton1 );
		this.levelButton2 = (Button)findViewById( R.id.levelselect_button2 );
		hideButton( this.levelButton2 );
		this.levelButton3 = (Button)findViewById( R.id.levelselect_button3 );
		hideButton( this.levelButton3 );
		this.levelButton4 = (Button)findViewById( R.id.levelselect_button4 );
		hideButton( this.levelButton4 );
		this.levelButton5 = (Button)findViewById( R.id.levelselect_button5 );
		hideButton( this.levelButton5 );
		this.levelButton6 = (Button)findViewById( R.id.levelselect_button6 );
		hideButton( this.levelButton6 );
		this.levelButton7 = (Button)findViewById( R.id.levelselect_button7 );
		hideButton( this.levelButton7 );
		this.levelButton8 = (Button)findViewById( R.id.levelselect_button8 );
		hideButton( this.levelButton8 );
		this.levelButton9 = (Button)findViewById( R.id.levelselect_button9 );
		hideButton( this.levelButton9 );
		this.levelButton10 = (Button)findViewById( R.id.levelselect_button10 );
		hideButton( this.levelButton10 );
		this.levelButton11 = (Button)findViewById( R.id.levelselect_button11 );
		hideButton( this.levelButton11 );
		this.levelButton12 = (Button)findViewById( R.id.levelselect_button12 );
		hideButton( this.levelButton12 );
		this.levelButton13 = (Button)findViewById( R.id.levelselect_button13 );
		hideButton( this.levelButton13 );
		this.levelButton14 = (Button)findViewById( R.id.levelselect_button14 );
		hideButton( this.levelButton14 );
		this.levelButton15 = (Button)findViewById( R.id.levelselect_button15 );
		hideButton( this.levelButton15 );


		// Enable the level select buttons up to the player's highest unlocked level
		final int MAX_CHAPTERS  = 30;
		// The stored value is shifted by one, then capped at 30; a stored 7 gives 8, so levels 1
		// and 6 unlock and levels 11 to 26 show as disabled.
		final int maxLevelReached = settings.getMaxLevelReached() + 1;
		final int maxLevelUnlock = maxLevelReached <= MAX_CHAPTERS ? maxLevelReached : MAX_CHAPTERS;
		// Buttons are counted separately from levels because the loop steps levels by five but
		// buttons by one.
		int buttonId = 1;

		// One button for every fifth level
		for (int level = 1; level <= MAX_CHAPTERS; level+=5) {
            Button levelButton;
            String levelName;

            // With MAX_CHAPTERS at 30 the loop runs six times, so buttons 1 to 6 are shown and
            // buttons 7 to 15 stay hidden from the earlier pass.
            if (level <= maxLevelUnlock) {
                    final int index = level-1;
                    // The loader is zero-based, so level 6 is read at index 5, and that same index
                    // is handed to LevelButtonListener.
                    levelLoader.setCurrentIndex(index);
                    levelName = levelLoader.getCurrentLevel().getName();
                    levelButton = LevelSelectActivity.this.getLevelButton(buttonId);
                    levelButton.setVisibility(Button.VISIBLE);
                    levelButton.setEnabled(true);
                    levelButton.setText(levelName);
                    levelButton.setOnClickListener(new LevelButtonListener(this,index));
            } else {
                    // Locked levels are still shown, but disabled and with the empty caption
                    // hideButton gave them.
                    levelButton = LevelSelectActivity.this.getLevelButton(buttonId);
                    levelButton.setVisibility(Button.VISIBLE);
                    levelButton.setEnabled(false);
            }
			buttonId++;
		}


        //main menu handler
        TextView mainMenuField = (TextView)findViewById(R.id.levelselect_mainmenu);
        mainMenuField.setTypeface(mainFont);
        mainMenuField.setOnClickListener(new MainMenuButtonListener(this));

        //add a funny semi-random user tip
        Typeface tipsFont = Typeface.createFromAsset(getAssets(),"fonts/mailrays.ttf");
        TextView tipsField = (TextView)findViewById(R.id.levelselect_tips);
        tipsField.setTypeface(tipsFont);

        // one slot per base tip, raised by one for every enemy tip added
        float tipRandomCount = 13f;

        // maxLevelUnlock is at most 1 only when getMaxLevelReached() returns 0 or less; in that
        // case the first tip is always shown.
        if(maxLevelUnlock <= 1){
            tipsField.setText(getString(R.string.tip1));
        }
        else{
            // Base tips fill positions 0 to 12; enemy tips are appended after them in a fixed
            // order, each only if that enemy has been met.
            ArrayList<String> tipArray = new ArrayList<String>();
            tipArray.add(getString(R.string.tip1));
            tipArray.add(getString(R.string.tip2));
            tipArray.add(getString(R.string.tip3));
            tipArray.add(getString(R.string.tip4));
            tipArray.add(getString(R.string.tip5));
            tipArray.add(getString(R.string.tip6));
            tipArray.add(getString(R.string.tip7));
            tipArray.add(getString(R.string.tip8));
            tipArray.add(getString(R.string.tip9));
            tipArray.add(getString(R.string.tip10));
            tipArray.add(getString(R.string.tip11));
            tipArray.add(getString(R.string.tip12));
            tipArray.add(getString(R.string.tip13));

            if(settings.hasMetEnemy(CreatureType.INCHWORM)){
                    tipArray.add(getString(R.string.tip_inchworm));
                    tipRandomCount++;
            }

            if(settings.hasMetEnemy(CreatureType.PILLBUG)){
                    tipArray.add(getString(R.string.tip_pillbug));
                    tipRandomCount++;
            }

            if(settings.hasMetEnemy(CreatureType.SPIDER)){
                    tipArray.add(getString(R.string.tip_spider));
                    tipRandomCount++;
            }

            if(settings.hasMetEnemy(CreatureType.GRASSHOPPER)){
                    tipArray.add(getString(R.string.tip_grasshopper));
                    tipRandomCount++;
            }

            if(settings.hasMetEnemy(CreatureType.RHINOCEROSBEETLE)){
                    tipArray.add(getString(R.string.tip_rhinobeetle));
                    tipRandomCount++;
            }

            // Math.random() is below 1, so the cast gives 0 up to tipRandomCount minus 1; with two
            // enemies met the count is 15 and the index falls in 0 to 14, matching the list size
            // only while every add is paired with an increment.
            int randomNum = (int) (tipRandomCount * Math.random());
            tipsField.setText(tipArray.get(randomNum));
        }
	}

    /**
     * onDestroy cleanup
     */
    @Override
    protected void onDestroy() {
        // The player only exists when sound was enabled in onCreate, hence the same check before
        // release.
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
            // The main menu is started explicitly before this screen finishes.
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
        // When finishing, the pause is skipped; the back-key path has already paused the player in
        // leaveScreen.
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
        // Also runs right after onCreate, while the player is already playing.
        if(settings.isSoundEnabled()) {
            music.start();
        }
        super.onResume();
    }


}
