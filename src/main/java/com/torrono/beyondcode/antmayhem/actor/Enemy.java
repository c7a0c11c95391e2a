/*
 * Pooled beetle enemy. obtain takes one from beetlePool or builds a new one, then gives it a fresh
 * id, a 1400 health bar and a start position; activate then puts it in WALK_IDLE. From there,
 * timers and animation callbacks move it between states through setState, and onHit decides how
 * each projectile hit is absorbed. die plays the final frames, and recycle moves the enemy from
 * beetles back to beetlePool.
 */
package com.torrono.beyondcode.antmayhem.actor;

import com.torrono.beyondcode.antmayhem.GameLoopActivity;
import com.torrono.beyondcode.antmayhem.entity.Projectile;

import org.anddev.andengine.e.a_2;

public final class Enemy extends org.anddev.andengine.a.f.c implements Collidable {
  /**
   * Shared by all enemies. Each obtain takes the next value, so a reused enemy gets a different id
   * from its earlier use.
   */
  private static int nextId = 1;
  HealthBar health;
  private final org.anddev.andengine.d.b.a animator;
  private org.anddev.andengine.e.a.c.b walkTimer;
  org.anddev.andengine.e.a.c.b cooldownTimer;
  private final org.anddev.andengine.e.a.a.a modifier;
  final a_2 layer;
  EnemyState state;
  int id;
  /**
   * Counts hits taken by the retreat branch of onHit. obtain and resetRetreats set it back to 0.
   */
  int retreatCount;
  /**
   * Set by die. Once true, onHit returns 0, the update skips its checks and triggerDeath does
   * nothing.
   */
  boolean dying;
  
  private Enemy(org.anddev.andengine.opengl.a.a.a_2 region, a_2 layer) {
    super(region);
    this.layer = layer;
    this.modifier = new org.anddev.andengine.e.a.a.a(this);
    this.animator = GameLoopActivity.gameWorld.rubbleSound;
    this.a(this.modifier);
    this.a(false);
  }
  
  @Override
  public final float getBaseOffset() {
    return this.j() - 60.0F;
  }
  
  public final float getRicochetFactor() {
    if ((this.state == EnemyState.PRONE) || (this.state == EnemyState.SCREAM)) {
      return 0.1F;
    }
    return 0.2F;
  }
  
  public final int onHit(Projectile projectile) {
    if (this.dying) {
      return 0;
    }
    // Every hit that gets past the dying check drops the walk timer. The update then schedules a
    // new one when walkTimer is null and u() is above 10.
    b(this.walkTimer);
    this.walkTimer = null;
    if (this.state == EnemyState.SHOOT) {
      return 0;
    }
    // The first three hits that reach here, in any state, only count a retreat, schedule a
    // cooldown and play frames 10 and 9 with a WaveCallback. The state branches below are reached
    // from the fourth hit on, unless resetRetreats sets the count back to 0.
    if (this.retreatCount < 3) {
      this.retreatCount += 1;
      scheduleCooldown();
      if (GameLoopActivity.audioManager.isSoundEnabled()) {
        GameLoopActivity.gameWorld.stopRage();
      }
      this.modifier.c(0.0F);
      this.b(this.t(), this.u() - 3.0F);
      scheduleCooldown();
      this.a(new long[] { 150L, 300L }, new int[] { 10, 9 }, 0, new WaveCallback(this));
      return 0;
    }
    // If no timer changes the state in between, a walking enemy hit a fourth time goes to SCREAM,
    // a fifth hit turns it PRONE, and later hits take damage.
    if (this.state == EnemyState.SCREAM) {
      this.setState(EnemyState.PRONE);
      this.health.setVisibility(Boolean.valueOf(false), Boolean.valueOf(true));
      return 0;
    }
    if (this.state == EnemyState.PRONE) {
      // Damage comes from the projectile's power. When health reaches 0, the kill is recorded and
      // counted, the projectile is told through clearTarget and countHit, die starts, and 2000 is
      // returned.
      this.health.damage(projectile.getPower());
      if (this.health.getHealth() == 0) {
        GameLoopActivity.scoreKeeper.recordBeetle();
        GameLoopActivity.audioManager.incrementEnemyKo(CreatureType.RHINOCEROSBEETLE);
        projectile.clearTarget();
        projectile.countHit();
        this.die();
        return 2000;
      }
      // A hit that leaves health above 0 plays the thud sound, attaches the alternating sequence
      // and returns 1000.
      if (GameLoopActivity.audioManager.isSoundEnabled()) {
        GameLoopActivity.gameWorld.thudSound.c();
      }
      this.a(new org.anddev.andengine.a.b.h(new org.anddev.andengine.a.b.r(0.018181818F, 1.0F, 0.5F), new org.anddev.andengine.a.b.t(0.018181818F), new org.anddev.andengine.a.b.r(0.018181818F, 0.5F, 1.0F), new org.anddev.andengine.a.b.t(0.018181818F), new org.anddev.andengine.a.b.r(0.018181818F, 1.0F, 0.5F), new org.anddev.andengine.a.b.t(0.018181818F), new org.anddev.andengine.a.b.r(0.018181818F, 0.5F, 1.0F), new org.anddev.andengine.a.b.t(0.018181818F), new org.anddev.andengine.a.b.r(0.018181818F, 1.0F, 0.5F), new org.anddev.andengine.a.b.t(0.018181818F), new org.anddev.andengine.a.b.r(0.018181818F, 0.5F, 1.0F)));
      return 1000;
    }
    // Walking and idle enemies reach here: they turn to SCREAM, and the cooldown timer is passed
    // to b and its field cleared.
    this.setState(EnemyState.SCREAM);
    b(this.cooldownTimer);
    this.cooldownTimer = null;
    return 0;
  }
  
