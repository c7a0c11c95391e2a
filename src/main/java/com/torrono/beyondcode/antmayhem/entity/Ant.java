/*
 * Ant drives a sprite along x toward points passed to moveTo and throws items when it gets there.
 * moveTo sets a clamped targetX and a direction, and drives body with config's velocity. The b
 * update override stops the sprite once targetX is reached and calls finishMove, which starts the
 * reload animation handed to ThrowEndListener. takeDamage and beginHold draw from a static energy
 * shared by every Ant, and reaching zero sets both game-over flags and runs die. The flags
 * reversing, queued, waiting, hit and endPending are shared with package classes such as
 * ReloadTimerCallback, which can call finishMove again.
 */
package com.torrono.beyondcode.antmayhem.entity;

import com.torrono.beyondcode.antmayhem.GameLoopActivity;
import com.torrono.beyondcode.antmayhem.levelup.ShooterStats;
import com.torrono.beyondcode.antmayhem.util.ActivityUtils;

import org.anddev.andengine.e.a_2;

public final class Ant extends org.anddev.andengine.a.f.c {
	
	/**
	 * Created in the constructor for this sprite and registered through a(body); moves pass a
	 * signed config.getVelocityX() to body.b, and stops pass 0f.
	 */
	private final org.anddev.andengine.e.a.a.a body;
	/**
	 * Not set by the constructor, so it must be assigned before moveTo, finishMove or
	 * resetPosition, because each of them dereferences it.
	 */
	public ShooterStats config;
	/**
	 * Clamped destination from moveTo; b(secondsElapsed) ends the move once t() reaches or passes
	 * it in the current direction.
	 */
	private float targetX;
	/**
	 * Static, so one value is shared by all Ant instances; resetPosition reloads it from
	 * config.getHealth, and takeDamage and beginHold floor it at zero.
	 */
	private static int energy;
	
	/**
	 * Set by finishMove; while true, moveTo records requests in queued and pendingX instead of
	 * starting them, and only resetState clears it.
	 */
	boolean reversing;
	boolean queued;
	boolean waiting;
	/**
	 * Read by moveTo, finishMove and ReloadTimerCallback: while it is true, moveTo ignores input
	 * and finishMove defers the throw; resetState and die clear it.
	 */
	boolean hit;
	/**
	 * Marks a finishMove that was deferred; ReloadTimerCallback clears it and reruns finishMove
	 * only when hit is false and direction is STOP.
	 */
	boolean endPending;
	/**
	 * Per-instance death flag returned by isDead, kept apart from the static
	 * GameLoopActivity.gameOver; release checks both.
	 */
	private boolean gameOver;
	/**
	 * Touch id that began the current hold; beginHold ignores a repeat of it, release acts only on
	 * a match, and cancelTouch resets it to 0.
	 */
	private int lastTouchId;
	/**
	 * True during a hold; it blocks moveTo and makes takeDamage call resetState(true) so the flag
	 * survives the hit.
	 */
	private boolean stunned;
	
	/**
	 * Touch x of a move requested while reversing was true, stored together with queued = true.
	 */
	float pendingX;
	
	/**
	 * Set by setKind; it picks the reload time in finishMove and the pool in shoot, and any value
	 * other than PEA or PADDY takes the pebble reload time.
	 */
	private ItemType kind;
	
	final a_2 scene;
	/**
	 * Half of i(), taken once at construction; shoot adds it to t() for the spawn x.
	 */
	private final float halfWidth;
	
	private final GameLoopActivity activity;
	
	/**
	 * LEFT or RIGHT while heading for targetX, STOP otherwise; ReloadTimerCallback reruns
	 * finishMove only when it is STOP.
	 */
	Direction direction;
	
