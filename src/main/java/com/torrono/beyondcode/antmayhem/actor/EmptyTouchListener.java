/*
 * Touch callback that ignores every event. The SequenceListener passed in is kept but never read.
 */
package com.torrono.beyondcode.antmayhem.actor;

final class EmptyTouchListener implements org.anddev.andengine.a.f.b {
   private SequenceListener owner;

   EmptyTouchListener(SequenceListener var1) {
      this.owner = var1;
   }

   @Override
   public final void a(org.anddev.andengine.a.f.c var1) {
   }
}
