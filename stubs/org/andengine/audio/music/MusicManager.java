// Stand-in for AndEngine's MusicManager (GLES2 branch), written for this game: keeps the master
// volume of the music; sound output is a device and is not rebuilt.
package org.andengine.audio.music;

public class MusicManager {

	private float mMasterVolume = 1;

	public void setMasterVolume(final float pMasterVolume) {
		mMasterVolume = pMasterVolume;
	}
}
