/*
 * Checks the back key in each scene. On the splash it does nothing; elsewhere it opens a quit
 * dialog whose backdrop appears at once and whose panel grows in over half a second. While that
 * dialog is open, taps meant for the scene are swallowed until No closes it. In the decorating
 * scene's eating stage, Yes instead hides the eating picture and starts a fresh menu, from which a
 * second burger can be made. Each press made here must also ask for exactly one ad, counted
 * through the ad log.
 */
package com.norrerel.delicious.burger.maker.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import com.norrerel.delicious.burger.maker.manager.ResourceManager;
import com.startapp.android.publish.StartAppAd;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class BackKeyTest extends GameTest {

	/**
	 * Counts log lines under the StartAppAd tag that begin with "ad asked for", which loadAd
	 * writes once per call; the log keeps growing through a test, so only the difference across a
	 * press means anything.
	 */
	private int startAppRequests() {
		int requests = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(StartAppAd.TAG)) {
			requests += item.msg.startsWith("ad asked for") ? 1 : 0;
		}
		return requests;
	}

	private void pressBack() {
		int requests = startAppRequests();
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// Exactly one ad request per full press; two or none fail the test.
		assertEquals(requests + 1, startAppRequests());
	}

	/** Opens the dialog, checks that a tap meant for the scene is swallowed, then closes it with No. */
	private void backOpensDialogThatBlocksUntilNo(Sprite backdrop, Sprite panel, float sceneX, float sceneY) {
		pressBack();
		assertEquals(1, backdrop.getScaleX(), 0);
		waitSeconds(0.5);
		assertEquals(1, panel.getScaleX(), 0);
		// This tap would act on the scene if the dialog let it through, and the caller checks
		// afterwards that nothing changed; the next tap, at (332,495), is the dialog's No.
		tap(sceneX, sceneY);
		tap(332, 495);
		waitSeconds(0.5);
		assertEquals(0, backdrop.getScaleX(), 0);
	}

	@Test
	public void backOpensTheQuitDialogOfEachSceneButTheSplash() {
		pressBack();
		// No dialog on the splash: the splash stays current.
		assertTrue(scenes().getCurrentScene() instanceof SplashScene);

		MenuScene menu = toMenu();
		backOpensDialogThatBlocksUntilNo(menu.transImg, menu.dialog, 235, 425);
		assertSame(menu, scenes().getCurrentScene());
		// Same point as the swallowed tap, now reaching the start button.
		tap(235, 425);
		Select_Burger_Scene select = scenes().getSelectBurgerSceneInstance();
		assertSame(select, scenes().getCurrentScene());

		// Lets the select scene's burgers grow in before the dialog check, as toSelect does.
		waitSeconds(2.1);
		backOpensDialogThatBlocksUntilNo(select.transImg, select.dialog, 159, 320);
		// Count 0 proves the swallowed tap at burger 1's centre picked nothing.
		assertEquals(0, select.count);
		pickBurger(1);
		assertEquals(1, select.count);
		tap(400, 120);

		BakingBurgerScene baking = scenes().getBakingBurgerSceneInstance();
		backOpensDialogThatBlocksUntilNo(baking.transImg, baking.dialog, 239, 770);
		assertTrue(baking.start_btn.isVisible());
		tap(239, 770);
		assertTrue(baking.stop_btn.isVisible());
		waitSeconds(2.1);
		tap(400, 120);

		PreparingBurgerScene preparing = scenes().getPreparingBurgerSceneInstance();
		waitSeconds(0.8);
		backOpensDialogThatBlocksUntilNo(preparing.transImg, preparing.dialog, 100, 120);
		waitSeconds(0.3);
		// -1000 is the meat holder's parked x; the real tap below slides it to 37 within 0.3
		// seconds.
		assertEquals(-1000, preparing.item_holder_meat.getX(), 0);
		tap(100, 120);
		waitSeconds(0.3);
		assertEquals(37, preparing.item_holder_meat.getX(), 0);
	}

	@Test
	public void decoratingYesGoesBackToANewMenuToBakeAnotherBurger() {
		toEatingStage();
		MenuScene firstMenu = scenes().getMenuSceneInstance();
		tap(295, 110);
		waitSeconds(0.1);
		assertEquals(View.VISIBLE, game.img.getVisibility());

		DecoratingScene decorating = scenes().getDecoratingInstance();
		ResourceManager resources = ResourceManager.getInstance();
		// Captured before going back, so the atlases of the first round can be checked once the
		// second round is under way.
		BitmapTextureAtlas[] firstTextures = { resources.menuSceneRegion[0].getTexture(),
				resources.select_burger_Region[0].getTexture(), resources.baking_burger_Region[0].getTexture() };
		pressBack();
		assertEquals(View.INVISIBLE, game.img.getVisibility());
		assertEquals(1, decorating.transImg.getScaleX(), 0);
		waitSeconds(0.5);
		// Yes on the eating-stage dialog; the menu that follows is a new instance, not the first
		// round's.
		tap(152, 495);
		assertTrue(scenes().getCurrentScene() instanceof MenuScene);
		assertNotSame(firstMenu, scenes().getCurrentScene());
		waitSeconds(0.1);
		// The HUD is emptied a moment after the switch.
		assertEquals(0, game.hud.getChildCount());

		waitSeconds(2.1);
		tap(235, 425);
		waitSeconds(2.1);
		pickBurger(3);
		tap(400, 120);
		assertTrue(scenes().getBakingBurgerSceneInstance().burger_3.isVisible());
		assertSame(scenes().getBakingBurgerSceneInstance(), scenes().getCurrentScene());
		// loadTexture must return true for each atlas captured in the first round, once the second
		// round has reached baking.
		for (BitmapTextureAtlas unloaded : firstTextures) {
			assertTrue(game.getTextureManager().loadTexture(unloaded));
		}
	}
}
