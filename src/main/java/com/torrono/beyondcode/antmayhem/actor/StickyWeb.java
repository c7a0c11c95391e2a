package com.torrono.beyondcode.antmayhem.actor;

import com.torrono.beyondcode.antmayhem.GameLoopActivity;

import org.anddev.andengine.e.a_2;

//Web left where a falling web lands; it holds the ant that walks under it

public final class StickyWeb extends org.anddev.andengine.a.f.d
{
    /**
     * Starts at 1 so the spawnId of 0 set by recycle never matches a live web.
     */
    private static int idCounter = 1; //Id for which shadow was spawned using

    int spawnId;
    int ownerIndex; //Index of the spider shadow is attached to
    a_2 scene;
    Spider owner;
    private org.anddev.andengine.e.a.c.b timer; //Timer used to determine length of time shadow stays attached to spider


  private StickyWeb(final org.anddev.andengine.opengl.a.a.c texture, a_2 scene) {super(0, 0, texture); this.scene=scene;}

    //Reuses pooled sprite and sets up new data. Attaches to the scene.
    public static void spawn(final FallingWeb dropSprite, Spider ptarget, a_2 scene){
        // A pooled web keeps its first scene; the scene argument only reaches new webs.
        final StickyWeb shadow = (GameLoopActivity.stickyWebPool.size() == 0) ?
                // Create a new shadow?
                new StickyWeb(GameLoopActivity.gameWorld.web2, scene) :
                // Reuse an old shadow!
                (StickyWeb)GameLoopActivity.stickyWebPool.get(0);

        //Do some important pooling stuff now...
        if (GameLoopActivity.stickyWebPool.size() != 0){
            shadow.A(); //Clear any modifications
            shadow.a(); //Clear any kind of linked timer
            GameLoopActivity.stickyWebPool.remove(shadow); //Remove this from the pool list
        }

        GameLoopActivity.stickyWebs.add(shadow); //Add to update list
        shadow.a(false);

        shadow.owner = ptarget;
        // ownerIndex is read once here and not refreshed later.
        shadow.ownerIndex = shadow.owner.getIndex();
        shadow.spawnId = idCounter++;

        //Set position
        com.torrono.beyondcode.antmayhem.util.Position pos = new com.torrono.beyondcode.antmayhem.util.Position();
        pos.x = dropSprite.t() + (dropSprite.i() - shadow.i()) / 2.0f;
        // Fixed at 485, the row at which FallingWeb releases itself.
        pos.y = 485.0f;
        shadow.b(pos.x, pos.y);

        shadow.a(true);

        //Attach to layer 7
        shadow.scene.c().c(7).d(shadow); //Attach to layer 7

        //Set timer before this thing disappears
        final float x = shadow.spawnId;

        shadow.timer = new org.anddev.andengine.e.a.c.b(0.3f, new ShadowTimerCallback(shadow, shadow, x), (byte) 0);

        shadow.a(shadow.timer); //Start idle timer
    }

    public static void clearAll(){
        GameLoopActivity.player.cancelTouch(); //Clear linked shadows

        //Re-pool remaining shadows
        while (GameLoopActivity.stickyWebs.size() > 0)
            ((StickyWeb)GameLoopActivity.stickyWebs.get(0)).recycle();
    }

    public final void recycle(){
        //Important pooling stuff
        spawnId = 0;
        a(false);
        b(timer);
        scene.a(new ShadowDetachTask(this, this)); //Safely detach from parent node
        GameLoopActivity.stickyWebs.remove(this);
        GameLoopActivity.stickyWebPool.add(this);
    }

    @Override
    protected final void b(final float pSecondsElapsed) {
        if (!GameLoopActivity.gameOver && r() && GameLoopActivity.stageStarted){
                //The player overlaps the shadow horizontally
            final boolean underShadow = ((GameLoopActivity.player.t() + GameLoopActivity.player.i()) >= t() + 30.0f)&&(GameLoopActivity.player.t() + GameLoopActivity.player.i() <= t() + i())||(GameLoopActivity.player.t() <= t() + i() - 30.0f)&&(GameLoopActivity.player.t() >= t());
            if (underShadow){
                // Called on every update while the player stays under, not only on entry.
                GameLoopActivity.player.beginHold(spawnId); //Link this shadow to the player
            }
        }

        super.b(pSecondsElapsed);
    }

}
