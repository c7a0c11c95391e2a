/*
 * Callback that restarts the received sprite's animation with frames 14, 13, 14 and 15, durations
 * 150, 150, 150 and 450, and the value 10000.
 */
package com.torrono.beyondcode.antmayhem.entity;

final class LoopFrames13To15Listener implements org.anddev.andengine.a.f.b {

    private Ant ant;

    LoopFrames13To15Listener(final Ant ant) {
        this.ant = ant;
    }

    @Override
    public final void a(final org.anddev.andengine.a.f.c pSpriteAnimatedSprite) {
        pSpriteAnimatedSprite.a(new long[]{150, 150, 150, 450}, new int[] {14, 13, 14, 15}, 10000);
    }

}
