/*
 * Callback that, when fired, posts a ResetRunnable built from itself to the layer of the
 * SequenceListener's owner.
 */
package com.torrono.beyondcode.antmayhem.actor;

final class StartSpriteListener implements org.anddev.andengine.a.b.b {
   final SequenceListener owner;

   StartSpriteListener(SequenceListener var1) {
      this.owner = var1;
   }

   @Override
   public final void a(Object var1) {
      this.owner.owner.layer.a(new ResetRunnable(this));
   }
}
