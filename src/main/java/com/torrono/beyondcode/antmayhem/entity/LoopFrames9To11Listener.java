/*
 * Callback that restarts the received sprite's animation with frames 10, 9, 10 and 11, durations
 * 150, 150, 150 and 450, and the value 10000.
 */
package com.torrono.beyondcode.antmayhem.entity;

final class LoopFrames9To11Listener implements org.anddev.andengine.a.f.b {

    private Ant ant;

    LoopFrames9To11Listener(final Ant ant) {
        this.ant = ant;
    }

    @Override
    public final void a(final org.anddev.andengine.a.f.c pSpriteAnimatedSprite) {
        pSpriteAnimatedSprite.a(new long[]{150, 150, 150, 450}, new int[] {10, 9, 10, 11}, 10000);
    }

}
