package com.torrono.beyondcode.antmayhem.actor;

import com.torrono.beyondcode.antmayhem.GameLoopActivity;
import com.torrono.beyondcode.antmayhem.entity.Projectile;

import org.anddev.andengine.e.a_2;

//Spider enemy.

public final class Spider extends org.anddev.andengine.a.f.c implements Collidable //extends a sprite entity
{
    /**
     * Starts at 1 and only grows. recycle sets index to 0, which no spawn is given, so callbacks
     * holding an old index stop matching.
     */
    private static int idCounter = 1; //Next spawn index

    final org.anddev.andengine.e.a.a.a handler; //Physics handler for the spider
    final a_2 scene; //Current scene
    int index; //Used for tracking death states n such
    boolean hurt;
    boolean dropping;
    boolean stunned;
    HealthBar healthBar;
    private org.anddev.andengine.e.a.c.b timer; //Timer to mark next drop action
    private org.anddev.andengine.d.b.a sound; //Current sound

  private Spider(final org.anddev.andengine.opengl.a.a.a_2 pTiledTextureRegion, a_2 scene)
    {
        super(pTiledTextureRegion);
        this.scene = scene;
        //Physics handler for the spider
        this.handler = new org.anddev.andengine.e.a.a.a(this);

        //Reference to current sound
        this.sound = GameLoopActivity.gameWorld.snapSound;

        a(this.handler);
        a(false); //Hide the spider by default
    }

    void vibrate()
    {
        long[] frameDurations = {150L, 150L, 150L, 150L, 150L, 150L, 150L};
        int[] frames = {2, 1, 0, 1, 2, 3, 4};
        a(frameDurations, frames, 1000);
    }

    /**
     * Order matters: the debris is obtained from this spider before recycle, and it is activated
     * only after it.
     */
    private void finishKill(){
        if(GameLoopActivity.audioManager.isSoundEnabled()) this.sound.c();

        healthBar.release(); //Release healthbar

        //Create dead version!
        final SpiderKo debrisSprite = SpiderKo.obtainAt(this, this.scene);

        //Release this instance
        this.recycle();

        //Activate debris animation sequence
        debrisSprite.activate();
    }
    
    /**
     * Pooled spiders run handler.a(), A() and a() before reuse.
     */
    public static Spider spawn(final float n, a_2 scene)
    {
        //Reuse pooled spider if available, otherwise create new one
        final Spider spider = (GameLoopActivity.spiderPool.size() == 0) ?
            // Create a new spider?
            new Spider(GameLoopActivity.gameWorld.spiderWalk.clone(), scene) :
            // Reuse an old spider!
            (Spider)GameLoopActivity.spiderPool.get(0);


        // Same condition as the ternary above, since the pool has not changed yet.
        if (GameLoopActivity.spiderPool.size() != 0){
            //Do some important pooling stuff now...
            spider.handler.a();
            spider.A();
            spider.a();
            GameLoopActivity.spiderPool.remove(spider); //Remove this from the pool list
        }

        GameLoopActivity.spiders.add(spider);

        // Each spawn gets a new index, so timers from a pooled spider's previous life see a
        // mismatch.
        spider.index = idCounter++;

        spider.handler.a(); //Initialize velocity

        spider.hurt = false;
        spider.dropping = false;
        spider.stunned = false;

        spider.b(n, -30.0f);
        spider.a(true);

        // 600 health at scale 0.75: a 200 hit leaves 400, drawn at 0.5.
        spider.healthBar = HealthBar.obtain(spider.scene, spider, 600, 0.75f);
        
        return spider;
    }

    //Stops the spider and plays the drop animation
    void playDropAnimation()
    {
        final int spiderIndex = index;
        handler.a();
        a(new long[]{50, 50, 80}, new int[]{5, 6, 7}, 0, new TouchListener(this, spiderIndex, this));
    }

