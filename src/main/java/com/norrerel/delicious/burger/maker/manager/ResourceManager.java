/*
 * Keeps, in one lazily created shared instance, the engine, activity, camera and vertex buffer
 * manager that scenes use, plus one texture-region array for each of five scenes. Game calls
 * prepareManager while it creates resources, and every loader reads activity or engine from here.
 * Each scene's public load method first unloads that scene's previous texture, then reads a
 * TexturePacker sheet from assets into its array, index i holding sheet entry i. Helper methods
 * build single, tiled or animated regions from other assets; those textures are loaded but not
 * stored in fields, so no method here unloads them.
 */
package com.norrerel.delicious.burger.maker.manager;

import com.norrerel.delicious.burger.maker.Game;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ResourceManager {

	/**
	 * Created on the first getInstance call and kept afterwards; prepareManager only overwrites
	 * its fields and never replaces it.
	 */
	private static ResourceManager INSTANCE;
	public Engine engine;
	public Game activity;
	public Camera camera;
	public VertexBufferObjectManager vbom;

	/**
	 * Each array is null until its scene is loaded and again after its unload method runs.
	 */
	public TextureRegion[] menuSceneRegion;
	public TextureRegion[] select_burger_Region;
	public TextureRegion[] baking_burger_Region;
	public TextureRegion[] preparing_burger_Region;
	public TextureRegion[] decorating_Region;
	

	// @ Call in the game activity to pass all variables
	public static void prepareManager(Engine engine, Game activity,
			Camera camera, VertexBufferObjectManager vbom) {
		// All four fields are overwritten on every call; Game also sets activity earlier, in
		// initializeVariables.
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
	}

	// @ getInstance
	public static ResourceManager getInstance() {
		// Every caller, prepareManager included, goes through this check, so all share the one
		// instance.
		if (INSTANCE == null) {
			INSTANCE = new ResourceManager();
		}
		return INSTANCE;
	}

	public void loadmenuSceneResources() {
		// Unloading first means a repeat load frees the earlier texture rather than leaving a
		// second copy loaded.
		unloadmenuSceneResources();
		loadmenuSceneGraphics();
	}

	public void unloadmenuSceneResources() {
		// Unloads the pack texture of the regions too; each load calls this first, so only the
		// latest load's texture stays loaded however often its scene is built.
		if (menuSceneRegion != null) {
			menuSceneRegion[0].getTexture().unload();
		}
		menuSceneRegion = null;
	}

	private void loadmenuSceneGraphics() {
		// Indices 0..11 map one to one onto sheet entries, so the menu sheet needs at least 12
		// entries.
		int[] playArray = new int[12];
		for (int i = 0; i < playArray.length; i++) {
			playArray[i] = i;
		}
		// KEY STRING File of TexturePacker
		final String texturePackerXml = "MenuScene_tp.xml";
		final String ASSET_BASE_PATH = "gfx/scene_menuScene/";
		TexturePackTextureRegionLibrary texturePackTextureRegion = null;
		menuSceneRegion = new TextureRegion[playArray.length];
		// On any loading error the exception is only printed; the library then stays null and the
		// loop below cannot fill the array.
		try {
			TexturePackLoader texturePackLoader = new TexturePackLoader(
					activity.getTextureManager(), ASSET_BASE_PATH);
			TexturePack texturePack = texturePackLoader.loadFromAsset(
					activity.getAssets(), texturePackerXml);
			// The pack's texture is loaded before its regions are handed out, so scenes can draw
			// them at once.
			texturePack.loadTexture();
			texturePackTextureRegion = texturePack
					.getTexturePackTextureRegionLibrary();
		} catch (Exception e) {
			e.printStackTrace();
		}
		for (int count = 0; count < menuSceneRegion.length; count++) {
			menuSceneRegion[count] = texturePackTextureRegion
					.get(playArray[count]);
		}
	}

	public void loadSelect_Item_SceneResources() {
		unloadSelect_Item_SceneResources();
		loadSelect_Item_SceneGraphics();
	}

	public void unloadSelect_Item_SceneResources() {
		if (select_burger_Region != null) {
			// Only entry 0's texture is unloaded; all entries come from the same pack and so share
			// one texture.
			select_burger_Region[0].getTexture().unload();
		}
		select_burger_Region = null;
	}

	private void loadSelect_Item_SceneGraphics() {
		// Ten entries, 0..9, are taken from the burger selection sheet.
		int[] playArray = new int[10];
		for (int i = 0; i < playArray.length; i++) {
			playArray[i] = i;
		}
		// KEY STRING File of TexturePacker
		final String texturePackerXml = "select_buger_tp.xml";
		final String ASSET_BASE_PATH = "gfx/scene_Select_Burger/";
		TexturePackTextureRegionLibrary texturePackTextureRegion = null;
		select_burger_Region = new TextureRegion[playArray.length];
		try {
			TexturePackLoader texturePackLoader = new TexturePackLoader(
					activity.getTextureManager(), ASSET_BASE_PATH);
			TexturePack texturePack = texturePackLoader.loadFromAsset(
					activity.getAssets(), texturePackerXml);
			texturePack.loadTexture();
			texturePackTextureRegion = texturePack
					.getTexturePackTextureRegionLibrary();
		} catch (Exception e) {
			e.printStackTrace();
		}
		for (int count = 0; count < select_burger_Region.length; count++) {
			select_burger_Region[count] = texturePackTextureRegion
					.get(playArray[count]);
		}

	}

	public void loadBakingBurgerSceneResources() {
		unloadBakingBurgerSceneResources();
		loadBakingBurgerGraphics();
	}

	public void unloadBakingBurgerSceneResources() {
		if (baking_burger_Region != null) {
			baking_burger_Region[0].getTexture().unload();
		}
		baking_burger_Region = null;
	}

	private void loadBakingBurgerGraphics() {
		// Fifteen entries, 0..14, are taken from the baking sheet.
		int[] playArray = new int[15];
		for (int i = 0; i < playArray.length; i++) {
			playArray[i] = i;
		}
		// KEY STRING File of TexturePacker
		final String texturePackerXml = "baking_burger.xml";
		final String ASSET_BASE_PATH = "gfx/scene_BakingBurger/";
		TexturePackTextureRegionLibrary texturePackTextureRegion = null;
		baking_burger_Region = new TextureRegion[playArray.length];
		try {
			TexturePackLoader texturePackLoader = new TexturePackLoader(
					activity.getTextureManager(), ASSET_BASE_PATH);
			TexturePack texturePack = texturePackLoader.loadFromAsset(
					activity.getAssets(), texturePackerXml);
			texturePack.loadTexture();
			texturePackTextureRegion = texturePack
					.getTexturePackTextureRegionLibrary();
		} catch (Exception e) {
			e.printStackTrace();
		}
		for (int count = 0; count < baking_burger_Region.length; count++) {
			baking_burger_Region[count] = texturePackTextureRegion
					.get(playArray[count]);
		}
	}

	public void loadPreparingBurgerResources() {
		unloadPreparingBurgerResources();
		loadPreparingBurgerGraphics();
	}

	public void unloadPreparingBurgerResources() {
		if (preparing_burger_Region != null) {
			preparing_burger_Region[0].getTexture().unload();
		}
		preparing_burger_Region = null;
	}

	private void loadPreparingBurgerGraphics() {
		// Forty entries, 0..39, are taken from the preparing sheet.
		int[] playArray = new int[40];
		for (int i = 0; i < playArray.length; i++) {
			playArray[i] = i;
		}
		// KEY STRING File of TexturePacker
		final String texturePackerXml = "preparingBurger_tp.xml";
		final String ASSET_BASE_PATH = "gfx/scene_PreparingBurger/";
		TexturePackTextureRegionLibrary texturePackTextureRegion = null;
		preparing_burger_Region = new TextureRegion[playArray.length];
		try {
			TexturePackLoader texturePackLoader = new TexturePackLoader(
					activity.getTextureManager(), ASSET_BASE_PATH);
			TexturePack texturePack = texturePackLoader.loadFromAsset(
					activity.getAssets(), texturePackerXml);
			texturePack.loadTexture();
			texturePackTextureRegion = texturePack
					.getTexturePackTextureRegionLibrary();
		} catch (Exception e) {
			e.printStackTrace();
		}
		for (int count = 0; count < preparing_burger_Region.length; count++) {
			preparing_burger_Region[count] = texturePackTextureRegion
					.get(playArray[count]);
		}
	}

	public void load_Decorating_Resources() {
		unload_Decorating_Resources();
		load_Decorating_Graphics();
	}

	public void unload_Decorating_Resources() {
		if (decorating_Region != null) {
			decorating_Region[0].getTexture().unload();
		}
		decorating_Region = null;
	}

	private void load_Decorating_Graphics() {
		// Seventy entries, 0..69, are taken from the decorating sheet.
		int[] playArray = new int[70];
		for (int i = 0; i < playArray.length; i++) {
			playArray[i] = i;
		}
		// KEY STRING File of TexturePacker
		final String texturePackerXml = "bg_change.xml";
		final String ASSET_BASE_PATH = "gfx/scene_Decorating/";
		TexturePackTextureRegionLibrary texturePackTextureRegion = null;
		decorating_Region = new TextureRegion[playArray.length];
		try {
			TexturePackLoader texturePackLoader = new TexturePackLoader(
					activity.getTextureManager(), ASSET_BASE_PATH);
			TexturePack texturePack = texturePackLoader.loadFromAsset(
					activity.getAssets(), texturePackerXml);
			texturePack.loadTexture();
			texturePackTextureRegion = texturePack
					.getTexturePackTextureRegionLibrary();
		} catch (Exception e) {
			e.printStackTrace();
		}
		for (int count = 0; count < decorating_Region.length; count++) {
			decorating_Region[count] = texturePackTextureRegion
					.get(playArray[count]);
		}
	}
	
	

	/**
	 * Builds a fresh atlas of the given size for one image and loads it; the image goes at the
	 * top-left corner, so width and height must be at least the image's size.
	 */
	public TextureRegion getSimpleRegion(int width, int height, String fileName) {

		BitmapTextureAtlas commonAtlas = new BitmapTextureAtlas(
				engine.getTextureManager(), width, height,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonAtlas);
		return BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(commonAtlas, activity, fileName, 0, 0);
	}
	/**
	 * Like getSimpleRegion, but the image is split into col by row equal tiles; a 512 by 256 atlas
	 * with col 4 and row 2 gives eight 128 by 128 tiles.
	 */
	public TiledTextureRegion getTiledRegion(int width, int height, String fileName,
			int col, int row) {
		
		BitmapTextureAtlas commonTiledTextureAtlas = new BitmapTextureAtlas(
				engine.getTextureManager(), width, height,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		engine.getTextureManager().loadTexture(commonTiledTextureAtlas);
		return BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(commonTiledTextureAtlas, activity,
						fileName, 0, 0, col, row);
	}
	
	// Allimage == 0: take the regions listed in arg; otherwise take the first Allimage regions
	public TiledTextureRegion getAnimatedRegion(final String assetBasePath,
			final String texturePackerXml, int[] arg, int Allimage) {
		
		// Each call loads the sheet again and gets its own texture; nothing here keeps it for a
		// later unload.
		TexturePack texturePack = getTexturePack(assetBasePath, texturePackerXml);
	
		TexturePackTextureRegionLibrary texturePackTextureRegionLibrary = texturePack
				.getTexturePackTextureRegionLibrary();
		// With arg {2, 5, 7} and Allimage 0 the frames are entries 2, 5 and 7 in that order; with
		// Allimage 4 they are entries 0..3 and arg is not read.
		if(Allimage == 0 ){
		TexturePackerTextureRegion[] spriteRegion = new TexturePackerTextureRegion[arg.length];
		for (int i = 0; i < spriteRegion.length; i++) {
			spriteRegion[i] = texturePackTextureRegionLibrary.get(arg[i]);
			
		}
		// All frames refer to the one texture of the pack, so they can be drawn as a single tiled
		// region.
		return new TiledTextureRegion(texturePack.getTexture(), spriteRegion);
		}else {
			TexturePackerTextureRegion[] spriteRegion = new TexturePackerTextureRegion[Allimage];
			for (int i = 0; i < spriteRegion.length; i++) {
				spriteRegion[i] = texturePackTextureRegionLibrary.get(i);
				
			}
			return new TiledTextureRegion(texturePack.getTexture(), spriteRegion);
		}
	}
	/**
	 * Loads the sheet and its texture; on any error it prints the exception and returns null, so
	 * callers receive null rather than an exception.
	 */
	private TexturePack getTexturePack(final String assetBasePath,
			final String xmlName) {
		TexturePack txPack = null;
		try {
			TexturePackLoader texturePackLoader = new TexturePackLoader(
					activity.getTextureManager(), assetBasePath);
			txPack = texturePackLoader.loadFromAsset(activity.getAssets(),
					xmlName);
			txPack.loadTexture();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return txPack;
	}
}
