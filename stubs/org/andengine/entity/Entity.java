// Stand-in for AndEngine's Entity (GLES2 branch), written for this game: a node of the entity tree
// with position, size, scale and rotation about its centre, visibility, user data, update handlers
// and entity modifiers. An update runs the handlers, then the modifiers, then the children. Nothing
// is drawn.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.IEntityModifier;

public class Entity implements IEntity {

	protected float mX;
	protected float mY;
	protected float mWidth;
	protected float mHeight;
	private float mScaleX = 1;
	private float mScaleY = 1;
	private float mRotation;
	private boolean mVisible = true;
	private Object mUserData;
	private Entity mParent;
	private final List<Entity> mChildren = new ArrayList<Entity>();
	private final List<TimerHandler> mUpdateHandlers = new ArrayList<TimerHandler>();
	private final List<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();

	public Entity() {
	}

	public Entity(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	@Override
	public float getX() {
		return mX;
	}

	@Override
	public float getY() {
		return mY;
	}

	@Override
	public void setX(final float pX) {
		mX = pX;
	}

	@Override
	public void setY(final float pY) {
		mY = pY;
	}

	@Override
	public void setPosition(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	public float getRotation() {
		return mRotation;
	}

	@Override
	public void setRotation(final float pRotation) {
		mRotation = pRotation;
	}

	public float getScaleX() {
		return mScaleX;
	}

	@Override
	public void setScale(final float pScale) {
		mScaleX = pScale;
		mScaleY = pScale;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(final boolean pVisible) {
		mVisible = pVisible;
	}

	public Object getUserData() {
		return mUserData;
	}

	public void setUserData(final Object pUserData) {
		mUserData = pUserData;
	}

	public void attachChild(final Entity pEntity) {
		pEntity.mParent = this;
		mChildren.add(pEntity);
	}

	public void detachChildren() {
		for (final Entity child : mChildren) {
			child.mParent = null;
		}
		mChildren.clear();
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public void registerUpdateHandler(final TimerHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public boolean unregisterUpdateHandler(final TimerHandler pUpdateHandler) {
		return mUpdateHandlers.remove(pUpdateHandler);
	}

	public void registerEntityModifier(final IEntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public void clearEntityModifiers() {
		mEntityModifiers.clear();
	}

	/** Handlers and modifiers may register or drop others, themselves included, while they run. */
	public void onUpdate(final float pSecondsElapsed) {
		for (final TimerHandler updateHandler : new ArrayList<TimerHandler>(mUpdateHandlers)) {
			if (mUpdateHandlers.contains(updateHandler)) {
				updateHandler.onUpdate(pSecondsElapsed);
			}
		}
		for (final IEntityModifier entityModifier : new ArrayList<IEntityModifier>(mEntityModifiers)) {
			if (mEntityModifiers.contains(entityModifier)) {
				entityModifier.onUpdate(pSecondsElapsed, this);
				if (entityModifier.isFinished()) {
					mEntityModifiers.remove(entityModifier);
				}
			}
		}
		for (final Entity child : new ArrayList<Entity>(mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	/**
	 * Maps a point of the scene into this entity's own coordinates, through the position, and the
	 * scale and rotation about the centre, of this entity and its parents. Null when one of them is
	 * at scale 0, as nothing of it then shows.
	 */
	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		float x = pX;
		float y = pY;
		if (mParent != null) {
			final float[] parentCoordinates = mParent.convertSceneToLocalCoordinates(pX, pY);
			if (parentCoordinates == null) {
				return null;
			}
			x = parentCoordinates[0];
			y = parentCoordinates[1];
		}
		if (mScaleX == 0 || mScaleY == 0) {
			return null;
		}
		final float centerX = mWidth / 2;
		final float centerY = mHeight / 2;
		final double angle = Math.toRadians(-mRotation);
		final float dx = x - mX - centerX;
		final float dy = y - mY - centerY;
		return new float[] {
				centerX + (float) (dx * Math.cos(angle) - dy * Math.sin(angle)) / mScaleX,
				centerY + (float) (dx * Math.sin(angle) + dy * Math.cos(angle)) / mScaleY };
	}

	/** The inverse of convertSceneToLocalCoordinates. */
	public float[] convertLocalToSceneCoordinates(final float pX, final float pY) {
		final float centerX = mWidth / 2;
		final float centerY = mHeight / 2;
		final double angle = Math.toRadians(mRotation);
		final float dx = (pX - centerX) * mScaleX;
		final float dy = (pY - centerY) * mScaleY;
		final float x = mX + centerX + (float) (dx * Math.cos(angle) - dy * Math.sin(angle));
		final float y = mY + centerY + (float) (dx * Math.sin(angle) + dy * Math.cos(angle));
		return mParent == null ? new float[] { x, y } : mParent.convertLocalToSceneCoordinates(x, y);
	}
}
