/*
 * Callback that plays frames 7 and 8 for 150 each on the given sprite, with a PhaseHitCallback to
 * follow. It does this only while the game runs, wave.r() holds and the captured spawn index still
 * equals wave.id.
 */
package com.torrono.beyondcode.antmayhem.actor;

import com.torrono.beyondcode.antmayhem.GameLoopActivity;

final class PhaseCallback implements org.anddev.andengine.a.f.b {
    /**
     * Package-visible because PhaseHitCallback reaches the enemy through it.
     */
    final Enemy wave;
    private final int spawnIndex;

    PhaseCallback(Enemy wave, int spawnIndex)
    {
        this.wave=wave;
        this.spawnIndex=spawnIndex;
    }


    @Override
    public final void a(final org.anddev.andengine.a.f.c pModifier) {
        //Play the emerge animation, then hand over to the hit callback
        if (!GameLoopActivity.gameOver && this.wave.r() && this.spawnIndex == this.wave.id){
            pModifier.a(new long[]{150, 150}, new int[]{7, 8}, 7, new PhaseHitCallback(this, this.spawnIndex));
        }	
    }
}
