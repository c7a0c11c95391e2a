/*
 * Callback that clears the ant's hit flag and then plays its idle animation; the sprite argument
 * is ignored.
 */
package com.torrono.beyondcode.antmayhem.entity;

final class ResetThenIdleListener implements org.anddev.andengine.a.f.b {

    private Ant ant;

    ResetThenIdleListener(final Ant ant) {
        this.ant = ant;
    }

    @Override
    public final void a(final org.anddev.andengine.a.f.c pSpriteAnimatedSprite) {
        ant.hit = false;
        ant.playIdleAnim();
    }

}
