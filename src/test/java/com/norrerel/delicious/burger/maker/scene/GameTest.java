package com.norrerel.delicious.burger.maker.scene;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.norrerel.delicious.burger.maker.Game;
import com.norrerel.delicious.burger.maker.R;
import com.norrerel.delicious.burger.maker.manager.SceneManager;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Launches the game as Android does, on a 480x800 screen where view pixels are camera units, and
 * drives it through touches on its views and the clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public abstract class GameTest {

	protected ActivityController<Game> controller;
	protected Game game;
	/** Set before going to the menu to turn the sound off there. */
	protected boolean muted;

	@Before
	public void launch() {
		controller = Robolectric.buildActivity(Game.class).setup();
		game = controller.get();
	}

	protected static void waitSeconds(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	protected static SceneManager scenes() {
		return SceneManager.getInstance();
	}

	protected static SoundClass sounds() {
		return SoundClass.getInstance();
	}

	protected int soundInfo() {
		return game.getSharedPreferences("Data", 0).getInt("soundInfo", -1);
	}

	protected void touch(View view, int action, float x, float y) {
		MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	protected void touch(int action, float x, float y) {
		touch(game.findViewById(R.id.xmllayoutRenderSurfaceView), action, x, y);
	}

	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** From the splash to the menu, with its start button slid in. */
	protected MenuScene toMenu() {
		waitSeconds(4.1);
		waitSeconds(2.1);
		if (muted) {
			tap(50, 745);
		}
		return scenes().getMenuSceneInstance();
	}

	/** From the menu's start button to the select scene, its burgers grown in. */
	protected Select_Burger_Scene toSelect() {
		toMenu();
		tap(235, 425);
		waitSeconds(2.1);
		return scenes().getSelectBurgerSceneInstance();
	}

	/** Burgers 1 to 3 as they sit on the select scene's item holder at (43,160). */
	protected void pickBurger(int number) {
		float[][] centres = { { 159, 320 }, { 353, 320 }, { 234, 522 } };
		tap(centres[number - 1][0], centres[number - 1][1]);
	}

	/** Picks the burger and bakes it until the next arrow shows. */
	protected BakingBurgerScene toBaking(int burger) {
		toSelect();
		pickBurger(burger);
		tap(400, 120);
		return scenes().getBakingBurgerSceneInstance();
	}

	protected PreparingBurgerScene toPreparing() {
		toBaking(1);
		tap(239, 770);
		waitSeconds(2.1);
		tap(400, 120);
		waitSeconds(0.8);
		return scenes().getPreparingBurgerSceneInstance();
	}

	/** Scene centres of the preparing scene's icons, four per category: meat, veg, fruit. */
	protected static final float[][][] ICONS = {
			{ { 152, 298 }, { 315, 290 }, { 152, 510 }, { 315, 510 } },
			{ { 152, 307 }, { 322, 310 }, { 162, 508 }, { 317, 508 } },
			{ { 164, 313 }, { 319, 305 }, { 164, 513 }, { 319, 513 } } };
	protected static final float[] CATEGORY_BUTTONS_X = { 100, 239, 380 };
	protected static final int[][] ONE_MEAT = { { 0, 0 } };

	/** Places the items given as category (0 meat, 1 veg, 2 fruit) and icon (0 to 3), then next. */
	protected DecoratingScene toDecorating(int[][] items) {
		toPreparing();
		for (int[] item : items) {
			tap(CATEGORY_BUTTONS_X[item[0]], 120);
			waitSeconds(0.3);
			tap(ICONS[item[0]][item[1]][0], ICONS[item[0]][item[1]][1]);
			waitSeconds(0.3);
			tap(250, 420);
		}
		tap(400, 720);
		waitSeconds(2.5);
		return scenes().getDecoratingInstance();
	}

	protected DecoratingScene toEatingStage() {
		DecoratingScene decorating = toDecorating(ONE_MEAT);
		tap(175, 110);
		waitSeconds(0.6);
		tap(155, 290);
		tap(400, 720);
		waitSeconds(2);
		return decorating;
	}
}
