// AndEngine stand-in.
package org.andengine.opengl.texture;

public enum TextureOptions {
	/**
	 * Only one of AndEngine's options exists here.
	 */
	BILINEAR_PREMULTIPLYALPHA
}
