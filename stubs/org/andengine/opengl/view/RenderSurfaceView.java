// Stand-in for AndEngine's RenderSurfaceView (GLES2 branch), written for this game: a plain view
// that draws nothing and hands its touches to the engine it is joined to.
package org.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.ui.IGameInterface;

public class RenderSurfaceView extends View {

	private Engine mEngine;

	public RenderSurfaceView(final Context pContext) {
		super(pContext);
	}

	public RenderSurfaceView(final Context pContext, final AttributeSet pAttrs) {
		super(pContext, pAttrs);
	}

	/** The renderer listener is not kept: this view renders nothing. */
	public void setRenderer(final Engine pEngine, final IGameInterface pRendererListener) {
		mEngine = pEngine;
	}

	@Override
	public boolean onTouchEvent(final MotionEvent pEvent) {
		if (mEngine == null || getWidth() == 0 || getHeight() == 0) {
			return false;
		}
		mEngine.onTouch(pEvent, getWidth(), getHeight());
		return true;
	}
}