	/**
	 * Starts with direction STOP, every flag false and lastTouchId 0; config, kind and energy are
	 * left to assignment, setKind and resetPosition.
	 */
	public Ant(final org.anddev.andengine.opengl.a.a.a_2 pTextureRegion, final GameLoopActivity activity) {
		super(pTextureRegion);
		reversing = false;
		queued = false;
		waiting = false;
		hit = false;
		endPending = false;
		lastTouchId = 0;
		gameOver = false;
		direction = Direction.STOP;
		this.activity = activity;
		// This scene becomes the parent for every Crosshair and Projectile this class builds.
		scene = this.activity.e();
		halfWidth = i() / 2;
		body = new org.anddev.andengine.e.a.a.a(this);
		a(body);
	}
	
	/**
	 * Plays the chirp when sound is on and runs frames 8 to 11 with durations 300, 150, 150, 450;
	 * animateRight is identical but uses frames 12 to 15.
	 */
	private void animateLeft() {
		if (GameLoopActivity.audioManager.isSoundEnabled()) {
			GameLoopActivity.gameWorld.playChirp();
		}
		h(1);
		a(new long[]{300, 150, 150, 450}, new int[]{8, 9, 10, 11}, 0, new LoopFrames9To11Listener(this));		
	}

	private void animateRight() {
		if (GameLoopActivity.audioManager.isSoundEnabled()) {
			GameLoopActivity.gameWorld.playChirp();
		}
		h(1);
		a(new long[]{300, 150, 150, 450}, new int[]{12, 13, 14, 15}, 0, new LoopFrames13To15Listener(this));
	}
	
	/**
	 * The kind's reload time is cast to long before dividing by four, so it truncates: 803 gives
	 * 200 for each of the four throw frames. If hit or waiting is set, the throw is deferred
	 * instead: the idle animation plays and endPending lets ReloadTimerCallback call this method
	 * again.
	 */
	final void finishMove() {
		final long reload;
		final float itemScale;
		if (kind == ItemType.PEA) {
			reload = (long)config.getPeaReloadTime() / 4;
		}
		else if (kind == ItemType.PADDY) {
			reload = (long)config.getPaddyReloadTime() / 4;
		}
		else {
			reload = (long)config.getPebbleReloadTime() / 4;
		}
		if (GameLoopActivity.audioManager.isSoundEnabled()) {
			GameLoopActivity.gameWorld.stopChirp();
		}
		// PEA and PADDY give 0.4, PEBBLE gives 1, and null gives 0; the value goes to
		// ThrowEndListener.
		itemScale = kind == ItemType.PEA ? 0.4f : (kind == ItemType.PADDY ? 0.4f :
			(kind == ItemType.PEBBLE ? 1f : 0f));
		// Set before the branch, so any moveTo during the throw or the deferral is queued rather
		// than started.
		reversing = true;
		if (hit == false && waiting == false) {
			this.a(new long[] {reload, reload, reload, reload},
					new int[] {4, 5, 6, 7}, 0, new ThrowEndListener(this, this, itemScale));
		}
		else {
			waiting = true;
			playIdleAnim();
			endPending = true;
		}			
	}
	
	/**
	 * Callers set the game-over flags before this runs; it stops the body, plays frames 20 to 22,
	 * clears all crosshairs and the pending flags, then launches antKo.
	 */
	private void die() {
		stopMovement();
		a(new long[]{150, 150, 150}, new int[] {20, 21, 22}, 1000);
		
		if (GameLoopActivity.audioManager.isSoundEnabled()) {
			GameLoopActivity.gameWorld.stopChirp();
		}		
		if (GameLoopActivity.audioManager.isSoundEnabled()) {
			GameLoopActivity.gameWorld.crunchSound.c();
		}
		while (GameLoopActivity.crosshairs.size() > 0) {
			((Crosshair) GameLoopActivity.crosshairs.get(0)).recycle();
		}
		queued = false;
		endPending = false;
		hit = false;
		GameLoopActivity.antKo.launch();
	}
	
	public static int getEnergy() {
		return energy;
	}
	
