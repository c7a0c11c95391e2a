/*
 * Timer callback for the pillbug's curl state. It acts only when the pillbug still carries the id
 * it was created with.
 */
package com.torrono.beyondcode.antmayhem.actor;

final class UncurlTimerCallback implements org.anddev.andengine.e.a.c.a {
  private Pillbug owner;
  private final int expectedId;
  
  UncurlTimerCallback(Pillbug owner, int id) {
    this.owner = owner;
    this.expectedId = id;
  }
  
  @Override
  public final void a(org.anddev.andengine.e.a.c.b timer) {
    // ignore callbacks meant for an earlier use of a pooled pillbug
    if (this.expectedId != this.owner.id) {
      return;
    }
    // When the pillbug is both dying and fleeing, this firing clears dying and rearms the timer
    // with 1.8 instead of uncurling. A later firing while still fleeing then reaches uncurl.
    if ((this.owner.dying) && (this.owner.fleeing)) {
      this.owner.dying = false;
      timer.b(1.8F);
      timer.a();
      return;
    }
    if (this.owner.fleeing) {
      this.owner.uncurl();
    }
  }
}
