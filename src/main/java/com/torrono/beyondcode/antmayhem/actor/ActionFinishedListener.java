/*
 * Callback for when a modifier on a spider finishes. It first forwards the finished object to the
 * spider's b method. It then acts only if the spider's index still equals the id captured at
 * construction: while hurt it sets a pending drop, and otherwise it plays the drop animation at
 * once.
 */
package com.torrono.beyondcode.antmayhem.actor;

final class ActionFinishedListener implements org.anddev.andengine.e.a.c.a {
   private Spider owner;
   private final int id;

   ActionFinishedListener(Spider var1, int var2) {
      this.owner = var1;
      this.id = var2;
   }

   @Override
   public final void a(org.anddev.andengine.e.a.c.b var1) {
      this.owner.b(var1);
      if(this.id == this.owner.index) {
         if(this.owner.hurt) {
            this.owner.dropping = true;
         } else {
            this.owner.playDropAnimation();
         }
      }

   }
}
