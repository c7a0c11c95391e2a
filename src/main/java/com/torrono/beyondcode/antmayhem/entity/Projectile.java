/*
 * Projectile is a pooled item of one ItemType: built new or reused by obtain, it sits in its
 * kind's live list until recycle moves it to the matching pool. attachTarget calls fling, which on
 * a random success starts a ricochet or reverses one already under way, and otherwise swaps the
 * projectile for a crumble sprite. The b override reverses ricochets at the x limits and recycles
 * projectiles that leave. GameLoopActivity.player.config supplies every speed, chance and damage.
 */
package com.torrono.beyondcode.antmayhem.entity;

import com.torrono.beyondcode.antmayhem.GameLoopActivity;

import java.util.ArrayList;

import org.anddev.andengine.e.a_2;

public final class Projectile extends org.anddev.andengine.a.f.d {

	/**
	 * Fixed per instance; obtain, fling, recycle and getPower treat anything other than PEA or
	 * PADDY as PEBBLE, but the constructor adds a null kind to no live list.
	 */
	private final ItemType kind;
	private final a_2 world;
	/**
	 * Last object passed to attachTarget, which ignores the same object twice in a row; edge hits
	 * and clearTarget null it so that target can count again.
	 */
	private org.anddev.andengine.a.f.e target;
	/**
	 * Per-life count reported through recordBounce; obtain resets it.
	 */
	private int bounceCount;
	/**
	 * Count from countHit, reported through recordPeakBounce; obtain resets it.
	 */
	private int stuckCount;
	private final org.anddev.andengine.e.a.a.a body;
	private final float halfWidth;
	/**
	 * False until the first successful fling; it switches b from the exit check to the ricochet
	 * edge logic, and getPower from normal to ricochet damage.
	 */
	private boolean active;
	/**
	 * Signed value last passed to body.b; it is flipped on each edge hit and on each repeated
	 * fling success.
	 */
	private float speedX;
	/**
	 * Set by the first fling so the next getPower still returns normal damage.
	 */
	private boolean justLaunched;
	
	/**
	 * Adds itself to its kind's live list; the caller must still call addToScene. b receives pX
	 * minus halfWidth, as in obtain.
	 */
	public Projectile(final float pX, final float pY,
			final org.anddev.andengine.opengl.a.a.c pTextureRegion, final a_2 scene, final ItemType type) {
		super(pX, pY, pTextureRegion);
		world = scene;
		kind = type;
		halfWidth = i() / 2;
		justLaunched = false;
		active = false;
		target = null;
		bounceCount = 0;
		stuckCount = 0;
		body = new org.anddev.andengine.e.a.a.a(this);
		a(body);
		body.c(getBaseSpeed());
		b(pX - halfWidth, pY);
		a(new org.anddev.andengine.a.b.p(new org.anddev.andengine.a.b.h(new org.anddev.andengine.a.b.s(6f, 0f, 20f),
				new org.anddev.andengine.a.b.s(6f, 20f, 0f)), (byte) 0));
		if (kind == ItemType.PEA) {
			GameLoopActivity.peas.add(this);
		}
		else if (kind == ItemType.PADDY) {
			GameLoopActivity.paddies.add(this);
		}
		if (kind == ItemType.PEBBLE) {
			GameLoopActivity.pebbles.add(this);
		}		
	}
	
	/**
	 * The pool for type must not be empty, since get(0) is read unchecked. The projectile moves
	 * from pool to live list, all per-flight state is reset and the base speed is restored.
	 */
	public static Projectile obtain(final float pX, final float pY, final ItemType type) {
		final Projectile p;
		if (type == ItemType.PEA) {
			p = (Projectile) GameLoopActivity.peaPool.get(0);
			GameLoopActivity.peaPool.remove(p);
			GameLoopActivity.peas.add(p);
		}
		else if (type == ItemType.PADDY) {
			p = (Projectile) GameLoopActivity.paddyPool.get(0);
			GameLoopActivity.paddyPool.remove(p);
			GameLoopActivity.paddies.add(p);
		}
		else {
			p = (Projectile) GameLoopActivity.pebblePool.get(0);
			GameLoopActivity.pebblePool.remove(p);
			GameLoopActivity.pebbles.add(p);
		}
		// Undoes the a(false) from recycle.
		p.a(true);
		p.justLaunched = false;
		p.active = false;
		p.target = null;
		p.bounceCount = 0;
		p.stuckCount = 0;
		p.b(pX - p.halfWidth, pY);
		p.body.c(p.getBaseSpeed());
		return p;
	}
	
