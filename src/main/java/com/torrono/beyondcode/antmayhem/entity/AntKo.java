/*
 * Sprite that launch places centred on GameLoopActivity.player and passes to d(...) on the scene's
 * c().c(7). While r() is true, each update checks u() against a fixed threshold and posts a
 * CleanupRunnable once it is passed. recycle reverses the launch setup on the same physics body
 * and passes the sprite to e(...) on the same c(7).
 */
package com.torrono.beyondcode.antmayhem.entity;

import com.torrono.beyondcode.antmayhem.GameLoopActivity;
import com.torrono.beyondcode.antmayhem.util.Position;

import org.anddev.andengine.opengl.a.a.a_2;

public final class AntKo extends org.anddev.andengine.a.f.c {

    final GameLoopActivity activity;
    private final org.anddev.andengine.e.a.a.a physicsBody;

    public AntKo(final a_2 pTextureRegion, final GameLoopActivity activity) {
        super(pTextureRegion);
        this.activity = activity;
        // The body is created once here; launch and recycle reuse it instead of making new ones.
        physicsBody = new org.anddev.andengine.e.a.a.a(this);
        a(physicsBody);
        a(false);
    }

    public final void launch() {
        a(true);
        final org.anddev.andengine.a.f.c player = GameLoopActivity.player;
        final Position position = new Position();
        // Centres on the player; for example, a player at t() 100 with i() 60 and this sprite's
        // i() 20 gives 100 + (60 - 20) / 2 = 120.
        position.x = player.t() + (player.i() - i()) / 2.0F;
        position.y = player.u() + (player.j() - j()) / 2.0F;
        b(position.x, position.y);
        // Both body values get 98.065 here, and recycle sets them back to 0.
        physicsBody.c(98.065F);
        physicsBody.e(98.065F);
        p();
        activity.e().c().c(7).d(this);
    }

    @Override
    protected final void b(final float pSecondsElapsed) {
        // The threshold is 720 plus this sprite's own j(), and the cleanup is posted through the
        // activity's e() instead of running inline.
        if (r() && u() > 720.0F + j()) {
            activity.e().a(new CleanupRunnable(this, this));
        }
        super.b(pSecondsElapsed);
    }

    public final void recycle() {
        physicsBody.a();
        physicsBody.c(0);
        physicsBody.e(0);
        a(false);
        o();
        activity.e().c().c(7).e(this);
    }

}
