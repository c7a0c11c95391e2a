/*
 * Sets up a 480 by 800 portrait screen with a settings store, loads one button image and one font,
 * then lays out an introduction panel and text, a proceed button and a full-screen rectangle. When
 * sound is on, music resumes from the offset that the starting intent carries under
 * LEVELSELECT_SEEK, and it is paused, restarted and released with the activity's lifecycle.
 * startTutorial adds the controls text to the same group as the introduction. The package-visible
 * fields are open to classes such as ProceedButton, which is built with this activity.
 */
package com.torrono.beyondcode.antmayhem;

import android.graphics.Color;
import android.media.MediaPlayer;

import com.torrono.beyondcode.antmayhem.data.StatsStore;
import com.torrono.beyondcode.antmayhem.util.AlignedSprite;

import org.anddev.andengine.a.a.f;
import org.anddev.andengine.opengl.a.a.c;
import org.anddev.andengine.opengl.a.d;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Shows how to play before the first level: an introduction, then the
 * controls, each advanced by the proceed button.
 */
public class TutorialActivity extends BaseGameActivity {
	private static final String INTRO = "Bugs are after\nyour picnic!\n\nKeep them away\nfrom the treat.";
	private static final String GUIDE = "Touch the lawn:\nthe ant runs there\nand throws at the spot.\n\n"
			+ "Switch peas, paddies and\npebbles with the buttons.\n\n"
			+ "Every bug that reaches\nthe picnic costs health.";
	private d textureAtlas;
	private c proceedTexture;
	private d fontAtlas;
	private org.anddev.andengine.opengl.d.e font;
	StatsStore settings;
	MediaPlayer music;
	org.anddev.andengine.a.g.a fadeSprite;
	org.anddev.andengine.a.g.a tutorialPanel;
	AlignedSprite tutorialOverlay;
	boolean canProceed;

	/**
	 * Shows the controls once the introduction is gone.
	 */
	static void startTutorial(final TutorialActivity pActivity) {
		// Only adds the controls text, 10 units lower than the introduction; it removes neither
		// the introduction nor the panel.
		pActivity.b.c().x().d(new AlignedSprite(240.0F, 360.0F, pActivity.font, GUIDE));
	}

	@Override
	public final org.anddev.andengine.e.a_2 a() {
		// The camera and the engine options get the same 480 by 800 size, and every position in
		// this class is in that space: 240 is its horizontal middle and the rectangle built later
		// spans 0..480 by 0..800.
		org.anddev.andengine.e.b.a_2 camera = new org.anddev.andengine.e.b.a_2(480.0F, 800.0F);
		// Created here because d() reads isSoundEnabled on it, so that method relies on this one
		// having run first.
		settings = new StatsStore(this);
		org.anddev.andengine.e.c.b engineOptions = new org.anddev.andengine.e.c.b(
				org.anddev.andengine.e.c.d.PORTRAIT,
				new org.anddev.andengine.e.c.a.b(480.0F, 800.0F), camera);
		engineOptions.a(org.anddev.andengine.e.c.c.SCREEN_DIM);
		return new org.anddev.andengine.e.a_2(engineOptions);
	}

	@Override
	public final void b() {
		org.anddev.andengine.opengl.a.a.d.a("gfx/");
		org.anddev.andengine.opengl.d.c.a("fonts/");
		// The proceed image is placed at 0,0 of this 256 by 128 atlas, so the image has to fit
		// inside it.
		textureAtlas = new d(256, 128, org.anddev.andengine.opengl.a.b_2.b, (byte) 0);
		proceedTexture = org.anddev.andengine.opengl.a.a.d.a(textureAtlas, this, "levelup/proceed.png", 0, 0);
		fontAtlas = new d(256, 256, org.anddev.andengine.opengl.a.b_2.b, (byte) 0);
		// Glyphs of size 25 in a light grey are drawn into their own 256 by 256 atlas.
		font = org.anddev.andengine.opengl.d.c.a(fontAtlas, this, "JuneBug.ttf", 25, Color.rgb(232, 232, 232));
		b.g().a(textureAtlas, fontAtlas);
		b.h().a(font);
	}

	@Override
	public final f c() {
		// d() attaches the panel, texts and button through the scene's x() and the full-screen
		// rectangle through y(), so they sit in two separate groups.
		f scene = new f(2);
		scene.G();
		return scene;
	}

	@Override
	public final void d() {
		// Carry on with the level select music where it stopped
		if (settings.isSoundEnabled()) {
			// music is only created here, so it stays null when sound is off; the lifecycle
			// methods below check for null for that reason.
			music = MediaPlayer.create(getBaseContext(), R.raw.highscore);
			music.setLooping(true);
			// A missing LEVELSELECT_SEEK extra gives 0, so the track then starts from the
			// beginning.
			music.seekTo(getIntent().getIntExtra("LEVELSELECT_SEEK", 0));
			music.start();
		}
		tutorialPanel = new org.anddev.andengine.a.g.a(40.0F, 200.0F, 400.0F, 300.0F);
		tutorialPanel.a(0.339F, 0.269F, 0.175F);
		b.c().x().d(tutorialPanel);
		tutorialOverlay = new AlignedSprite(240.0F, 350.0F, font, INTRO);
		b.c().x().d(tutorialOverlay);
		ProceedButton proceedButton = new ProceedButton(this, proceedTexture);
		// The button is passed to the scene's a() and is also attached to the x() group.
		b.c().a(proceedButton);
		b.c().x().d(proceedButton);
		fadeSprite = new org.anddev.andengine.a.g.a(0.0F, 0.0F, 480.0F, 800.0F);
		fadeSprite.a(0.0F, 0.0F, 0.0F);
		fadeSprite.h(0.0F);
		b.c().y().d(fadeSprite);
		// Set only after every sprite and the button exist.
		canProceed = true;
	}

	@Override
	protected void onDestroy() {
		if (music != null)
			music.release();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		// Not paused when the activity is finishing, because onDestroy releases the player right
		// after.
		if (music != null && !isFinishing())
			music.pause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (music != null)
			music.start();
	}
}
