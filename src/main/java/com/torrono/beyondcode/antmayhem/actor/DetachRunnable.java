package com.torrono.beyondcode.antmayhem.actor;

final class DetachRunnable implements Runnable {
   private Projectile owner;
   private final Projectile target;

   DetachRunnable(Projectile var1, Projectile var2) {
      this.owner = var1;
      this.target = var2;
   }

   @Override
   public final void run() {
      this.target.recycle();
   }
}
