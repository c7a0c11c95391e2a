/*
 * Drives the level-up screen with taps and checks the progress it stores. Each test seeds progress
 * through GameState and saves it, then starts LevelUpActivity through Launch and taps arrow or
 * proceed positions. It then reads a fresh GameState to see what the screen wrote. The assertions
 * cover how many points are offered, the refusal to proceed while points remain, the bounds on
 * each stat, and the achievement id recorded in ar.unlocks.
 */
package com.torrono.beyondcode.antmayhem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;

import com.openfeint.api.a.ar;
import com.torrono.beyondcode.antmayhem.data.GameState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 5: the level-up screen, and the saved progress it rests on. */
@RunWith(RobolectricTestRunner.class)
public class LevelUpTest {
	/** Heights of the five panels: velocity, health, pea, paddy, pebble. */
	private static final float VELOCITY = 50f, HEALTH = 170f;

	/**
	 * Serves only as the context for GameState, so progress can be seeded before a screen starts
	 * and read back after it saves.
	 */
	private Activity context;

	@Before
	public void setUp() {
		Launch.host();
		context = Robolectric.buildActivity(Activity.class).create().get();
	}

	private static void touch(final Activity pActivity, final float pX, final float pY) {
		Launch.touch(pActivity, MotionEvent.ACTION_DOWN, pX, pY);
		Launch.frames(2);
	}

	/** The arrows of the panel at the given height. */
	private static void next(final Activity pActivity, final float pPanel) {
		// Right arrow: x 440, 70 below the panel's top; for HEALTH that is the point (440, 240).
		touch(pActivity, 440, pPanel + 70);
	}

	private static void prev(final Activity pActivity, final float pPanel) {
		// Left arrow on the same row at x 70; for VELOCITY that is the point (70, 120).
		touch(pActivity, 70, pPanel + 70);
	}

	private static void proceed(final Activity pActivity) {
		touch(pActivity, 300, 680);
	}

	@Test
	public void proceedRefusesUntilEveryPointIsSpentThenSavesTheStats() {
		// As the stage-clear screen leaves it: level index 3 cleared, an upgrade due
		final GameState cleared = new GameState(context);
		cleared.setLevelReached(3);
		cleared.setUpgrade(true);
		cleared.save();

		final LevelUpActivity levelUp = Launch.start(LevelUpActivity.class, null).get();
		Launch.frames(2);
		// Progress with level 3 reached and an upgrade pending yields exactly one point.
		assertEquals(1, levelUp.pointsToDistribute);
		proceed(levelUp);
		// With the point unspent, proceed starts nothing.
		assertNull(shadowOf(levelUp).getNextStartedActivity());
		next(levelUp, HEALTH);
		proceed(levelUp);
		final Intent game = shadowOf(levelUp).getNextStartedActivity();
		assertEquals(GameLoopActivity.class.getName(), game.getComponent().getClassName());
		assertTrue(levelUp.isFinishing());

		final GameState saved = new GameState(context);
		// The one point went to health and velocity stays at 0. The level is kept and the pending
		// upgrade is cleared, yet the game counts as saved.
		assertEquals(1, saved.getHealth());
		assertEquals(0, saved.getVelocityX());
		assertEquals(3, saved.getLevelReached());
		assertFalse(saved.isUpgrade());
		assertTrue(saved.hasSavedGame());
	}

	@Test
	public void arrowsStayWithinThePointsAndTheLevels() {
		// From level select at level index 4: two points, stats from zero
		final LevelUpActivity levelUp = Launch.start(LevelUpActivity.class,
				new Intent().putExtra("JUMP_LEVEL", 4)).get();
		Launch.frames(2);
		// Jumping in with JUMP_LEVEL 4 gives two points rather than the one given at level reached
		// 3.
		assertEquals(2, levelUp.pointsToDistribute);
		// Left at level 0 neither lowers the bar nor refunds a point.
		prev(levelUp, VELOCITY);
		assertEquals(2, levelUp.pointsToDistribute);
		assertEquals(0, levelUp.velocityBar.getCurrentLevel());
		next(levelUp, VELOCITY);
		next(levelUp, VELOCITY);
		next(levelUp, VELOCITY);
		assertEquals(0, levelUp.pointsToDistribute);
		// The third right arrow found no points left, so velocity stops at 2.
		assertEquals(2, levelUp.velocityBar.getCurrentLevel());
		prev(levelUp, VELOCITY);
		// Left refunds a point: one point back, velocity down to 1.
		assertEquals(1, levelUp.pointsToDistribute);
		assertEquals(1, levelUp.velocityBar.getCurrentLevel());
		next(levelUp, HEALTH);
		proceed(levelUp);
		// The game resumes the saved game at the chosen level
		final GameState saved = new GameState(context);
		// JUMP_LEVEL 4 is stored as level reached 3.
		assertEquals(3, saved.getLevelReached());
		assertEquals(1, saved.getVelocityX());
		assertEquals(1, saved.getHealth());

		// A stat at the top level takes no more points
		saved.setUpgrade(true);
		// This reuses the saved object, with an upgrade pending again, velocity at 9 and level
		// reached still 3. The new screen therefore offers one point that the velocity arrow
		// cannot take.
		saved.setVelocityX(9);
		saved.save();
		final LevelUpActivity top = Launch.start(LevelUpActivity.class, null).get();
		Launch.frames(2);
		next(top, VELOCITY);
		assertEquals(1, top.pointsToDistribute);
		assertEquals(9, top.velocityBar.getCurrentLevel());
	}

	@Test
	public void raisingTheLastStatToTheTopUnlocksTheCompletionAchievement() {
		final GameState cleared = new GameState(context);
		cleared.setLevelReached(3);
		cleared.setUpgrade(true);
		// Every stat but velocity already sits at 9, so the single point from level 3 brings all
		// five to 9.
		cleared.setVelocityX(8);
		cleared.setHealth(9);
		cleared.setPea(9);
		cleared.setPaddy(9);
		cleared.setPebble(9);
		cleared.save();
		// unlocks is a static list kept across tests, so clearing it here stops an earlier unlock
		// from satisfying the check.
		ar.unlocks.clear();

		final LevelUpActivity levelUp = Launch.start(LevelUpActivity.class, null).get();
		Launch.frames(2);
		next(levelUp, VELOCITY);
		proceed(levelUp);
		// Proceeding with all five stats at 9 records this achievement id.
		assertTrue(ar.unlocks.contains("937252"));
	}

	@Test
	public void savedProgressKeepsItsFirstLevel() {
		final GameState progress = new GameState(context);
		// Starting from reset progress means only the level set next decides the first level.
		progress.reset();
		progress.setLevelReached(4);
		progress.save();
		// A fresh GameState reads level 4 back as the first level.
		assertEquals(4, new GameState(context).getFirstLevel());
	}
}
