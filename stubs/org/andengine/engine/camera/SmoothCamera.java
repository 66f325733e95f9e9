// Stand-in for AndEngine's SmoothCamera (GLES2 branch), written for this game: the game never
// moves or zooms its camera, so the speed limits change nothing here.
package org.andengine.engine.camera;

public class SmoothCamera extends Camera {

	public SmoothCamera(final float pX, final float pY, final float pWidth, final float pHeight,
			final float pMaxVelocityX, final float pMaxVelocityY, final float pMaxZoomFactorChange) {
		super(pX, pY, pWidth, pHeight);
	}
}
