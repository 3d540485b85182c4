// AndEngine stand-in.
package org.andengine.entity.particle;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntityFactory;
import org.andengine.entity.particle.emitter.RectangleParticleEmitter;

public class ParticleSystem<T extends Entity> extends Entity {
	private final IEntityFactory<T> mEntityFactory;
	private final RectangleParticleEmitter mParticleEmitter;
	private final float mRateMinimum, mRateMaximum;
	private final int mParticlesMaximum;
	private final float[] mPosition = new float[2];
	private float mParticlesDue;

	public ParticleSystem(final IEntityFactory<T> pEntityFactory,
			final RectangleParticleEmitter pParticleEmitter, final float pRateMinimum,
			final float pRateMaximum, final int pParticlesMaximum) {
		mEntityFactory = pEntityFactory;
		mParticleEmitter = pParticleEmitter;
		mRateMinimum = pRateMinimum;
		mRateMaximum = pRateMaximum;
		mParticlesMaximum = pParticlesMaximum;
	}

	/**
	 * Initializers and modifiers are dropped here, unlike AndEngine, which applies them, so
	 * particles never expire and only accumulate.
	 */
	public void addParticleInitializer(final Object pParticleInitializer) {
	}

	public void addParticleModifier(final Object pParticleModifier) {
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		mParticlesDue += pSecondsElapsed
				* (mRateMinimum + (float) Math.random() * (mRateMaximum - mRateMinimum));
		while (mParticlesDue >= 1 && getChildCount() < mParticlesMaximum) {
			mParticlesDue--;
			mParticleEmitter.getPositionOffset(mPosition);
			attachChild(mEntityFactory.create(mPosition[0], mPosition[1]));
		}
	}
}
