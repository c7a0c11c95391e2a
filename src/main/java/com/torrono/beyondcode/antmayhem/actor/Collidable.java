/*
 * Contract for hittable actors: a test against another engine object, a base offset, an active
 * flag, and i() and j() redeclared from the engine types. Monster returns j() as its base offset
 * and always reports itself as not active.
 */
package com.torrono.beyondcode.antmayhem.actor;

import org.anddev.andengine.a.b_2;

public interface Collidable extends b_2, org.anddev.andengine.a.d.a {
   boolean a(org.anddev.andengine.a.d.a var1);

   float getBaseOffset();

   boolean isActive();

   @Override
   float i();

   @Override
   float j();
}
