// AndEngine stand-in.
package org.andengine.opengl.util;

public class GLState {
	private boolean mDither;

	public void enableDither() {
		// Only a flag here; AndEngine also enables GL dithering.
		mDither = true;
	}

	public boolean isDitherEnabled() {
		return mDither;
	}
}
