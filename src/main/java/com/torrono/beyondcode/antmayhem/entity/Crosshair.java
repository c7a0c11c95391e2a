/*
 * Crosshair sprites tracked in two static lists on GameLoopActivity: crosshairs for ones in use
 * and crosshairPool for spares. The constructor adds a new one to crosshairs, acquire moves the
 * first pooled one across, and recycle moves it back. The b override centres the sprite on the
 * given point and keeps its bottom edge at or above 485.
 */
package com.torrono.beyondcode.antmayhem.entity;

import com.torrono.beyondcode.antmayhem.GameLoopActivity;
import com.torrono.beyondcode.antmayhem.util.Position;

import org.anddev.andengine.e.a_2;

public final class Crosshair extends org.anddev.andengine.a.f.d {

    private a_2 levelScene;

    public Crosshair(final float pX, final float pY,
                             final org.anddev.andengine.opengl.a.a.c pTextureRegion,
                             final a_2 levelScene) {
        super(pX, pY, pTextureRegion);
        // Calls the override below, so the constructor's point is centred as well.
        b(pX, pY);
        this.levelScene = levelScene;
        GameLoopActivity.crosshairs.add(this);
    }

    public static Crosshair acquire(final float pX, final float pY) {
        // get(0) throws IndexOutOfBoundsException on an empty pool, so a crosshair must have been
        // recycled before acquire is called.
        final Crosshair crosshair =
                (Crosshair) GameLoopActivity.crosshairPool.get(0);
        crosshair.a(true);
        crosshair.b(pX, pY);
        GameLoopActivity.crosshairs.add(crosshair);
        GameLoopActivity.crosshairPool.remove(crosshair);
        return crosshair;
    }

    public final void drop() {
        // Passes this to d(...) on the scene's c().c(6).
        levelScene.c().c(6).d(this);
    }

    @Override
    public final void b(final float pX, final float pY) {
        final Position position = new Position();
        position.x = pX - i() / 2.0F;
        position.y = pY - j() / 2.0F;
        // The test uses pY plus j(), not the centred y: for pY 480 and j() 20, 500 exceeds 485, so
        // y becomes 485 - 20 = 465.
        if ((pY + j()) > 485.0F) {
            position.y = 485.0F - j();
        }
        super.b(position.x, position.y);
    }

    public final void recycle() {
        a(false);
        GameLoopActivity.crosshairPool.add(this);
        GameLoopActivity.crosshairs.remove(this);
    }

}
