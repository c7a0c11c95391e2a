/*
 * Callback that, when fired, posts a DelayedFireRunnable carrying its stored index to the health
 * bar's scene. The bar change then runs through the scene rather than inside the callback.
 */
package com.torrono.beyondcode.antmayhem.actor;

final class DelayedFireListener implements org.anddev.andengine.a.b.b {
   final HealthBar owner;
   private final int index;

   DelayedFireListener(HealthBar var1, int var2) {
      this.owner = var1;
      this.index = var2;
   }

   @Override
   public final void a(Object var1) {
      this.owner.scene.a(new DelayedFireRunnable(this, this.index));
   }
}
