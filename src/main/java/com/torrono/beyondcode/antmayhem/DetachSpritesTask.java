/*
 * Runs the same calls on BannerController's static spinning badge and middle banner: A(), then
 * a(false), then e(...) on the owner scene's c().c(8). The owner controller's background gets the
 * same treatment only when its r() returns true.
 */
package com.torrono.beyondcode.antmayhem;

final class DetachSpritesTask implements Runnable {

    private WinExitListener owner;

    DetachSpritesTask(final WinExitListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        BannerController.spinningBadge.A();
        BannerController.spinningBadge.a(false);
        owner.controller.scene.c().c(8).e(BannerController.spinningBadge);

        BannerController.middleBanner.A();
        BannerController.middleBanner.a(false);
        owner.controller.scene.c().c(8).e(BannerController.middleBanner);

        // The background skips A() and is handled only when r() is true.
        if (owner.controller.background.r()) {
            owner.controller.background.a(false);
            owner.controller.scene.c().c(8).e(owner.controller.background);
        }
    }

}
