package com.torrono.beyondcode.antmayhem.actor;

//Task used to detach the shadow from its layer

final class ShadowDetachTask implements Runnable {
    private PooledShadow shadow;
    private final PooledShadow target;

    ShadowDetachTask(PooledShadow owner, PooledShadow shadow)
    {
        this.shadow=owner;
        this.target=shadow;
    }

    @Override
    public final void run() {
        shadow.scene.c().c(7).e(target);
    }
}
