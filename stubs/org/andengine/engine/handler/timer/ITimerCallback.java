// Stand-in for AndEngine's ITimerCallback (GLES2 branch), written for this game.
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
	void onTimePassed(TimerHandler pTimerHandler);
}
