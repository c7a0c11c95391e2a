/*
 * Runnable that changes a health bar's sprites. It does nothing unless frame.r() is true.
 */
package com.torrono.beyondcode.antmayhem.actor;

final class DelayedFireRunnable implements Runnable {
   private DelayedFireListener listener;
   private final int step;

   DelayedFireRunnable(DelayedFireListener var1, int var2) {
      this.listener = var1;
      this.step = var2;
   }

   @Override
   public final void run() {
      // Step 0 only calls a(false) and A() on the fill. Any other step also calls a(false) on the
      // bar, sets the fill's d value and marks the bar as damaged.
      if(this.step == 0 && this.listener.owner.frame.r()) {
         this.listener.owner.fill.a(false);
         this.listener.owner.fill.A();
      } else if(this.listener.owner.frame.r()) {
         this.listener.owner.bar.a(false);
         this.listener.owner.fill.A();
         // The step is cast to float, so the division does not truncate. For example, step 200
         // with maxHealth 400 and scale 0.75 gives 0.375.
         this.listener.owner.fill.d((float)this.step / this.listener.owner.maxHealth * this.listener.owner.scale);
         this.listener.owner.damaged = true;
      }

   }
}
