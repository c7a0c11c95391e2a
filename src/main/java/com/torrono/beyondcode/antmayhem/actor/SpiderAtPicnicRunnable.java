/*
 * Runnable for a spider that reached the picnic. It always recycles the spider and releases its
 * health bar. If the game is not over, it also resets the combo, bumps the multiplier, deals 100
 * damage and marks the unbroken run as failed.
 */
package com.torrono.beyondcode.antmayhem.actor;

import com.torrono.beyondcode.antmayhem.GameLoopActivity;

final class SpiderAtPicnicRunnable implements Runnable {
   private Spider owner;
   private final Spider target;

   SpiderAtPicnicRunnable(Spider var1, Spider var2) {
      this.owner = var1;
      this.target = var2;
   }

   @Override
   public final void run() {
      this.target.recycle();
      this.owner.healthBar.release();
      if(!GameLoopActivity.gameOver) {
         GameLoopActivity.comboCount = 0;
         GameLoopActivity.hudController.bumpMultiplier();
         GameLoopActivity.hudController.takeDamage(100);
         GameLoopActivity.scoreKeeper.markUnbrokenFailed();
      }

   }
}
