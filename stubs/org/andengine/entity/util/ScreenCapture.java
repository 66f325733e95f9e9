// Stand-in for AndEngine's ScreenCapture (GLES2 branch), written for this game. With no renderer,
// the picture it writes at the next update is one solid opaque colour of the asked size, not the
// scene; then it calls back, or tells why the file could not be written.
package org.andengine.entity.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.FileOutputStream;
import java.io.IOException;

import org.andengine.entity.Entity;

public class ScreenCapture extends Entity {

	private static final int CAPTURE_COLOR = Color.rgb(214, 150, 70);

	private int mCaptureWidth;
	private int mCaptureHeight;
	private String mFilePath;
	private IScreenCaptureCallback mScreenCaptureCallback;

	/** Only the size is taken from the rectangle, as nothing is drawn to read from. */
	public void capture(final int pCaptureX, final int pCaptureY, final int pCaptureWidth, final int pCaptureHeight,
			final String pFilePath, final IScreenCaptureCallback pScreenCaptureCallback) {
		mCaptureWidth = pCaptureWidth;
		mCaptureHeight = pCaptureHeight;
		mFilePath = pFilePath;
		mScreenCaptureCallback = pScreenCaptureCallback;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		if (mScreenCaptureCallback == null) {
			return;
		}
		final IScreenCaptureCallback screenCaptureCallback = mScreenCaptureCallback;
		mScreenCaptureCallback = null;
		final Bitmap bitmap = Bitmap.createBitmap(mCaptureWidth, mCaptureHeight, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(CAPTURE_COLOR);
		try (FileOutputStream out = new FileOutputStream(mFilePath)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (final IOException e) {
			screenCaptureCallback.onScreenCaptureFailed(mFilePath, e);
			return;
		}
		screenCaptureCallback.onScreenCaptured(mFilePath);
	}

	public interface IScreenCaptureCallback {

		void onScreenCaptured(String pFilePath);

		void onScreenCaptureFailed(String pFilePath, Exception pException);
	}
}
