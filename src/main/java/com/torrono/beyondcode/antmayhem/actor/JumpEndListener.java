/*
 * Runs when a monster's hit-blink sequence ends. If the id still matches, it calls
 * modifier.c(40.0F), the value launch uses, and restarts vibrate.
 */
package com.torrono.beyondcode.antmayhem.actor;

final class JumpEndListener implements org.anddev.andengine.a.b.b {
   private Monster owner;
   private final int id;
   private final Monster target;

   JumpEndListener(Monster var1, int var2, Monster var3) {
      this.owner = var1;
      this.id = var2;
      this.target = var3;
   }

   @Override
   public final void a(Object var1) {
      // Monster.obtain gives every reuse a new id, so a listener left over from before a recycle
      // does nothing.
      if(this.id == this.owner.id) {
         this.owner.modifier.c(40.0F);
         this.target.vibrate();
      }

   }
}
