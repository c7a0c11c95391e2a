/*
 * Pooled shadow sprite for a grasshopper that slides along a two-point path. preparePath must run
 * before explode, because explode builds its path modifier from the stored path. launch adds the
 * shadow to scene layer 1. finish hides it, detaches it and moves it from the live list back to
 * grasshopperShadowPool.
 */
package com.torrono.beyondcode.antmayhem.actor;

import com.torrono.beyondcode.antmayhem.GameLoopActivity;
import com.torrono.beyondcode.antmayhem.util.Position;

import org.anddev.andengine.e.a_2;

public final class GrasshopperShadow extends org.anddev.andengine.a.f.d {
   private org.anddev.andengine.a.b.g path;
   private final a_2 scene;

   public GrasshopperShadow(org.anddev.andengine.opengl.a.a.c var1, a_2 var2) {
      super(0.0F, 0.0F, var1);
      this.scene = var2;
   }

   public final void preparePath(org.anddev.andengine.a.f.e var1, Position var2) {
      Position var3 = new Position();
      // Both points centre the shadow under the sprite and align its bottom edge with the sprite's
      // bottom. Example: a sprite at x 100, y 50, width 60, height 40 with a 20×10 shadow gives a
      // start of 100 + 20 = 120, 50 + 40 - 10 = 80.
      var3.x = var1.t() + (var1.i() - this.i()) / 2.0F;
      var3.y = var1.u() + var1.j() - this.j();
      Position var4 = new Position();
      // The end point uses the target position but the sprite's own size, so the shadow keeps the
      // same offset at both ends.
      var4.x = var2.x + (var1.i() - this.i()) / 2.0F;
      var4.y = var2.y + var1.j() - this.j();
      this.path = (new org.anddev.andengine.a.b.g(2)).a(var3.x, var3.y).a(var4.x, var4.y);
   }

   public final void launch() {
      this.scene.c().c(1).d(this);
   }

   public final void finish() {
      this.a(false);
      this.scene.c().c(1).e(this);
      GameLoopActivity.grasshopperShadowPool.add(this);
      GameLoopActivity.grasshopperShadows.remove(this);
   }

   public final void explode() {
      this.a(true);
      // ResetCallback receives this shadow and is attached to the path modifier.
      this.a(new org.anddev.andengine.a.b.q(this.path, new ResetCallback(this)));
   }
}
