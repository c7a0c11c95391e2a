/*
 * Completion callback that calls land on its grasshopper only while the spawn index it captured
 * still equals the grasshopper's id, so callbacks left over from an earlier spawn do nothing.
 */
package com.torrono.beyondcode.antmayhem.actor;

final class ActionCallback implements org.anddev.andengine.a.b.b {
    private Grasshopper owner; //The sprite
    private final int spawnIndex; //Spawn index

    ActionCallback(Grasshopper owner, int spawnIndex)
    {
        this.owner=owner;
        this.spawnIndex=spawnIndex;
    }

    @Override
    public final void a(Object arg0) {

        if (this.spawnIndex == owner.id){
            owner.land(); //Setup next timer
        }
    }
}
