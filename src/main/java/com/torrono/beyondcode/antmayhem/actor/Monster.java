/*
 * Pooled inchworm enemy that walks down the screen until it is killed or reaches y 560.
 * GameLoopActivity.inchworms holds the live monsters and inchwormPool the idle ones. obtain takes
 * or builds a monster, gives it a new health bar and id and places it at the top. launch then
 * starts movement and attaches it to scene layer 2. onHit applies projectile damage and either
 * kills the monster or plays a hit blink. Both kill and the picnic runnable release the health bar
 * themselves, because recycle does not.
 */
package com.torrono.beyondcode.antmayhem.actor;

import com.torrono.beyondcode.antmayhem.GameLoopActivity;
import com.torrono.beyondcode.antmayhem.entity.Projectile;

import org.anddev.andengine.e.a_2;

public final class Monster extends org.anddev.andengine.a.f.c implements Collidable {
   /**
    * Starts at 1 and rises on every obtain, including reuse of a pooled monster. Listeners compare
    * against id to ignore callbacks from an earlier use.
    */
   private static int nextId = 1;
   HealthBar healthBar;
   int id;
   private final a_2 scene;
   final org.anddev.andengine.e.a.a.a modifier;
   /**
    * The crunch sound is read from gameWorld once, at construction.
    */
   private final org.anddev.andengine.d.b.a sound;

   private Monster(org.anddev.andengine.opengl.a.a.a_2 var1, a_2 var2) {
      super(var1);
      this.scene = var2;
      this.modifier = new org.anddev.andengine.e.a.a.a(this);
      this.sound = GameLoopActivity.gameWorld.crunchSound;
      this.a(this.modifier);
      this.a(false);
   }

   public static Monster obtain(float var0, a_2 var1) {
      Monster var2;
      // A pooled monster has modifier.a(), A() and a() called on it before it is removed from the
      // pool. A new one clones the shared walk texture.
      if(GameLoopActivity.inchwormPool.size() == 0) {
         var2 = new Monster(GameLoopActivity.gameWorld.inchwormWalk.clone(), var1);
      } else {
         var2 = (Monster)GameLoopActivity.inchwormPool.get(0);
         var2.modifier.a();
         var2.A();
         var2.a();
         GameLoopActivity.inchwormPool.remove(var2);
      }

      GameLoopActivity.inchworms.add(var2);
      // Each obtain creates a fresh health bar with 400 and 0.75.
      var2.healthBar = HealthBar.obtain(var1, var2, 400, 0.75F);
      // The post-increment hands out ids 1, 2, 3 and so on, then advances nextId.
      var2.id = nextId++;
      // The monster starts at y 0 at the given x.
      var2.b(var0, 0.0F);
      var2.a(true);
      return var2;
   }

   final void vibrate() {
      // Six frames, 3, 2, 1, 0, 1, 2, with durations totalling 300 + 5 × 150 = 1050 ms.
      long[] var1 = new long[]{300L, 150L, 150L, 150L, 150L, 150L};
      int[] var2 = new int[]{3, 2, 1, 0, 1, 2};
      this.a(var1, var2, 1000);
   }

   private void kill() {
      // Order of work: the sound plays if enabled, the bar is released, the monster returns to the
      // pool, and an InchwormKo is spawned from this monster and dropped.
      if(GameLoopActivity.audioManager.isSoundEnabled()) {
         this.sound.c();
      }

      this.healthBar.release();
      this.recycle();
      InchwormKo var1 = InchwormKo.spawn(this, this.scene);
      var1.drop();
   }

   /**
    * Returns 200 when the hit brings health to 0 and 100 otherwise. A killing hit also records the
    * kill, counts the KO, and calls clearTarget and countHit on the projectile.
    */
   public final int onHit(Projectile var1) {
      this.healthBar.damage(var1.getPower());
      int var2;
      if(this.healthBar.getHealth() == 0) {
         GameLoopActivity.scoreKeeper.recordInchworm();
         GameLoopActivity.audioManager.incrementEnemyKo(CreatureType.INCHWORM);
         var1.clearTarget();
         var1.countHit();
         this.kill();
         var2 = 200;
      } else {
         // The current id is captured so that JumpEndListener can tell whether the monster has
         // been recycled before the blink ends.
         int var3 = this.id;
         // The blink alternates six r steps between 1.0→0.5 and 0.5→1.0, with five t steps between
         // them. Each step lasts 0.045454547 s, so the 11 steps take 0.5 s.
         this.modifier.c(30.0F);
         this.a(new long[]{150L, 150L}, new int[]{4, 5}, 1000);
         this.A();
         // blink by scaling down and up before resuming the walk
         this.a(new org.anddev.andengine.a.b.h(new JumpEndListener(this, var3, this), new org.anddev.andengine.a.b.r(0.045454547F, 1.0F, 0.5F), new org.anddev.andengine.a.b.t(0.045454547F), new org.anddev.andengine.a.b.r(0.045454547F, 0.5F, 1.0F), new org.anddev.andengine.a.b.t(0.045454547F), new org.anddev.andengine.a.b.r(0.045454547F, 1.0F, 0.5F), new org.anddev.andengine.a.b.t(0.045454547F), new org.anddev.andengine.a.b.r(0.045454547F, 0.5F, 1.0F), new org.anddev.andengine.a.b.t(0.045454547F), new org.anddev.andengine.a.b.r(0.045454547F, 1.0F, 0.5F), new org.anddev.andengine.a.b.t(0.045454547F), new org.anddev.andengine.a.b.r(0.045454547F, 0.5F, 1.0F)));
         var2 = 100;
      }

      return var2;
   }

   /**
    * Sets c to 40, starts the walk animation and adds the monster to layer 2, which recycle
    * removes it from.
    */
   public final void launch() {
      this.modifier.c(40.0F);
      this.vibrate();
      this.scene.c().c(2).d(this);
   }

   /**
    * Detaches the monster from layer 2 and moves it from inchworms into inchwormPool. It does not
    * release healthBar.
    */
   public final void recycle() {
      this.modifier.a();
      this.A();
      this.scene.c().c(2).e(this);
      this.a(false);
      GameLoopActivity.inchworms.remove(this);
      GameLoopActivity.inchwormPool.add(this);
   }

   @Override
   public final float getBaseOffset() {
      return this.j();
   }

   @Override
   public final boolean isActive() {
      // Always false for this actor.
      return false;
   }

   public final void die() {
      this.kill();
   }

   @Override
   protected final void b(float var1) {
      if(this.r()) {
         // reached the bottom of the screen
         if(this.u() >= 560.0F) {
            // Handing the removal to the scene keeps recycle and the layer detach out of this
            // update pass.
            this.scene.a(new InchwormAtPicnicRunnable(this, this));
         }

         // While r() is true the health bar is updated every frame.
         this.healthBar.update();
      }

      super.b(var1);
   }
}
