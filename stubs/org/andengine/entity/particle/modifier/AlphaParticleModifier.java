// AndEngine stand-in.
package org.andengine.entity.particle.modifier;

/**
 * Values are ignored here; AndEngine's modifier keeps them.
 */
public class AlphaParticleModifier<T> {
	public AlphaParticleModifier(final float... pValues) {
	}
}
