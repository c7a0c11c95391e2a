package com.torrono.beyondcode.antmayhem.actor;

//Task used to detach the shadow from its layer

final class ShadowDetachTask implements Runnable {
    private StickyWeb shadow;
    private final StickyWeb target;

    ShadowDetachTask(StickyWeb owner, StickyWeb shadow)
    {
        this.shadow=owner;
        this.target=shadow;
    }

    @Override
    public final void run() {
        // The constructor stores its first argument as shadow and its second as target.
        shadow.scene.c().c(7).e(target);
    }
}
