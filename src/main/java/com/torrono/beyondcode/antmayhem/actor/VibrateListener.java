/*
 * Listener that, when called, plays frames 6, 7 and 8 on the stored pillbug with a StageListener
 * built from this listener, the stored index and that pillbug.
 */
package com.torrono.beyondcode.antmayhem.actor;

final class VibrateListener implements org.anddev.andengine.a.b.b {
  final Pillbug outer;
  private final Pillbug owner;
  private final int index;
  
  VibrateListener(Pillbug outer, Pillbug previous, int id) {
    this.outer = outer;
    this.owner = previous;
    this.index = id;
  }
  
  @Override
  public final void a(Object caller) {
    owner.a(new long[] { 100L, 100L, 100L }, new int[] { 6, 7, 8 }, 0, new StageListener(this, this.index, owner));
  }
}
