/*
 * Pooled knockout sprite for a Spider. obtainAt takes the first entry of spiderKoPool, or builds
 * one, lists it in spiderKos and places it from the given sprite's t(), i(), u() and j() values.
 * activate calls a(true) first, sets up its body and adds it to the scene; each frame after that,
 * once u() passes 720 + j(), it queues a ReleaseRunnable, and release moves it back from spiderKos
 * to the pool.
 */
package com.torrono.beyondcode.antmayhem.actor;

import com.torrono.beyondcode.antmayhem.GameLoopActivity;
import com.torrono.beyondcode.antmayhem.util.Position;

import org.anddev.andengine.e.a_2;

public final class SpiderKo extends org.anddev.andengine.a.f.c {

	private final a_2 scene;
	private final org.anddev.andengine.e.a.a.a body;
	
	private SpiderKo(final org.anddev.andengine.opengl.a.a.a_2 s, a_2 scene) {
		super(s);
		this.scene = scene;
		body = new org.anddev.andengine.e.a.a.a(this);
		a(body);
		a(false);
	}
	
	public static SpiderKo obtainAt(org.anddev.andengine.a.f.c spawn, a_2 scene) {
		
		SpiderKo e = null;
		if (GameLoopActivity.spiderKoPool.size() == 0) {
			e = new SpiderKo(GameLoopActivity.gameWorld.spiderKo.clone(), scene);
		} else {
			e = (SpiderKo) GameLoopActivity.spiderKoPool.get(0);
			e.body.a();
			GameLoopActivity.spiderKoPool.remove(e);
		}
		GameLoopActivity.spiderKos.add(e);
		
		Position loc = new Position ();
		// Example: spawn.t() 100, spawn.i() 80, e.i() 60 gives 110; y is worked the same way from
		// u() and j().
		loc.x = spawn.t() + (spawn.i() - e.i()) / 2;
		loc.y = spawn.u() + (spawn.j() - e.j()) / 2;
		
		e.b(loc.x, loc.y);
		return e;
	}

	public final void activate() {
		a(true);
		body.c(98.065f);
		body.e(98.065f);
		p();
		scene.c().c(7).d(this);
	}
	
	@Override
	protected final void b(float gt) {
		if (r()) {
			// Checked every frame, so the ReleaseRunnable may be queued again before release runs.
			if (u() > 720 + j()) {
				scene.a (new ReleaseRunnable(this, this));
			}
		}
		super.b(gt);
	}

	public void release() {
		body.a();
		a(false);
		o();
		scene.c().c(7).e(this);
		GameLoopActivity.spiderKoPool.add(this);
		GameLoopActivity.spiderKos.remove(this);
	}
}
