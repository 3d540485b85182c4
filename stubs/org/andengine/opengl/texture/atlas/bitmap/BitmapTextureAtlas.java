// AndEngine stand-in.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas {
	final int mWidth, mHeight;
	private boolean mLoaded;

	public BitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth,
			final int pHeight, final TextureOptions pTextureOptions) {
		// Manager and options are ignored here; AndEngine keeps them.
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public boolean isLoaded() {
		return mLoaded;
	}

	public void setLoaded() {
		mLoaded = true;
	}
}
