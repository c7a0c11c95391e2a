/*
 * Keeps the in-game HUD: score, combo multiplier, health and energy bars, mission title and the
 * three ammo buttons. Score, multiplier and health are static, so every instance and the static
 * getScore share them, and the constructor and startMission reset them. Health stays at 0 until
 * startMission runs through reset or selectAmmo; attachTo then adds every piece to a scene.
 * takeDamage and consumeResource start bar sweeps whose listeners, DelayListener and
 * SweepListener, queue ProgressTask and BarResetTask through activity.e().a, and a ProgressTask
 * carrying zero health calls activity.gameOverSequence.
 */
package com.torrono.beyondcode.antmayhem.hud;

import com.torrono.beyondcode.antmayhem.GameLoopActivity;
import com.torrono.beyondcode.antmayhem.entity.ItemType;

import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.anddev.andengine.a.b.p;
import org.anddev.andengine.a.b.r;
import org.anddev.andengine.a.b.t;
import org.anddev.andengine.a.b.w;

public final class HudOverlay {

	/**
	 * Shared by all instances, printed through scoreFormat and read back by getScore.
	 */
	private static long score;
	/**
	 * Used by addScore only, not addBonus; starts at 1 and bumpMultiplier keeps it between 1 and
	 * 512.
	 */
	private static int multiplier;
	/**
	 * Out of 250: startMission sets 250, takeDamage lowers it but never below 0, and every bar
	 * fraction divides it by 250f.
	 */
	private static int health;

	/**
	 * Read by the button classes, whose a(a_2) switches ammo only while that button's flag is
	 * true; selectAmmo and reset set them.
	 */
	boolean peaSelected = false;
	boolean paddySelected = false;
	boolean pebbleSelected = false;

	private boolean locked = false;

	private final org.anddev.andengine.a.f.d topBar;

	private NumberFormat scoreFormat;
	private final org.anddev.andengine.a.e.a scoreText;
	private final org.anddev.andengine.a.e.a multiplierText;
	private final org.anddev.andengine.a.e.a missionText;

	private final org.anddev.andengine.a.g.a whiteBar;
	private final org.anddev.andengine.a.g.a redBar;
	final org.anddev.andengine.a.g.a grayBar;

	private final org.anddev.andengine.a.f.d selectorIcon;
	private final org.anddev.andengine.a.g.a iconFrame;
	final org.anddev.andengine.a.g.a progressBar;
	private final org.anddev.andengine.a.g.a alertBar;

	final org.anddev.andengine.a.f.d peaButton;
	final org.anddev.andengine.a.f.d paddyButton;
	final org.anddev.andengine.a.f.d pebbleButton;

	GameLoopActivity activity;

	public HudOverlay(GameLoopActivity act) {

		score = 0;
		multiplier = 1;
		locked = false;

		// Reads textures and fonts from the static GameLoopActivity.gameWorld, so that must be set
		// before this constructor runs; the y passed is 720 minus topBar.j().
		this.topBar = new org.anddev.andengine.a.f.d(0, 0, GameLoopActivity.gameWorld.leafHud);
		this.topBar.b(0, 720 - this.topBar.j());

		// Fifteen zero-padded digits, matching the 15 given to scoreText; for example, a score of
		// 1234 prints as 000000000001234.
		this.scoreFormat = new DecimalFormat("000000000000000");

		this.scoreText = new org.anddev.andengine.a.e.a(0, 690, GameLoopActivity.gameWorld.fontLightGrey, "000000000000000",
				org.anddev.andengine.c.k.RIGHT, 15);

		// "x256" is only the starting string; startMission replaces it with "x 1".
		this.multiplierText = new org.anddev.andengine.a.e.a(170, 663, GameLoopActivity.gameWorld.fontRed, "x256",
				org.anddev.andengine.c.k.LEFT, 5);

		this.missionText = new org.anddev.andengine.a.e.a(5, 5, GameLoopActivity.gameWorld.fontLightGrey, "LevelDisplay", 20);

		// The white, red and gray bars get identical constructor arguments and differ only in
		// their three a(...) values and later calls.
		this.whiteBar = new org.anddev.andengine.a.g.a(145, 575, 173, 30);
		this.whiteBar.a(1, 1, 1);

		this.redBar = new org.anddev.andengine.a.g.a(145, 575, 173, 30);
		this.redBar.a(1, 0, 0);
		this.redBar.g(0);

		this.grayBar = new org.anddev.andengine.a.g.a(145, 575, 173, 30);
		this.grayBar.a(0.73f, 0.7f, 0.7f);
		this.grayBar.g(0);
		this.grayBar.a(false);

		this.selectorIcon = new org.anddev.andengine.a.f.d(20, 563, GameLoopActivity.gameWorld.healthbarCupcake);

		this.iconFrame = new org.anddev.andengine.a.g.a(20, 563, 100, 100);
		this.iconFrame.a(0, 0, 0);

		// progressBar and alertBar likewise share identical constructor arguments.
		this.progressBar = new org.anddev.andengine.a.g.a(30, 570, 100, 85);
		this.progressBar.a(0.73f, 0.7f, 0.7f);
		this.progressBar.g(this.progressBar.j());
		this.grayBar.h(0.5f);

		this.alertBar = new org.anddev.andengine.a.g.a(30, 570, 100, 85);
		this.alertBar.a(1, 0, 0);
		this.alertBar.g(this.alertBar.j());

		// Each button gets this overlay so its a(a_2) can read the selected flags and call
		// resetButtons.
		this.peaButton = new PeaButton(this, GameLoopActivity.gameWorld.ammoPea);
		this.paddyButton = new PaddyButton(this, GameLoopActivity.gameWorld.ammoPaddy);
		this.pebbleButton = new PebbleButton(this, GameLoopActivity.gameWorld.ammoPebble);

		this.activity = act;
	}

