/*
 * Runnable that recycles the beetle and releases the owner's health bar. Unless the game is over,
 * it then resets the combo count, bumps the HUD multiplier, deals 70 damage through the HUD and
 * marks the unbroken run as failed.
 */
package com.torrono.beyondcode.antmayhem.actor;

import com.torrono.beyondcode.antmayhem.GameLoopActivity;

//Also handles score keeper aswell

final class BeetleAtPicnicRunnable implements Runnable {
    private Enemy owner;
    private final Enemy beetle;

    BeetleAtPicnicRunnable(Enemy owner, Enemy beetle)
    {
        this.owner=owner;
        this.beetle=beetle;
    }

    @Override
    public final void run() {
        //Remove and recycle wave
        beetle.recycle();
        owner.health.release();

        // The cleanup above runs even after game over; only the scoring penalties are skipped.
        if (!GameLoopActivity.gameOver)
        {
            GameLoopActivity.comboCount = 0;
            GameLoopActivity.hudController.bumpMultiplier();
            GameLoopActivity.hudController.takeDamage(70);
            GameLoopActivity.scoreKeeper.markUnbrokenFailed();
        }
    }
}
