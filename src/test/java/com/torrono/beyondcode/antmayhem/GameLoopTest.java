/*
 * Drives the game screen end to end on Robolectric. Each test launches GameLoopActivity at a level
 * index through play, then advances the main looper frame by frame with Launch.frames and until,
 * and touches the engine's view at scene coordinates. Most assertions read static fields of
 * GameLoopActivity and HudOverlay: the enemy lists, the pools, the score, combo and the flags. The
 * helpers wait for the stage to start, move the ant aside, touch the end-of-stage overlay and
 * catch the next started activity.
 */
package com.torrono.beyondcode.antmayhem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.google.ads.AdView;
import com.openfeint.api.a.ar;
import com.torrono.beyondcode.antmayhem.actor.Arrow;
import com.torrono.beyondcode.antmayhem.actor.CreatureType;
import com.torrono.beyondcode.antmayhem.actor.Enemy;
import com.torrono.beyondcode.antmayhem.actor.Grasshopper;
import com.torrono.beyondcode.antmayhem.actor.Monster;
import com.torrono.beyondcode.antmayhem.actor.Pillbug;
import com.torrono.beyondcode.antmayhem.actor.Spider;
import com.torrono.beyondcode.antmayhem.data.GameState;
import com.torrono.beyondcode.antmayhem.data.StatsStore;
import com.torrono.beyondcode.antmayhem.entity.Ant;
import com.torrono.beyondcode.antmayhem.entity.ItemType;
import com.torrono.beyondcode.antmayhem.entity.Projectile;
import com.torrono.beyondcode.antmayhem.hud.HudOverlay;
import com.torrono.beyondcode.antmayhem.hud.MedalTracker;
import com.torrono.beyondcode.antmayhem.level.Wave;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.anddev.andengine.a.a_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The game screen (GameLoopActivity, GameScene and the actors), run on the engine stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class GameLoopTest {
	private GameLoopActivity game;

	/** Starts the game at a level index and waits until the scene has loaded. */
	private void play(final int pLevel) {
		Launch.host();
		// Async tasks then run inline on the calling thread, so level loading finishes within the
		// frames the test runs.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// Cleared so that the unlock check after a stage clear sees only this run's unlocks.
		ar.unlocks.clear();
		game = Launch.start(GameLoopActivity.class, new Intent(RuntimeEnvironment.getApplication(), GameLoopActivity.class)
				.putExtra("JUMP_LEVEL", pLevel)).get();
		// A non-null banners field is taken as the sign that the scene has loaded.
		until(() -> game.banners != null, 5);
	}

	/** Runs frames until the condition holds; fails after the given seconds. */
	private static void until(final BooleanSupplier pCondition, final int pSeconds) {
		// Runs pSeconds times 60 frames of 17 ms each, so 10 "seconds" is 600 frames, or 10.2 s of
		// looper time. The assertion after the loop re-checks the condition, so a timeout fails
		// the test.
		for (int i = 0; i < pSeconds * 60 && !pCondition.getAsBoolean(); i++) {
			Launch.frames(1);
		}
		assertTrue(pCondition.getAsBoolean());
	}

	/** Waits for the mission banner to leave, then sends the ant to the left edge, out of the enemies' way. */
	private void stepAside() {
		until(() -> GameLoopActivity.stageStarted, 10);
		// x = 20 is near the left edge; the wait ends once the player's t() has reached 0 or less.
		Launch.touch(game, MotionEvent.ACTION_DOWN, 20, 300);
		until(() -> GameLoopActivity.player.t() <= 0, 3);
	}

	/** Touches the message overlay shown at the end of a stage. */
	private void touchOverlay() {
		// The touch goes to t() plus half of i() and u() plus half of j() of the overlay, once r()
		// reports true.
		until(() -> game.transition != null && game.transition.r(), 10);
		Launch.touch(game, MotionEvent.ACTION_DOWN, game.transition.t() + game.transition.i() / 2, game.transition.u() + game.transition.j() / 2);
	}

	/** Runs frames until the game starts another activity, and returns its intent. */
	private Intent nextScreen(final int pSeconds) {
		// Peeking leaves the intent queued while the wait runs; getNextStartedActivity then takes
		// it.
		until(() -> shadowOf(game).peekNextStartedActivity() != null, pSeconds);
		return shadowOf(game).getNextStartedActivity();
	}

	/** Whether a banner sprite is on the scene's top layer. */
	private static boolean shown(final Object pSprite) {
		// Child 8 of the scene is walked with w() and c(i), comparing by identity rather than
		// equals.
		final a_2 top = (a_2) GameLoopActivity.gameWorld.c(8);
		for (int i = 0; i < top.w(); i++) {
			if (top.c(i) == pSprite) {
				return true;
			}
		}
		return false;
	}

	/** The picnic treat's health. */
	private static int treat() throws Exception {
		// health is a private static int, so it is read by reflection with a null receiver.
		final Field health = HudOverlay.class.getDeclaredField("health");
		health.setAccessible(true);
		return health.getInt(null);
	}

	private static List<Object> enemies() {
		// The list is grouped by type in this fixed order, so an index only lines up with a wave's
		// own list when the wave keeps that order.
		final List<Object> all = new ArrayList<Object>(GameLoopActivity.inchworms);
		all.addAll(GameLoopActivity.pillbugs);
		all.addAll(GameLoopActivity.grasshoppers);
		all.addAll(GameLoopActivity.spiders);
		all.addAll(GameLoopActivity.beetles);
		return all;
	}

	@Test
	public void aStageSpawnsEachWaveAtItsTimeAndPositions() {
		play(0);
		final List<Wave> waves = waves();
		// the first wave's time passes under the mission banner; the wave comes when play starts
		until(() -> GameLoopActivity.stageStarted, 10);
		assertTrue(enemies().isEmpty());
		// Two frames are enough for the wave callback to run once the stage has started.
		Launch.frames(2);
		assertEquals(waves.get(0).enemies.size(), enemies().size());
		for (int i = 0; i < waves.get(0).enemies.size(); i++) {
			assertEquals(waves.get(0).enemies.get(i).position, ((a_2) enemies().get(i)).t(), 0);
		}
		assertTrue(new StatsStore(game).hasMetEnemy(waves.get(0).enemies.get(0).type));
		// With a gap of 3 between the two wave times, this is (int)(3000 / 17) - 10 = 166 frames,
		// ten short of the second wave; the 20 frames after it cross that point.
		Launch.frames((int) ((waves.get(1).time - waves.get(0).time) * 1000 / Launch.FRAME.toMillis()) - 10);
		assertEquals(waves.get(0).enemies.size(), enemies().size());
		Launch.frames(20);
		assertEquals(waves.get(0).enemies.size() + waves.get(1).enemies.size(), enemies().size());
	}

	private static List<Wave> waves() {
		return new ArrayList<Wave>(GameLoopActivity.levelManager.getCurrentLevel().getWaves().getWaves());
	}

	@Test
	public void aTouchMovesTheAntAndAThrowThatMeetsAnEnemyScores() {
		play(0);
		until(() -> GameLoopActivity.stageStarted && !enemies().isEmpty(), 10);
		final Monster worm = (Monster) enemies().get(0);
		// Aims 10 units right of the worm's middle (t() plus half of i()); the wait then checks
		// that the ant's middle is within 5 of that x.
		final float x = worm.t() + worm.i() / 2 + 10;
		Launch.touch(game, MotionEvent.ACTION_DOWN, x, 300);
		until(() -> Math.abs(GameLoopActivity.player.t() + GameLoopActivity.player.i() / 2 - x) < 5, 2);
		assertEquals(0, HudOverlay.getScore());
		// One hit at the start gives 100 points and a combo of 1.
		until(() -> HudOverlay.getScore() == 100, 3);
		assertEquals(1, GameLoopActivity.comboCount);
	}

	@Test
	public void anEnemyThatReachesThePicnicLowersItsHealth() throws Exception {
		play(0);
		stepAside();
		final Object worm = enemies().get(0);
		// The treat starts at 250; one escaped inchworm costs 70, giving the 180 checked below.
		assertEquals(250, treat());
		until(() -> !enemies().contains(worm), 20);
		assertEquals(180, treat());
	}

	@Test
	public void theBackKeyOpensThePauseMenuAndResumeClosesIt() {
		play(0);
		until(() -> GameLoopActivity.stageStarted && !enemies().isEmpty(), 10);
		game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(GameLoopActivity.gameWorld.F());
		final a_2 worm = (a_2) enemies().get(0);
		final float y = worm.u();
		final int field = enemies().size();
		// the next wave's time passes behind the pause menu: nothing moves and no wave comes
		Launch.frames((int) ((waves().get(1).time - waves().get(0).time) * 60) + 60);
		assertEquals(y, worm.u(), 0);
		assertEquals(field, enemies().size());

		final int resume = GameLoopActivity.gameWorld.buttonResume.j();
		// Aims between the two button heights inside 720: with both j() values at 100, this gives
		// (720 - 200) / 2 + 50 = 310.
		Launch.touch(game, MotionEvent.ACTION_DOWN, 240, (720 - resume - GameLoopActivity.gameWorld.buttonReturnMain.j()) / 2 + resume / 2);
		Launch.frames(30);
		assertFalse(GameLoopActivity.gameWorld.F());
		assertFalse(GameLoopActivity.paused);
		assertTrue(worm.u() > y);
		// The wave held back while paused comes once play resumes.
		assertEquals(field + waves().get(1).enemies.size(), enemies().size());
	}

	@Test
	public void clearingEveryWaveShowsTheStageClearAndATouchGoesOnToTheNextStage() {
		play(0);
		stepAside();
		// The middle banner on the top child is the stage-clear sign; the ant stands aside, so the
		// enemies only leave by escaping.
		until(() -> shown(BannerController.middleBanner), 60);
		final GameState saved = new GameState(game);
		assertTrue(saved.hasSavedGame());
		assertEquals(0, saved.getLevelReached());
		// The unlock id that the stage clear is expected to record.
		assertTrue(ar.unlocks.contains("937262"));

		touchOverlay();
		until(() -> GameLoopActivity.levelManager.getCurrentIndex() == 1 && !enemies().isEmpty(), 10);
		assertEquals(GameLoopActivity.levelManager.getCurrentLevel().getWaves().getWaves().get(0).enemies.get(0).position,
				((a_2) enemies().get(0)).t(), 0);
	}

	@Test
	public void clearingEverySecondLevelGoesOnToTheLevelUpScreen() {
		// Index 1 is the second level, so its clear leads to LevelUpActivity rather than to index
		// 2.
		play(1);
		stepAside();
		until(() -> shown(BannerController.middleBanner), 60);
		touchOverlay();
		assertEquals(LevelUpActivity.class.getName(), nextScreen(3).getComponent().getClassName());
	}

	@Test
	public void healthAtZeroShowsGameOverAndATouchGoesOnToTheScores() {
		// The ant is not moved at level index 5, so the health is left to reach zero. The expected
		// screen then depends on whether the final score qualifies.
		play(5);
		until(() -> GameLoopActivity.gameOver, 60);
		until(() -> shown(BannerController.bottomBanner), 5);
		touchOverlay();
		final boolean qualifies = new HighScoreStore(game).qualifies(HudOverlay.getScore());
		assertEquals((qualifies ? HighScoreActivity.class : MainMenuActivity.class).getName(), nextScreen(3).getComponent().getClassName());
	}

	@Test
	public void finishingTheLastLevelOpensTheGameClearScreen() {
		// Index 29 is the last level. The wait condition kills every enemy on each frame until the
		// stage-clear banner shows.
		play(29);
		until(() -> {
			for (final Object enemy : enemies()) {
				if (enemy instanceof Monster) ((Monster) enemy).die();
				if (enemy instanceof Pillbug) ((Pillbug) enemy).kill();
				if (enemy instanceof Grasshopper) ((Grasshopper) enemy).kill();
				if (enemy instanceof Spider) ((Spider) enemy).kill();
				if (enemy instanceof Enemy) ((Enemy) enemy).triggerDeath();
			}
			return shown(BannerController.middleBanner);
		}, 60);
		touchOverlay();
		final Intent clear = nextScreen(15);
		assertEquals(GameClearActivity.class.getName(), clear.getComponent().getClassName());
		assertEquals(HudOverlay.getScore(), clear.getLongExtra("CLEAR_SCORE", -1));
	}

	@Test
	public void theGameScreenRequestsAnAdAtEachMission() {
		play(0);
		assertNotNull(Launch.find(game.getWindow().getDecorView(), AdView.class));
		// The count has to reach two requests within two seconds after loading.
		until(() -> GameLoopActivity.adView.requests == 2, 2);
	}

	@Test
	public void hitsScoreWithTheComboMultiplierAndAShotMeetingTwoIsPooledOnce() {
		play(0);
		until(() -> !enemies().isEmpty(), 10);
		final Monster worm = (Monster) enemies().get(0);
		// With combos 0, 29 and 49, the running totals 100, 300 and 700 mean each hit adds 100,
		// 200 and then 400.
		final int[] combos = { 0, 29, 49 };
		final long[] scores = { 100, 300, 700 };
		for (int i = 0; i < combos.length; i++) {
			GameLoopActivity.comboCount = combos[i];
			new InchwormHitRunnable(game, pea(worm), worm).run();
			assertEquals(scores[i], HudOverlay.getScore());
		}

		// A second inchworm at the same spot, so one pea overlaps both.
		final Monster twin = Monster.obtain(worm.t(), game.b);
		twin.launch();
		twin.b(worm.t(), worm.u());
		final Projectile pea = pea(worm);
		Launch.frames(3);
		// The pea that met two enemies is back in peaPool exactly once after three frames.
		assertEquals(1, Collections.frequency(GameLoopActivity.peaPool, pea));
	}

	@Test
	public void anArrowThatMeetsTheWallBouncesAwayFromIt() {
		play(29);
		until(() -> GameLoopActivity.stageStarted, 10);
		// The touch at x 470 sends the ant to the right edge, away from the arrow's path.
		Launch.touch(game, MotionEvent.ACTION_DOWN, 470, 300);
		// the ant waits at the right edge; a beetle at the left edge: its left arrow flies left, meets the wall, then leaves it for good
		Arrow.spawnArrows(game.b, Enemy.obtain(10, game.b));
		final Arrow left = (Arrow) GameLoopActivity.arrows.get(0);
		float x = left.t();
		boolean bounced = false;
		// Stops after 300 frames or once the arrow leaves the list. While it flies left t() must
		// fall, and after the first rise it must never fall again.
		for (int i = 0; i < 300 && GameLoopActivity.arrows.contains(left); i++) {
			Launch.frames(1);
			bounced |= left.t() > x;
			assertTrue(bounced ? left.t() >= x : left.t() < x);
			x = left.t();
		}
		assertTrue(bounced);
		assertFalse(GameLoopActivity.arrows.contains(left));
	}

	@Test
	public void aSettledShotsCrumbleIsPooledAndTakenAgain() {
		play(0);
		// The first settle puts one crumble in the pool; the second settle takes it out, leaving
		// the pool empty, until that crumble comes back.
		final Projectile pea = new Projectile(240, 300, GameLoopActivity.gameWorld.peaRegion.clone(), game.b, ItemType.PEA);
		pea.settle();
		until(() -> GameLoopActivity.peaCrumblePool.size() == 1, 2);
		Launch.frames(1);
		pea.settle();
		assertTrue(GameLoopActivity.peaCrumblePool.isEmpty());
		until(() -> GameLoopActivity.peaCrumblePool.size() == 1, 2);
	}

	@Test
	public void theMedalsShownAddUpToTheMeritGiven() {
		final MedalTracker medals = new MedalTracker();
		// one shot meeting two enemies earns the Sharpshooter medal, for this stage only
		medals.recordPeakBounce(2);
		assertTrue(medals.describeMedals().contains("Sharpshooter Medal"));
		medals.reset();
		assertFalse(medals.describeMedals().contains("Sharpshooter Medal"));

		medals.reset();
		medals.recordAmmoUse(ItemType.PEBBLE);
		// The merit line must end in a line break and show the same total that totalMerit returns.
		assertTrue(medals.describeMedals().contains("Total Merit: " + medals.totalMerit() + "\n"));

		medals.reset();
		// After a reset, finish with nothing recorded gives the "No Medal Awarded" text.
		medals.finish();
		assertTrue(medals.describeMedals().startsWith("No Medal Awarded"));
	}

	private Projectile pea(final Monster pTarget) {
		// Created at the worm's middle and 10 units below its u(), so it overlaps the worm.
		return new Projectile(pTarget.t() + pTarget.i() / 2, pTarget.u() + 10, GameLoopActivity.gameWorld.peaRegion.clone(), game.b, ItemType.PEA);
	}

	@Test
	public void eachEnemyCostsThePicnicAndTheAntItsOwnDamage() throws Exception {
		play(29);
		// The spider comes last: its web may still catch the ant after the contact
		final CreatureType[] types = { CreatureType.INCHWORM, CreatureType.PILLBUG, CreatureType.GRASSHOPPER, CreatureType.RHINOCEROSBEETLE, CreatureType.SPIDER };
		// These two arrays follow the types array by index: an inchworm costs the treat 70 when it
		// escapes and the ant 200 on contact.
		final int[] escapes = { 70, 80, 120, 70, 100 };
		final int[] contacts = { 200, 150, 250, 200, 250 };
		for (int i = 0; i < types.length; i++) {
			// Resets the HUD so the treat starts from 250 in each round.
			GameLoopActivity.hudController.reset();
			// At (400, 560), two frames are enough for the enemy to count as reaching the picnic.
			spawn(types[i]).b(400, 560);
			Launch.frames(2);
			assertEquals(types[i].name(), 250 - escapes[i], treat());

			// Returns the ant to its place before the contact check.
			GameLoopActivity.player.resetPosition(true);
			final int energy = Ant.getEnergy();
			spawn(types[i]).b(GameLoopActivity.player.t(), GameLoopActivity.player.u());
			Launch.frames(2);
			assertEquals(types[i].name(), energy - contacts[i], Ant.getEnergy());
		}
	}

	/** Brings one enemy of the type on the field through its factory. */
	private a_2 spawn(final CreatureType pType) {
		// The default case covers RHINOCEROSBEETLE and any other type.
		switch (pType) {
			case INCHWORM: final Monster m = Monster.obtain(400, game.b); m.launch(); return m;
			case PILLBUG: final Pillbug p = Pillbug.obtain(400, game.b); p.activate(); return p;
			case GRASSHOPPER: final Grasshopper g = Grasshopper.obtain(400, game.b); g.activate(); return g;
			case SPIDER: final Spider s = Spider.spawn(400, game.b); s.dropIn(); return s;
			default: final Enemy e = Enemy.obtain(400, game.b); e.activate(); return e;
		}
	}
}