	/**
	 * Passing true keeps stunned, which takeDamage needs during a hold; false clears it along with
	 * everything else.
	 */
	private void resetState(final boolean stunResetFlag) {
		reversing = false;
		queued = false;
		waiting = false;
		endPending = false;
		hit = false;	
		gameOver = false;
		direction = Direction.STOP;
		if (stunResetFlag == false) stunned = false;
		body.b(0f);
	}

	/**
	 * Each loop always takes index 0 and ends only because recycle removes the item from its live
	 * list, as Projectile.recycle does by moving it to its pool.
	 */
	public static void clearAll() {
		while (GameLoopActivity.peas.size() > 0) {
			((Projectile)GameLoopActivity.peas.get(0)).recycle();
		}
		while (GameLoopActivity.paddies.size() > 0) {
			((Projectile)GameLoopActivity.paddies.get(0)).recycle();
		}
		while (GameLoopActivity.pebbles.size() > 0) {
			((Projectile)GameLoopActivity.pebbles.get(0)).recycle();
		}
		while (GameLoopActivity.peaCrumbles.size() > 0) {
			((ProjectileSprite)GameLoopActivity.peaCrumbles.get(0)).recycle();
		}
		while (GameLoopActivity.paddyCrumbles.size() > 0) {
			((ProjectileSprite)GameLoopActivity.paddyCrumbles.get(0)).recycle();
		}
		while (GameLoopActivity.pebbleCrumbles.size() > 0) {
			((ProjectileSprite)GameLoopActivity.pebbleCrumbles.get(0)).recycle();
		}
		while (GameLoopActivity.crosshairs.size() > 0) {
			((Crosshair)GameLoopActivity.crosshairs.get(0)).recycle();
		}
	}	
	
	/**
	 * An empty crosshairPool means a new Crosshair built from a clone of the region; otherwise
	 * Crosshair.acquire reuses one.
	 */
	private void spawnItem(final float pX, final float pY) {
		Crosshair bs;
		if (GameLoopActivity.crosshairPool.size() == 0) {
			bs = new Crosshair(pX, pY, GameLoopActivity.gameWorld.crosshair.clone(), scene);
		}
		else {
			bs = Crosshair.acquire(pX, pY);
		}
		bs.drop();			
	}
	
	private void stopMovement() {
		body.b(0f);
		direction = Direction.STOP;
	}
	
	/**
	 * Does nothing once GameLoopActivity.gameOver is set. The pool size is checked first because
	 * Projectile.obtain reads index 0 without a check; a new projectile also needs addToScene. A
	 * null kind spawns nothing but still reaches recordAmmoUse.
	 */
	final void shoot() {
		if (GameLoopActivity.gameOver == false) {
			if (kind == ItemType.PEA) {
				if (GameLoopActivity.peaPool.size() == 0) {
					new Projectile(t() + halfWidth, u(), GameLoopActivity.gameWorld.peaRegion.clone(), scene, ItemType.PEA).addToScene();
				}
				else {
					Projectile.obtain(t() + halfWidth, u(), ItemType.PEA);
				}
			}						
			else if (kind == ItemType.PADDY) {
				if (GameLoopActivity.paddyPool.size() == 0) {
					new Projectile(t() + halfWidth, u(), GameLoopActivity.gameWorld.paddyRegion.clone(), scene, ItemType.PADDY).addToScene();
				}
				else {
					Projectile.obtain(t() + halfWidth, u(), ItemType.PADDY);
				}
			}			
			else if (kind == ItemType.PEBBLE) {
				if (GameLoopActivity.pebblePool.size() == 0) {
					new Projectile(t() + halfWidth, u(), GameLoopActivity.gameWorld.pebbleRegion.clone(), scene, ItemType.PEBBLE).addToScene();
				}
				else {
					Projectile.obtain(t() + halfWidth, u(), ItemType.PEBBLE);
				}
			}		

			// Only the first crosshair is recycled per shot.
			if (GameLoopActivity.crosshairs.size() > 0) {
				((Crosshair) GameLoopActivity.crosshairs.get(0)).recycle();
			}
			GameLoopActivity.scoreKeeper.recordAmmoUse(kind);
			GameLoopActivity.audioManager.incrementItemCounter(kind);
		}
	}
	
