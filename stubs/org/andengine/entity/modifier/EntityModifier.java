// Part of the stand-in for AndEngine's entity modifiers (GLES2 branch), written for this game: a
// change of one or two values of an entity from a start to an end over a duration, eased, that
// tells its listener when it starts and when it finishes.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class EntityModifier implements IEntityModifier {

	private final float mDuration;
	private final float mFromValueA;
	private final float mToValueA;
	private final float mFromValueB;
	private final float mToValueB;
	private final IEntityModifierListener mListener;
	private final IEaseFunction mEaseFunction;
	private float mSecondsElapsed;
	private boolean mStarted;
	private boolean mFinished;

	protected EntityModifier(final float pDuration, final float pFromValueA, final float pToValueA,
			final float pFromValueB, final float pToValueB, final IEntityModifierListener pListener,
			final IEaseFunction pEaseFunction) {
		mDuration = pDuration;
		mFromValueA = pFromValueA;
		mToValueA = pToValueA;
		mFromValueB = pFromValueB;
		mToValueB = pToValueB;
		mListener = pListener;
		mEaseFunction = pEaseFunction;
	}

	protected abstract void onSetValues(IEntity pEntity, float pValueA, float pValueB);

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pEntity) {
		if (mFinished) {
			return 0;
		}
		if (!mStarted) {
			mStarted = true;
			if (mListener != null) {
				mListener.onModifierStarted(this, pEntity);
			}
		}
		final float secondsLeft = mDuration - mSecondsElapsed;
		final float secondsUsed = Math.min(pSecondsElapsed, secondsLeft);
		final boolean ends = pSecondsElapsed >= secondsLeft;
		mSecondsElapsed = ends ? mDuration : mSecondsElapsed + secondsUsed;
		final float percentage;
		if (ends) {
			percentage = 1;
		} else if (mEaseFunction != null) {
			percentage = mEaseFunction.getPercentage(mSecondsElapsed, mDuration);
		} else {
			percentage = mSecondsElapsed / mDuration;
		}
		onSetValues(pEntity, mFromValueA + (mToValueA - mFromValueA) * percentage,
				mFromValueB + (mToValueB - mFromValueB) * percentage);
		if (ends) {
			mFinished = true;
			if (mListener != null) {
				mListener.onModifierFinished(this, pEntity);
			}
		}
		return secondsUsed;
	}

	@Override
	public boolean isFinished() {
		return mFinished;
	}

	@Override
	public void reset() {
		mSecondsElapsed = 0;
		mStarted = false;
		mFinished = false;
	}
}
