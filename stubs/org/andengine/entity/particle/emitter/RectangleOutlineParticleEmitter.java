// AndEngine stand-in.
package org.andengine.entity.particle.emitter;

public class RectangleOutlineParticleEmitter extends RectangleParticleEmitter {
	public RectangleOutlineParticleEmitter(final float pCenterX, final float pCenterY,
			final float pWidth, final float pHeight) {
		super(pCenterX, pCenterY, pWidth, pHeight);
	}

	@Override
	public void getPositionOffset(final float[] pOffset) {
		super.getPositionOffset(pOffset);
		final float side = Math.random() < 0.5 ? -0.5f : 0.5f;
		if (Math.random() * (mWidth + mHeight) < mWidth) {
			pOffset[1] = mCenterY + side * mHeight;
		} else {
			pOffset[0] = mCenterX + side * mWidth;
		}
	}
}
