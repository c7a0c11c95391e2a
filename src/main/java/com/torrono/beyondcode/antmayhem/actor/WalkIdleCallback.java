/*
 * Callback that puts the wave held by its TimedSpawnCallback into WALK_IDLE and then calls
 * scheduleStateTimer on it.
 */
package com.torrono.beyondcode.antmayhem.actor;

final class WalkIdleCallback implements org.anddev.andengine.a.f.b
{
    private TimedSpawnCallback timedSpawn;

    WalkIdleCallback(TimedSpawnCallback timed)
    {
        this.timedSpawn = timed;
    }

    @Override
    public final void a(final org.anddev.andengine.a.f.c pModifier) {
        Enemy.changeState(this.timedSpawn.wave, EnemyState.WALK_IDLE);

        this.timedSpawn.wave.scheduleStateTimer(); //Timer for delays
    }
}