	final void playIdleAnim() {
		if (GameLoopActivity.audioManager.isSoundEnabled()) {
			GameLoopActivity.gameWorld.stopChirp();
		}
		h(1);
		// Frames 0 to 3, 300 each, with 10000 as the third argument.
		a(new long[]{300, 300, 300, 300}, new int[]{0, 1, 2, 3}, 10000);
	}		
	
	/**
	 * Input is ignored when pY is 560 or more, while hit or stunned is set, after game over, or
	 * before the stage starts. tx is pX minus half of i(), clamped to [0, 480 - i()]; for example,
	 * with i() = 40 and pX = 470, tx is 450 and is clamped to 440.
	 */
	public final void moveTo(final float pX, final float pY) {
		if (pY < 480 + 80 && hit == false && stunned == false && GameLoopActivity.gameOver == false &&
				GameLoopActivity.stageStarted == true) {
			if (t() < pX - i() / 2) { // move right
				float tx = pX - i() / 2;
				if (tx > 480 - i()) { //sets tx to positive-x-most position
					tx = 480 - i();
				}
				if (reversing == false) {
					// A pY of -1 moves without placing or moving the first crosshair.
					if (pY != -1) {
						if (GameLoopActivity.crosshairs.size() > 0) {
							((Crosshair) GameLoopActivity.crosshairs.get(0)).b(pX, pY);
						}
						else {
							spawnItem(pX, pY);
						}						
					}
					direction = Direction.RIGHT;
					body.b(config.getVelocityX());
					targetX = tx;
					animateRight();
				}
				else {
					// While reversing, the current motion is left alone; the request goes to the
					// crosshair at index 1 (or a new one) and is queued.
					if (GameLoopActivity.crosshairs.size() > 1) {
						((Crosshair) GameLoopActivity.crosshairs.get(1)).b(pX, pY);
					}
					else {
						spawnItem(pX, pY);
					}	
					queued = true;
					pendingX = pX;
				}
			}
			else if (t() > pX - i() / 2) { // move left
				float tx = pX - i() / 2;
				if (tx < 0) { // sets tx to origin position
					tx = 0;
				}
				if (reversing == false) {
					if (pY != -1) {
						if (GameLoopActivity.crosshairs.size() > 0) {
							((Crosshair) GameLoopActivity.crosshairs.get(0)).b(pX, pY);
						}
						else {
							spawnItem(pX, pY);
						}						
					}
					direction = Direction.LEFT;
					body.b(-config.getVelocityX());
					targetX = tx;
					animateLeft();
				}
				else {
					if (GameLoopActivity.crosshairs.size() > 1) {
						((Crosshair) GameLoopActivity.crosshairs.get(1)).b(pX, pY);
					}
					else {
						spawnItem(pX, pY);
					}	
					queued = true;
					pendingX = pX;
				}
			}
			else {
				// Reached only when t() equals pX - i()/2 exactly.
				shoot();
			}
		}
	}
	
	public final void setKind(final ItemType kind) {
		this.kind = kind;		
	}
	
	public final void onAttached(final org.anddev.andengine.a.a.f pScene) {
		body.a();
		pScene.c(3).d(this);
		
		playIdleAnim();
	}
	
	/**
	 * The superclass update runs first; stopMovement sets STOP, so each move triggers finishMove
	 * once.
	 */
	@Override
	public final void b(final float secondsElapsed) {
		super.b(secondsElapsed);

		if (direction == Direction.RIGHT && targetX <= t()) {
			stopMovement();
			finishMove();			
		}
		else if (direction == Direction.LEFT && targetX >= t()) {
			stopMovement();
			finishMove();
		}
	}
	
