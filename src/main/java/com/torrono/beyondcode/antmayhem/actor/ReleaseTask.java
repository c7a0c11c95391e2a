/*
 * Runnable that calls release on its target GrasshopperKo when run.
 */
package com.torrono.beyondcode.antmayhem.actor;

final class ReleaseTask implements Runnable {
  private GrasshopperKo owner;
  private final GrasshopperKo target;

  ReleaseTask(GrasshopperKo owner, GrasshopperKo target) {
    this.owner = owner;
    this.target = target;
  }
  @Override
  public final void run() {
    target.release();
  }
}
