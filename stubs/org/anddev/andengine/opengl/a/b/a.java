package org.anddev.andengine.opengl.a.b;

import android.content.Context;

/**
 * Stand-in for the engine (nothing is drawn): an image asset (AssetTextureSource).
 */
public class a {
	public a(final Context pContext, final String pAssetPath) {
	}
}
