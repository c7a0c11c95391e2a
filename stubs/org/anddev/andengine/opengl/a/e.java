package org.anddev.andengine.opengl.a;

/**
 * Stand-in for the engine (nothing is drawn): the texture manager (TextureManager).
 */
public class e {
	/** Loads the textures: they report loaded from then on. */
	public void a(final d... pTextures) {
		for (final d texture : pTextures) {
			texture.loaded = true;
		}
	}
}
