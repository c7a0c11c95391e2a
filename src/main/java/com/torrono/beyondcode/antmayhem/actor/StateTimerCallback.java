/*
 * Timer callback that steps an enemy from WALK_IDLE to IDLE, then to WALK_SHOOT, then to SHOOT. It
 * ignores stale spawns and dying enemies.
 */
package com.torrono.beyondcode.antmayhem.actor;

final class StateTimerCallback implements org.anddev.andengine.e.a.c.a {
    private Enemy wave; //The sprite
    private final int spawnIndex; //Spawn index

    StateTimerCallback(Enemy wave, int spawnIndex)
    {
        this.wave=wave;
        this.spawnIndex=spawnIndex;
    }

    @Override
    public final void a(final org.anddev.andengine.e.a.c.b pTimerHandler) {
        if (this.spawnIndex != wave.id || wave.dying)
        {
            //Leave ourselves alone!
        }
        else if (wave.state == EnemyState.WALK_IDLE)
        {
            //Enable firing state!
            Enemy.changeState(wave, EnemyState.IDLE);
            // Sets the handler to 0.4f and calls a() on it, so the same timer can fire again for
            // the next step.
            pTimerHandler.b(0.4f);
            pTimerHandler.a();
        }
        else if (wave.state == EnemyState.IDLE){
            Enemy.changeState(wave, EnemyState.WALK_SHOOT);
            // A longer 3.0f wait precedes the final step. From WALK_SHOOT no timer is set up
            // again, so the chain ends at SHOOT.
            pTimerHandler.b(3.0f);
            pTimerHandler.a();
        }
        else if (wave.state == EnemyState.WALK_SHOOT)
        {
            Enemy.changeState(wave, EnemyState.SHOOT);
        }

    }
}
