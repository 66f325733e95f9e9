// Stand-in for AndEngine's ScreenOrientation (GLES2 branch), written for this game.
package org.andengine.engine.options;

public enum ScreenOrientation {
	PORTRAIT_FIXED
}
