package org.anddev.andengine.a.f;

import org.anddev.andengine.opengl.a.a.c;

/**
 * Stand-in for the engine (nothing is drawn): the sprite (Sprite), a shape the size of its
 * texture region.
 */
public class d extends org.anddev.andengine.a.d.b {
	public d(final float pX, final float pY, final c pTextureRegion) {
		super(pX, pY, pTextureRegion.i(), pTextureRegion.j());
	}
}
