package org.anddev.andengine.opengl.d;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Stand-in for the engine (nothing is drawn): the font factory (FontFactory). The typeface comes
 * from the asset, or is the default one when the asset cannot be loaded.
 */
public class c {
	private static String basePath = "";

	/** Sets the folder of the assets. */
	public static void a(final String pBasePath) {
		basePath = pBasePath;
	}

	public static e a(final org.anddev.andengine.opengl.a.d pTexture, final Context pContext, final String pAssetPath, final float pSize, final int pColor) {
		Typeface typeface;
		try {
			typeface = Typeface.createFromAsset(pContext.getAssets(), basePath + pAssetPath);
		} catch (final RuntimeException e) {
			typeface = Typeface.DEFAULT;
		}
		return new e(typeface, pSize, pColor);
	}
}
