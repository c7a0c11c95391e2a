/*
 * Callback that plays the swish sound when sound is enabled and makes the target shoot. The target
 * then either moves to its queued pendingX or plays its idle animation. Finally it marks ant as
 * waiting and registers a new b(delay, ReloadTimerCallback) with ant's scene.
 */
package com.torrono.beyondcode.antmayhem.entity;

import com.torrono.beyondcode.antmayhem.GameLoopActivity;

final class ThrowEndListener implements org.anddev.andengine.a.f.b {

    final Ant ant;
    private final Ant target;
    private final float delay;

    ThrowEndListener(final Ant ant, final Ant target, final float delay) {
        this.ant = ant;
        this.target = target;
        this.delay = delay;
    }

    @Override
    public final void a(final org.anddev.andengine.a.f.c pSpriteAnimatedSprite) {
        if (GameLoopActivity.audioManager.isSoundEnabled()) {
            GameLoopActivity.gameWorld.swishSound.c();
        }
        // reversing is cleared before shoot runs.
        target.reversing = false;
        target.shoot();
        if (target.queued) {
            // queued is cleared before moveTo so the pending move is taken only once; -1.0F is
            // passed as the second argument.
            target.queued = false;
            target.moveTo(target.pendingX, -1.0F);
        } else {
            target.playIdleAnim();
        }
        ant.waiting = true;
        ant.scene.c().a(new org.anddev.andengine.e.a.c.b(delay, new ReloadTimerCallback(this), (byte) 0));
    }

}
