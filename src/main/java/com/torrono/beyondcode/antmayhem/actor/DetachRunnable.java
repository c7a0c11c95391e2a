/*
 * Runnable that calls recycle on the captured PillbugKo when run. The owner field is stored but
 * only target is used.
 */
package com.torrono.beyondcode.antmayhem.actor;

final class DetachRunnable implements Runnable {
   private PillbugKo owner;
   private final PillbugKo target;

   DetachRunnable(PillbugKo var1, PillbugKo var2) {
      this.owner = var1;
      this.target = var2;
   }

   @Override
   public final void run() {
      this.target.recycle();
   }
}
