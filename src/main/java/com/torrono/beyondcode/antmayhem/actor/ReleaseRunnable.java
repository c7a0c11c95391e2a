package com.torrono.beyondcode.antmayhem.actor;

final class ReleaseRunnable implements Runnable {
   private Debris owner;
   private final Debris task;

   ReleaseRunnable(Debris var1, Debris var2) {
      this.owner = var1;
      this.task = var2;
   }

   @Override
   public final void run() {
      this.task.release();
   }
}
