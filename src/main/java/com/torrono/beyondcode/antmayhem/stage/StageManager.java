/*
 * Loads a stage's textures and, on each switchStage(), builds or hides that stage's sprites and
 * scatters some of them at random on the scene; only PICNIC is handled. loadStage(PICNIC) must run
 * before switchStage(PICNIC), since the sprites are built from the texture regions it creates.
 * stage holds the last stage switched to and stageChanged whether the latest call moved to a new
 * one.
 */
package com.torrono.beyondcode.antmayhem.stage;

import com.torrono.beyondcode.antmayhem.GameLoopActivity;
import com.torrono.beyondcode.antmayhem.util.ActivityUtils;

import org.anddev.andengine.e.a_2;
import org.anddev.andengine.opengl.a.b_2;

public final class StageManager {
	//===========================================================
	// Fields
	//===========================================================
	private org.anddev.andengine.opengl.a.d atlas;
	private org.anddev.andengine.a.a.a.b picnicBackground;
	
	// Picnic textures
	private org.anddev.andengine.opengl.a.a.c donutLeftTexture;
	private org.anddev.andengine.opengl.a.a.c donutRightTexture;
	private org.anddev.andengine.opengl.a.a.c breadTexture;
	private org.anddev.andengine.opengl.a.a.c coinTexture;
	private org.anddev.andengine.opengl.a.a.c dropletTexture;
	private org.anddev.andengine.opengl.a.a.c ripTexture;
	private org.anddev.andengine.opengl.a.a.c shadeTexture;
	
	/**
	 * null before the first switchStage(), so that first call always counts as a change and builds
	 * the sprites.
	 */
	private StageType stage;
	private boolean stageChanged;
	
	// Universal passed in references
	private final a_2 engine;
	private final GameLoopActivity activity;
	
	/**
	 * Static: every StageManager shares these, and each rebuild replaces them for all.
	 */
	private static DropSprite donutLeftSprites;
	private static ForegroundSprite donutRightSprite;
	private static DropSprite breadSprite;
	private static ItemSprite coinSprite;
	private static ItemSprite dropletSprite;
	private static ItemSprite ripSprite;
	private static BackgroundSprite shadeSprite;

	//===========================================================
	// Constructors
	//===========================================================
	public StageManager(final GameLoopActivity pActivity, final a_2 pEngine) {
		this.engine = pEngine;
		this.activity = pActivity;
		this.stageChanged = false;
	}
	
	//===========================================================
	// Methods
	//===========================================================
	public void loadStage(final StageType pStage) {
		// Each image is written into the 1024 by 512 atlas at the x, y given as the last two
		// arguments.
		if(pStage == StageType.PICNIC) {
			atlas = new org.anddev.andengine.opengl.a.d(1024, 512, b_2.b, (byte) 0);
			donutRightTexture = org.anddev.andengine.opengl.a.a.d.a(atlas, activity, "stage/donut_right.png", 0, 0);
			donutLeftTexture = org.anddev.andengine.opengl.a.a.d.a(atlas, activity, "stage/donut_left.png", 102, 0);
			breadTexture = org.anddev.andengine.opengl.a.a.d.a(atlas, activity, "stage/bread_left.png", 193, 0);
			coinTexture = org.anddev.andengine.opengl.a.a.d.a(atlas, activity, "stage/coin.png", 271, 0);
			dropletTexture = org.anddev.andengine.opengl.a.a.d.a(atlas, activity, "stage/droplets.png", 271, 180);
			ripTexture = org.anddev.andengine.opengl.a.a.d.a(atlas, activity, "stage/rip.png", 271, 310);
			shadeTexture = org.anddev.andengine.opengl.a.a.d.a(atlas, activity, "stage/shade.png", 396, 0);
			picnicBackground = new org.anddev.andengine.a.a.a.b(engine.g(),
					new org.anddev.andengine.opengl.a.b.a(activity, "gfx/stage/picnic.png"), (byte) 0);
			engine.g().a(atlas);
		}
	}

