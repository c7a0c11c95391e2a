/*
 * Timer callback for a Grasshopper reached through ScheduleTimerCallback. It always unregisters
 * its own timer handler first; then, if the saved index still equals the grasshopper's id, it
 * either starts a long wiggle or puts the grasshopper back into its hit animation with spawning
 * off.
 */
package com.torrono.beyondcode.antmayhem.actor;

final class TimerListener implements org.anddev.andengine.e.a.c.a {
	private ScheduleTimerCallback owner;
	private final int index;

	TimerListener (ScheduleTimerCallback o, int id) {
		owner = o;
		index = id;
	}
	
	@Override
	public final void a(org.anddev.andengine.e.a.c.b pTimerHandler) {
		owner.owner.scene.b(pTimerHandler);
		if (index == owner.owner.id) {
			// planJump runs before animating is checked, so jumpPath and the shadow path may be
			// rebuilt even when no wiggle follows.
			if (owner.owner.planJump() && !owner.owner.animating) {
				owner.owner.fresh = false;
				owner.owner.wiggle(false);
			} else {
				// Setting fresh makes the next wiggle call body.a() again.
				owner.owner.fresh = true;
				owner.owner.spawning = false;
				owner.owner.body.c(30f);
				owner.owner.playHitAnimation();
			}
		}
	}
}
