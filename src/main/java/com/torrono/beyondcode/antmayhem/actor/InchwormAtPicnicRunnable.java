/*
 * Runnable that Monster posts once an inchworm reaches y 560. It always recycles the inchworm and
 * releases its health bar. If the game is not over, it also resets the combo, bumps the
 * multiplier, deals 70 damage and marks the unbroken run as failed.
 */
package com.torrono.beyondcode.antmayhem.actor;

import com.torrono.beyondcode.antmayhem.GameLoopActivity;

final class InchwormAtPicnicRunnable implements Runnable {
   private Monster owner;
   private final Monster enemy;

   InchwormAtPicnicRunnable(Monster var1, Monster var2) {
      this.owner = var1;
      this.enemy = var2;
   }

   @Override
   public final void run() {
      this.enemy.recycle();
      this.owner.healthBar.release();
      // After game over the inchworm is still removed, but no penalty is applied.
      if(!GameLoopActivity.gameOver) {
         GameLoopActivity.comboCount = 0;
         GameLoopActivity.hudController.bumpMultiplier();
         GameLoopActivity.hudController.takeDamage(70);
         GameLoopActivity.scoreKeeper.markUnbrokenFailed();
      }

   }
}
