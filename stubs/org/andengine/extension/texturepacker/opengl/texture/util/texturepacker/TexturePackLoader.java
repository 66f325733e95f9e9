// Stand-in for the TexturePacker extension of AndEngine (GLES2 branch), written for this game:
// reads a pack written in TexturePacker's AndEngine XML format, a <texture file width height> root
// with one <textureregion id src x y width height> per region, from the assets under a base path,
// and opens the image it names. A missing or bad file throws.
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.content.res.AssetManager;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class TexturePackLoader {

	private final TextureManager mTextureManager;
	private final String mAssetBasePath;

	public TexturePackLoader(final TextureManager pTextureManager, final String pAssetBasePath) {
		mTextureManager = pTextureManager;
		mAssetBasePath = pAssetBasePath;
	}

	public TexturePack loadFromAsset(final AssetManager pAssetManager, final String pAssetPath) throws IOException {
		BitmapTextureAtlas texture = null;
		final TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
		try (InputStream in = pAssetManager.open(mAssetBasePath + pAssetPath)) {
			final XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, null);
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event != XmlPullParser.START_TAG) {
					continue;
				}
				if ("texture".equals(parser.getName())) {
					checkImage(pAssetManager, parser.getAttributeValue(null, "file"));
					texture = new BitmapTextureAtlas(mTextureManager, intAttribute(parser, "width"),
							intAttribute(parser, "height"), TextureOptions.BILINEAR_PREMULTIPLYALPHA);
				} else if ("textureregion".equals(parser.getName())) {
					if (texture == null) {
						throw new IOException(pAssetPath + ": a region outside <texture>");
					}
					library.put(intAttribute(parser, "id"), new TexturePackerTextureRegion(texture,
							intAttribute(parser, "x"), intAttribute(parser, "y"),
							intAttribute(parser, "width"), intAttribute(parser, "height")));
				}
			}
		} catch (final XmlPullParserException | NumberFormatException e) {
			throw new IOException("Cannot parse " + mAssetBasePath + pAssetPath, e);
		}
		if (texture == null) {
			throw new IOException(pAssetPath + " has no <texture>");
		}
		return new TexturePack(texture, library);
	}

	private void checkImage(final AssetManager pAssetManager, final String pFileName) throws IOException {
		if (pFileName == null) {
			throw new IOException("<texture> names no file");
		}
		pAssetManager.open(mAssetBasePath + pFileName).close();
	}

	private static int intAttribute(final XmlPullParser pParser, final String pName) throws IOException {
		final String value = pParser.getAttributeValue(null, pName);
		if (value == null) {
			throw new IOException("<" + pParser.getName() + "> lacks " + pName);
		}
		return Integer.parseInt(value);
	}
}
