// Stand-in for AndEngine's TextureOptions (GLES2 branch), written for this game: filtering and alpha
// handling change nothing when nothing is drawn.
package org.andengine.opengl.texture;

public class TextureOptions {

	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
