/*
 * Pooled sprite made from the pillbugKo region. obtain takes one from pillbugKoPool or builds it
 * and centres it on a parent sprite; activate then passes 98.065 to the modifier and registers it
 * with child 7 of the layer. Each update checks whether u() has passed 720 plus j() and then posts
 * a DetachRunnable, and recycle moves the sprite from pillbugKos back into the pool.
 */
package com.torrono.beyondcode.antmayhem.actor;

import com.torrono.beyondcode.antmayhem.GameLoopActivity;
import com.torrono.beyondcode.antmayhem.util.Position;

import org.anddev.andengine.e.a_2;

public final class PillbugKo extends org.anddev.andengine.a.f.c {
  private final a_2 layer;
  private final org.anddev.andengine.e.a.a.a modifier;
  
  private PillbugKo(org.anddev.andengine.opengl.a.a.a_2 region, a_2 layer) {
    super(region);
    this.layer = layer;
    this.modifier = new org.anddev.andengine.e.a.a.a(this);
    this.a(this.modifier);
    this.a(false);
  }
  
  /**
   * Call after obtain: obtain only places the sprite, while this sets the modifier values and adds
   * it to the layer.
   */
  public final void activate() {
    this.modifier.c(98.065F);
    this.modifier.e(98.065F);
    this.a(true);
    this.p();
    this.layer.c().c(7).d(this);
  }
  
  public static PillbugKo obtain(org.anddev.andengine.a.f.c parent, a_2 layer) {
     PillbugKo ball;
    if (GameLoopActivity.pillbugKoPool.size() == 0) {
      ball = new PillbugKo(GameLoopActivity.gameWorld.pillbugKo.clone(), layer);
    } else {
      ball = (PillbugKo)GameLoopActivity.pillbugKoPool.get(0);
      ball.modifier.a();
      GameLoopActivity.pillbugKoPool.remove(ball);
    }
    GameLoopActivity.pillbugKos.add(ball);
    Position pos = new Position();
    // Centres on the parent. For example, with parent t()=100, parent i()=80 and ball i()=40, x =
    // 100 + 40/2 = 120; y follows the same rule with u() and j().
    pos.x = (parent.t() + (parent.i() - ball.i()) / 2.0F);
    pos.y = (parent.u() + (parent.j() - ball.j()) / 2.0F);
    ball.b(pos.x, pos.y);
    return ball;
  }
  
  @Override
  protected final void b(float interval) {
    // recycle once it has fallen below the screen
    if (this.r() && this.u() > 720.0F + this.j()) {
      this.layer.a(new DetachRunnable(this, this));
    }
    super.b(interval);
  }
  
  public final void recycle() {
    this.modifier.a();
    this.a(false);
    this.o();
    this.layer.c().c(7).e(this);
    GameLoopActivity.pillbugKoPool.add(this);
    GameLoopActivity.pillbugKos.remove(this);
  }
}
