// AndEngine stand-in.
package org.andengine.engine;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.util.GLState;

public class Engine {
	private final Camera mCamera;
	private final TextureManager mTextureManager = new TextureManager();
	private final GLState mGLState = new GLState();
	private Scene mScene;

	public Engine(final EngineOptions pEngineOptions) {
		mCamera = pEngineOptions.getCamera();
	}

	/**
	 * Updates and draws in one call; AndEngine draws separately in onDrawFrame.
	 */
	public void onTick(final float pSecondsElapsed) {
		mScene.onUpdate(pSecondsElapsed);
		mScene.onDraw(mGLState, mCamera);
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public GLState getGLState() {
		return mGLState;
	}

	public Scene getScene() {
		return mScene;
	}

	public void setScene(final Scene pScene) {
		mScene = pScene;
	}
}