	/**
	 * Math.random() is compared with pChance * pChanceFactor, so chance 0.5 and factor 0.4 succeed
	 * for rolls up to 0.2. A success while inactive starts a ricochet, a success while active
	 * flips speedX and counts a bounce, and a miss plays a sound, spawns a crumble and recycles
	 * this.
	 */
	private void fling(final float pChanceFactor, final float pChance, final ArrayList pList,
			final org.anddev.andengine.opengl.a.a.a_2 pRegion) {
		boolean returnFlag = false;
		if ((float) Math.random() <= (pChance * pChanceFactor)) {
			returnFlag = true;
		}
		if (returnFlag == true && active == false) {
			active = true;
			justLaunched = true;
			body.a();
			
			if (GameLoopActivity.audioManager.isSoundEnabled()) {
				GameLoopActivity.gameWorld.kissSound.c();
			}
			
			float ySpeed;
			final float targetHalfHeight = target.i() / 2;
			if (kind == ItemType.PEA) {
				// The factor lies in [0.3, 1.3); velocity 200 with a roll of 0.5 gives 0.8 × 200 ×
				// 0.75 = 120, and results under 10 become 10.
				ySpeed = ((float) Math.random() + 0.3f) * GameLoopActivity.player.config.getPeaRicochetVelocityY() * 0.75f;
			}
			else if (kind == ItemType.PADDY) {
				ySpeed = ((float) Math.random() + 0.3f) * GameLoopActivity.player.config.getPaddyRicochetVelocityY() * 0.75f;
			}
			else {
				ySpeed = ((float) Math.random() + 0.3f) * GameLoopActivity.player.config.getPebbleRicochetVelocityY() * 0.75f;
			}
			if (ySpeed < 10f) ySpeed = 10f;
			// At or below target.t() plus half of target.i(), speedX and body.d take negative
			// values; otherwise positive.
			if (t() <= target.t() + targetHalfHeight) {
				speedX = -ySpeed;
				body.d(-98.065f);
			}
			else {
				speedX = ySpeed;
				body.d(98.065f);
			}
			
			body.b(speedX);
			if (kind == ItemType.PEA) {
				body.c(GameLoopActivity.player.config.getPeaRicochetVelocityY());
			}
			else if (kind == ItemType.PADDY) {
				body.c(GameLoopActivity.player.config.getPaddyRicochetVelocityY());
			}
			else {
				body.c(GameLoopActivity.player.config.getPebbleRicochetVelocityY());
			}			
		}
		else if (returnFlag == true) {
			speedX = -speedX;
			body.b(speedX);
			countBounce();
		}
		else {	
			if (GameLoopActivity.audioManager.isSoundEnabled()) {
				if (kind == ItemType.PADDY) {
					GameLoopActivity.gameWorld.crumbleSound.c();
				}
				else {
					GameLoopActivity.gameWorld.plopSound.c();
				}
			}
		
			// An empty pList means a new ProjectileSprite from a clone of pRegion; otherwise
			// acquire(this) is used.
			if (pList.size() == 0) {
				new ProjectileSprite(pRegion.clone(), world, this).launch();
			}
			else {
				ProjectileSprite.acquire(this).launch();
			}
			
			recycle();
		}
	}
	
	private void countBounce() {
		bounceCount++;
		GameLoopActivity.scoreKeeper.recordBounce(bounceCount);
	}
	
	/**
	 * PEA and PADDY use their own VelocityY and anything else uses the pebble value; body.c
	 * receives it at construction and in obtain.
	 */
	private float getBaseSpeed() {
		return kind == ItemType.PEA ? GameLoopActivity.player.config.getPeaVelocityY() : 
			(kind == ItemType.PADDY ? GameLoopActivity.player.config.getPaddyVelocityY() : GameLoopActivity.player.config.getPebbleVelocityY());
	}
	
	/**
	 * Returns false with no effect when pTarget equals the current target or r() is false;
	 * otherwise it returns true whatever fling decides.
	 */
	public final boolean attachTarget(final float pChanceFactor, final org.anddev.andengine.a.f.e pTarget) {
		final boolean returnFlag;
		if (target == pTarget || !r()) {
			returnFlag = false;
		}
		else {
			target = pTarget;
			if (kind == ItemType.PEA) {
				fling(pChanceFactor, GameLoopActivity.player.config.getPeaRicochetChance(), GameLoopActivity.peaCrumblePool, GameLoopActivity.gameWorld.peaCrumbleRegion);
			}
			else if (kind == ItemType.PADDY) {
				fling(pChanceFactor, GameLoopActivity.player.config.getPaddyRicochetChance(), GameLoopActivity.paddyCrumblePool, GameLoopActivity.gameWorld.paddyCrumbleRegion);
			}
			else {
				fling(pChanceFactor, GameLoopActivity.player.config.getPebbleRicochetChance(), GameLoopActivity.pebbleCrumblePool, GameLoopActivity.gameWorld.pebbleCrumbleRegion);
			}
			returnFlag = true;
		}
		return returnFlag;
	}
	
