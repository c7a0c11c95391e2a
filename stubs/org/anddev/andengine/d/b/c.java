package org.anddev.andengine.d.b;

import java.io.IOException;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;

/**
 * Stand-in for the engine: the sound factory (SoundFactory).
 */
public class c {
	private static String basePath = "";

	/** Sets the folder of the assets. */
	public static void a(final String pBasePath) {
		basePath = pBasePath;
	}

	/** Loads a sound asset. */
	public static a a(final b pSoundManager, final Context pContext, final String pAssetPath) throws IOException {
		final SoundPool pool = pSoundManager.pool();
		final AssetFileDescriptor descriptor = pContext.getAssets().openFd(basePath + pAssetPath);
		try {
			return new a(pool, pool.load(descriptor, 1));
		} finally {
			org.anddev.andengine.d.a.a.close(descriptor);
		}
	}
}
