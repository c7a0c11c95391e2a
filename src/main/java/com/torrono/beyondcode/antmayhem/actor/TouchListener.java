/*
 * Touch handler for a spider that ignores touches from an earlier use of the spider, checked by
 * comparing the captured id with the spider's index. When the spider is not hurt, the handler
 * plays the drop sound if enabled and marks it stunned. It then launches a FallingWeb from the
 * target, calls handler.c(25.0F) and restarts vibrate.
 */
package com.torrono.beyondcode.antmayhem.actor;

import com.torrono.beyondcode.antmayhem.GameLoopActivity;

final class TouchListener implements org.anddev.andengine.a.f.b {
   private Spider owner;
   private final int id;
   private final Spider target;

   TouchListener(Spider var1, int var2, Spider var3) {
      this.owner = var1;
      this.id = var2;
      this.target = var3;
   }

   @Override
   public final void a(org.anddev.andengine.a.f.c var1) {
      if(this.id == this.owner.index) {
         // While hurt, the touch only sets dropping, and AnimEndListener or ActionFinishedListener
         // carries out the drop later.
         if(!this.owner.hurt) {
            if(GameLoopActivity.audioManager.isSoundEnabled()) {
               GameLoopActivity.gameWorld.dropSound.c();
            }

            this.owner.stunned = true;
            FallingWeb.launch(this.target, this.owner.scene);
            this.owner.handler.c(25.0F);
            this.owner.vibrate();
         } else {
            this.owner.dropping = true;
         }
      }

   }
}