	/**
	 * Refills the shared energy and walks the sprite over 1.8 along a two-point path to centreX at
	 * y 485; centreX uses GameLoopActivity.player.i(), so 40 gives (480 - 40) / 2 = 220. If
	 * smoothResetFlag is false, the start is 480 + i() or -i(), picked at random; if true, it
	 * starts from t(). If the sprite is already at centreX, it only idles.
	 */
	public final void resetPosition(final boolean smoothResetFlag) {
		resetState(false);
		energy = config.getHealth();
		float newX;
		Boolean b = smoothResetFlag;
		boolean dir;
		dir = ActivityUtils.randomBoolean();
		if (b == false) {
			if (dir == true) {
				newX = 480 + GameLoopActivity.player.i();
			}
			else {
				newX = -GameLoopActivity.player.i();
			}
		}
		else {
			newX = t();
		}
		float newY = 485;
		
		float centreX = (480 - GameLoopActivity.player.i()) / 2;
		float centreY = 485;
		
		if (newX != centreX) {
			final org.anddev.andengine.a.b.g pPathModifierPath;
			pPathModifierPath = new org.anddev.andengine.a.b.g(2).
			    a(newX, newY).
			    a(centreX, centreY);
			
			// Picks the walking animation that matches the travel direction.
			if (newX < centreX) {
				animateRight();
			}
			else {
				animateLeft();
			}
			this.a(new org.anddev.andengine.a.b.q(1.8f, pPathModifierPath, null,
					new ReturnToCentreListener(this), org.anddev.andengine.c.b.a.c.a()));
		}
		else {
			playIdleAnim();
		}
		if (GameLoopActivity.audioManager.isSoundEnabled()) {
			GameLoopActivity.gameWorld.stopChirp();
		}		
	}
	
	public final boolean isDead() {
		return gameOver;
	}
	
	public final ItemType getKind() {
		return kind;
	}
	
	/**
	 * Ignored after game over. energy drops by amount with a floor at zero, so energy 30 and
	 * amount 50 give 0 and end the game. Otherwise it shakes by 5, resets state, plays the punch
	 * sound and runs a sequence of alternating r and t modifiers of 1/11 each. It then clears
	 * crosshairs, zeroes comboCount and calls bumpMultiplier. profile.setHurt runs in both cases.
	 */
	public final void takeDamage(final int amount) {
		if (GameLoopActivity.gameOver == false) {
			energy = (energy - amount >= 0) ? energy - amount : 0;
			if (energy != 0) {
				hit = true;

				activity.shakeScreen(5);
				
				// During a hold, resetState(true) keeps stunned and HitBlinkEndListener ends the
				// sequence; otherwise frames 17, 16, 18, 19 run with ResetThenIdleListener.
				if (stunned == true) {
					resetState(true);
					if (GameLoopActivity.audioManager.isSoundEnabled()) {
						GameLoopActivity.gameWorld.punchSound.c();
					}					
					this.a(new org.anddev.andengine.a.b.h(new HitBlinkEndListener(this),
							new org.anddev.andengine.a.b.r(1 / 11f, 1, .5f),
							new org.anddev.andengine.a.b.t(1 / 11f),
							new org.anddev.andengine.a.b.r(1 / 11f, .5f, 1),
							new org.anddev.andengine.a.b.t(1 / 11f),						
							new org.anddev.andengine.a.b.r(1 / 11f, 1, .5f),
							new org.anddev.andengine.a.b.t(1 / 11f),
							new org.anddev.andengine.a.b.r(1 / 11f, .5f, 1),
							new org.anddev.andengine.a.b.t(1 / 11f),
							new org.anddev.andengine.a.b.r(1 / 11f, 1, .5f),
							new org.anddev.andengine.a.b.t(1 / 11f),						
							new org.anddev.andengine.a.b.r(1 / 11f, .5f, 1)));
				}
				else {
					resetState(false);
					if (GameLoopActivity.audioManager.isSoundEnabled()) {
						GameLoopActivity.gameWorld.stopChirp();
					}					
					if (GameLoopActivity.audioManager.isSoundEnabled()) {
						GameLoopActivity.gameWorld.punchSound.c();
					}
					a(new long[] {75, 75, 75, 75}, 
							new int[] {17, 16, 18, 19}, 2, new ResetThenIdleListener(this));
					this.a(new org.anddev.andengine.a.b.h(new org.anddev.andengine.a.b.r(1 / 11f, 1, .5f),	
							new org.anddev.andengine.a.b.t(1 / 11f),
							new org.anddev.andengine.a.b.r(1 / 11f, .5f, 1),
							new org.anddev.andengine.a.b.t(1 / 11f),						
							new org.anddev.andengine.a.b.r(1 / 11f, 1, .5f),
							new org.anddev.andengine.a.b.t(1 / 11f),
							new org.anddev.andengine.a.b.r(1 / 11f, .5f, 1),
							new org.anddev.andengine.a.b.t(1 / 11f),
							new org.anddev.andengine.a.b.r(1 / 11f, 1, .5f),
							new org.anddev.andengine.a.b.t(1 / 11f),						
							new org.anddev.andengine.a.b.r(1 / 11f, .5f, 1)));
				}
				while (GameLoopActivity.crosshairs.size() > 0) {
					((Crosshair) GameLoopActivity.crosshairs.get(0)).recycle();
				}
				GameLoopActivity.comboCount = 0;
				GameLoopActivity.hudController.bumpMultiplier();
			}
			else {
				gameOver = true;

				activity.shakeScreen(7.5f);
				
				GameLoopActivity.gameOver = true;
				GameLoopActivity.scoreKeeper.finish();
				die();
			}
			GameLoopActivity.profile.setHurt();
		}
	}
	
