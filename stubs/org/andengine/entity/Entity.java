// AndEngine stand-in.
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.opengl.util.GLState;

public class Entity {
	private final ArrayList<Entity> mChildren = new ArrayList<>();

	public void attachChild(final Entity pEntity) {
		mChildren.add(pEntity);
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public Entity getChildByIndex(final int pIndex) {
		return mChildren.get(pIndex);
	}

	public void onUpdate(final float pSecondsElapsed) {
		for (final Entity child : mChildren) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	/**
	 * No visibility check here; AndEngine skips drawing invisible entities.
	 */
	public void onDraw(final GLState pGLState, final Camera pCamera) {
		draw(pGLState, pCamera);
		for (final Entity child : mChildren) {
			child.onDraw(pGLState, pCamera);
		}
	}

	protected void draw(final GLState pGLState, final Camera pCamera) {
	}
}
