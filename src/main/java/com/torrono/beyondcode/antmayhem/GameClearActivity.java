/*
 * Runs the end-of-game screen in a fixed 480x800 portrait layout. Loading creates the images and
 * two fonts. It also creates a looping main track and a suspense track, but only when StatsStore
 * reports sound enabled. Starting places a centered logo with a long credits text under it, gives
 * each an action sequence, and registers a GameClearUpdateHandler. showGameCleared creates
 * fadeOverlay and showTeaser reuses it, so showGameCleared must run first; musicPlaying and
 * teaserShown are the shared flags that onPause and onResume read to pick which track to pause or
 * restart.
 */
package com.torrono.beyondcode.antmayhem;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.KeyEvent;

import com.torrono.beyondcode.antmayhem.data.StatsStore;
import com.torrono.beyondcode.antmayhem.util.ActivityUtils;
import com.torrono.beyondcode.antmayhem.util.AlignedSprite;

import java.io.IOException;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.a.a.e;
import org.anddev.andengine.a.a.f;
import org.anddev.andengine.a.b.h;
import org.anddev.andengine.c.i;
import org.anddev.andengine.e.a.a.a;
import org.anddev.andengine.opengl.a.a.c;
import org.anddev.andengine.opengl.a.d;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class GameClearActivity extends BaseGameActivity implements
		e {
	/**
	 * Single 512x512 atlas that both logoTexture and flagTexture are loaded into.
	 */
	private d textureAtlas;
	private c logoTexture;
	private d bodyAtlas;
	org.anddev.andengine.opengl.d.e bodyFont;
	private d textAtlas;
	org.anddev.andengine.opengl.d.e titleFont;
	private org.anddev.andengine.e.b.a_2 camera;
	/**
	 * Cleared at the start of d(), set true after the main track is started and before any sprite
	 * exists; resetCreditsReady clears it again.
	 */
	boolean creditsReady;
	org.anddev.andengine.a.f.d logoSprite;
	a logoModifier;
	AlignedSprite creditsText;
	a creditsModifier;
	AlignedSprite clearedText;
	AlignedSprite thanksText;
	org.anddev.andengine.a.f.d flagSprite;
	c flagTexture;
	AlignedSprite teaserText;
	org.anddev.andengine.d.a.c suspenseMusic;
	MediaPlayer mainMusicPlayer;
	/**
	 * Set only in d(), right before the main track starts; onPause and onResume touch that track
	 * only while it is true.
	 */
	boolean musicPlaying;
	public StatsStore audioSettings;
	/**
	 * Set by markTeaserShown and reset in b(); decides whether the suspense track follows the
	 * activity through pause and resume.
	 */
	boolean teaserShown;
	org.anddev.andengine.a.g.a fadeOverlay;

	void resetCreditsReady() {
		creditsReady = false;
	}

	void showGameCleared() {
		// The overlay spans the full 480x800 area that the camera and every position in this class
		// use.
		fadeOverlay = new org.anddev.andengine.a.g.a(0.0F, 0.0F, 480.0F, 800.0F);
		fadeOverlay.a(0.0F, 0.0F, 0.0F);
		fadeOverlay.a(true);
		b.c().y().d(fadeOverlay);
		clearedText = new AlignedSprite(240.0F, 450.0F, bodyFont,
				"GAME CLEARED!", i.TOP);
		clearedText.a(true);
		b.c().x().d(clearedText);
		thanksText = new AlignedSprite(240.0F, 350.0F, titleFont,
				"Thanks for Playing!", i.TOP);
		thanksText.a(true);
		b.c().x().d(thanksText);
		fadeOverlay.a(new h(
				new GameClearDelayedStart(this),
				new org.anddev.andengine.a.b.t(0.2F),
				new org.anddev.andengine.a.b.r(2.0F, 1.0F, 0.0F)));
	}

	void showTeaser() {
		// Halves what is left of 480 and 800 after subtracting flagTexture.i() and
		// flagTexture.j(); with an i() of 200, x is (480 - 200) / 2 = 140.
		flagSprite = new org.anddev.andengine.a.f.d(
				(480.0F - flagTexture.i()) / 2.0F,
				(800.0F - flagTexture.j()) / 2.0F, flagTexture);
		b.c().x().d(flagSprite);
		// The caption's y adds a 10-unit gap to flagSprite.u() plus flagSprite.j(), so it follows
		// wherever the flag lands.
		teaserText = new AlignedSprite(240.0F,
				flagSprite.u() + flagSprite.j() + 10.0F, titleFont,
				"...or is it?", i.TOP);
		teaserText.g(GL10.GL_SRC_ALPHA);
		teaserText.h(0.0F);
		b.c().x().d(teaserText);
		fadeOverlay.a(new h(
				new GameClearSequenceStart(this),
				new org.anddev.andengine.a.b.t(0.5F),
				new org.anddev.andengine.a.b.r(0.5F, 1.0F, 0.0F)));
	}

	void markTeaserShown() {
		teaserShown = true;
	}

	@Override
	public final org.anddev.andengine.e.a_2 a() {
		// The camera and the resolution policy both use 480x800, matching the hard-coded centering
		// math elsewhere.
		camera = new org.anddev.andengine.e.b.a_2(480.0F, 800.0F);
		audioSettings = new StatsStore(this);
		org.anddev.andengine.e.c.b engineOptions = new org.anddev.andengine.e.c.b(
				org.anddev.andengine.e.c.d.PORTRAIT,
				new org.anddev.andengine.e.c.a.b(
						480.0F, 800.0F), camera);
		engineOptions.a(org.anddev.andengine.e.c.c.SCREEN_DIM);
		if (audioSettings.isSoundEnabled())
			engineOptions.k();
		return new org.anddev.andengine.e.a_2(
				engineOptions);
	}

	@Override
	public final boolean a(org.anddev.andengine.b.a.a_2 pTouchEvent) {
		// Every touch queues a SpeedUpScrollTask holding the event and is reported handled, so no
		// touch reaches default handling.
		a(new SpeedUpScrollTask(this, pTouchEvent));
		return true;
	}

	@Override
	public final void b() {
		musicPlaying = false;
		teaserShown = false;
		org.anddev.andengine.opengl.a.a.d.a("gfx/");
		org.anddev.andengine.opengl.d.c.a("fonts/");
		textureAtlas = new d(512, 512,
				org.anddev.andengine.opengl.a.b_2.b, (byte) 0);
		logoTexture = org.anddev.andengine.opengl.a.a.d.a(
				textureAtlas, this, "end/logo.png", 0, 0);
		flagTexture = org.anddev.andengine.opengl.a.a.d.a(
				textureAtlas, this, "end/flag.png", 0, 242);
		b.g().a(textureAtlas);
		textAtlas = new d(256, 256,
				org.anddev.andengine.opengl.a.b_2.b, (byte) 0);
		b.g().a(textAtlas);
		titleFont = org.anddev.andengine.opengl.d.c.a(
				textAtlas, this, "mailrays.ttf", 25,
				Color.rgb(232, 232, 232));
		bodyAtlas = new d(256, 256,
				org.anddev.andengine.opengl.a.b_2.b, (byte) 0);
		b.g().a(bodyAtlas);
		bodyFont = org.anddev.andengine.opengl.d.c.a(
				bodyAtlas, this, "JuneBug.ttf", 30, -1);
		b.h().a(titleFont,
				bodyFont);
		// Both music objects are created only here and only with sound enabled, which is why every
		// later use, onDestroy included, repeats the isSoundEnabled check.
		if (audioSettings.isSoundEnabled()) {
			org.anddev.andengine.d.a.a.a("sfx/");
			try {
				mainMusicPlayer = MediaPlayer.create(
						this.getBaseContext(), R.raw.main);
				mainMusicPlayer.setLooping(true);
				mainMusicPlayer.setVolume(0.5F, 0.5F);
				suspenseMusic = org.anddev.andengine.d.a.a.a(b.f(),
						this, "suspense.ogg");
			} catch (IOException pIOE) {
				org.anddev.andengine.c.h.b("Error", pIOE);
			}
		}
	}

	@Override
	public final f c() {
		f scene = new f(
				2);
		scene.G();
		return scene;
	}

	@Override
	public final void d() {
		creditsReady = false;
		b.c().a(this);
		if (audioSettings.isSoundEnabled()) {
			musicPlaying = true;
			mainMusicPlayer.start();
		}
		creditsReady = true;
		// Centers the logo horizontally with (480 - logoTexture.i()) / 2 and pins it 20 units from
		// the top.
		logoSprite = new org.anddev.andengine.a.f.d(
				(480 - logoTexture.i()) / 2.0F, 20.0F,
				logoTexture);
		logoModifier = new a(logoSprite);
		logoSprite.a(logoModifier);
		logoSprite.a(true);
		b.c().x().d(logoSprite);
		// y is logoSprite.u() plus logoSprite.j() plus a 20-unit gap; the %s in the text is filled
		// with the version name from ActivityUtils.
		creditsText = new AlignedSprite(240.0F,
				logoSprite.u() + logoSprite.j() + 20.0F,
				titleFont, String.format("v %s \nfor Android"
						+ "\n\n" + "\n" + "Copyright 2011 Sample Games."
						+ "\n" + "All rights reserved." + "\n" + "\n"
						+ "Andengine and its logo are created by" + "\n"
						+ "Jordan Hale." + "\n"
						+ "AndEngine is licensed under LGPL." + "\n" + "\n"
						+ "\n" + "\n" + "Game Design" + "\n" + "────"
						+ "\n" + "pixel_fox" + "\n" + "stonebrook" + "\n"
						+ "\n" + "Level Design" + "\n" + "────" + "\n"
						+ "stonebrook" + "\n" + "\n" + "Programmer" + "\n"
						+ "────" + "\n" + "pixel_fox" + "\n" + "\n"
						+ "Art" + "\n" + "────" + "\n" + "pixel_fox"
						+ "\n" + "stonebrook" + "\n" + "\n" + "Music" + "\n"
						+ "────" + "\n" + "Melodia" + "\n" + "\n"
						+ "\n" + "Special Thanks" + "\n" + "────" + "\n"
						+ "AndEngine ─ Jordan Hale" + "\n"
						+ "andengine.org forum members" + "\n"
						+ "Sound Effects ─ freesound.org" + "\n" + "\n"
						+ "...and you!", ActivityUtils
						.getVersionName(this)),
				i.TOP);
		creditsModifier = new a(
				creditsText);
		creditsText.a(creditsModifier);
		creditsText.a(true);
		b.c().x().d(creditsText);
		logoSprite.h(0.0F);
		creditsText.h(0.0F);
		logoSprite.a(new h(
				new StartLogoScrollAction(this), new org.anddev.andengine.a.b.n(),
				new org.anddev.andengine.a.b.t(0.5F)));
		creditsText.a(new h(
				new StartCreditsScrollAction(this), new org.anddev.andengine.a.b.n(),
				new org.anddev.andengine.a.b.t(0.5F)));
		// Registered last, after both sprites and their modifiers have been created and attached.
		b.a(new GameClearUpdateHandler(this));
	}

	@Override
	protected void onDestroy() {
		// Released only under the same sound check that guarded its creation in b().
		if (audioSettings.isSoundEnabled())
			mainMusicPlayer.release();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int pKeyCode, KeyEvent pEvent) {
		// Back and Menu are swallowed on key-down so this screen cannot be left or a menu opened
		// with them; every other key goes to the base class.
		if (((pKeyCode == KeyEvent.KEYCODE_BACK) || (pKeyCode == KeyEvent.KEYCODE_MENU))
				&& (pEvent.getAction() == KeyEvent.ACTION_DOWN))
			return true;

		return super.onKeyDown(pKeyCode, pEvent);
	}

	@Override
	protected void onPause() {
		// Nothing is paused while the activity is finishing, and each track is paused only if its
		// flag shows it was started.
		if ((audioSettings.isSoundEnabled()) && (!isFinishing())) {
			if (this.musicPlaying) {
				this.mainMusicPlayer.pause();
			}
			if (this.teaserShown) {
				this.suspenseMusic.g();
			}
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		// Restarts exactly the tracks onPause paused, read from the same two flags; here super
		// runs first, while onPause calls super last.
		super.onResume();
		if (audioSettings.isSoundEnabled()) {
			if (this.musicPlaying) {
				this.mainMusicPlayer.start();
			}
			if (this.teaserShown)
				this.suspenseMusic.f();
		}
	}
}
