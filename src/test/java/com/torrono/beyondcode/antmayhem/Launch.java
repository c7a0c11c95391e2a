package com.torrono.beyondcode.antmayhem;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the game in its host, Robolectric: `mvn -q test -Dtest=Launch`.
 * It does the host's part only (media info, frames of the main looper, launching each
 * activity that the shown one starts) and prints each screen it reaches, up to the main menu.
 * Its static helpers are the same host for the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	/** One frame of the engine's loop. */
	static final Duration FRAME = Duration.ofMillis(17);

	/**
	 * Registers media info for every data source, so that MediaPlayer.create works. Ten minutes
	 * long: Robolectric doubles its pending events at each turn of a looping player.
	 */
	static void host() {
		// The lambda ignores the data source, so every sound gets the same ten-minute info.
		ShadowMediaPlayer.setMediaInfoProvider(pDataSource -> new ShadowMediaPlayer.MediaInfo(600000, 0));
	}

	/** Starts an activity as the system would. */
	static <T extends Activity> ActivityController<T> start(final Class<T> pClass, final Intent pIntent) {
		// setup() takes the activity through create, start, resume and visible, as a launch would.
		return Robolectric.buildActivity(pClass, pIntent).setup();
	}

	/** Advances the main looper's clock by the given number of frames. */
	static void frames(final int pCount) {
		for (int i = 0; i < pCount; i++) {
			// idleFor moves the paused looper's clock forward and runs every task that falls due.
			shadowOf(Looper.getMainLooper()).idleFor(FRAME);
		}
	}

	/** Runs frames until the shown activity starts another, then launches that one; null if none came. */
	@SuppressWarnings("unchecked")
	static ActivityController<? extends Activity> follow(final ActivityController<? extends Activity> pShown, final int pMaxFrames) throws ClassNotFoundException {
		// Uses <=, so the intent is checked pMaxFrames + 1 times. The first check comes before any
		// frame.
		for (int i = 0; i <= pMaxFrames; i++) {
			final Intent intent = shadowOf(pShown.get()).getNextStartedActivity();
			if (intent != null) {
				// The shown activity is paused and stopped before the next one is set up, so two
				// activities are never resumed at once.
				pShown.pause().stop();
				// The class named in the intent must be loadable, or ClassNotFoundException
				// reaches the caller.
				return start((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
			}
			frames(1);
		}
		return null;
	}

	/** Touches the engine's view of an engine activity at scene coordinates. */
	static void touch(final Activity pActivity, final int pAction, final float pX, final float pY) {
		final View view = find(pActivity.getWindow().getDecorView(), RenderSurfaceView.class);
		// Down and event times are 0 and there is no meta state; the engine sees only the action
		// and the point.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, pAction, pX, pY, 0));
	}

	/** The first view of the given class in a view tree. */
	static <T extends View> T find(final View pView, final Class<T> pClass) {
		// Depth-first, the root first. Null if no view matches.
		if (pClass.isInstance(pView)) {
			return pClass.cast(pView);
		}
		if (pView instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) pView).getChildCount(); i++) {
				final T found = find(((ViewGroup) pView).getChildAt(i), pClass);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Prints the text of every text view (buttons included) in a view tree. */
	static void printTexts(final View pView) {
		if (pView instanceof TextView) {
			System.out.println("  [" + ((TextView) pView).getText() + "]");
		} else if (pView instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) pView).getChildCount(); i++) {
				printTexts(((ViewGroup) pView).getChildAt(i));
			}
		}
	}

	@Test
	public void run() throws ClassNotFoundException {
		host();
		// The splash starts with a null intent, as from the launcher.
		ActivityController<? extends Activity> shown = start(GameSplashActivity.class, null);
		System.out.println("screen: " + shown.get().getClass().getSimpleName());
		while (!(shown.get() instanceof MainMenuActivity)) {
			// Gives each screen up to 1800 frames, about 30 s, to start the next one.
			shown = follow(shown, 60 * 30);
			if (shown == null) {
				System.out.println("no further screen came");
				return;
			}
			System.out.println("screen: " + shown.get().getClass().getSimpleName());
		}
		printTexts(shown.get().getWindow().getDecorView());
	}
}
