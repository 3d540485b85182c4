// AndEngine stand-in.
package org.andengine.entity.sprite;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {
	private final ITextureRegion mTextureRegion;
	/**
	 * Position is fixed here; AndEngine's Sprite can be moved with setPosition.
	 */
	private final float mX, mY;
	private float mWidth, mHeight;

	public Sprite(final float pX, final float pY, final ITextureRegion pTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		mTextureRegion = pTextureRegion;
		mX = pX;
		mY = pY;
		setSize(pTextureRegion.getWidth(), pTextureRegion.getHeight());
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public void setSize(final float pWidth, final float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public void setHeight(final float pHeight) {
		mHeight = pHeight;
	}

	@Override
	protected void draw(final GLState pGLState, final Camera pCamera) {
		if (!mTextureRegion.getTexture().isLoaded()) {
			throw new IllegalStateException("atlas not loaded");
		}
	}
}
