/*
 * Callback that tells the player to release the sticky web and then recycles the web. It acts only
 * while the game runs, the web's r() holds and its spawnId still equals the id captured when the
 * callback was made.
 */
package com.torrono.beyondcode.antmayhem.actor;

import com.torrono.beyondcode.antmayhem.GameLoopActivity;

final class ShadowFinishCallback implements org.anddev.andengine.a.b.b {
    private StickyWeb shadow;
    private final float spawnId;

    ShadowFinishCallback(StickyWeb owner, float spawnId){
        this.shadow=owner;
        this.spawnId=spawnId;
    }

    @Override
    public final void a(Object arg0) {
        if (!GameLoopActivity.gameOver && shadow.r() && shadow.spawnId == spawnId){
            //Notify player and recycle shadow
            GameLoopActivity.player.release(shadow.spawnId);
            shadow.recycle();
        }
    }
}
