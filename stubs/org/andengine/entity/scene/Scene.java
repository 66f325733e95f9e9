// Stand-in for AndEngine's Scene (GLES2 branch), written for this game: the root of an entity tree,
// with the sprites registered as touch areas and a listener for touches that no area takes.
package org.andengine.entity.scene;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {

	private final List<Sprite> mTouchAreas = new ArrayList<Sprite>();
	private boolean mOnAreaTouchTraversalFrontToBack;
	private boolean mTouchAreaBindingOnActionDownEnabled;
	private boolean mTouchAreaBindingOnActionMoveEnabled;
	private boolean mOnSceneTouchListenerBindingOnActionDownEnabled;
	private IOnSceneTouchListener mOnSceneTouchListener;
	private Sprite mBoundTouchArea;
	private boolean mOnSceneTouchListenerBound;

	public void registerTouchArea(final Sprite pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public boolean unregisterTouchArea(final Sprite pTouchArea) {
		return mTouchAreas.remove(pTouchArea);
	}

	/** Areas registered last are tried first. */
	public void setOnAreaTouchTraversalFrontToBack() {
		mOnAreaTouchTraversalFrontToBack = true;
	}

	/** Areas are tried in the order they were registered. */
	public void setOnAreaTouchTraversalBackToFront() {
		mOnAreaTouchTraversalFrontToBack = false;
	}

	public void setTouchAreaBindingOnActionDownEnabled(final boolean pEnabled) {
		mTouchAreaBindingOnActionDownEnabled = pEnabled;
	}

	public void setTouchAreaBindingOnActionMoveEnabled(final boolean pEnabled) {
		mTouchAreaBindingOnActionMoveEnabled = pEnabled;
	}

	public void setOnSceneTouchListenerBindingOnActionDownEnabled(final boolean pEnabled) {
		mOnSceneTouchListenerBindingOnActionDownEnabled = pEnabled;
	}

	public void setOnSceneTouchListener(final IOnSceneTouchListener pOnSceneTouchListener) {
		mOnSceneTouchListener = pOnSceneTouchListener;
	}

	/**
	 * Offers the touch to the areas under it until one takes it, else to the listener. What took a
	 * down (or a move, for areas) while binding is on gets the later moves and the up wherever they
	 * fall.
	 */
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final boolean ends = pSceneTouchEvent.isActionUp()
				|| pSceneTouchEvent.getAction() == MotionEvent.ACTION_CANCEL;
		if (pSceneTouchEvent.isActionDown()) {
			mBoundTouchArea = null;
			mOnSceneTouchListenerBound = false;
		} else if (mBoundTouchArea != null) {
			final Sprite boundTouchArea = mBoundTouchArea;
			if (ends) {
				mBoundTouchArea = null;
			}
			final float[] local = boundTouchArea.convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
			return boundTouchArea.onAreaTouched(pSceneTouchEvent, local == null ? 0 : local[0], local == null ? 0 : local[1]);
		} else if (mOnSceneTouchListenerBound) {
			mOnSceneTouchListenerBound = !ends;
			return mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
		}

		final List<Sprite> touchAreas = new ArrayList<Sprite>(mTouchAreas);
		if (mOnAreaTouchTraversalFrontToBack) {
			Collections.reverse(touchAreas);
		}
		for (final Sprite touchArea : touchAreas) {
			final float[] local = touchArea.convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
			if (local != null && touchArea.contains(local[0], local[1])
					&& touchArea.onAreaTouched(pSceneTouchEvent, local[0], local[1])) {
				if ((pSceneTouchEvent.isActionDown() && mTouchAreaBindingOnActionDownEnabled)
						|| (pSceneTouchEvent.isActionMove() && mTouchAreaBindingOnActionMoveEnabled)) {
					mBoundTouchArea = touchArea;
				}
				return true;
			}
		}
		if (mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent)) {
			mOnSceneTouchListenerBound = pSceneTouchEvent.isActionDown() && mOnSceneTouchListenerBindingOnActionDownEnabled;
			return true;
		}
		return false;
	}
}
