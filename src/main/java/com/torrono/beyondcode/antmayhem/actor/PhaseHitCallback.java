/*
 * Stops the rolling sound whenever sound is enabled, regardless of the checks below. For a live,
 * matching spawn, it moves the enemy to SCREAM, swaps its cooldown timer for a newly scheduled
 * one, shows its health bar at once and sets state to SHOOT.
 */
package com.torrono.beyondcode.antmayhem.actor;

import com.torrono.beyondcode.antmayhem.GameLoopActivity;

final class PhaseHitCallback implements org.anddev.andengine.a.f.b {
    private PhaseCallback phase;
    private final int spawnIndex;

    PhaseHitCallback(PhaseCallback phase, int spawnIndex)
    {
        this.phase=phase;
        this.spawnIndex=spawnIndex;
    }


    @Override
    public final void a(final org.anddev.andengine.a.f.c pModifier) {
        if(GameLoopActivity.audioManager.isSoundEnabled()) GameLoopActivity.gameWorld.stopRolling();

        if (!GameLoopActivity.gameOver && this.phase.wave.r() && this.spawnIndex == this.phase.wave.id){
            final Enemy enemy = this.phase.wave;

            Enemy.changeState(enemy, EnemyState.SCREAM);

            // The old cooldown timer is cancelled before scheduleCooldown sets the next one.
            enemy.b(enemy.cooldownTimer);

            //Set next hit time
            enemy.scheduleCooldown();

            //Show the health if it somehow got hidden
            enemy.health.setVisibility(true, true);


            //Show the creature firing!
            enemy.state = EnemyState.SHOOT;
        }
    }
}
