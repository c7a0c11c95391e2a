/*
 * Runs when a spider's animation ends, but only if the spider's index still equals the captured
 * id. It clears hurt, then either carries out a drop that was flagged while hurt or calls
 * handler.c(25.0F) and restarts the target's vibrate animation.
 */
package com.torrono.beyondcode.antmayhem.actor;

final class AnimEndListener implements org.anddev.andengine.a.b.b {
   private Spider owner;
   private final int id;
   private final Spider target;

   AnimEndListener(Spider var1, int var2, Spider var3) {
      this.owner = var1;
      this.id = var2;
      this.target = var3;
   }

   @Override
   public final void a(Object var1) {
      if(this.id == this.owner.index) {
         this.owner.hurt = false;
         // The dropping flag can be set by TouchListener or ActionFinishedListener while the
         // spider is hurt. It is cleared here, before playDropAnimation runs, so the drop plays
         // only once.
         if(this.owner.dropping) {
            this.owner.dropping = false;
            this.owner.playDropAnimation();
         } else {
            this.owner.handler.c(25.0F);
            this.target.vibrate();
         }
      }

   }
}