	/**
	 * Restores health to 250 and the multiplier to 1 and sets the title; for example, "3" shows
	 * "MISSION 3", while reset passes "" and gets "MISSION ". Score is left alone. updateBarColor
	 * then sees ratio 1.0 and picks green.
	 */
	private void startMission(String missionName) {

		HudOverlay.health = 250;
		this.alertBar.e(1);

		this.redBar.d(1);
		HudOverlay.multiplier = 1;

		this.multiplierText.a(String.format("x %d", HudOverlay.multiplier));

		this.missionText.a(String.format("MISSION %s", missionName));

		this.updateBarColor();

		peaButton.h(1);
		paddyButton.h(1);
		pebbleButton.h(1);
	}

	/**
	 * All three buttons get the same A() and h(1) calls first, and only the given button then
	 * receives the p built here. Called by selectAmmo and by each button's a(a_2).
	 */
	void resetButtons(org.anddev.andengine.a.f.d button) {
		peaButton.A();
		paddyButton.A();
		pebbleButton.A();

		peaButton.h(1);
		paddyButton.h(1);
		pebbleButton.h(1);

		org.anddev.andengine.a.b.h mod = new org.anddev.andengine.a.b.h(new r(0.2f, 1.0f, 0.5f),
				new t(0.4f), new r(0.2f, 0.5f, 1.0f), new t(0.4f));
		p loop = new p(mod, (byte) 0);
		button.a(loop);
	}

	/**
	 * Static, so MedalTracker.describeMedals can read the score without an instance.
	 */
	public static long getScore() {
		return HudOverlay.score;
	}

	/**
	 * Only bumpMultiplier calls this, and only after it has changed the multiplier.
	 */
	private void updateMultiplierText() {
		this.multiplierText.a(String.format("x %d", HudOverlay.multiplier));
		org.anddev.andengine.a.b.h mod = new org.anddev.andengine.a.b.h(new r(0.1f, 1.0f, 0.0f),
				new t(0.1f), new r(0.1f, 0.0f, 1.0f), new t(0.1f), new r(0.1f, 1.0f, 0.0f));
		this.multiplierText.a(mod);
	}

	/**
	 * Picks the alert bar color from the static health out of 250: ratio at or below 0.2 (health
	 * 50 or less) gives dark red, below 0.5 (health under 125) gives yellow, and anything else
	 * gives green; for example, health 125 gives exactly 0.5 and stays green.
	 */
	private void updateBarColor() {
		float healthRatio = HudOverlay.health / 250f;

		if (healthRatio <= .2f) { // Dangerously low: dark red.
			this.alertBar.a(0.59f, 0, 0);
		} else if (healthRatio < .5f) { // Halfway: yellow.
			this.alertBar.a(0.98f, 0.76f, 0);
		} else { // Normal: green.
			this.alertBar.a(0.06f, 0.32f, 0.14f);
		}
	}

	/**
	 * Starts a new run: score 0, only pea flagged, and startMission("") restores health and
	 * multiplier before both texts are rewritten. Button states and the player's kind are not set
	 * here; selectAmmo does that.
	 */
	public final void reset() {
		HudOverlay.score = 0;
		this.paddySelected = false;
		this.peaSelected = true;
		this.pebbleSelected = false;

		this.startMission("");

		this.scoreText.a(this.scoreFormat.format(HudOverlay.score));
		this.multiplierText.a(String.format("x %d", HudOverlay.multiplier));
	}

