/*
 * Pooled health bar drawn above a target sprite with three sprites: a border frame, the main bar
 * and a fill overlay that blinks. obtain takes the first bar from GameLoopActivity.healthBarPool
 * or builds a new one, puts it in GameLoopActivity.healthBars and attaches its sprites to layer 5;
 * release undoes all of that. damage and hurt lower health, clamped at zero, and animate the bar
 * from the old health fraction to the new one. update re-runs layout so the bar follows its
 * target.
 */
package com.torrono.beyondcode.antmayhem.actor;

import com.torrono.beyondcode.antmayhem.GameLoopActivity;

import org.anddev.andengine.e.a_2;

/**
 * Defines a health bar.
 */

public final class HealthBar 
{ 
    //Size settings
    float scale; //Scaling used for maximum size
    final a_2 scene;

	/**
	 * Takes the shown argument in setVisibility, and hurt sets it when the target survives; damage
	 * never changes it.
	 */
	Boolean damaged;
	private int health;
	int maxHealth; //Maximum health
    final org.anddev.andengine.a.f.d frame;
    final org.anddev.andengine.a.f.d bar;
    final org.anddev.andengine.a.f.d fill;
    /**
     * Replaced on reuse, while scene stays the one given at construction.
     */
    private org.anddev.andengine.a.f.c target; //Targeted object

	
	//private constructor
	private HealthBar(final a_2 scene, final org.anddev.andengine.a.f.c target, final int maxHealth, final float scale)
	{
		this.scene=scene;
		this.target = target;
		this.scale = scale;
		damaged = false;
		bar = new org.anddev.andengine.a.f.d(0, 0, GameLoopActivity.gameWorld.enemyBarLife);
		fill = new org.anddev.andengine.a.f.d(0, 0, GameLoopActivity.gameWorld.enemyBarLifeFlashing);
		frame = new org.anddev.andengine.a.f.d(0, 0, GameLoopActivity.gameWorld.enemyBarBorder);

        frame.g(0);
        bar.g(0);
        fill.g(0);

        // A new bar joins healthBars here, which is why obtain adds only reused bars to that list.
        GameLoopActivity.healthBars.add(this);
		this.maxHealth = maxHealth;
		this.health = maxHealth;
		this.fill.a(false);
		this.layout(); //Position
	}

    /**
     * A reused bar keeps the scene it was built with, because scene is final. Both paths end in
     * reset, which attaches the sprites to layer 5 again, so this relies on a pooled bar having
     * been detached by release first.
     */
    public static HealthBar obtain(final a_2 scene, final org.anddev.andengine.a.f.c target, final int maxHealth, final float scale)
    {
        final HealthBar healthBar;

        if (GameLoopActivity.healthBarPool.size() == 0)
        {
            healthBar = new HealthBar(scene, target, maxHealth, scale); //Create anew

            healthBar.reset(); //Ensures the UI lines up
        }
        else
        {
            healthBar = (HealthBar) GameLoopActivity.healthBarPool.get(0);
            //reuse

            healthBar.target = target; //Grab this enemy
            GameLoopActivity.healthBars.add(healthBar); //Put this back in the main list
            GameLoopActivity.healthBarPool.remove(healthBar); //Remove from reserves
            healthBar.bar.a(true);
            healthBar.frame.a(true);
            healthBar.fill.a(false);
            healthBar.maxHealth = maxHealth;
            healthBar.health = maxHealth;
            healthBar.scale = scale;
            healthBar.damaged = false;

            healthBar.reset(); //Clear all previous modifications
        }

        return healthBar;
    }
	
	/**
	 * damaged always takes shown, but the sprites change only when instantly is true and frame.r()
	 * returns true.
	 */
	public final void setVisibility(final Boolean shown, final Boolean instantly)
	{
		damaged = shown;
		if (shown && instantly && frame.r()){
			fill.A();
			bar.A();
			fill.d( (float) health / maxHealth * scale);
			fill.a(true);
			fill.h(1.0f);
			bar.a(false);	
		}
		else if (!shown && instantly && frame.r()){
			fill.A();
			bar.A();
			bar.d( (float)health / maxHealth * scale);
			fill.a(false);
			bar.a(true);
		}
		
	}	
	
