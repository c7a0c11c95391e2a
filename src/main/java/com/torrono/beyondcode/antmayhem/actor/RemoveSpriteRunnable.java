/*
 * Runnable that calls release on the captured InchwormKo when run. Only target is used; owner is
 * stored but not read.
 */
package com.torrono.beyondcode.antmayhem.actor;

final class RemoveSpriteRunnable implements Runnable {
   private InchwormKo owner;
   private final InchwormKo target;

   RemoveSpriteRunnable(InchwormKo var1, InchwormKo var2) {
      this.owner = var1;
      this.target = var2;
   }

   @Override
   public final void run() {
      this.target.release();
   }
}
