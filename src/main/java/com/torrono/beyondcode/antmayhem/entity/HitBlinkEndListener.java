/*
 * Callback that sets the ant's hit flag back to false when a(pData) runs, ignoring the data.
 */
package com.torrono.beyondcode.antmayhem.entity;

final class HitBlinkEndListener implements org.anddev.andengine.a.b.b {

    private Ant ant;

    HitBlinkEndListener(final Ant ant) {
        this.ant = ant;
    }

    @Override
    public final void a(final Object pData) {
        ant.hit = false;
    }

}
