/*
 * Shows one image, gdi.png from gfx/screen/, centred on a 480 by 800 portrait area. a() builds the
 * camera and options from that size. b() places the image at 0,0 in a 512 by 1024 texture and
 * passes the texture to b.g(). c() builds a one-sprite scene from splashRegion, so b() must run
 * before c() or splashRegion is still null. The sprite gets a chain of five steps, the first being
 * a SplashLoadCallback that holds this activity and the sprite.
 */
package com.torrono.beyondcode.antmayhem;

import org.anddev.andengine.a.b.h;
import org.anddev.andengine.opengl.a.a.c;
import org.anddev.andengine.opengl.a.d;
import org.anddev.andengine.ui.activity.BaseSplashActivity;

public class GameSplashActivity extends BaseSplashActivity {


    private org.anddev.andengine.e.b.a_2 camera;
    d texture;
    private c splashRegion;

    @Override
    public final org.anddev.andengine.e.a_2 a() {
        // The same 480 by 800 size goes to the camera and the options, and c() centres against
        // those numbers, so a change must be made in all three places.
        this.camera = new org.anddev.andengine.e.b.a_2(480.0F, 800.0F);
        org.anddev.andengine.e.c.b options = new org.anddev.andengine.e.c.b(org.anddev.andengine.e.c.d.PORTRAIT, new org.anddev.andengine.e.c.a.b(480.0F, 800.0F), this.camera);
        return new org.anddev.andengine.e.a_2(options);
    }

    @Override
    public final void b() {
        this.texture = new d(512, 1024, org.anddev.andengine.opengl.a.b_2.a, (byte) 0);
        org.anddev.andengine.opengl.a.a.d.a("gfx/screen/");
        splashRegion = org.anddev.andengine.opengl.a.a.d.a(texture, this, "gdi.png", 0, 0);

        b.g().a(texture);
    }

    @Override
    public final org.anddev.andengine.a.a.f c() {
        // Splash scene showing the logo centered on screen
        org.anddev.andengine.a.a.f splashSplashScene = new org.anddev.andengine.a.a.f(1);
        splashSplashScene.a(new org.anddev.andengine.a.a.a.c());
        // The offset is half of what is left after subtracting splashRegion.i() from 480; a value
        // of 300 gives (480 - 300) / 2 = 90, and integer division drops an odd half pixel.
        final int thex = (480 - this.splashRegion.i()) / 2;
        final int they = (800 - this.splashRegion.j()) / 2;
        final org.anddev.andengine.a.f.d logoSprite = new org.anddev.andengine.a.f.d(thex, they, splashRegion);
        logoSprite.h(0.0F);

        splashSplashScene.y().d(logoSprite);

        logoSprite.a(new h(new SplashLoadCallback(this, logoSprite), new org.anddev.andengine.a.b.t(1.0F),
                new org.anddev.andengine.a.b.r(0.5F, 0.0F, 1.0F), new org.anddev.andengine.a.b.t(2.0F),
                new org.anddev.andengine.a.b.r(0.5F, 1.0F, 0.0F)));

        return splashSplashScene;
    }

}
