/*
 * Listener that acts only when the grasshopper still carries its creation id. It clears animating,
 * then either starts a wiggle when spawning and planJump succeeds, or passes 30 to the body and
 * plays the hit animation.
 */
package com.torrono.beyondcode.antmayhem.actor;

final class ResumeListener implements org.anddev.andengine.a.b.b {
  private Grasshopper scene;
  private final int expectedId;
  private final Grasshopper owner;

  ResumeListener(Grasshopper scene, int id, Grasshopper owner) {
    this.scene = scene;
    this.expectedId = id;
    this.owner = owner;
  }
  @Override
  public final void a(Object caller) {
    // ignore callbacks meant for an earlier use of a pooled grasshopper
    if (expectedId != scene.id) {
      return;
    }
    scene.animating = false;
    if (scene.spawning) {
      // A spawning grasshopper always has canFire cleared, whether or not the jump is planned.
      if (scene.canFire) {
        scene.canFire = false;
      }
      if (scene.planJump()) {
        scene.wiggle(true);
        return;
      }
      scene.body.c(30.0F);
      owner.playHitAnimation();
      return;
    }
    scene.body.c(30.0F);
    owner.playHitAnimation();
  }
}
