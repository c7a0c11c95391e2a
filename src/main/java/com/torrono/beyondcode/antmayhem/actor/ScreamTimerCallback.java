/*
 * Timer callback that moves the enemy to SCREAM. It acts only when the spawn index still matches,
 * the game is not over, and the enemy is neither already in SCREAM nor PRONE.
 */
package com.torrono.beyondcode.antmayhem.actor;

import com.torrono.beyondcode.antmayhem.GameLoopActivity;

final class ScreamTimerCallback implements org.anddev.andengine.e.a.c.a {
    private Enemy wave; //The sprite
    private final int spawnIndex; //Spawn index

    ScreamTimerCallback(Enemy wave, int spawnIndex)
    {
        this.wave=wave;
        this.spawnIndex=spawnIndex;
    }


    @Override
    public final void a(final org.anddev.andengine.e.a.c.b pTimerHandler) {
        if (this.spawnIndex == wave.id && wave.state != EnemyState.SCREAM && wave.state != EnemyState.PRONE && !GameLoopActivity.gameOver)
        {
            Enemy.changeState(wave, EnemyState.SCREAM);
        }
    }
}
