// Stand-in for AndEngine's IEntity (GLES2 branch), written for this game: what the modifiers and
// listeners reach of an entity.
package org.andengine.entity;

public interface IEntity {

	float getX();

	float getY();

	void setX(float pX);

	void setY(float pY);

	void setPosition(float pX, float pY);

	void setRotation(float pRotation);

	void setScale(float pScale);

	void setVisible(boolean pVisible);
}
