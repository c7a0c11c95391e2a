/*
 * Pooled knockout sprite left where a Grasshopper was beaten. obtainAt takes the first entry of
 * grasshopperKoPool, or builds one, lists it in grasshopperKos and places it from the given
 * sprite's t(), i(), u() and j() values. activate sets up its body and adds it to the scene; each
 * frame after that, once u() passes 720 + j(), it queues a ReleaseTask, and release moves it back
 * from grasshopperKos to the pool.
 */
package com.torrono.beyondcode.antmayhem.actor;

import com.torrono.beyondcode.antmayhem.GameLoopActivity;
import com.torrono.beyondcode.antmayhem.util.Position;

import org.anddev.andengine.e.a_2;

public final class GrasshopperKo extends org.anddev.andengine.a.f.c {

	private final a_2 scene;
	private final org.anddev.andengine.e.a.a.a body;
	
	private GrasshopperKo(final org.anddev.andengine.opengl.a.a.a_2 s, a_2 scene) {
		super(s);
		this.scene = scene;
		this.body = new org.anddev.andengine.e.a.a.a(this);
		a(body);
	}
	
	public static GrasshopperKo obtainAt(org.anddev.andengine.a.f.c spawn, a_2 scene) {

		GrasshopperKo e = null;
		if (GameLoopActivity.grasshopperKoPool.size() == 0) {
			e = new GrasshopperKo(GameLoopActivity.gameWorld.grasshopperKo.clone(), scene);
		} else {
			e = (GrasshopperKo) GameLoopActivity.grasshopperKoPool.get(0);
			e.body.a();
			GameLoopActivity.grasshopperKoPool.remove(e);
		}
		GameLoopActivity.grasshopperKos.add(e);
		
		Position loc = new Position ();
		// Example: spawn.t() 100, spawn.i() 80, e.i() 60 gives 100 + (80 - 60) / 2 = 110; y is
		// worked the same way.
		loc.x = spawn.t() + (spawn.i() - e.i()) / 2;
		loc.y = spawn.u() + (spawn.j() - e.j()) / 2;
		
		e.b(loc.x, loc.y);

		return e;
	}
	
	public final void activate() {
		body.c(98.065f);
		body.e(98.065f);
		a(true);
		p();
		scene.c().c(7).d(this);
	}
	
	@Override
	protected final void b(float gt) {
		if (r()) {
			// Checked every frame, so a ReleaseTask may be queued more than once before release
			// runs.
			if (u() > 720 + j()) {
				scene.a (new ReleaseTask(this, this));
			}
		}
		super.b(gt);
	}

	public final void release() {
		body.a();
		a(false);
		o();
		scene.c().c(7).e(this);
		GameLoopActivity.grasshopperKoPool.add(this);
		GameLoopActivity.grasshopperKos.remove(this);
	}
}
