package org.anddev.andengine.opengl.a.a;

import java.io.IOException;
import java.io.InputStream;

import android.content.Context;

/**
 * Stand-in for the engine (nothing is drawn): the texture region factory
 * (TextureRegionFactory). A region takes the size of its PNG asset (read from the header), or
 * 32x32 when the asset cannot be read.
 */
public class d {
	private static final int DEFAULT_SIZE = 32;
	private static String basePath = "";

	/** Sets the folder of the assets. */
	public static void a(final String pBasePath) {
		basePath = pBasePath;
	}

	public static c a(final org.anddev.andengine.opengl.a.d pTexture, final Context pContext, final String pAssetPath, final int pX, final int pY) {
		final int[] size = size(pContext, pAssetPath);
		return new c(size[0], size[1]);
	}

	public static a_2 a(final org.anddev.andengine.opengl.a.d pTexture, final Context pContext, final String pAssetPath, final int pX, final int pY, final int pColumns, final int pRows) {
		final int[] size = size(pContext, pAssetPath);
		return new a_2(size[0], size[1], pColumns, pRows);
	}

	/** Reads width and height from the PNG header (IHDR). */
	private static int[] size(final Context pContext, final String pAssetPath) {
		final byte[] header = new byte[24];
		try {
			final InputStream in = pContext.getAssets().open(basePath + pAssetPath);
			try {
				int read = 0;
				while (read < header.length) {
					final int n = in.read(header, read, header.length - read);
					if (n < 0) {
						break;
					}
					read += n;
				}
				if (read == header.length && header[12] == 'I' && header[13] == 'H' && header[14] == 'D' && header[15] == 'R') {
					return new int[] { readInt(header, 16), readInt(header, 20) };
				}
			} finally {
				in.close();
			}
		} catch (final IOException e) {
			// fall through to the default size
		}
		return new int[] { DEFAULT_SIZE, DEFAULT_SIZE };
	}

	private static int readInt(final byte[] pBytes, final int pOffset) {
		return (pBytes[pOffset] & 0xFF) << 24 | (pBytes[pOffset + 1] & 0xFF) << 16 | (pBytes[pOffset + 2] & 0xFF) << 8 | (pBytes[pOffset + 3] & 0xFF);
	}
}
