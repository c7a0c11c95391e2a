package com.torrono.beyondcode.antmayhem.actor;

final class RemoveSpriteRunnable implements Runnable {
   private DropSprite owner;
   private final DropSprite target;

   RemoveSpriteRunnable(DropSprite var1, DropSprite var2) {
      this.owner = var1;
      this.target = var2;
   }

   @Override
   public final void run() {
      this.target.release();
   }
}
