package com.torrono.beyondcode.antmayhem.actor;

import com.torrono.beyondcode.antmayhem.GameLoopActivity;

import org.anddev.andengine.e.a_2;

//Knocked-out inchworm, falling off the screen

public final class InchwormKo extends org.anddev.andengine.a.f.c 
{
    private final a_2 scene; //Current game scene
    private final org.anddev.andengine.e.a.a.a handler; //Physics handler for the falling body


  private InchwormKo(final org.anddev.andengine.opengl.a.a.a_2 pTiledTextureRegion, a_2 scene)
    {
        super(pTiledTextureRegion);
        this.scene = scene;
        this.handler = new org.anddev.andengine.e.a.a.a(this); //Only thing to stimulate velocity
        a(this.handler);
        a(false); //Hide the body by default
    }

    /**
     * A reused body keeps the scene it was created with; the scene argument only reaches new
     * bodies.
     */
    public static InchwormKo spawn(final org.anddev.andengine.a.f.c sprite, a_2 scene){
        //Reuse a pooled body if one is free, otherwise create a new one
        final InchwormKo dropSprite = (GameLoopActivity.inchwormKoPool.size() == 0) ?
            // Create a new body?
            new InchwormKo(GameLoopActivity.gameWorld.inchwormKo.clone(), scene) :
            // Reuse an old body!
            (InchwormKo)GameLoopActivity.inchwormKoPool.get(0);

        // Checked again after the choice above, so a newly created body is never taken out of the
        // pool.
        if (GameLoopActivity.inchwormKoPool.size() != 0){
            //Do some important pooling stuff now...
            dropSprite.handler.a();
            GameLoopActivity.inchwormKoPool.remove(dropSprite); //Remove this from the pool list
        }

        GameLoopActivity.inchwormKos.add(dropSprite);

        //Set position
        com.torrono.beyondcode.antmayhem.util.Position pos = new com.torrono.beyondcode.antmayhem.util.Position();
        // Half the i() and j() differences from sprite: t() 50, i() 60 and own i() 20 give x 70.
        pos.x = sprite.t() + (sprite.i() - dropSprite.i()) / 2.0f;
        pos.y = sprite.u() + (sprite.j() - dropSprite.j()) / 2.0f;
        dropSprite.b(pos.x, pos.y);

        return dropSprite;
    }

    public final void drop(){
        //Set velocity, make visible and attach to screen
        handler.c(98.065f);
        handler.e(98.065f);
        a(true);
        this.p();
        scene.c().c(7).d(this);
    }

    //Disposes of sprite once outside world bounds
    @Override
    protected final void b(final float pSecondsElapsed) {
        // 720 is the second ShakeCamera size argument; j() is added as a margin.
        if (this.r() && this.u() > (720.0f + this.j()) )
        {
            scene.a(new RemoveSpriteRunnable(this, this)); //Detach this sprite from the scene graph
        }

        super.b(pSecondsElapsed);
    }
    
    /**
     * Moves the body from inchwormKos back to inchwormKoPool so spawn can hand it out again.
     */
    public final void release(){
        //Re-pool the body
        handler.a();
        a(false);
        o();
        this.scene.c().c(7).e(this);
        GameLoopActivity.inchwormKoPool.add(this);
        GameLoopActivity.inchwormKos.remove(this);
    }
    
}
