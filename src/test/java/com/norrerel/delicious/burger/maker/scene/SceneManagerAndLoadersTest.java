/*
 * Checks the scene manager and two texture loaders of the resource manager. After a run to the
 * decorating scene, each built scene can be made current again by its type, both in the manager
 * and in the engine, and the splash type gives a splash scene. getAnimatedRegion builds tiles from
 * a region list file, and getTiledRegion cuts one image into equal tiles.
 */
package com.norrerel.delicious.burger.maker.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.norrerel.delicious.burger.maker.manager.ResourceManager;
import com.norrerel.delicious.burger.maker.manager.SceneManager.SceneType;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.junit.Test;

public class SceneManagerAndLoadersTest extends GameTest {

	@Test
	public void setSceneByTypeMakesEachBuiltSceneCurrentAgain() {
		// Reaching the decorating scene builds the other four scenes along the way.
		toDecorating(ONE_MEAT);
		Scene[] built = { scenes().getMenuSceneInstance(), scenes().getSelectBurgerSceneInstance(),
				scenes().getBakingBurgerSceneInstance(), scenes().getPreparingBurgerSceneInstance(),
				scenes().getDecoratingInstance() };
		SceneType[] types = { SceneType.SCENE_MENU_SCENE, SceneType.SCENE_SELECT_BURGER,
				SceneType.SCENE_BAKING_BURGER, SceneType.SCENE_PREPARING_BURGER, SceneType.SCENE_DECORATING };
		assertEquals(SceneType.SCENE_DECORATING, scenes().getCurSceneType());
		// Each type must bring back the same instance, not a new one.
		for (int i = 0; i < types.length; i++) {
			scenes().setScene(types[i]);
			assertSame(built[i], scenes().getCurrentScene());
			assertSame(built[i], game.getEngine().getScene());
			assertEquals(types[i], scenes().getCurSceneType());
		}
		// For the splash, only the class is checked.
		scenes().setScene(SceneType.SCENE_SPLASH);
		assertTrue(game.getEngine().getScene() instanceof SplashScene);
		assertEquals(SceneType.SCENE_SPLASH, scenes().getCurSceneType());
	}

	private static void assertTile(TiledTextureRegion region, int tile, float width, float height) {
		TextureRegion tileRegion = region.getTextureRegion(tile);
		assertEquals(width, tileRegion.getWidth(), 0);
		assertEquals(height, tileRegion.getHeight(), 0);
	}

	@Test
	public void animatedRegionTakesTheListedIdsOrTheFirstOnes() {
		ResourceManager resources = ResourceManager.getInstance();
		// Count 0 takes the listed ids in order: id 4 gives a 480 by 800 tile and id 0 a 174 by 81
		// tile.
		TiledTextureRegion listed = resources.getAnimatedRegion("gfx/dialogue/", "dialog.xml", new int[] { 4, 0 }, 0);
		assertEquals(2, listed.getTileCount());
		assertTile(listed, 0, 480, 800);
		assertTile(listed, 1, 174, 81);

		// A count of 3 takes the first three entries of the list instead; the first matches id 0's
		// size.
		TiledTextureRegion first = resources.getAnimatedRegion("gfx/dialogue/", "dialog.xml", new int[] { 4 }, 3);
		assertEquals(3, first.getTileCount());
		assertTile(first, 0, 174, 81);
		assertTile(first, 1, 460, 317);
		assertTile(first, 2, 460, 317);
	}

	@Test
	public void tiledRegionSplitsTheImageIntoColumnsAndRows() {
		// A 480 by 800 image cut into 4 columns and 2 rows gives eight 120 by 400 tiles.
		TiledTextureRegion tiles = ResourceManager.getInstance().getTiledRegion(480, 800, "gfx/scene_splash/splash.png", 4, 2);
		assertEquals(8, tiles.getTileCount());
		for (int i = 0; i < 8; i++) {
			assertTile(tiles, i, 120, 400);
		}
		// Tiles go row by row, so tile 7 is column 3 of row 1: x 3 * 120 = 360, y 400.
		assertEquals(360, tiles.getTextureRegion(7).getTextureX(), 0);
		assertEquals(400, tiles.getTextureRegion(7).getTextureY(), 0);
	}
}
