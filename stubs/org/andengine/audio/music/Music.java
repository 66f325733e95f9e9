// Stand-in for AndEngine's Music (GLES2 branch), written for this game: a clip's playing state.
// Sound output is a device: nothing is heard, so position, looping and volume change nothing, and
// a clip that plays stays playing until it is paused.
package org.andengine.audio.music;

public class Music {

	private boolean mPlaying;

	Music() {
	}

	public void play() {
		mPlaying = true;
	}

	public void pause() {
		mPlaying = false;
	}

	public boolean isPlaying() {
		return mPlaying;
	}

	public void seekTo(final int pMilliseconds) {
	}

	public void setLooping(final boolean pLooping) {
	}

	public void setVolume(final float pVolume) {
	}
}