  public final boolean isDead() {
    return this.dying;
  }
  
  @Override
  public final boolean isActive() {
    return false;
  }
  
  public static Enemy obtain(float x, a_2 layer) {
    Enemy enemy;
    // Reuses the first pooled enemy when beetlePool is not empty; otherwise builds a new one from
    // rhinoWalk.clone().
    if (GameLoopActivity.beetlePool.size() == 0) {
      enemy = new Enemy(GameLoopActivity.gameWorld.rhinoWalk.clone(), layer);
    } else {
      enemy = (Enemy)GameLoopActivity.beetlePool.get(0);
      enemy.modifier.a();
      enemy.A();
      enemy.a();
      GameLoopActivity.beetlePool.remove(enemy);
    }
    GameLoopActivity.beetles.add(enemy);
    // Health, id, position, retreats, dying and both timer fields are set on every obtain, so none
    // of them carries over from a pooled enemy's earlier use.
    enemy.health = HealthBar.obtain(layer, enemy, 1400, 1.5F);
    enemy.id = (nextId++);
    enemy.b(x, -40.0F);
    enemy.retreatCount = 0;
    enemy.dying = false;
    enemy.walkTimer = null;
    enemy.cooldownTimer = null;
    enemy.a(true);
    return enemy;
  }
  
  private void die() {
    if (GameLoopActivity.audioManager.isSoundEnabled()) {
      GameLoopActivity.gameWorld.stopRolling();
      this.animator.c();
    }
    this.dying = true;
    this.health.release();
    this.a(new long[] { 150L, 300L, 300L }, new int[] { 10, 11, 12 }, 0, new SequenceListener(this));
  }
  
  @Override
  protected final void b(float interval) {
    // Runs only while r() is true and the enemy is not dying. The state timer starts once u()
    // passes 10 and no walk timer is held.
    if ((r()) && (!this.dying)) {
      if ((u() > 10.0F) && (this.walkTimer == null)) {
        scheduleStateTimer();
      }
      if (u() >= 560.0F) {
        // At 560 or more, a BeetleAtPicnicRunnable is posted to the layer instead of being run
        // here.
        this.layer.a(new BeetleAtPicnicRunnable(this, this));
      }
      this.health.update();
    }
    super.b(interval);
  }
  
  public final void triggerDeath() {
    // Guards against running die twice, which would release the health bar again.
    if (!this.dying) {
      die();
    }
  }
  
  public final void activate() {
    // Must follow obtain, which creates the health bar used on the next lines.
    this.state = EnemyState.WALK_IDLE;
    this.setState(this.state);
    this.health.setVisibility(Boolean.valueOf(true), Boolean.valueOf(true));
    this.layer.c().c(2).d(this);
  }
  
  /**
   * Returns the enemy to beetlePool. The timer fields are not nulled here; obtain resets them on
   * reuse.
   */
  public final void recycle() {
    this.modifier.a();
    this.A();
    b(this.walkTimer);
    b(this.cooldownTimer);
    this.layer.c().c(2).e(this);
    this.a(false);
    GameLoopActivity.beetles.remove(this);
    GameLoopActivity.beetlePool.add(this);
  }
  
  void scheduleCooldown() {
    // Replaces any pending cooldown so at most one is held. The ScreamTimerCallback gets the
    // current id.
    if (this.cooldownTimer != null) {
      b(this.cooldownTimer);
      this.cooldownTimer = null;
    }
    this.cooldownTimer = new org.anddev.andengine.e.a.c.b(6.0F, new ScreamTimerCallback(this, this.id), (byte) 0);
    this.a(this.cooldownTimer);
  }
  
