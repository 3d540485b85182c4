// AndEngine stand-in.
package org.andengine.entity.scene;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.opengl.util.GLState;

public class Scene extends Entity {
	/**
	 * Null until set here, unlike AndEngine's Scene, which starts with a plain background.
	 */
	private SpriteBackground mBackground;

	public SpriteBackground getBackground() {
		return mBackground;
	}

	public void setBackground(final SpriteBackground pBackground) {
		mBackground = pBackground;
	}

	@Override
	public void onDraw(final GLState pGLState, final Camera pCamera) {
		mBackground.getSprite().onDraw(pGLState, pCamera);
		super.onDraw(pGLState, pCamera);
	}
}
