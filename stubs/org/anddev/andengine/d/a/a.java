package org.anddev.andengine.d.a;

import java.io.IOException;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

/**
 * Stand-in for the engine: the music factory (MusicFactory).
 */
public class a {
	private static String basePath = "";

	/** Sets the folder of the assets. */
	public static void a(final String pBasePath) {
		basePath = pBasePath;
	}

	/** Loads a music asset. */
	public static c a(final b pMusicManager, final Context pContext, final String pAssetPath) throws IOException {
		final AssetFileDescriptor descriptor = pContext.getAssets().openFd(basePath + pAssetPath);
		final MediaPlayer player = new MediaPlayer();
		try {
			player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
			player.prepare();
		} finally {
			close(descriptor);
		}
		return new c(player);
	}

	/** Closes the asset (a host without access to the descriptor may refuse; it is then left open). */
	public static void close(final AssetFileDescriptor pDescriptor) {
		try {
			pDescriptor.close();
		} catch (final IOException | RuntimeException e) {
			// left open
		}
	}
}
