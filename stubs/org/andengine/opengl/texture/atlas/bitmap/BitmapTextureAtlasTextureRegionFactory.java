// AndEngine stand-in.
package org.andengine.opengl.texture.atlas.bitmap;

import java.io.IOException;
import java.io.InputStream;

import android.content.Context;
import android.graphics.BitmapFactory;

import org.andengine.opengl.texture.region.ITextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	public static ITextureRegion createFromAsset(final BitmapTextureAtlas pAtlas,
			final Context pContext, final String pAssetPath, final int pX, final int pY)
			throws IOException {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// The path is opened as given, without the base path that AndEngine's setAssetBasePath
		// would prepend.
		try (InputStream in = pContext.getAssets().open(pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		}
		final int width = options.outWidth, height = options.outHeight;
		if (pX + width > pAtlas.mWidth || pY + height > pAtlas.mHeight) {
			throw new IllegalArgumentException(pAssetPath + " does not fit");
		}
		return new ITextureRegion() {
			public float getWidth() {
				return width;
			}

			public float getHeight() {
				return height;
			}

			public BitmapTextureAtlas getTexture() {
				return pAtlas;
			}
		};
	}
}
