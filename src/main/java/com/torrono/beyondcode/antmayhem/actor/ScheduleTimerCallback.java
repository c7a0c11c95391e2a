/*
 * Callback that stores a new timer, set to 4.5f and carrying a TimerListener with the captured
 * spawn index, in owner.timer. It then registers that timer on the grasshopper's scene.
 */
package com.torrono.beyondcode.antmayhem.actor;

final class ScheduleTimerCallback implements org.anddev.andengine.a.f.b {
    final Grasshopper owner; //The sprite
    private final int spawnIndex; //Spawn index

    ScheduleTimerCallback(Grasshopper owner, int spawnIndex)
    {
        this.owner=owner;
        this.spawnIndex=spawnIndex;
    }

    @Override
    public final void a(final org.anddev.andengine.a.f.c pModifier) {
        owner.timer = new org.anddev.andengine.e.a.c.b(4.5f, new TimerListener(this, spawnIndex), (byte) 0);
        owner.scene.a(owner.timer); //Start idle timer
    }
}
