/*
 * Pooled enemy driven by projectile hits and chained animation callbacks. obtain reuses or builds
 * an instance, gives it a new id, a HealthBar and a GrasshopperShadow taken from its own pool.
 * Each frame b starts the first jump once canFire is set, queues GrasshopperAtPicnicRunnable once
 * u() reaches 560 and updates the health bar. wiggle, jump, land and the hit reaction each pass
 * the id current at call time to their callback; release sets id to 0 and nextId starts at 1, so a
 * callback such as TimerListener can tell that its grasshopper was released or reused.
 */
package com.torrono.beyondcode.antmayhem.actor;

import com.torrono.beyondcode.antmayhem.GameLoopActivity;
import com.torrono.beyondcode.antmayhem.entity.Projectile;
import com.torrono.beyondcode.antmayhem.util.Position;

import org.anddev.andengine.e.a_2;

public final class Grasshopper extends org.anddev.andengine.a.f.c implements Collidable {
	private static int nextId = 1;
	final a_2 scene;
	HealthBar healthBar;
	GrasshopperShadow shadow;
	final org.anddev.andengine.e.a.a.a body;
	org.anddev.andengine.e.a.c.b timer;
	org.anddev.andengine.a.b.g jumpPath;
	int id;
	boolean fresh;
	boolean canFire;
	boolean spawning;
	boolean attacking;
	boolean animating;
	int hits;
	private org.anddev.andengine.d.b.a sound;

	private Grasshopper(org.anddev.andengine.opengl.a.a.a_2 s, a_2 scene) {
		super(s);
		this.scene = scene;
		body = new org.anddev.andengine.e.a.a.a(this);
		sound = GameLoopActivity.gameWorld.crunchSound;
		a(body);
		a(false);
	}
	
	public static Grasshopper obtain(float x, a_2 scene) {

		Grasshopper s = null;
		if (GameLoopActivity.grasshopperPool.size() == 0) {
			s = new Grasshopper(GameLoopActivity.gameWorld.grasshopperWalk.clone(), scene);
		} else {
			s = (Grasshopper) GameLoopActivity.grasshopperPool.get(0);
			s.body.a();
			s.A();
			s.a();
			GameLoopActivity.grasshopperPool.remove(s);
		}
		GameLoopActivity.grasshoppers.add(s);
		
		// A new id is issued on every obtain, including reuse, which is what makes ids held by
		// older callbacks stop matching.
		s.id = Grasshopper.nextId++;
		s.canFire = true;
		s.fresh = true;
		s.spawning = true;
		s.attacking = false;
		s.animating = false;
		s.hits = 0;
		s.b(x, 0 - s.j() + 40);

		s.healthBar = HealthBar.obtain(scene, s, 600, 0.75f);
		
		// reuse a pooled shadow if one is free
		GrasshopperShadow bomb = null;
		// Shadows have their own pool and list; release hands this shadow back through
		// shadow.finish().
		if (GameLoopActivity.grasshopperShadowPool.size() == 0) {
			bomb = new GrasshopperShadow(GameLoopActivity.gameWorld.grasshopperShadow.clone(), s.scene);
		} else {
			bomb = (GrasshopperShadow) GameLoopActivity.grasshopperShadowPool.get(0);
			GameLoopActivity.grasshopperShadowPool.remove(bomb);
		}
		GameLoopActivity.grasshopperShadows.add(bomb);
		bomb.a(false);
		s.shadow = bomb;
		s.shadow.launch();
		s.a(true);
		return s;
	}