	/**
	 * Adds value times the current multiplier; for example, 10 points at x3 add 30.
	 */
	public final void addScore(final int value) {
		HudOverlay.score += (value * HudOverlay.multiplier);
		this.scoreText.a(this.scoreFormat.format(HudOverlay.score));
	}

	/**
	 * Overwrites the shared score and reprints it through scoreFormat.
	 */
	public final void setScore(final long newscore) {
		HudOverlay.score = newscore;
		this.scoreText.a(this.scoreFormat.format(HudOverlay.score));
	}

	/**
	 * startMission runs first, so choosing ammo also restores full health and multiplier 1. A null
	 * ammoType matches no branch and leaves the previous flags as they were.
	 */
	public final void selectAmmo(AmmoType ammoType, String missionName) {
		this.startMission(missionName);

		if (ammoType == AmmoType.PEA) {
			this.peaSelected = true;
			this.paddySelected = false;
			this.pebbleSelected = false;
		} else if (ammoType == AmmoType.PADDY) {
			this.peaSelected = false;
			this.paddySelected = true;
			this.pebbleSelected = false;
		} else if (ammoType == AmmoType.PEBBLE) {
			this.peaSelected = false;
			this.paddySelected = false;
			this.pebbleSelected = true;
		} else if (ammoType == AmmoType.PEA_PADDY) {
			this.peaSelected = true;
			this.paddySelected = true;
			this.pebbleSelected = false;
		} else if (ammoType == AmmoType.PEA_PEBBLE) {
			this.peaSelected = true;
			this.paddySelected = false;
			this.pebbleSelected = true;
		} else if (ammoType == AmmoType.PADDY_PEBBLE) {
			this.peaSelected = false;
			this.paddySelected = true;
			this.pebbleSelected = true;
		} else if (ammoType == AmmoType.ALL) {
			this.peaSelected = true;
			this.paddySelected = true;
			this.pebbleSelected = true;
		}

		// The first enabled kind in the order pea, paddy, pebble becomes the player's ammo and
		// goes to resetButtons; other enabled kinds only get a(true). For example, PADDY_PEBBLE
		// gives pea a(false), makes paddy the kind, and gives pebble a(true) without choosing it.
		boolean defaultSelected = false;

		if (this.peaSelected) {
			GameLoopActivity.player.setKind(ItemType.PEA);
			this.resetButtons(peaButton);
			this.peaButton.a(true);
			defaultSelected = true;
		} else {
			this.peaButton.a(false);
		}

		if (this.paddySelected) {
			if (!defaultSelected) {
				GameLoopActivity.player.setKind(ItemType.PADDY);
				this.resetButtons(paddyButton);
				defaultSelected = true;
			}
			this.paddyButton.a(true);
		} else {
			this.paddyButton.a(false);
		}
		// Pebble is checked last, so defaultSelected needs no update here; pebble becomes the kind
		// only when it is the sole enabled kind.
		if (this.pebbleSelected) {
			if (!defaultSelected) {
				GameLoopActivity.player.setKind(ItemType.PEBBLE);
				this.resetButtons(pebbleButton);
			}
			this.pebbleButton.a(true);
		} else {
			this.pebbleButton.a(false);
		}
	}

	/**
	 * Every piece goes into scene.c(6) in the order listed, and the three buttons, whose a(a_2)
	 * overrides hold the ammo switch, are also passed to scene.a.
	 */
	public final void attachTo(final org.anddev.andengine.a.a.f scene) {
		scene.c(6).d(this.whiteBar);
		scene.c(6).d(this.grayBar);
		scene.c(6).d(this.redBar);
		scene.c(6).d(this.iconFrame);
		scene.c(6).d(this.progressBar);
		scene.c(6).d(this.alertBar);
		scene.c(6).d(this.topBar);
		scene.c(6).d(selectorIcon);
		scene.c(6).d(this.scoreText);
		scene.c(6).d(this.multiplierText);
		scene.c(6).d(this.missionText);

		scene.c(6).d(this.peaButton);
		scene.c(6).d(this.paddyButton);
		scene.c(6).d(this.pebbleButton);

		scene.a(peaButton);
		scene.a(paddyButton);
		scene.a(pebbleButton);
	}

	/**
	 * Unlike addScore, the amount is added unchanged, whatever the multiplier.
	 */
	public final void addBonus(final int amount) {
		HudOverlay.score += amount;
		this.scoreText.a(this.scoreFormat.format(HudOverlay.score));
	}

