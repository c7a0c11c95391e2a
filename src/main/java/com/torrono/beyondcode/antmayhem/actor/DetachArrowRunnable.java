/*
 * Runnable posted by Arrow.recycle that removes the arrow from layer 4, the layer spawnArrows
 * attached it to. Only target is used; owner is stored but not read.
 */
package com.torrono.beyondcode.antmayhem.actor;

final class DetachArrowRunnable implements Runnable {
   private Arrow owner;
   private final Arrow target;

   DetachArrowRunnable(Arrow var1, Arrow var2) {
      this.owner = var1;
      this.target = var2;
   }

   @Override
   public final void run() {
      this.owner.scene.c().c(4).e(this.target);
   }
}
