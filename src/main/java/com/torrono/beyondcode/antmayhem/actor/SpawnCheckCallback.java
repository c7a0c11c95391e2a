package com.torrono.beyondcode.antmayhem.actor;

import com.torrono.beyondcode.antmayhem.GameLoopActivity;

//Just checks to ensure that the enemy needs to respawn
final class SpawnCheckCallback implements org.anddev.andengine.a.f.b {
    private Enemy wave;
    private final int spawnIndex;

    SpawnCheckCallback(Enemy wave, int spawnIndex)
    {
        this.wave=wave;
        this.spawnIndex=spawnIndex;
    }

    @Override
    public final void a(final org.anddev.andengine.a.f.c pModifier) {
        //Respawn only if we havent died yet!
        if (!GameLoopActivity.gameOver && this.wave.r() && this.spawnIndex == this.wave.id)
        {
            Enemy.changeState(this.wave, EnemyState.SHOOT);
        }
    }
}
