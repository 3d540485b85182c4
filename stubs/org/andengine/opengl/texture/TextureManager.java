// AndEngine stand-in.
package org.andengine.opengl.texture;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureManager {
	/**
	 * Marks the texture loaded at once; AndEngine loads it later on the GL thread.
	 */
	public void loadTexture(final BitmapTextureAtlas pTexture) {
		pTexture.setLoaded();
	}
}
