// Stand-in for the TexturePacker extension of AndEngine (GLES2 branch), written for this game: a
// pack's regions by id.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import java.util.HashMap;
import java.util.Map;

public class TexturePackTextureRegionLibrary {

	private final Map<Integer, TexturePackerTextureRegion> mRegions = new HashMap<Integer, TexturePackerTextureRegion>();

	void put(final int pID, final TexturePackerTextureRegion pRegion) {
		mRegions.put(pID, pRegion);
	}

	/** Null for an id the pack lacks. */
	public TexturePackerTextureRegion get(final int pID) {
		return mRegions.get(pID);
	}
}