    /**
     * Returns 400 for a kill and 200 for a hit that leaves health above 0, even a hit of power 0.
     */
    public final int onHit(final Projectile projectile)
    {
        int score = 0;
        healthBar.damage(projectile.getPower());

        if (healthBar.getHealth() == 0){
            //Make sound and explode
            GameLoopActivity.scoreKeeper.recordSpider();
            GameLoopActivity.audioManager.incrementEnemyKo(CreatureType.SPIDER);

            // spawn clears stunned, and this method never sets it.
            if (!stunned) GameLoopActivity.audioManager.recordSpiderNoShot();
            projectile.clearTarget(); //Clear this target
            projectile.countHit();

            // finishKill recycles this spider, so index becomes 0 after this point.
            finishKill();

            score = 400;

        }//Sets the hurt flag
        else{
            hurt = true;
            //Updates velocity and "stuns" our spider movement

            final int spiderIndex = index;

            // handler.c gets 15 here, against 25 in dropIn.
            handler.c(15.0f);


            a(new long[]{150, 150}, new int[]{8, 9}, 1000);

            //Setup damage anim

            A(); //Clear out any modifiers

            // Eleven steps of 0.018181818 each add up to 0.2.
            a(new org.anddev.andengine.a.b.h(
                    new AnimEndListener(this, spiderIndex, this),
                    //Flash red
                    new org.anddev.andengine.a.b.r(0.018181818f, 1.0f, 0.5f),
                    new org.anddev.andengine.a.b.t(0.018181818f),

                    new org.anddev.andengine.a.b.r(0.018181818f, 0.5f, 1.0f),
                    new org.anddev.andengine.a.b.t(0.018181818f),

                    new org.anddev.andengine.a.b.r(0.018181818f, 1.0f, 0.5f),
                    new org.anddev.andengine.a.b.t(0.018181818f),

                    new org.anddev.andengine.a.b.r(0.018181818f, 0.5f, 1.0f),
                    new org.anddev.andengine.a.b.t(0.018181818f),

                    new org.anddev.andengine.a.b.r(0.018181818f, 1.0f, 0.5f),
                    new org.anddev.andengine.a.b.t(0.018181818f),

                    new org.anddev.andengine.a.b.r(0.018181818f, 0.5f, 1.0f)
            ));



            score = 200;

        }

        return score;
    }

    @Override
    protected final void b(final float n) {
        if (r()){
            //Once we hit the bottom, hand over to the reset task
            if (u() >= 560.0f){
                scene.a(new SpiderAtPicnicRunnable(this, this));
            }

            healthBar.update();
        }


        super.b(n);
    }

    public final void dropIn(){
        //Set velocity, animate and attach to screen
        handler.c(25.0f);
        vibrate();

        scene.c().c(2).d(this); //Put our spiders in layer 2
        //Schedule when the next drop will be
        scheduleDrop();
    }

    @Override
    public final float getBaseOffset(){
        return j() - 30;
    }

    @Override
    public final boolean isActive(){
        // Spiders always report false.
        return false;
    }

    /**
     * Setting index to 0 makes callbacks holding the old index stop matching.
     */
    public final void recycle(){
        //Re-pool spider
        this.b(timer); //Cancel timer

        handler.a();
        index = 0;
        a(false);
        this.scene.c().c(2).e(this);
        GameLoopActivity.spiders.remove(this);
        GameLoopActivity.spiderPool.add(this);
    }

    public final int getIndex()
    {
        return this.index;
    }

    public final void kill(){
        this.finishKill();
    }

    //Logic for dropping webs
    public final void scheduleDrop(){
        // Once u() + j() reaches 385, no further timer is set and the chain of drops ends.
        if ((this.u() + this.j()) < 385.0f){
            //Set timer to drop a web!
            final int id = index;
            // The 3.0 timer carries the current index to ActionFinishedListener.
            timer = new org.anddev.andengine.e.a.c.b(3.0f, new ActionFinishedListener(this, id), (byte) 0);

            a(timer); //Start idle timer!
        }
    }
}
