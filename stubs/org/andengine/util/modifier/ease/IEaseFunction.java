// Stand-in for AndEngine's IEaseFunction (GLES2 branch), written for this game: maps the time of a
// modifier to the share of its change made by then.
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
	float getPercentage(float pSecondsElapsed, float pDuration);
}
