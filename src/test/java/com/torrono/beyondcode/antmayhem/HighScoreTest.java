/*
 * Checks the high-score flow and the credits screen on Robolectric, using a plain Activity as the
 * context for HighScoreStore. The tests cover entering a qualifying score through the name dialog,
 * the ten-entry table's order, ties and cut-off, and which screen the credits lead to. setUp
 * registers media info so that screens playing music can start.
 */
package com.torrono.beyondcode.antmayhem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.ads.AdView;
import com.openfeint.api.a.bj;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 10 and 11: the game-clear credits and the high scores. */
@RunWith(RobolectricTestRunner.class)
public class HighScoreTest {
	private Activity context;

	@Before
	public void setUp() {
		Launch.host();
		context = Robolectric.buildActivity(Activity.class).create().get();
	}

	@Test
	public void aQualifyingScoreIsAskedForANameAndLandsInTheTable() {
		// Ann's 300 is stored first, so 500 qualifies and the dialog is pre-filled with the last
		// name, Ann.
		new HighScoreStore(context).addScore("Ann", 300);
		final HighScoreActivity scores = Launch.start(HighScoreActivity.class,
				new Intent().putExtra("NEW_HIGHSCORE", 500L)).get();
		// Opening the screen makes exactly one ad request.
		assertEquals(1, Launch.find(scores.getWindow().getDecorView(), AdView.class).requests);
		final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		final EditText name = Launch.find(dialog.getWindow().getDecorView(), EditText.class);
		assertEquals("Ann", name.getText().toString());
		name.setText("Bob");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// One frame for work posted by the positive button.
		Launch.frames(1);

		final HighScoreStore store = new HighScoreStore(context);
		assertEquals("Bob", store.getName(0));
		assertEquals(500, store.getScore(0));
		assertEquals("Ann", store.getName(1));
		assertEquals("Bob", store.getLastPlayerName());
		final String names = ((TextView) scores.findViewById(R.id.highscore_names)).getText().toString();
		assertTrue(names.startsWith("1 . Bob\n2 . Ann\n"));
		// Posted to the leaderboard, whose answer shows
		assertTrue(bj.posts.contains("718277:500"));
		assertEquals("Error (not signed in) posting score.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theTableKeepsTheTenBestInOrder() {
		final HighScoreStore store = new HighScoreStore(context);
		// On an empty table, a score of 0 does not qualify.
		assertFalse(store.qualifies(0));
		// Twelve scores from 10 to 120; the two lowest, 10 and 20, fall out, so rank r holds 120 -
		// 10r, down to 30 at rank 9.
		final long[] scores = {70, 120, 30, 110, 90, 10, 100, 20, 60, 80, 50, 40};
		for (final long score : scores) {
			store.addScore("P" + score, score);
		}
		for (int rank = 0; rank < 10; rank++) {
			assertEquals(120 - 10 * rank, store.getScore(rank));
			assertEquals("P" + (120 - 10 * rank), store.getName(rank));
		}
		// 30 only ties the tenth entry and does not qualify; 31 does.
		assertFalse(store.qualifies(30));
		assertTrue(store.qualifies(31));
		// A tie goes below the score already there; a low score stays out but its name is kept
		store.addScore("Tie", 100);
		// Tie goes in at rank 3 below P100, pushing 30 out so that the tenth score becomes 40.
		assertEquals("P100", store.getName(2));
		assertEquals("Tie", store.getName(3));
		assertEquals(40, store.getScore(9));
		store.addScore("Low", 5);
		// 5 does not qualify, so the table is unchanged, yet the name Low is still kept as the
		// last player.
		assertEquals(40, store.getScore(9));
		assertEquals("Low", store.getLastPlayerName());
	}

	private static ActivityController<? extends Activity> clear(final long pScore) throws ClassNotFoundException {
		final ActivityController<GameClearActivity> credits = Launch.start(GameClearActivity.class,
				new Intent().putExtra("CLEAR_SCORE", pScore));
		// The credits start right under the logo
		final GameClearActivity clear = credits.get();
		// The top of the credits text must be within 0.5 of the logo's u() + j() + 20.
		assertEquals(clear.logoSprite.u() + clear.logoSprite.j() + 20, clear.creditsText.u(), 0.5f);
		// Waits up to 60 * 120 = 7200 frames of 17 ms, about 122 s, for the next screen.
		return Launch.follow(credits, 60 * 120);
	}

	@Test
	public void creditsEndInTheHighScoreEntry() throws ClassNotFoundException {
		// 900 qualifies against the empty table, so the score is handed on as NEW_HIGHSCORE.
		final Activity next = clear(900).get();
		assertTrue(next instanceof HighScoreActivity);
		assertEquals(900, next.getIntent().getLongExtra("NEW_HIGHSCORE", 0));
	}

	@Test
	public void creditsEndInTheMainMenuWithoutANewHighScore() throws ClassNotFoundException {
		// 0 never qualifies, as the table test shows, so the credits go to the main menu.
		assertTrue(clear(0).get() instanceof MainMenuActivity);
	}
}
