package org.anddev.andengine.a.f;

import org.anddev.andengine.opengl.a.a.a_2;

/**
 * Stand-in for the engine (nothing is drawn): the tiled sprite (TiledSprite), a shape the size of
 * one tile of its tiled texture region. The base of {@link c}.
 */
public abstract class e extends org.anddev.andengine.a.d.b {
	final a_2 region;

	e(final a_2 pTiledTextureRegion) {
		super(0, 0, pTiledTextureRegion.getTileWidth(), pTiledTextureRegion.getTileHeight());
		this.region = pTiledTextureRegion;
	}
}
