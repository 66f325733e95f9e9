// Stand-in for AndEngine's WakeLockOptions (GLES2 branch), written for this game.
package org.andengine.engine.options;

public enum WakeLockOptions {
	SCREEN_ON
}
