package org.anddev.andengine.a.a.b.b;

import org.anddev.andengine.a.f.d;
import org.anddev.andengine.opengl.a.a.c;

/**
 * Stand-in for the engine (nothing is drawn): the menu item showing an image (SpriteMenuItem).
 */
public class b extends d implements a {
	private final int id;

	public b(final int pID, final c pTextureRegion) {
		super(0, 0, pTextureRegion);
		this.id = pID;
	}

	public int b() {
		return this.id;
	}
}
