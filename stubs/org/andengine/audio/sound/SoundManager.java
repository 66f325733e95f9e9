// Stand-in for AndEngine's SoundManager (GLES2 branch), written for this game: sound output is a
// device and is not rebuilt, so the master volume changes nothing.
package org.andengine.audio.sound;

public class SoundManager {

	public void setMasterVolume(final float pMasterVolume) {
	}
}
