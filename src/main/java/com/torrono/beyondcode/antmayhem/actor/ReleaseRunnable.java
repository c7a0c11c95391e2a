/*
 * Runnable that calls release on the captured SpiderKo when run. Only task is used; owner is
 * stored but not read.
 */
package com.torrono.beyondcode.antmayhem.actor;

final class ReleaseRunnable implements Runnable {
   private SpiderKo owner;
   private final SpiderKo task;

   ReleaseRunnable(SpiderKo var1, SpiderKo var2) {
      this.owner = var1;
      this.task = var2;
   }

   @Override
   public final void run() {
      this.task.release();
   }
}
