package com.torrono.beyondcode.antmayhem.entity;

final class LevelResetCallback implements org.anddev.andengine.a.b.b {

    private Ant ant;

    LevelResetCallback(final Ant ant) {
        this.ant = ant;
    }

    @Override
    public final void a(final Object pData) {
        ant.hit = false;
    }

}
