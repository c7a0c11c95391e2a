/*
 * Runnable that hides the health bar's fill and clears its modifiers, but only while frame.r()
 * returns true.
 */
package com.torrono.beyondcode.antmayhem.actor;

final class ResetTask implements Runnable {
    private LevelStartListener owner;

    ResetTask(LevelStartListener listener)
    {
        owner=listener;
    }

    @Override
    public final void run() {

        if (owner.owner.frame.r()){

            owner.owner.fill.a(false);

            owner.owner.fill.A();
        }
    }
}
