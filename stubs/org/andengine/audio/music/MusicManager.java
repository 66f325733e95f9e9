// Stand-in for AndEngine's MusicManager (GLES2 branch), written for this game: sound output is a
// device and is not rebuilt, so the master volume changes nothing.
package org.andengine.audio.music;

public class MusicManager {

	public void setMasterVolume(final float pMasterVolume) {
	}
}