	/**
	 * Only the x ranges are compared, and a creature never overlaps itself. Example: e.t() 100,
	 * e.i() 50, i() 40: p.x 70 gives a right edge of 110, inside 100 to 150, so true; p.x 50 gives
	 * 90, so false.
	 */
	private boolean overlaps(Position p, Collidable e) {
		if (e != this) {
			if ((p.x >= e.t() && p.x <= e.t() + e.i()) || 
					((p.x + i()) >= e.t() && (p.x + i()) <= e.t() + e.i())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The first wiggle after obtain or a reset of fresh clears it and calls body.a() once. The
	 * quick sequence is four frames of 50, 200 in all; the long one is nine of 50 plus one of 80,
	 * 530 in all.
	 */
	final void wiggle(boolean quick) {
		
		final int oid = id;
		ActionEndListener listener = new ActionEndListener(this, oid);
		
		if (fresh) {
			fresh = false;
			body.a();
		}
		if (quick) {
			a (new long[] {50, 50, 50, 50}, new int[] {0, 1, 2, 3}, 0, listener);			
		} else {
			a (new long[] {50, 50, 50, 50, 50, 50, 50, 50, 50, 80}, new int[] {0, 1, 2, 1, 2, 1, 2, 1, 2, 3}, 0, listener);
		}
	}

	/**
	 * Needs a jumpPath set by a planJump that returned true; after a false return jumpPath may be
	 * null or left from an earlier plan.
	 */
	final void jump() {
		final int oid = id;
		A();
		h(1.0f);
		a(new long[] {150, 150, 150, 150}, new int[] {4, 5, 6, 5}, 1000);
		shadow.explode();
		a(new org.anddev.andengine.a.b.q(jumpPath, new ActionCallback(this, oid)));
	}

	/**
	 * ScheduleTimerCallback runs after this four-frame sequence, 600 in all, and gets the id saved
	 * here.
	 */
	final void land() {
		final int oid = id;
		a(new long[] {150, 150, 150, 150}, new int[] {3, 2, 1, 0}, 0, new ScheduleTimerCallback(this, oid));
		attacking = false;
	}
	
	final void playHitAnimation() {
		a (new long[] {150, 150, 150, 150},new int[] {7, 8, 9, 8}, 1000);
	}

	/**
	 * The GrasshopperKo is obtained from this sprite's values before release returns the
	 * grasshopper to its pool, and only activated afterwards.
	 */
	private void die() {
		if (GameLoopActivity.audioManager.isSoundEnabled()) {
			sound.c();
		}
		healthBar.release();
		GrasshopperKo e = GrasshopperKo.obtainAt(this, scene);
		release();
		e.activate();
	}
	
	// Picks a landing spot below that overlaps no other creature and builds the jump path to it.
	final boolean planJump () {
      // Example: u() 200, j() 60 gives range 125, capped to 100, so landing.y falls between u() +
      // 20 and u() + 100. Once u() + j() reaches 385 it returns false without touching jumpPath.
      if (u() + j() < 385) {
         Position landing = new Position ();
         float range = 385 - u() - j();
         if (range > 100) range = 100;
         if (range <= 20){
            jumpPath = null;
            return false;
         } else {
            boolean foundPosition = false;
            for (int i = 0; i < 10 && !foundPosition; i++) {
               // Up to ten random tries over 0 to 480 - i(); if all overlap some listed creature,
               // landing.x falls back to t().
               landing.x = (float)Math.random() * (480 - i());
               boolean interferes = false;
               for (int j = 0; j < GameLoopActivity.inchworms.size() && !interferes; j++) {
                  interferes = overlaps(landing, (Collidable) GameLoopActivity.inchworms.get(j));
               }
               for (int j = 0; j < GameLoopActivity.pillbugs.size() && !interferes; j++) {
                  interferes = overlaps(landing, (Collidable) GameLoopActivity.pillbugs.get(j));
               }
               for (int j = 0; j < GameLoopActivity.grasshoppers.size() && !interferes; j++) {
                  interferes = overlaps(landing, (Collidable) GameLoopActivity.grasshoppers.get(j));
               }
               for (int j = 0; j < GameLoopActivity.spiders.size() && !interferes; j++) {
                  interferes = overlaps(landing, (Collidable) GameLoopActivity.spiders.get(j));
               }
               for (int j = 0; j < GameLoopActivity.beetles.size() && !interferes; j++) {
                  interferes = overlaps(landing, (Collidable) GameLoopActivity.beetles.get(j));
               }
               foundPosition = !interferes;
            }
            if (!foundPosition) {
               landing.x = t();
            }
            landing.y = u() + 20 + (range - 20) * (float)Math.random();
         }
         Position midpoint = new Position ();
         midpoint.x = t() + (landing.x - t()) / 2;
         // The middle point sits above u() by 2.5 times i(), making a three-point path from the
         // current spot to the landing spot.
         midpoint.y = u() - i() * 2.5f;
         jumpPath = new org.anddev.andengine.a.b.g(3).a(t(), u()).a(midpoint.x, midpoint.y).a(landing.x, landing.y);
         shadow.preparePath(this, landing);
         return true;
      }
      return false;
    }

	/**
	 * Returns 500 on a knockout and 325 on a hit it survives.
	 */
	public int onPlayerHit(Projectile source) {
		healthBar.damage(source.getPower());
		int value;
		if (healthBar.getHealth() == 0) {
			GameLoopActivity.scoreKeeper.recordGrasshopper();
			GameLoopActivity.audioManager.incrementEnemyKo(CreatureType.GRASSHOPPER);
			if (hits <= 2) GameLoopActivity.audioManager.recordGrasshopperNoJump();
			source.clearTarget();
			source.countHit();
			die();
			value = 500;
			
		} else {
			
			final int oid = id;	
			// While animating is true, b starts no jump and TimerListener skips the wiggle.
			animating = true;
			a(new long[] {150, 150}, new int[] {10, 11}, 1000);
			A();
			a(new org.anddev.andengine.a.b.h(new ResumeListener(this, oid, this), 
					  new org.anddev.andengine.a.b.r(0.018181818f, 1, 0.5f),
					  new org.anddev.andengine.a.b.t(0.018181818f),
					  new org.anddev.andengine.a.b.r(0.018181818f, 0.5f, 1),
					  new org.anddev.andengine.a.b.t(0.018181818f), 
					  new org.anddev.andengine.a.b.r(0.018181818f, 1, 0.5f),
					  new org.anddev.andengine.a.b.t(0.018181818f),
					  new org.anddev.andengine.a.b.r(0.018181818f, 0.5f, 1),
					  new org.anddev.andengine.a.b.t(0.018181818f),
					  new org.anddev.andengine.a.b.r(0.018181818f, 1, 0.5f),
					  new org.anddev.andengine.a.b.t(0.018181818f),
				     new org.anddev.andengine.a.b.r(0.018181818f, 0.5f, 1)));
			value = 325;
		}
		return value;
	}

	public final void activate() {
		body.c(30f);
		playHitAnimation();
		// release removes the sprite through the same scene.c().c(2), so both must keep the same
		// index.
		scene.c().c(2).d(this);
	}	

	@Override
	protected final void b(float pSecondsElapsed) {
		// canFire is cleared here, so this path plans at most one jump per obtain; later jumps go
		// through TimerListener.
		if (r() && canFire && u() >= 5 && !animating) {
			canFire = false;
			if (planJump()) wiggle(false);
		}
		if (u() >= 560) {
			// Queued on every frame while u() stays at or above 560.
			scene.a(new GrasshopperAtPicnicRunnable(this, this));
		}
		healthBar.update();
		super.b(pSecondsElapsed);		
	}

	public final void release() {
		body.a();
		A();
		scene.c().c(2).e(this);
		scene.b(timer);
		a(false);
		// Zero never matches a live id, since nextId starts at 1.
		id = 0;
		shadow.finish();
		GameLoopActivity.grasshoppers.remove(this);
		GameLoopActivity.grasshopperPool.add(this);
	}

	@Override
	public final float getBaseOffset() {
		return j() - 30;
	}

	@Override
	public boolean isActive() {
		// True only while attacking, which obtain and land clear.
		return attacking;
	}

	public void kill() {
		this.die();		
	}
}
