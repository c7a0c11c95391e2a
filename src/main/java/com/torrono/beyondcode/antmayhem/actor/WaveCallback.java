/*
 * Callback that moves its enemy to SHOOT through Enemy.changeState each time it runs, with no
 * spawn or game-over check.
 */
package com.torrono.beyondcode.antmayhem.actor;

final class WaveCallback implements org.anddev.andengine.a.f.b {
    private Enemy wave;

    WaveCallback(Enemy wave)
    {
        this.wave=wave;
    }

    @Override
    public final void a(final org.anddev.andengine.a.f.c pModifier) {
        Enemy.changeState(this.wave, EnemyState.SHOOT);
    }
}
