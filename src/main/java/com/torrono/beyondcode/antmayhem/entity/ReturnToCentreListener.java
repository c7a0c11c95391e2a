/*
 * Callback whose a() only asks the stored ant to play its idle animation.
 */
package com.torrono.beyondcode.antmayhem.entity;

final class ReturnToCentreListener implements org.anddev.andengine.a.b.l {

    private Ant ant;

    ReturnToCentreListener(final Ant ant) {
        this.ant = ant;
    }

    @Override
    public final void a() {
        ant.playIdleAnim();
    }

}