  final void scheduleStateTimer() {
    if (this.walkTimer != null) {
      b(this.walkTimer);
      this.walkTimer = null;
    }
    // WALK_IDLE and WALK_SHOOT get 3.0 and IDLE gets 0.4. SHOOT, SCREAM and PRONE keep 0, so no
    // walk timer is created for them.
    float period = 0.0F;
    if (this.state == EnemyState.WALK_IDLE) {
      period = 3.0F;
    } else if (this.state == EnemyState.IDLE) {
      period = 0.4F;
    } else if (this.state == EnemyState.WALK_SHOOT) {
      period = 3.0F;
    }
    if (period > 0.0F) {
      this.walkTimer = new org.anddev.andengine.e.a.c.b(period, new StateTimerCallback(this, this.id), (byte) 0);
      this.a(this.walkTimer);
    }
  }
  
  /**
   * Stores the state and starts its frames and sounds. Rage plays only in SCREAM and is stopped in
   * the other states, and PRONE also starts rolling. SHOOT, SCREAM and PRONE capture the current
   * id for their callback.
   */
  private void setState(EnemyState newState) {
    this.state = newState;
    if (this.state == EnemyState.IDLE) {
      this.modifier.c(0.0F);
      if (GameLoopActivity.audioManager.isSoundEnabled()) {
        GameLoopActivity.gameWorld.stopRage();
      }
      this.a(new long[] { 300L, 300L, 300L, 300L }, new int[] { 0, 1, 2, 1 }, 1000);
    } else if ((this.state == EnemyState.WALK_SHOOT) || (this.state == EnemyState.WALK_IDLE)) {
      // Walking states pass 10 to the modifier; every other state passes 0.
      this.modifier.c(10.0F);
      if (GameLoopActivity.audioManager.isSoundEnabled()) {
        GameLoopActivity.gameWorld.stopRage();
      }
      this.a(new long[] { 300L, 300L, 300L, 300L }, new int[] { 3, 2, 4, 2 }, 1000);
    } else if (this.state == EnemyState.SHOOT) {
      this.modifier.c(0.0F);
      int id = this.id;
      if (GameLoopActivity.audioManager.isSoundEnabled()) {
        GameLoopActivity.gameWorld.explosionSound.c();
      }
      this.a(new long[] { 300L, 300L, 200L }, new int[] { 13, 14, 15 }, 0, new TimedSpawnCallback(this, id, this));
    } else if (this.state == EnemyState.SCREAM) {
      this.modifier.c(0.0F);
      int id = this.id;
      if (GameLoopActivity.audioManager.isSoundEnabled()) {
        GameLoopActivity.gameWorld.playRage();
      }
      this.a(new long[] { 300L, 300L }, new int[] { 5, 6 }, 15, new SpawnCheckCallback(this, id));
    } else if (this.state == EnemyState.PRONE) {
      this.modifier.c(0.0F);
      int id = this.id;
      if (GameLoopActivity.audioManager.isSoundEnabled()) {
        GameLoopActivity.gameWorld.stopRage();
        GameLoopActivity.gameWorld.playRolling();
      }
      this.a(new long[] { 150L, 150L, 150L }, new int[] { 10, 7, 8 }, 0, new PhaseCallback(this, id));
    }
  }
  
  // accessors used by the enemy's callbacks
  static void changeState(Enemy enemy, EnemyState newState) {
    enemy.setState(newState);
  }
  
  static void resetRetreats(Enemy enemy) {
    enemy.retreatCount = 0;
  }
  
  // picks a random walking or idle state and restarts the state timer
  static void pickRandomState(Enemy enemy) {
    // Math.random() is in [0, 1), so the floor of it times 3 is 0, 1 or 2. For example, 0.7 gives
    // 2.1, so case 2 (IDLE) is chosen.
    switch ((int) Math.floor(Math.random() * 3.0)) {
      case 0:
        enemy.setState(EnemyState.WALK_IDLE);
        break;
      case 1:
        enemy.setState(EnemyState.WALK_SHOOT);
        break;
      case 2:
        enemy.setState(EnemyState.IDLE);
        break;
      default:
        break;
    }
    // Runs after the state is set so the period matches the new state; for example, IDLE gets a
    // 0.4 timer.
    enemy.scheduleStateTimer();
  }
  
  static void clearCooldown(Enemy enemy) {
    enemy.cooldownTimer = null;
  }
}