	/**
	 * Ends a hold: it calls stickySound.d() when sound is on, forgets the touch id, clears stunned
	 * and returns to idle.
	 */
	public final void cancelTouch() {
		if (GameLoopActivity.audioManager.isSoundEnabled()) {
			GameLoopActivity.gameWorld.stickySound.d();
		}	
		lastTouchId = 0;	
		stunned = false;
		playIdleAnim();
	}
	
	/**
	 * A new touch id is charged 50 through consumeResource and 50 from energy, floored at zero, so
	 * one touch is charged only once. With energy left, resetState(false) must run before stunned
	 * is set, because it clears stunned. At zero, the game ends as it does in takeDamage.
	 */
	public final void beginHold(final int touchId) {
		if (lastTouchId != touchId && GameLoopActivity.gameOver == false) {
			GameLoopActivity.hudController.consumeResource(50);
			energy = (energy - 50 >= 0) ? energy - 50 : 0;
			if (energy != 0) {
				resetState(false);
				stunned = true;
				lastTouchId = touchId;
				while (GameLoopActivity.crosshairs.size() > 0) {
					((Crosshair) GameLoopActivity.crosshairs.get(0)).recycle();
				}
				if (GameLoopActivity.audioManager.isSoundEnabled()) {
					GameLoopActivity.gameWorld.stopChirp();
				}				
				if (GameLoopActivity.audioManager.isSoundEnabled()) {
					GameLoopActivity.gameWorld.stickySound.c();
				}
				a(new long[] {150, 150, 150, 150}, 
						new int[] {17, 16, 18, 19}, 1000);
				GameLoopActivity.comboCount = 0;
				GameLoopActivity.hudController.bumpMultiplier();
			}
			else {
				gameOver = true;
				GameLoopActivity.gameOver = true;
				GameLoopActivity.scoreKeeper.finish();
				die();
			}
			GameLoopActivity.profile.setHurt();
		}
	}
	
	/**
	 * Only the touch that began the hold ends it, and only while neither game-over flag is set.
	 */
	public final void release(final int touchId) {
		if (GameLoopActivity.gameOver == false && gameOver == false && lastTouchId == touchId) {
			cancelTouch();
		}
	}
}