	/**
	 * Reads the static GameLoopActivity.comboCount: 0 resets the multiplier to 1, 50 or more
	 * doubles it, and 30 to 49 adds one, with both capped at 512. A combo from 1 to 29 returns
	 * early and leaves the multiplier and its text untouched. For example, from 1 with combos of
	 * 50 or more, nine calls reach 512 (1, 2, 4 ... 512) and later calls stay there.
	 */
	public final void bumpMultiplier() {
		if (GameLoopActivity.comboCount == 0) {
			HudOverlay.multiplier = 1;
		} else if (GameLoopActivity.comboCount >= 50) {
			HudOverlay.multiplier *= 2;
			if (HudOverlay.multiplier >= 512) {
				HudOverlay.multiplier = 512;
			}
		} else if (GameLoopActivity.comboCount >= 30) {
			HudOverlay.multiplier++;
			if (HudOverlay.multiplier >= 512) {
				HudOverlay.multiplier = 512;
			}
		} else {
			return;
		}

		this.updateMultiplierText();
	}

	/**
	 * Clamps the new health at 0; for example, 100 health and 300 damage end at 0, while 250 and
	 * 30 end at 220.
	 */
	public final void takeDamage(final int amount) {
		int startingHealth = HudOverlay.health;
		int endingHealth;

		if (startingHealth - amount < 0) {
			endingHealth = 0;
		} else {
			endingHealth = startingHealth - amount;
		}

		this.updateBarColor();
		// updateBarColor reads the static health, so only the call after this assignment uses the
		// new value.
		HudOverlay.health = endingHealth;
		this.updateBarColor();

		if (GameLoopActivity.audioManager.isSoundEnabled()) {
			GameLoopActivity.gameWorld.crumbleSound.c();
		}

		// At zero health this sets the static gameOver flag and calls scoreKeeper.finish() at
		// once, while gameOverSequence waits for the ProgressTask queued by DelayListener.
		if (endingHealth == 0) {
			GameLoopActivity.gameOver = true;
			GameLoopActivity.scoreKeeper.finish();
		}

		this.alertBar.A();
		this.progressBar.A();

		this.progressBar.a(true);
		this.progressBar.h(1);
		// Fractions of 250; for example, a drop from 250 to 220 gives 1.0 here and 0.88 as the
		// sweep's end value.
		this.progressBar.e(startingHealth / 250f);

		// The DelayListener carries endingHealth, which ProgressTask compares with 0.
		final w sweep = new w(1, 1, (startingHealth / 250f), (endingHealth / 250f),
				new DelayListener(this, endingHealth));

		org.anddev.andengine.a.b.h mod = new org.anddev.andengine.a.b.h(new r(0.1f, 1.0f, 0.0f),
				new t(0.1f), new r(0.1f, 0.0f, 1.0f), new t(0.1f), new r(0.1f, 1.0f, 0.0f));

		p loop = new p(mod);

		this.alertBar.a(sweep);
		this.progressBar.a(loop);

	}

	/**
	 * Energy comes from the static Ant.getEnergy() and the maximum from the player's config
	 * getHealth(); the new energy is clamped at 0 and both are turned into fractions of the
	 * maximum, so 40 of 100 with 50 spent gives 0.4 and 0.0.
	 */
	public final void consumeResource(final int amount) {
		final int maxEnergy = GameLoopActivity.player.config.getHealth();
		final int startingEnergy = com.torrono.beyondcode.antmayhem.entity.Ant.getEnergy();
		final int endingEnergy = startingEnergy - amount < 0 ? 0 : startingEnergy - amount;

		this.redBar.A();
		this.grayBar.A();

		this.grayBar.a(true);
		this.grayBar.h(1);
		this.grayBar.d((float) startingEnergy / (float) maxEnergy);

		// The SweepListener passed here later queues the BarResetTask that calls grayBar.a(false)
		// and grayBar.A().
		final w sweep = new w((float) startingEnergy / (float) maxEnergy,
				(float) endingEnergy / (float) maxEnergy, 1, 1, new SweepListener(this));

		org.anddev.andengine.a.b.h mod = new org.anddev.andengine.a.b.h(new r(0.1f, 1.0f, 0.0f),
				new t(0.1f), new r(0.1f, 0.0f, 1.0f), new t(0.1f), new r(0.1f, 1.0f, 0.0f));

		p loop = new p(mod);

		this.redBar.a(sweep);
		this.grayBar.a(loop);

	}
}
