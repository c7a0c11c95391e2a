/*
 * Runnable that recycles its target Projectile. While the game is not over, it also sets the combo
 * count to zero, calls bumpMultiplier on the HUD controller and marks the economy as failed on the
 * score keeper.
 */
package com.torrono.beyondcode.antmayhem.entity;

import com.torrono.beyondcode.antmayhem.GameLoopActivity;

final class RecycleSpriteTask implements Runnable {

    private Projectile sprite;
    private final Projectile target;

    RecycleSpriteTask(final Projectile sprite, final Projectile target) {
        this.sprite = sprite;
        this.target = target;
    }

    @Override
    public final void run() {
        target.recycle();
        // Skipped after game over, so a late recycle leaves the final combo and score state alone.
        if (!GameLoopActivity.gameOver) {
            GameLoopActivity.comboCount = 0;
            GameLoopActivity.hudController.bumpMultiplier();
            GameLoopActivity.scoreKeeper.markEconomyFailed();
        }
    }

}
