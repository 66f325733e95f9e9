// Stand-in for AndEngine's EaseBounceOut (GLES2 branch), written for this game: the usual bounce
// easing, reaching the end and bouncing back from it three times, smaller each time.
package org.andengine.util.modifier.ease;

public class EaseBounceOut implements IEaseFunction {

	private static EaseBounceOut INSTANCE;

	public static EaseBounceOut getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new EaseBounceOut();
		}
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		return getValue(pSecondsElapsed / pDuration);
	}

	static float getValue(final float pPercentage) {
		if (pPercentage < 1 / 2.75f) {
			return 7.5625f * pPercentage * pPercentage;
		} else if (pPercentage < 2 / 2.75f) {
			final float t = pPercentage - 1.5f / 2.75f;
			return 7.5625f * t * t + 0.75f;
		} else if (pPercentage < 2.5f / 2.75f) {
			final float t = pPercentage - 2.25f / 2.75f;
			return 7.5625f * t * t + 0.9375f;
		}
		final float t = pPercentage - 2.625f / 2.75f;
		return 7.5625f * t * t + 0.984375f;
	}
}
