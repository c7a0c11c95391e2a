package com.torrono.beyondcode.antmayhem.actor;

//Task used to detach the sprite from its layer

final class SpriteDetachTask implements Runnable {
    private FallingWeb owner;
    private final FallingWeb target;

    SpriteDetachTask(FallingWeb owner, FallingWeb target)
    {
        this.owner=owner;
        this.target=target;
    }

    @Override
    public final void run() {
        // Uses child index 7, the same one ShadowDetachTask uses.
        owner.scene.c().c(7).e(target);
    }
}
