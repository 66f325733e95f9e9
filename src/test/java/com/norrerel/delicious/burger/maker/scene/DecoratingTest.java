/*
 * Drives the decorating scene from the prepared burger to the eating stage. The scene stacks one
 * slice per placed item plus a top bun, and opens one side panel at a time from its bar of
 * buttons. Placed sides, drinks and fruit can be dragged and thrown into the basket. The next
 * arrow hides the editing controls and, two seconds later, brings in the save, share, eat and more
 * buttons. Save writes the picture to external storage, share sends it through a chooser, eat lets
 * bites be taken out of it, and more opens the store with a web fallback.
 */
package com.norrerel.delicious.burger.maker.scene;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;

import com.norrerel.delicious.burger.maker.manager.ResourceManager;

import java.io.File;
import java.util.List;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

public class DecoratingTest extends GameTest {

	/**
	 * Resolves a path under the external storage directory, where the scene writes its pictures.
	 */
	private static File externalFile(String path) {
		return new File(Environment.getExternalStorageDirectory(), path);
	}

	@Test
	public void rebuildsThePreparedBurgerAsAStackOfSlices() {
		// Twelve items, with i/4 giving the category and i%4 the icon: i = 5 is veg icon 1, i = 11
		// is fruit icon 3.
		int[][] items = new int[12][];
		for (int i = 0; i < 12; i++) {
			items[i] = new int[] { i / 4, i % 4 };
		}
		DecoratingScene decorating = toDecorating(items);
		assertSame(decorating, scenes().getCurrentScene());

		// Expected decorating region for each placed item, in placement order.
		int[] regions = { 36, 38, 39, 37, 46, 47, 48, 49, 27, 28, 29, 30 };
		for (int i = 0; i < regions.length; i++) {
			Sprite slice = decorating.burger_slices.get(i);
			assertSame("slice " + i, ResourceManager.getInstance().decorating_Region[regions[i]], slice.getTextureRegion());
			// Slices rise 10 units each from y 590, so slice 11 sits at 480.
			assertEquals(590 - 10 * i, slice.getY(), 0);
		}
		Sprite top = decorating.burger_slices.get(12);
		assertSame(ResourceManager.getInstance().decorating_Region[18], top.getTextureRegion());
		// The top bun sits 16 units above the last step: 590 - 12 * 10 - 16 = 454.
		assertEquals(590 - 120 - 16, top.getY(), 0);
		// toPreparing picks burger 1, so only that base shows.
		assertTrue(decorating.burger_1.isVisible());
		assertFalse(decorating.burger_2.isVisible());
	}

	@Test
	public void backgroundIconShowsThatBackgroundAloneAndClosesThePanel() {
		DecoratingScene decorating = toDecorating(ONE_MEAT);
		tap(56, 110);
		waitSeconds(0.6);
		assertEquals(30, decorating.bg_itemHolder.getX(), 0);
		tap(295, 110);
		waitSeconds(0.6);
		// While the background panel is open, the drink button does not open its own panel.
		assertEquals(-500, decorating.drink_itemHolder.getX(), 0);

		tap(155, 420);
		// (155,420) is the third background icon; choosing it hides the other three and slides the
		// panel back out to -500.
		assertTrue(decorating.bg3.isVisible());
		assertFalse(decorating.bg1.isVisible() || decorating.bg2.isVisible() || decorating.bg4.isVisible());
		assertEquals(-500, decorating.bg_itemHolder.getX(), 0);
		tap(295, 110);
		waitSeconds(0.6);
		// With the background panel closed, the drink button works again.
		assertEquals(30, decorating.drink_itemHolder.getX(), 0);
	}

