/*
 * Callback that, when fired, posts a ResetTask built from itself to the health bar's scene.
 */
package com.torrono.beyondcode.antmayhem.actor;

final class LevelStartListener implements org.anddev.andengine.a.b.b {
   final HealthBar owner;

   LevelStartListener(HealthBar var1) {
      this.owner = var1;
   }

   @Override
   public final void a(Object var1) {
      this.owner.scene.a(new ResetTask(this));
   }
}
