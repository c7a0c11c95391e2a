/*
 * Callback that acts only when the pillbug still carries its creation id. It ends fleeing, updates
 * the health bar's visibility, passes 20 to the body and restarts the walk animation.
 */
package com.torrono.beyondcode.antmayhem.actor;

final class StateChangeListener implements org.anddev.andengine.a.f.b {
  private Pillbug owner;
  private final int expectedId;
  
  StateChangeListener(Pillbug owner, int id) {
    this.owner = owner;
    this.expectedId = id;
  }
  
  @Override
  public final void a(org.anddev.andengine.a.f.c key) {
    // ignore callbacks meant for an earlier use of a pooled pillbug
    if (this.expectedId != this.owner.id) {
      return;
    }
    this.owner.fleeing = false;
    this.owner.healthBar.setVisibility(Boolean.valueOf(false), Boolean.valueOf(true));
    this.owner.body.c(20.0F);
    this.owner.animateWalk();
  }
}
