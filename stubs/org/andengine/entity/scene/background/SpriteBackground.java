// AndEngine stand-in.
package org.andengine.entity.scene.background;

import org.andengine.entity.sprite.Sprite;

/**
 * Only holds the sprite, unlike AndEngine's version, which draws it behind the scene.
 */
public class SpriteBackground {
	private final Sprite mSprite;

	public SpriteBackground(final Sprite pSprite) {
		mSprite = pSprite;
	}

	public Sprite getSprite() {
		return mSprite;
	}
}
