/*
 * Callback for a pooled Grasshopper that acts only when the grasshopper still carries the id it
 * was created with: it plays the spring sound if sound is on, marks the grasshopper attacking,
 * counts one more hit and makes it jump.
 */
package com.torrono.beyondcode.antmayhem.actor;

import com.torrono.beyondcode.antmayhem.GameLoopActivity;

final class ActionEndListener implements org.anddev.andengine.a.f.b {
  private Grasshopper scene;
  private final int expectedId;

  ActionEndListener(Grasshopper scene, int id) {
    this.scene = scene;
    this.expectedId = id;
  }
  @Override
  public final void a(org.anddev.andengine.a.f.c key) {
    // ignore callbacks meant for an earlier use of a pooled grasshopper
    if (expectedId != scene.id) {
      return;
    }
    if (GameLoopActivity.audioManager.isSoundEnabled()) {
      GameLoopActivity.gameWorld.springSound.c();
    }
    scene.attacking = true;
    scene.hits += 1;
    scene.jump();
  }
}
