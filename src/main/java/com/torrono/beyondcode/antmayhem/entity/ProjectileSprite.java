/*
 * Thrown item sprite whose behaviour depends on its ItemType. acquire takes the first spare sprite
 * from the pool for the projectile's kind and moves it into the matching in-use list. It then
 * centres the sprite on the source Projectile and installs a finish listener again. launch sets
 * the body values and passes the sprite to c().c(7) for pebbles or c().c(2) otherwise. Pebbles are
 * checked on each update and reset once past a threshold, and recycle moves the sprite back to its
 * pool and posts a DetachCrumbleRunnable to the scene.
 */
package com.torrono.beyondcode.antmayhem.entity;

import com.torrono.beyondcode.antmayhem.GameLoopActivity;
import com.torrono.beyondcode.antmayhem.util.Position;

import org.anddev.andengine.e.a_2;

public final class ProjectileSprite extends org.anddev.andengine.a.f.c {

    final a_2 levelScene;
    /**
     * recycle returns the sprite to the pool matching this kind, so acquire only picks it again
     * for projectiles of that same kind.
     */
    final ItemType foodType;
    private final org.anddev.andengine.e.a.a.a projectileBody;

    public ProjectileSprite(final org.anddev.andengine.opengl.a.a.a_2 pTextureRegion, final a_2 levelScene,
                            final Projectile sprite) {
        super(pTextureRegion);
        final Position position = computeStartPosition(sprite);
        this.levelScene = levelScene;
        foodType = sprite.getKind();
        b(position.x, position.y);
        // initPhysics branches on foodType, so it must run after foodType is assigned above.
        initPhysics();
        projectileBody = new org.anddev.andengine.e.a.a.a(this);
        a(projectileBody);
    }

    public static ProjectileSprite acquire(final Projectile sprite) {
        ProjectileSprite projectile;
        // Any kind other than PEA or PADDY, PEBBLE included, uses the pebble pool. Each get(0)
        // needs a non-empty pool, or it throws IndexOutOfBoundsException.
        if (sprite.getKind() == ItemType.PEA) {
            projectile = (ProjectileSprite) GameLoopActivity.peaCrumblePool.get(0);
            GameLoopActivity.peaCrumblePool.remove(projectile);
            GameLoopActivity.peaCrumbles.add(projectile);
        } else {
            if (sprite.getKind() == ItemType.PADDY) {
                projectile = (ProjectileSprite) GameLoopActivity.paddyCrumblePool.get(0);
                GameLoopActivity.paddyCrumblePool.remove(projectile);
                GameLoopActivity.paddyCrumbles.add(projectile);
            } else {
                projectile = (ProjectileSprite) GameLoopActivity.pebbleCrumblePool.get(0);
                GameLoopActivity.pebbleCrumblePool.remove(projectile);
                GameLoopActivity.pebbleCrumbles.add(projectile);
            }
        }
        projectile.a(true);
        // Reuse repeats the constructor's placement and listener setup, so a pooled sprite starts
        // centred on the new source, not where it last was.
        final Position position = projectile.computeStartPosition(sprite);
        projectile.b(position.x, position.y);
        projectile.initPhysics();
        return projectile;
    }

    /**
     * Compute the update coordinates for a projectile to be launched from its sprite. Center projectile in sprite.
     *
     * @param sprite Sprite to launch projectile from
     * @return Position object with update coordinates for projectile
     */
    private Position computeStartPosition(final Projectile sprite) {
        final Position position = new Position();
        // For a source at t() 50 with i() 40 and this sprite's i() 10, x is 50 + (40 - 10) / 2 =
        // 65; y follows the same rule with u() and j().
        position.x = sprite.t() + (sprite.i() - i()) / 2.0F;
        position.y = sprite.u() + (sprite.j() - j()) / 2.0F;
        return position;
    }

    private void initPhysics() {
        // PEA and PADDY pass false with a ShotFinishListener; PEBBLE passes true with a
        // ResetFinishListener.
        if (foodType == ItemType.PEA || foodType == ItemType.PADDY) {
            a(false, new ShotFinishListener(this, this));
        } else {
            a(true, new ResetFinishListener(this, this));
        }
    }

    public final void launch() {
        // Both body values get 98.065, and recycle puts them back to 0.
        projectileBody.c(98.065F);
        projectileBody.e(98.065F);
        // Only pebbles go to c(7), the same index AntKo uses; peas and paddies go to c(2).
        if (foodType == ItemType.PEBBLE) {
            levelScene.c().c(7).d(this);
        } else {
            levelScene.c().c(2).d(this);
        }
    }

    @Override
    protected final void b(final float pSecondsElapsed) {
        // Only pebbles are checked here; peas and paddies rely on the listener set in initPhysics.
        // The threshold is 720 plus the sprite's own j(), and the reset is posted to the scene
        // instead of running inline.
        if (foodType == ItemType.PEBBLE && r() && u() > 720.0F + j()) {
            levelScene.a(new ResetRunnable(this, this));
        }
        super.b(pSecondsElapsed);
    }

    public final void recycle() {
        projectileBody.c(0);
        projectileBody.e(0);
        a(false);
        // Mirrors acquire for the same kind: the sprite leaves its in-use list and goes back to
        // its pool.
        if (foodType == ItemType.PEA) {
            GameLoopActivity.peaCrumbles.remove(this);
            GameLoopActivity.peaCrumblePool.add(this);
        } else {
            if (foodType == ItemType.PADDY) {
                GameLoopActivity.paddyCrumbles.remove(this);
                GameLoopActivity.paddyCrumblePool.add(this);
            } else {
                GameLoopActivity.pebbleCrumbles.remove(this);
                GameLoopActivity.pebbleCrumblePool.add(this);
            }
        }
        // The DetachCrumbleRunnable is handed to the scene's a(...) instead of acting here.
        levelScene.a(new DetachCrumbleRunnable(this, this));
    }

}
