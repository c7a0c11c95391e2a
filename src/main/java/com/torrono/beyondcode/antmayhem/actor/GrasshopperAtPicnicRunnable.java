/*
 * Runnable that releases its grasshopper and that grasshopper's health bar. Unless the game is
 * over, it also resets the combo, bumps the multiplier, deals 120 damage and marks the unbroken
 * run failed.
 */
package com.torrono.beyondcode.antmayhem.actor;

import com.torrono.beyondcode.antmayhem.GameLoopActivity;

final class GrasshopperAtPicnicRunnable implements Runnable {
  private Grasshopper scene;
  private final Grasshopper owner;

  GrasshopperAtPicnicRunnable(Grasshopper scene, Grasshopper owner) {
    this.scene = scene;
    this.owner = owner;
  }
  @Override
  public final void run() {
    owner.release();
    scene.healthBar.release();
    // The release always happens; only the penalties are skipped after game over.
    if (GameLoopActivity.gameOver) {
      return;
    }
    GameLoopActivity.comboCount = 0;
    GameLoopActivity.hudController.bumpMultiplier();
    GameLoopActivity.hudController.takeDamage(120);
    GameLoopActivity.scoreKeeper.markUnbrokenFailed();
  }
}