	@Test
	public void sidesDrinksAndFruitAreDraggedAndThrownIntoTheBasket() {
		DecoratingScene decorating = toDecorating(ONE_MEAT);
		// button, icon and spawned item centre for sides, drinks and fruit
		float[][] steps = { { 175, 155, 290, 62, 565 }, { 295, 160, 295, 352, 440 }, { 415, 160, 291, 274.5f, 619 } };
		for (float[] step : steps) {
			tap(step[0], 110);
			waitSeconds(0.6);
			tap(step[1], step[2]);
			// Drinks are kept in their own list, while sides and fruit share the main-screen list;
			// each new item is that list's last entry.
			List<Sprite> placed = step[0] == 295 ? decorating.drinks_ArrayList : decorating.decorating_items_on_main_screen;
			Sprite item = placed.get(placed.size() - 1);
			assertEquals(step[3], item.getX() + item.getWidth() / 2, 0);
			assertEquals(step[4], item.getY() + item.getHeight() / 2, 0);

			touch(MotionEvent.ACTION_DOWN, step[3], step[4]);
			touch(MotionEvent.ACTION_MOVE, 240, 300);
			// While dragged, the item's centre follows the finger.
			assertEquals(240, item.getX() + item.getWidth() / 2, 0);
			assertEquals(300, item.getY() + item.getHeight() / 2, 0);
			// Releasing near (45,760) throws the item into the basket: it is still turning and
			// visible 0.15 seconds later, and gone after 0.3 more.
			touch(MotionEvent.ACTION_MOVE, 45, 760);
			touch(MotionEvent.ACTION_UP, 45, 760);
			waitSeconds(0.15);
			assertNotEquals(0, item.getRotation(), 0);
			assertTrue(item.isVisible());
			waitSeconds(0.3);
			assertFalse(item.isVisible());
		}
	}

	@Test
	public void nextArrowStartsTheEatingStage() {
		DecoratingScene decorating = toDecorating(ONE_MEAT);
		tap(175, 110);
		waitSeconds(0.6);
		tap(155, 290);
		Sprite samosa = decorating.decorating_items_on_main_screen.get(0);
		// (400,720) is the next arrow; it hides the basket, the four panel buttons and every icon
		// on the menu.
		tap(400, 720);
		assertFalse(decorating.basket.isVisible());
		assertFalse(decorating.bg_change_btn.isVisible() || decorating.samosa_btn.isVisible()
				|| decorating.drink_btn.isVisible() || decorating.fruite_btn.isVisible());
		for (Sprite icon : decorating.decorating_menu_on_main_screen) {
			assertFalse(icon.isVisible());
		}
		touch(MotionEvent.ACTION_DOWN, 62, 565);
		touch(MotionEvent.ACTION_MOVE, 240, 300);
		// Placed items no longer follow a drag: the samosa keeps x 12.
		assertEquals(12, samosa.getX(), 0);

		waitSeconds(2);
		// Two seconds later, the four eating-stage buttons stand in a row at y 65.
		assertArrayEquals(new float[] { 1, 120, 240, 360 }, new float[] { decorating.save_btn.getX(),
				decorating.mail_btn.getX(), decorating.eating_btn.getX(), decorating.more_btn.getX() }, 0);
		assertEquals(65, decorating.save_btn.getY(), 0);
	}

