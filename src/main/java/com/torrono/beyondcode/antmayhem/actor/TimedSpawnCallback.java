/*
 * Callback that spawns arrows on the wave's layer from owner, then plays frames 15 and 2 for 200
 * each on owner, with WalkIdleCallback to follow. The checks read wave, while the effects act on
 * owner.
 */
package com.torrono.beyondcode.antmayhem.actor;

import com.torrono.beyondcode.antmayhem.GameLoopActivity;

final class TimedSpawnCallback implements org.anddev.andengine.a.f.b {
    final Enemy wave;
    private final int spawnIndex;
    private final Enemy owner; //The sprite

    TimedSpawnCallback(Enemy wave, int waveIndex, Enemy owner)
    {
        this.wave=wave;
        this.spawnIndex=waveIndex;
        this.owner=owner;
    }

    @Override
    public final void a(final org.anddev.andengine.a.f.c pModifier) {
        //Spawn arrows and animate
        if (this.spawnIndex == wave.id && !GameLoopActivity.gameOver && wave.r() && !wave.isDead()){
            Arrow.spawnArrows(wave.layer, this.owner);

            this.owner.a(new long[]{200, 200}, new int[]{15, 2}, 0, new WalkIdleCallback(this));
        }
    }
}
