/*
 * Listener whose callback does nothing when called; the stored Pillbug is not read here.
 */
package com.torrono.beyondcode.antmayhem.actor;

final class NoOpListener implements org.anddev.andengine.a.b.b {
  private Pillbug owner;
  
  NoOpListener(Pillbug owner) {
    this.owner = owner;
  }
  
  @Override
  public final void a(Object caller) {}
}
