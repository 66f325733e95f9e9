// Stand-in for AndEngine's AnimatedSprite (GLES2 branch), written for this game: a sprite over a
// tiled region that shows one tile at a time, in turn as an animation gives them.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {

	private long[] mFrameDurations;
	private int[] mFrames;
	private int mFrame;
	private float mFrameSecondsElapsed;
	private int mCurrentTileIndex;

	public AnimatedSprite(final float pX, final float pY, final float pWidth, final float pHeight,
			final TiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	/** Shows the given tiles in turn, each for its milliseconds, over and over; one frame pins it. */
	public void animate(final long[] pFrameDurations, final int[] pFrames) {
		mFrameDurations = pFrameDurations;
		mFrames = pFrames;
		mFrame = 0;
		mFrameSecondsElapsed = 0;
		mCurrentTileIndex = pFrames[0];
	}

	public int getCurrentTileIndex() {
		return mCurrentTileIndex;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		if (mFrames != null && mFrames.length > 1) {
			mFrameSecondsElapsed += pSecondsElapsed;
			while (mFrameDurations[mFrame] > 0 && mFrameSecondsElapsed >= mFrameDurations[mFrame] / 1000f) {
				mFrameSecondsElapsed -= mFrameDurations[mFrame] / 1000f;
				mFrame = (mFrame + 1) % mFrames.length;
			}
			mCurrentTileIndex = mFrames[mFrame];
		}
	}
}
