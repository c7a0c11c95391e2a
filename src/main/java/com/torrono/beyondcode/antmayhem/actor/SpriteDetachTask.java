package com.torrono.beyondcode.antmayhem.actor;

//Task used to detach the sprite from its layer

final class SpriteDetachTask implements Runnable {
    private Bomb2 owner;
    private final Bomb2 target;

    SpriteDetachTask(Bomb2 owner, Bomb2 target)
    {
        this.owner=owner;
        this.target=target;
    }

    @Override
    public final void run() {
        owner.scene.c().c(7).e(target);
    }
}
