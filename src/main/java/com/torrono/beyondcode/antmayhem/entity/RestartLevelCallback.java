package com.torrono.beyondcode.antmayhem.entity;

final class RestartLevelCallback implements org.anddev.andengine.a.b.l {

    private Ant ant;

    RestartLevelCallback(final Ant ant) {
        this.ant = ant;
    }

    @Override
    public final void a() {
        ant.playIdleAnim();
    }

}