	/**
	 * Ant.shoot calls this only after new; obtain does not call it.
	 */
	public final void addToScene() {
		world.c().c(2).d(this);
	}
	
	/**
	 * Checks run only while r() is true, and super.b always runs. An inactive projectile below
	 * -j() gets a RecycleSpriteTask through world.a. An active one past 560 + j() recycles at
	 * once; otherwise, at t() <= 0 or t() >= 480 - i(), it passes that limit to b, flips speedX
	 * and body.d(), clears target and counts a bounce.
	 */
	@Override
	protected final void b(final float pSecondsElapsed) {
		if (r()) {
			if (active == false) {
				if (u() < -j()) {
					world.a(new RecycleSpriteTask(this, this));
				}
			}
			else {
				if (u() > 480 + 80 + j()) {
					this.recycle();
				}
				else if (t() <= 0 || t() >= 480 - i()) {
					if (GameLoopActivity.audioManager.isSoundEnabled()) {
						GameLoopActivity.gameWorld.thudSound.c(); 
					}					
					if (t() <= 0) {
						b(0, u());
					}
					else if (t() >= 480 - i()) {
						b(480 - i(), u());
					}
					speedX = -speedX;
					body.b(speedX);
					body.d(-(body.d()));
					
					target = null;
					countBounce();
				}
			}
		}
		super.b(pSecondsElapsed);
	}	
	
	/**
	 * body gets c(0), b(0) and c(), then a(false), before the move from live list to pool.
	 */
	public final void recycle() {
		body.c(0);
		body.b(0);
		body.c();
		a(false);
		if (kind == ItemType.PEA) {
			GameLoopActivity.peas.remove(this);
			GameLoopActivity.peaPool.add(this);
		}
		else if (kind == ItemType.PADDY) {
			GameLoopActivity.paddies.remove(this);
			GameLoopActivity.paddyPool.add(this);
		}
		else {
			GameLoopActivity.pebbles.remove(this);
			GameLoopActivity.pebblePool.add(this);
		}
	}	
	
	/**
	 * A null kind does nothing; otherwise a crumble from its kind's pool, or a new one from a
	 * cloned region, replaces this before recycle.
	 */
	public final void settle() {
		if (kind == ItemType.PEA) {
			if (GameLoopActivity.peaCrumblePool.size() == 0) {
				new ProjectileSprite(GameLoopActivity.gameWorld.peaCrumbleRegion.clone(), world, this).launch();
			}
			else {
				ProjectileSprite.acquire(this).launch();
			}			
			recycle();
		}
		else if (kind == ItemType.PADDY) {
			if (GameLoopActivity.paddyCrumblePool.size() == 0) {
				new ProjectileSprite(GameLoopActivity.gameWorld.paddyCrumbleRegion.clone(), world, this).launch();
			}
			else {
				ProjectileSprite.acquire(this).launch();
			}		
			recycle();
		}
		else if (kind == ItemType.PEBBLE) {
			if (GameLoopActivity.pebbleCrumblePool.size() == 0) {
				new ProjectileSprite(GameLoopActivity.gameWorld.pebbleCrumbleRegion.clone(), world, this).launch();
			}
			else {
				ProjectileSprite.acquire(this).launch();
			}		
			recycle();
		}
	}
	
	public final void clearTarget() {
		target = null;
	}
	
	public final boolean isActive() {
		return active;
	}
	
	public final void countHit() {
		stuckCount++;
		GameLoopActivity.scoreKeeper.recordPeakBounce(stuckCount);
	}
	
	public final ItemType getKind() {
		return kind;
	}
	
	/**
	 * Ricochet damage applies only when active is true and justLaunched is false; the first call
	 * after a ricochet starts returns normal damage and clears justLaunched.
	 */
	public final int getPower() {
		final int returnValue;
		if (active == true && justLaunched == false) {
			returnValue = kind == ItemType.PEA ? GameLoopActivity.player.config.getPeaRicochetDamage() : 
				(kind == ItemType.PADDY ? GameLoopActivity.player.config.getPaddyRicochetDamage() : GameLoopActivity.player.config.getPebbleRicochetDamage());			
		}
		else {
			justLaunched = false;
			returnValue = kind == ItemType.PEA ? GameLoopActivity.player.config.getPeaDamage() :
				(kind == ItemType.PADDY ? GameLoopActivity.player.config.getPaddyDamage() : GameLoopActivity.player.config.getPebbleDamage());
		}
		return returnValue;
	}	
}
