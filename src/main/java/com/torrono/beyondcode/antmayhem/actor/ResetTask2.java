package com.torrono.beyondcode.antmayhem.actor;

import com.torrono.beyondcode.antmayhem.GameLoopActivity;

final class ResetTask2 implements Runnable {
  private Pillbug owner;
  private final Pillbug target;
  
  ResetTask2(Pillbug owner, Pillbug target) {
    this.owner = owner;
    this.target = target;
  }
  
  @Override
  public final void run() {
    target.release();
    this.owner.healthBar.release();
    if (GameLoopActivity.gameOver) {
      return;
    }
    GameLoopActivity.comboCount = 0;
    GameLoopActivity.hudController.bumpMultiplier();
    GameLoopActivity.hudController.takeDamage(80);
    GameLoopActivity.scoreKeeper.markUnbrokenFailed();
  }
}
