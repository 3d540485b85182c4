// AndEngine stand-in.
package org.andengine.entity;

public interface IEntityFactory<T> {
	T create(float pX, float pY);
}
