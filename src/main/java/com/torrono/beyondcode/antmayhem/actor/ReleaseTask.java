package com.torrono.beyondcode.antmayhem.actor;

final class ReleaseTask implements Runnable {
  private Shard owner;
  private final Shard target;

  ReleaseTask(Shard owner, Shard target) {
    this.owner = owner;
    this.target = target;
  }
  @Override
  public final void run() {
    target.release();
  }
}
