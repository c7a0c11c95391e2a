/*
 * Runs when a sticky web's timer fires. It unregisters that timer. Then, if the web's r() holds
 * and its spawnId still equals timerId, it adds a zero-duration modifier whose
 * ShadowFinishCallback releases and recycles the web. If the web's spider still has the index
 * recorded at spawn and its r() holds, the spider also schedules its next drop. Nothing is added
 * once the game is over.
 */
package com.torrono.beyondcode.antmayhem.actor;

import com.torrono.beyondcode.antmayhem.GameLoopActivity;

final class ShadowTimerCallback implements org.anddev.andengine.e.a.c.a {
    private StickyWeb shadow;
    /**
     * In StickyWeb.spawn this is the same object as shadow.
     */
    private final StickyWeb target;
    private final float timerId;

    ShadowTimerCallback(StickyWeb owner, StickyWeb shadow, float timerId){
        this.shadow=owner;
        this.target=shadow;
        this.timerId=timerId;
    }

    @Override
    public final void a(org.anddev.andengine.e.a.c.b timer) {

        shadow.b(timer);

        if(shadow.r() && target.spawnId == timerId){
            //Owner spider is still alive: finish the shadow and schedule its next drop

            if (shadow.owner.getIndex() == shadow.ownerIndex && shadow.owner.r() && !GameLoopActivity.gameOver){
                    final float id = shadow.spawnId;
                    // With duration 0.0f, the finish callback follows as soon as the modifier is
                    // processed.
                    shadow.a(new org.anddev.andengine.a.b.r(0.0f, new ShadowFinishCallback(shadow, id)));
                    shadow.owner.scheduleDrop();
            }
            else if (!GameLoopActivity.gameOver){
                //Owner spider is gone: just finish the shadow
                final float id = shadow.spawnId;
                shadow.a(new org.anddev.andengine.a.b.r(0.0f, new ShadowFinishCallback(shadow, id)));
            }
        }
    }
}
