/*
 * Pooled sprite dropped by a Spider. launch takes the first entry of fallingWebPool, or builds a
 * new one when the pool is empty, lists it in fallingWebs, places it from its owner's t(), i(),
 * u() and j() values and adds it to the scene. Each frame while r() holds, once u() passes 485 it
 * spawns a StickyWeb and releases itself; on game over it releases without spawning. Every launch
 * must end in release, which moves the web from fallingWebs back to fallingWebPool.
 */
package com.torrono.beyondcode.antmayhem.actor;

import com.torrono.beyondcode.antmayhem.GameLoopActivity;
import com.torrono.beyondcode.antmayhem.util.Position;

import org.anddev.andengine.e.a_2;

public final class FallingWeb extends org.anddev.andengine.a.f.d {
	/**
	 * Shared by all webs, so each launch gets a new id; release sets id back to 0.
	 */
	private static int nextId = 0;
	a_2 scene;
	private org.anddev.andengine.e.a.a.a body;
	private Spider owner;
	private int id;

	private FallingWeb (Spider owner, org.anddev.andengine.opengl.a.a.c s, a_2 scene) {
		super(0, 0, s);
		this.scene = scene;
		this.owner = owner;
		body = new org.anddev.andengine.e.a.a.a(this);
		a(body);
	}
	
	public static void launch (Spider owner, a_2 scene) {
		FallingWeb b = null;
		if (GameLoopActivity.fallingWebPool.size() == 0) {
			b = new FallingWeb(owner, GameLoopActivity.gameWorld.web1, scene);
		} else {
			b = (FallingWeb) GameLoopActivity.fallingWebPool.get(0);
			// Pooled webs have body.a() and a() called before reuse; a new web starts directly
			// from the constructor.
			b.body.a();
			b.a();
			GameLoopActivity.fallingWebPool.remove(b);
		}
		GameLoopActivity.fallingWebs.add(b);
		b.owner = owner;
		b.a(false);
		b.id = FallingWeb.nextId++;
		Position loc = new Position ();
		// Example: owner.t() 100, owner.i() 40, web i() 20 gives loc.x = 100 + (40 - 20) / 2 =
		// 110.
		loc.x = b.owner.t() + (b.owner.i() - b.i()) / 2;
		loc.y = b.owner.u() + b.owner.j();
		b.b(loc.x, loc.y);
		b.body.c(150);
		b.body.e(98.065f);
		b.a(true);
		b.scene.c().c(7).d(b);
	}

	public void release() {
		a(false);
		body.a();
		id = 0;
		// The detach is handed to the scene as a SpriteDetachTask rather than done here; the pool
		// bookkeeping below happens at once.
		scene.a(new SpriteDetachTask(this, this));
		GameLoopActivity.fallingWebs.remove(this);
		GameLoopActivity.fallingWebPool.add(this);
	}
	
	@Override
	protected final void b(float pSecondsElapsed) {
		if (r()) {
			if (!GameLoopActivity.gameOver && u() > 485) {
				StickyWeb.spawn(this, owner, scene);
				release();
			} else if (GameLoopActivity.gameOver) {
				release();
			}
		}
		super.b(pSecondsElapsed);
	}
}
