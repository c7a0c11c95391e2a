/*
 * Runnable that releases the target pillbug and the owner's health bar. Unless the game is over,
 * it then resets the combo, bumps the multiplier, deals 80 damage and marks the unbroken run
 * failed.
 */
package com.torrono.beyondcode.antmayhem.actor;

import com.torrono.beyondcode.antmayhem.GameLoopActivity;

final class PillbugAtPicnicRunnable implements Runnable {
  private Pillbug owner;
  private final Pillbug target;
  
  PillbugAtPicnicRunnable(Pillbug owner, Pillbug target) {
    this.owner = owner;
    this.target = target;
  }
  
  @Override
  public final void run() {
    target.release();
    this.owner.healthBar.release();
    // The release always happens; only the penalties are skipped after game over.
    if (GameLoopActivity.gameOver) {
      return;
    }
    GameLoopActivity.comboCount = 0;
    GameLoopActivity.hudController.bumpMultiplier();
    GameLoopActivity.hudController.takeDamage(80);
    GameLoopActivity.scoreKeeper.markUnbrokenFailed();
  }
}
