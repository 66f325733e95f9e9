// Stand-in for AndEngine's SoundManager (GLES2 branch), written for this game: keeps the master
// volume of the sounds; sound output is a device and is not rebuilt.
package org.andengine.audio.sound;

public class SoundManager {

	private float mMasterVolume = 1;

	public void setMasterVolume(final float pMasterVolume) {
		mMasterVolume = pMasterVolume;
	}
}
