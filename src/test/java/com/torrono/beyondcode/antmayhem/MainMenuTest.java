/*
 * Checks the splash screen and the main menu: the timed hand-off from splash to menu, the
 * persisted sound toggle, and what each menu button starts and saves. Most steps start a fresh
 * MainMenuActivity after saving progress or settings, because the menu reads them when it starts.
 * Started screens are taken from the shadow's queue of started intents. Dialogs are answered by
 * clicking a button on the newest AlertDialog.
 */
package com.torrono.beyondcode.antmayhem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.Button;

import com.openfeint.api.OpenFeint;
import com.openfeint.api.ui.Dashboard;
import com.torrono.beyondcode.antmayhem.data.GameState;
import com.torrono.beyondcode.antmayhem.data.StatsStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs 1 and 2: the splash and the main menu. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
	@Before
	public void setUp() {
		Launch.host();
	}

	private static MainMenuActivity menu() {
		return Launch.start(MainMenuActivity.class, null).get();
	}

	private static String next(final Activity pActivity) {
		// Takes the next intent from the shadow's queue of started activities. It throws when
		// nothing was started, so steps expecting no screen assert null on getNextStartedActivity
		// instead.
		return shadowOf(pActivity).getNextStartedActivity().getComponent().getClassName();
	}

	/** Clicks a button of the dialog the menu has just shown. */
	private static void answer(final int pButton) {
		// getLatestAlertDialog returns the newest dialog, so answer must come right after the
		// click or key press that opens it.
		final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(pButton).performClick();
		Launch.frames(1);
	}

	@Test
	public void splashShowsItsLogosThenOpensTheMainMenu() throws ClassNotFoundException {
		final ActivityController<? extends Activity> splash = Launch.start(GameSplashActivity.class, null);
		Launch.frames(60 * 5);
		// After 60 * 5 frames the splash has still started nothing.
		assertNull(shadowOf(splash.get()).getNextStartedActivity());
		final ActivityController<? extends Activity> shown = Launch.follow(splash, 60 * 10);
		assertTrue(shown.get() instanceof MainMenuActivity);
		// The screen the splash hands over to must be the main menu, and the splash must be
		// finishing.
		assertTrue(splash.get().isFinishing());
		// By then OpenFeint has been initialised with a MainMenuOpenFeintCallback as its delegate.
		assertTrue(OpenFeint.delegate instanceof MainMenuOpenFeintCallback);
	}

	@Test
	public void soundToggleSavesItsStateAndFlipsItsCaption() {
		MainMenuActivity menu = menu();
		Button sound = menu.findViewById(R.id.mainmenu_sound);
		assertEquals(menu.getString(R.string.sfx_on), sound.getText().toString());
		// With sound on, the menu plays music as soon as it starts.
		assertTrue(menu.music.isPlaying());
		sound.performClick();
		assertEquals(menu.getString(R.string.sfx_off), sound.getText().toString());
		assertFalse(menu.music.isPlaying());

		// Saved: the next menu starts silent, and switching on starts the music
		menu = menu();
		sound = menu.findViewById(R.id.mainmenu_sound);
		// The off setting was written to StatsStore, which this second menu reads when it starts.
		assertFalse(new StatsStore(menu).isSoundEnabled());
		assertEquals(menu.getString(R.string.sfx_off), sound.getText().toString());
		// While sound is off no music player exists; the click creates one and starts it.
		assertNull(menu.music);
		sound.performClick();
		assertTrue(new StatsStore(menu).isSoundEnabled());
		assertEquals(menu.getString(R.string.sfx_on), sound.getText().toString());
		assertTrue(menu.music.isPlaying());
	}

	@Test
	public void newGameResetsProgressAndOpensLevelSelect() {
		final MainMenuActivity menu = menu();
		// Level 7 is saved first so that the reset to level 1 can be seen.
		menu.progress.setLevelReached(7);
		menu.progress.save();
		menu.findViewById(R.id.mainmenu_newgame).performClick();
		assertEquals(LevelSelectActivity.class.getName(), next(menu));
		assertTrue(menu.isFinishing());
		final GameState progress = new GameState(menu);
		// New game removes the saved game and sets level reached back to 1.
		assertFalse(progress.hasSavedGame());
		assertEquals(1, progress.getLevelReached());
	}

	@Test
	public void continueResumesTheSavedGameOrGoesToLevelSelect() {
		MainMenuActivity menu = menu();
		menu.progress.setLevelReached(4);
		menu.progress.save();

		// A new menu is started after saving so it sees the saved game at level 4.
		menu = menu();
		menu.findViewById(R.id.mainmenu_continue).performClick();
		// Continue opens a dialog, and yes resumes straight into the game loop.
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals(GameLoopActivity.class.getName(), next(menu));
		assertTrue(menu.isFinishing());

		// An upgrade left pending resumes on the level-up screen
		menu = menu();
		menu.progress.setUpgrade(true);
		menu.progress.save();
		menu.findViewById(R.id.mainmenu_continue).performClick();
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals(LevelUpActivity.class.getName(), next(menu));

		// Level select drops the saved game, which would override the level chosen
		menu = menu();
		menu.findViewById(R.id.mainmenu_continue).performClick();
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(LevelSelectActivity.class.getName(), next(menu));
		assertFalse(new GameState(menu).hasSavedGame());
	}

	@Test
	public void highScoresDashboardAndLeaving() {
		MainMenuActivity menu = menu();
		menu.findViewById(R.id.mainmenu_highscore).performClick();
		assertEquals(HighScoreActivity.class.getName(), next(menu));
		assertTrue(menu.isFinishing());

		menu = menu();
		menu.findViewById(R.id.mainmenu_openfeint).performClick();
		// Dashboard.opened is a static flag set when the dashboard is asked to open.
		assertTrue(Dashboard.opened);

		// Back asks first; "no" stays, "yes" leaves
		menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(menu.isFinishing());
		menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		answer(DialogInterface.BUTTON_POSITIVE);
		assertTrue(menu.isFinishing());
		// Leaving also stops the music.
		assertFalse(menu.music.isPlaying());
	}
}