	@Test
	public void saveWritesThePictureWithTheCameraClip() {
		DecoratingScene decorating = toEatingStage();
		// Pressing save shows its pressed sprite and plays the camera clip; releasing hides that
		// sprite again and the picture is written.
		touch(MotionEvent.ACTION_DOWN, 56, 110);
		assertTrue(decorating.save_btn2.isVisible());
		assertTrue(sounds().camera_sound.isPlaying());
		touch(MotionEvent.ACTION_UP, 56, 110);
		assertFalse(decorating.save_btn2.isVisible());
		waitSeconds(0.1);

		BitmapFactory.Options size = new BitmapFactory.Options();
		// Decoding only the bounds is enough to check that the saved picture is full screen, 480
		// by 800.
		size.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(externalFile("ExampleStudio/ExampleStudio.png").getPath(), size);
		assertEquals(480, size.outWidth);
		assertEquals(800, size.outHeight);
		assertEquals("Image Save in SD Card in Example Studio Directory", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void saveThatCannotWriteToastsSoAndMutedPlaysNoClip() throws Exception {
		// Set before toEatingStage so that toMenu taps the sound icon and the camera clip stays
		// silent.
		muted = true;
		DecoratingScene decorating = toEatingStage();
		// A plain file where the save directory would go makes the write fail.
		assertTrue(externalFile("ExampleStudio").createNewFile());
		tap(56, 110);
		waitSeconds(0.1);
		assertFalse(sounds().camera_sound.isPlaying());
		assertEquals("Image not capture", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareSendsTheSavedPictureThroughAChooser() {
		toEatingStage();
		tap(175, 110);
		// (175,110) is the share button; the game starts a chooser around a send intent for the
		// saved PNG.
		Intent chooser = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		assertEquals(Uri.fromFile(externalFile("ExampleStudio/ExampleStudio.png")),
				send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	/**
	 * Native graphics mode gives real pixels, so each bite can be read back from the bitmap.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void eatShowsThePictureAndEachTouchBitesIt() {
		DecoratingScene decorating = toEatingStage();
		tap(295, 110);
		assertEquals("Start Eating", ShadowToast.getTextOfLatestToast());
		// Eating moves the save button off screen, to x 1000.
		assertEquals(1000, decorating.save_btn.getX(), 0);
		waitSeconds(0.1);
		// The picture to eat is written first; then the scene's sprites are hidden and the image
		// view is shown.
		assertTrue(externalFile("EatingFolder/image_to_eat.png").exists());
		assertFalse(decorating.selectedBurger.isVisible());
		assertFalse(decorating.burger_slices.get(0).isVisible());
		assertFalse(decorating.decorating_items_on_main_screen.get(0).isVisible());
		assertEquals(View.VISIBLE, game.img.getVisibility());

		touch(game.img, MotionEvent.ACTION_DOWN, 240, 240);
		assertTrue(sounds().eat_sound.isPlaying());
		// Each touch, down or up, bites at its own point.
		touch(game.img, MotionEvent.ACTION_UP, 100, 400);
		Bitmap bitten = ((BitmapDrawable) game.img.getDrawable()).getBitmap();
		assertEquals(480, bitten.getWidth());
		// A bite clears more than a single point: (260,260), about 28 units away, is cleared,
		// while (240,275), 35 below, keeps full alpha.
		assertEquals(0, Color.alpha(bitten.getPixel(240, 240)));
		assertEquals(0, Color.alpha(bitten.getPixel(100, 400)));
		assertEquals(0, Color.alpha(bitten.getPixel(260, 260)));
		assertEquals(255, Color.alpha(bitten.getPixel(240, 275)));

		int toasts = ShadowToast.shownToastCount();
		tap(295, 110);
		waitSeconds(0.1);
		// A second tap on eat shows no new toast.
		assertEquals(toasts, ShadowToast.shownToastCount());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void eatingPictureThatCannotBeReadTakesNoBite() {
		// Shows the image view without any saved picture, so the first touch finds nothing to bite
		// and plays no clip.
		game.show_eating_xml();
		assertEquals(View.VISIBLE, game.img.getVisibility());
		touch(game.img, MotionEvent.ACTION_DOWN, 240, 240);
		assertFalse(sounds().eat_sound.isPlaying());
	}

	@Test
	public void moreOpensTheStoreOrElseItsWebPage() {
		toEatingStage();
		tap(415, 110);
		// The store is tried first, through a market intent.
		assertEquals(Uri.parse("market://developer?id=Example+Studio"), shadowOf(game).getNextStartedActivity().getData());

		// From here on, Robolectric throws for any intent that nothing resolves, so the market
		// intent fails and the game falls back to the web page, which a browser is registered to
		// handle.
		shadowOf(game.getApplication()).checkActivities(true);
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(game.getPackageManager()).addResolveInfoForIntent(web, browser);
		tap(415, 110);
		assertEquals(web.getData(), shadowOf(game).getNextStartedActivity().getData());
	}
}
