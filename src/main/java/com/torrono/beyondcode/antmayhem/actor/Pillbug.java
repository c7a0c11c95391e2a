/*
 * Pooled enemy whose reaction to a projectile depends on fleeing. The first hit it survives sets
 * fleeing, calls body.c(0f) and runs a shake sequence ending in VibrateListener; hits while
 * fleeing deal no damage and only call onTurnSurvived. obtain reuses or builds an instance with a
 * new id and a HealthBar; each frame b queues PillbugAtPicnicRunnable once u() reaches 560 and
 * updates the health bar. Ids captured in StateChangeListener and VibrateListener let later
 * callbacks such as StageListener check that the same use of the pillbug is still live before
 * scheduling the UncurlTimerCallback stored in timer.
 */
package com.torrono.beyondcode.antmayhem.actor;

import com.torrono.beyondcode.antmayhem.GameLoopActivity;
import com.torrono.beyondcode.antmayhem.entity.Projectile;

import org.anddev.andengine.e.a_2;

public final class Pillbug extends org.anddev.andengine.a.f.c implements Collidable {

	private static int nextId = 1;
	final a_2 scene;
	final org.anddev.andengine.e.a.a.a body;
	private final org.anddev.andengine.d.b.a sound;
	HealthBar healthBar;
	org.anddev.andengine.e.a.c.b timer;
	int id;
	boolean fleeing;
	boolean dying;

	private Pillbug(org.anddev.andengine.opengl.a.a.a_2 l, a_2 s) {
		super(l);
		scene = s;
		body = new org.anddev.andengine.e.a.a.a(this);
		sound = GameLoopActivity.gameWorld.crunchSound;
		a(body);
		a(false);
	}
	
	public static Pillbug obtain(float x, a_2 s) {
		
		Pillbug e = null;
		if (GameLoopActivity.pillbugPool.size() == 0) {
			e = new Pillbug(GameLoopActivity.gameWorld.pillbugWalk.clone(), s);
		} else {
			e = (Pillbug) GameLoopActivity.pillbugPool.get(0);
			e.body.a();
			e.A();
			e.a();
			GameLoopActivity.pillbugPool.remove(e);
		}

		GameLoopActivity.pillbugs.add(e);
		
		// A new id on each obtain, including reuse, so ids held by earlier callbacks stop
		// matching.
		e.id = Pillbug.nextId++;
		e.fleeing = false;
		e.dying = false;

		e.b(x, 0);
		e.a(true);
		
		e.healthBar = HealthBar.obtain(s, e, 400, 0.75f);

		return e;
	}
	
	final void animateWalk() {
		a(new long[] {150, 150, 150, 150},new int[] {0, 1, 2, 1}, 1000);
	}

	final void uncurl() {
		final int oid = id;
		// Three frames of 100, 300 in all, then StateChangeListener with the id saved here.
		a(new long[] {100, 100, 100}, new int[] {8, 7, 6}, 0, new StateChangeListener(this, oid));
	}
	
	/**
	 * PillbugKo is obtained from this sprite's values before release pools it, and activated only
	 * after.
	 */
	private void die() {
		if (GameLoopActivity.audioManager.isSoundEnabled()) {
			sound.c();
		}
		healthBar.release();
		PillbugKo e = PillbugKo.obtain(this, scene);
		release();
		e.activate();
	}

	/**
	 * Returns 300 on a knockout, 175 on a hit it survives, and 0 for any hit while fleeing.
	 */
	public final int onPlayerHit(Projectile source) {
		int value = 0;
		if (!fleeing) {
			healthBar.hurt(source.getPower());
			if (healthBar.getHealth() == 0) {
				GameLoopActivity.scoreKeeper.recordPillbug();
				value = 300;
				GameLoopActivity.audioManager.incrementEnemyKo(CreatureType.PILLBUG);
				source.clearTarget();
				source.countHit();
				die();
			} else {
				fleeing = true;
				final int oid = id;
				// The shake sequence is eleven steps alternating r from 1 to 0.5 and back with t
				// between, the same pattern used on the fleeing branch below.
				body.c(0f);
				a(new long[] {150, 150}, new int[] {4, 5}, 100);
				a(new org.anddev.andengine.a.b.h(new VibrateListener(this, this, oid), 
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
				value = 175;
			}
		} else {
			// No damage here; the call to b lowers u() by 5 and dying is set.
			GameLoopActivity.scoreKeeper.onTurnSurvived();
			b (t(), u() - 5);
			dying = true;
			a(new org.anddev.andengine.a.b.h(new NoOpListener(this), 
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
		}
		return value;
	}

	public final void activate() {
		body.c(20f);
		animateWalk();
		scene.c().c(2).d(this);
	}	

	@Override
	protected final void b(float pSecondsElapsed) {
		if (r()) {
			if (u() >= 560) {
				scene.a(new PillbugAtPicnicRunnable(this, this));
			}
			healthBar.update();
		}
		super.b(pSecondsElapsed);		
	}

	public final void release() {
		body.a();
		A();
		// Unregisters the timer that StageListener may have stored before the sprite is hidden and
		// pooled.
		scene.b(timer);
		a(false);
		scene.c().c(2).e(this);
		GameLoopActivity.pillbugs.remove(this);
		GameLoopActivity.pillbugPool.add(this);
	}

	@Override
	public final float getBaseOffset() {
		return j() - 20;
	}

	@Override
	public boolean isActive() {
		// Always false for a pillbug.
		return false;
	}

	public float getRicochetFactor() {
		// 0.3 while fleeing, 0.1 otherwise.
		return fleeing ? 0.3f : 0.1f;
	}
	
	public void kill() {
		this.die();
	}
}