	public void switchStage(final StageType pStage, final org.anddev.andengine.a.a.f pScene) {
		if(this.stage != pStage) {
			// Leaving PICNIC calls a(false) on six of its sprites and h() on the atlas.
			if(this.stage == StageType.PICNIC) {
				donutLeftSprites.a(false);
				donutRightSprite.a(false);
				breadSprite.a(false);
				coinSprite.a(false);
				dropletSprite.a(false);
				ripSprite.a(false);
				atlas.h();
			}
			this.stageChanged = true;
		} else {
			// Same stage again: the existing sprites are kept and reused below.
			this.stageChanged = false;
		}

		if(pStage == StageType.PICNIC) {
			if(this.stageChanged) {
				// Built from the texture regions loadStage() made, each given pScene as its pool,
				// then each handed straight to it through recycle() or returnToPool().
				donutLeftSprites = new DropSprite(donutLeftTexture, pScene);
				donutRightSprite = new ForegroundSprite(donutRightTexture, pScene);
				breadSprite = new DropSprite(breadTexture, pScene);
				coinSprite = new ItemSprite(coinTexture, pScene);
				dropletSprite = new ItemSprite(dropletTexture, pScene);
				ripSprite = new ItemSprite(ripTexture, pScene);
				shadeSprite = new BackgroundSprite(shadeTexture, pScene);
				
				ripSprite.recycle();
				donutLeftSprites.recycle();
				donutRightSprite.returnToPool();
				breadSprite.recycle();
				coinSprite.recycle();
				dropletSprite.recycle();
				shadeSprite.returnToPool();
			} else {
				donutLeftSprites.a(false);
				donutRightSprite.a(false);
				breadSprite.a(false);
				coinSprite.a(false);
				dropletSprite.a(false);
				ripSprite.a(false);
			}

			// stage still holds the previous call's stage here, so the background is added on the
			// first call or when arriving from another stage, not on PICNIC to PICNIC.
			if(stage != StageType.PICNIC) {
				pScene.a(picnicBackground);
			}

			// Keep placing props until at least one of them is shown.
			boolean wasObstacleSet = false;
			boolean wasForegroundSet = false;
			boolean wasItemSet = false;
			// Each randomBoolean() is true with chance one half; the loop repeats only while all
			// three flags are false, and a sprite placed in an earlier pass keeps its place unless
			// a later pass respawns it.
			while(!wasObstacleSet && !wasForegroundSet && !wasItemSet) {
				if(ActivityUtils.randomBoolean()) {
					donutLeftSprites.respawn();
					wasObstacleSet = true;
				}

				if(ActivityUtils.randomBoolean()) {
					/* Assign random vertical placement. */
					final float pY = (float) Math.random() * 485;
					// x is 480 minus i(); y is random in [0, 485).
					donutRightSprite.b(480 - donutRightSprite.i(), pY);
					donutRightSprite.a(true);
					wasForegroundSet = true;
				}

				// Because a donutLeftSprites placement ends the loop, at most one of
				// donutLeftSprites and breadSprite is respawned per call.
				if(!wasObstacleSet) {
					if(ActivityUtils.randomBoolean()) {
						breadSprite.respawn();
						wasObstacleSet = true;
					}
				}

				if(ActivityUtils.randomBoolean()) {
					dropletSprite.respawn();
					// randomizePosition() repeats while a() returns true against any of the three
					// sprites whose r() is true.
					while((donutLeftSprites.r() && dropletSprite.a(donutLeftSprites)) ||
						  (donutRightSprite.r() && dropletSprite.a(donutRightSprite)) ||
						  (breadSprite.r() && dropletSprite.a(breadSprite))) {
						dropletSprite.randomizePosition();
						wasItemSet = true;
					}
				}

				if(ActivityUtils.randomBoolean()) {
					coinSprite.respawn();
					// Also checks dropletSprite, which is placed earlier in each pass.
					while((donutLeftSprites.r() && coinSprite.a(donutLeftSprites)) ||
						  (donutRightSprite.r() && coinSprite.a(donutRightSprite)) ||
						  (breadSprite.r() && coinSprite.a(breadSprite)) ||
						  (dropletSprite.r() && coinSprite.a(dropletSprite))) {
						coinSprite.randomizePosition();
						wasItemSet = true;
					}
				}

				if(ActivityUtils.randomBoolean()) {
					// respawn() already picks a position, so this draws a second one, with no
					// check against the other sprites.
					ripSprite.respawn();
					ripSprite.randomizePosition();
					wasItemSet = true;
				}
			}
		}

		this.stage = pStage;
	}
	
	//===========================================================
	// Getter & Setter
	//===========================================================
	public boolean isStageChanged() {
		return this.stageChanged;
	}

	public StageType getStage() {
		return this.stage;
	}
}
