/*
 * Checks the level select screen and the first-run tutorial on Robolectric. It covers which of the
 * six buttons are enabled and named after the saved maximum level, and which intent each button
 * and the main-menu button start. It also checks how the tutorial hands over to the first level
 * and is skipped on the next visit. Each select() builds a new activity, so a setting saved
 * earlier is read when that activity is created.
 */
package com.torrono.beyondcode.antmayhem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.TextView;

import com.torrono.beyondcode.antmayhem.data.StatsStore;
import com.torrono.beyondcode.antmayhem.level.LevelLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 3 and 4: level select and the tutorial. */
@RunWith(RobolectricTestRunner.class)
public class LevelSelectTest {
	/**
	 * Button i stands for level index 5 * i.
	 */
	private static final int[] BUTTONS = {R.id.levelselect_button1, R.id.levelselect_button2, R.id.levelselect_button3,
			R.id.levelselect_button4, R.id.levelselect_button5, R.id.levelselect_button6};

	@Before
	public void setUp() {
		Launch.host();
	}

	private static LevelSelectActivity select() {
		return Launch.start(LevelSelectActivity.class, null).get();
	}

	@Test
	public void levelSelectShowsTheUnlockedLevelNames() {
		LevelSelectActivity select = select();
		// Saved on one activity, then a new one is built so that the saved maximum is read when it
		// is created.
		select.settings.saveMaxLevel(10);
		select = select();
		final LevelLoader levels = new LevelLoader(select);
		for (int i = 0; i < BUTTONS.length; i++) {
			final Button button = select.findViewById(BUTTONS[i]);
			// With a maximum of 10, buttons 0 to 2 (levels 0, 5 and 10) are enabled; buttons 3 to
			// 5 are disabled and blank.
			if (5 * i < 11) {
				levels.setCurrentIndex(5 * i);
				assertTrue(button.isEnabled());
				assertEquals(levels.getCurrentLevel().getName(), button.getText().toString());
			} else {
				assertFalse(button.isEnabled());
				assertEquals("", button.getText().toString());
			}
		}
		assertFalse(((TextView) select.findViewById(R.id.levelselect_tips)).getText().toString().isEmpty());

		// The third button jumps to level 10, but through LevelUpActivity, and finishes the select
		// screen.
		select.findViewById(BUTTONS[2]).performClick();
		final Intent levelUp = shadowOf(select).getNextStartedActivity();
		assertEquals(LevelUpActivity.class.getName(), levelUp.getComponent().getClassName());
		assertEquals(10, levelUp.getIntExtra("JUMP_LEVEL", -1));
		assertTrue(select.isFinishing());

		select = select();
		select.findViewById(R.id.levelselect_mainmenu).performClick();
		assertEquals(MainMenuActivity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void tutorialEndsByStartingTheFirstLevelAndIsNotShownAgain() {
		LevelSelectActivity select = select();
		// On a fresh store, the first button opens the tutorial and carries the music offset.
		select.findViewById(BUTTONS[0]).performClick();
		final Intent intent = shadowOf(select).getNextStartedActivity();
		assertEquals(TutorialActivity.class.getName(), intent.getComponent().getClassName());
		assertTrue(intent.hasExtra("LEVELSELECT_SEEK"));

		final TutorialActivity tutorial = Launch.start(TutorialActivity.class, intent).get();
		Launch.frames(2);
		// The introduction (panel, text) and the button, then the controls in its place
		assertEquals(3, tutorial.b.c().x().w());
		Launch.touch(tutorial, MotionEvent.ACTION_DOWN, 300, 740);
		Launch.frames(60);
		// The first touch at (300, 740) only swaps in the controls: nothing is started and the
		// group drops to two items.
		assertNull(shadowOf(tutorial).getNextStartedActivity());
		assertTrue(tutorial.canProceed);
		assertEquals(2, tutorial.b.c().x().w());
		// The second touch starts level 0, finishes the tutorial and saves that it was shown.
		Launch.touch(tutorial, MotionEvent.ACTION_DOWN, 300, 740);
		Launch.frames(30);
		final Intent game = shadowOf(tutorial).getNextStartedActivity();
		assertEquals(GameLoopActivity.class.getName(), game.getComponent().getClassName());
		assertEquals(0, game.getIntExtra("JUMP_LEVEL", -1));
		assertTrue(tutorial.isFinishing());
		assertTrue(new StatsStore(tutorial).isTutorialDisplayed());

		select = select();
		select.findViewById(BUTTONS[0]).performClick();
		// With the tutorial flag saved, the first button now goes straight to the game at level 0.
		final Intent direct = shadowOf(select).getNextStartedActivity();
		assertEquals(GameLoopActivity.class.getName(), direct.getComponent().getClassName());
		assertEquals(0, direct.getIntExtra("JUMP_LEVEL", -1));
	}
}
