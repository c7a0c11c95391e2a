/*
 * Pooled arrow sprites that an enemy fires in a fan of three, with GameLoopActivity.arrows holding
 * the live arrows and arrowPool the idle ones. spawnArrows takes each arrow from the pool or
 * builds it, places it under the enemy, sets its mover values and attaches it to scene layer 4.
 * Each update either recycles the arrow once it passes y 560 or bounces it off the side walls of
 * the 480-wide field. recycle zeroes the mover, posts the layer detach to the scene and moves the
 * arrow back into the pool.
 */
package com.torrono.beyondcode.antmayhem.actor;

import com.torrono.beyondcode.antmayhem.GameLoopActivity;

import org.anddev.andengine.e.a_2;

public final class Arrow extends org.anddev.andengine.a.f.d {
   private float velocityX;
   private int damage;
   final a_2 scene;
   private final float halfWidth;
   private final org.anddev.andengine.e.a.a.a mover;

   private Arrow(org.anddev.andengine.opengl.a.a.c var1, a_2 var2) {
      super(0.0F, 0.0F, var1);
      this.scene = var2;
      // The value is cached once from the sprite width and is used only to centre the middle arrow
      // under the enemy.
      this.halfWidth = this.i() / 2.0F;
      this.mover = new org.anddev.andengine.e.a.a.a(this);
      this.a(this.mover);
   }

   public static void spawnArrows(a_2 scene, Enemy enemy) {
      Arrow[] arrows = new Arrow[3];

      for(int index = 0; index < 3; ++index) {
         // A pooled arrow is taken from index 0 and removed from the pool. Only an empty pool
         // causes a new arrow to be built from the shared texture region.
         if(GameLoopActivity.arrowPool.size() == 0) {
            arrows[index] = new Arrow(GameLoopActivity.gameWorld.arrowTextureRegion, scene);
         } else {
            arrows[index] = (Arrow)GameLoopActivity.arrowPool.get(0);
            GameLoopActivity.arrowPool.remove(arrows[index]);
         }

         GameLoopActivity.arrows.add(arrows[index]);
         arrows[index].damage = 80;
         // left, middle and right arrow fan out from the bottom of the enemy
         switch(index) {
         case 0:
            arrows[index].b(enemy.t(), enemy.u() + enemy.j());
            arrows[index].mover.b(-45.0F);
            arrows[index].mover.d(-98.065F);
            break;
         case 1:
            // Worked example: with an enemy at x 100 and width 64 and an arrow width of 10, the
            // middle arrow sits at 100 + 32 - 5 = 127. The right arrow in case 2 sits at 100 + 64
            // - 10 = 154.
            arrows[index].b(enemy.t() + enemy.i() / 2.0F - arrows[index].halfWidth, enemy.u() + enemy.j());
            arrows[index].mover.b(0.0F);
            arrows[index].mover.d(0.0F);
            break;
         case 2:
            arrows[index].b(enemy.t() + enemy.i() - arrows[index].i(), enemy.u() + enemy.j());
            arrows[index].mover.b(45.0F);
            arrows[index].mover.d(98.065F);
         }

         // All three arrows get the same 98.065 for c and e. Only b and d differ between them,
         // taking values of -45/-98.065, 0/0 and 45/98.065.
         arrows[index].mover.c(98.065F);
         arrows[index].mover.e(98.065F);
         arrows[index].a(true);
         Arrow arrow = arrows[index];
         // The arrow is added to layer 4, which is the same layer DetachArrowRunnable removes it
         // from.
         arrow.scene.c().c(4).d(arrow);
      }

   }

   private void recycle() {
      this.mover.b(0.0F);
      this.mover.d(0.0F);
      this.mover.c(0.0F);
      this.mover.e(0.0F);
      this.a(false);
      // The detach is handed to the scene as a Runnable instead of being done here. recycle is
      // reached from inside b, the per-frame update.
      this.scene.a(new DetachArrowRunnable(this, this));
      // After this the arrow is only in arrowPool, where the next spawnArrows can take it again.
      GameLoopActivity.arrows.remove(this);
      GameLoopActivity.arrowPool.add(this);
   }

   public final void release() {
      this.recycle();
   }

   @Override
   protected final void b(float var1) {
      if(this.r()) {
         // The bottom limit of 560 is the same one Monster uses.
         if(this.u() >= 560.0F) {
            this.recycle();
         } else if(this.t() <= 0.0F || this.t() >= 480.0F - this.i()) {
            // bounce off the side walls
            if(GameLoopActivity.audioManager.isSoundEnabled()) {
               GameLoopActivity.gameWorld.thudSound.c();
            }

            // Clamping to 0 or to 480 minus the width puts the arrow back inside the range. The
            // wall test then does not fire again on the next frame with the velocity flipped back.
            if(this.t() <= 0.0F) {
               this.b(0.0F, this.u());
            } else if(this.t() >= 480.0F - this.i()) {
               this.b(480.0F - this.i(), this.u());
            }

            // Both mover.b and mover.d are negated. For example, a left arrow's -45/-98.065
            // becomes 45/98.065, so it mirrors a right arrow.
            this.velocityX = -this.mover.b();
            this.mover.b(this.velocityX);
            this.mover.d(-this.mover.d());
         }
      }

      // The base update still runs on the frame in which the arrow recycled itself.
      super.b(var1);
   }

   public final int getDamage() {
      return this.damage;
   }
}