	private void layout()
	{
		//Return to initial location
        com.torrono.beyondcode.antmayhem.util.Position pos = new com.torrono.beyondcode.antmayhem.util.Position();
        // Centres the scaled bar over the target. A target at x 100 and 64 wide, with an 80-wide
        // bar at scale 0.75, gives 100 + (64 - 60) / 2 = 102. y is set frame.j() plus 5 above
        // target.u().
        pos.x = target.t() + (target.i() - bar.i() * scale) / 2.0f;
        pos.y = target.u() - frame.j() - 5;

        frame.b(pos.x, pos.y);
		bar.b(pos.x, pos.y);
		fill.b(pos.x, pos.y);
	}

    /**
     * Attaches frame, fill and bar to layer 5 in that order, passes scale to d on each, and leaves
     * the bar shown and the fill hidden.
     */
    private void reset(){
        scene.c().c(5).d(frame); //Top
        scene.c().c(5).d(fill);
        scene.c().c(5).d(bar);

        frame.d(scale);
        bar.d(scale);
        bar.a(true);
        fill.d(scale);
        fill.a(false);
    }

    /**
     * Hides and detaches all three sprites and clears the bar and fill modifiers, so no pending
     * animation runs while the bar sits in the pool.
     */
    public final void release(){
        //Re-pool healthbar
        frame.a(false);
        fill.a(false);
        bar.a(false);
        fill.A();
        bar.A();
        scene.c().c(5).e(frame);
        scene.c().c(5).e(fill);
        scene.c().c(5).e(bar);

        GameLoopActivity.healthBarPool.add(this);
        GameLoopActivity.healthBars.remove(this);
    }
	
	public final void damage(final int damage_amt){
		final int newHealth = ((health - damage_amt) < 0) ? 0 : health - damage_amt;	

		//Setup bar animation
		bar.A();
		fill.A();
		fill.a(true);
		fill.h(1.0f);
		this.fill.d( (float) health / maxHealth * scale);
        // The clamped value feeds the animation. With 600 of 600 health at scale 0.75, a 250 hit
        // goes from 0.75 to 0.4375. health is assigned only after this, so the starting end uses
        // the old value.
        org.anddev.andengine.a.b.w sizeMod = new org.anddev.andengine.a.b.w( (float) health / maxHealth * scale, (float) newHealth / maxHealth * scale, 1.0f, 1.0f, new LevelStartListener(this));
        org.anddev.andengine.a.b.p aphMod = new org.anddev.andengine.a.b.p(new org.anddev.andengine.a.b.h(new org.anddev.andengine.a.b.r(0.1f, 1, 0), new org.anddev.andengine.a.b.t(0.1f), new org.anddev.andengine.a.b.r(0.1f, 0, 1), new org.anddev.andengine.a.b.t(0.1f), new org.anddev.andengine.a.b.r(0.1f, 1, 0)));
		bar.a(sizeMod);
		fill.a(aphMod);
		
		health = newHealth;
	}
	
	/**
	 * Same animation as damage, but it sets damaged when health stays above zero and finishes
	 * through DelayedFireListener, which is given the new health.
	 */
	public final void hurt(final int damage_amt){
		final int newHealth = ((health - damage_amt) < 0) ? 0 : health - damage_amt;

        if (newHealth > 0) damaged = true;

		
		//Setup bar animation
		bar.A();
		fill.A();
		fill.a(true);
		fill.h(1.0f);
		this.fill.d( (float)health / maxHealth * scale);

        org.anddev.andengine.a.b.w sizeMod = new org.anddev.andengine.a.b.w( (float)health / maxHealth * scale,  (float)newHealth / maxHealth * scale, 1.0f, 1.0f, new DelayedFireListener(this, newHealth));

        //Aphla mod
        org.anddev.andengine.a.b.p aphMod = new org.anddev.andengine.a.b.p(new org.anddev.andengine.a.b.h(new org.anddev.andengine.a.b.r(0.1f, 1, 0), new org.anddev.andengine.a.b.t(0.1f), new org.anddev.andengine.a.b.r(0.1f, 0, 1), new org.anddev.andengine.a.b.t(0.1f), new org.anddev.andengine.a.b.r(0.1f, 1, 0)));
		bar.a(sizeMod);
		fill.a(aphMod);
		
		health = newHealth;

	}
	
	public final int getHealth()
	{
		return this.health;
	}	
	
	
	public final void update(){
		this.layout();
	}
	
}
