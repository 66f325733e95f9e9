/*
 * Covers the launch, the menu and the select scene. The splash stays for four seconds, then the
 * menu comes in with the theme music. The menu's sound icon toggles a stored sound setting that
 * silences the theme and the later clips, and the setting holds across a pause and resume. Picking
 * a burger on the select scene moves the tick, stores the burger's number and lets the next arrow
 * lead to baking.
 */
package com.norrerel.delicious.burger.maker.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.norrerel.delicious.burger.maker.R;

import org.andengine.input.touch.TouchEvent;
import org.junit.Test;

public class StartAndMenuTest extends GameTest {

	@Test
	public void startsOnTheSplashAndMovesToTheMenuAfterFourSeconds() {
		// The preference reads -1 when missing, so 0 shows the game stored it on launch.
		assertEquals(0, soundInfo());
		ViewGroup banner = game.findViewById(R.id.lay_admob_banner);
		assertTrue(banner.getChildAt(0) instanceof AdView);
		assertTrue(scenes().getCurrentScene() instanceof SplashScene);

		waitSeconds(3.9);
		// Still the splash at 3.9 seconds; the menu by 4.1.
		assertTrue(scenes().getCurrentScene() instanceof SplashScene);
		waitSeconds(0.2);
		assertTrue(scenes().getCurrentScene() instanceof MenuScene);
		assertSame(scenes().getCurrentScene(), game.getEngine().getScene());
		assertTrue(sounds().theme_music.isPlaying());
	}

	@Test
	public void startButtonOpensTheSelectSceneWithTheTingClip() {
		toMenu();
		assertFalse(sounds().next_sound.isPlaying());
		tap(235, 425);
		assertTrue(scenes().getCurrentScene() instanceof Select_Burger_Scene);
		assertTrue(sounds().next_sound.isPlaying());
	}

	@Test
	public void soundIconMutesAndUnmutesAndMutedStartPlaysNoClip() {
		MenuScene menu = toMenu();
		tap(50, 745);
		// Muting stores 1; unmuting stores 2.
		assertEquals(1, soundInfo());
		assertFalse(sounds().theme_music.isPlaying());
		assertTrue(menu.sound_off.isVisible());
		assertFalse(menu.sound_on.isVisible());

		tap(50, 745);
		assertEquals(2, soundInfo());
		assertTrue(sounds().theme_music.isPlaying());
		assertTrue(menu.sound_on.isVisible());

		// Mutes again, so starting plays no next clip.
		tap(50, 745);
		tap(235, 425);
		assertTrue(scenes().getCurrentScene() instanceof Select_Burger_Scene);
		assertFalse(sounds().next_sound.isPlaying());
	}

	@Test
	public void pauseStopsTheSoundsAndResumePlaysTheThemeAgain() {
		// Any playing clip, not just the theme, stops on pause.
		sounds().eat_sound.play();
		controller.pause();
		assertFalse(sounds().theme_music.isPlaying());
		assertFalse(sounds().eat_sound.isPlaying());
		controller.resume();
		assertTrue(sounds().theme_music.isPlaying());

		toMenu();
		tap(50, 745);
		controller.pause();
		controller.resume();
		// While muted, resume does not restart the theme.
		assertFalse(sounds().theme_music.isPlaying());
	}

	@Test
	public void pickingABurgerMovesTheTickSetsCountAndShowsTheNextArrow() {
		Select_Burger_Scene select = toSelect();
		assertFalse(select.next_arrow.isVisible());
		// Before a burger is picked, the next arrow does nothing.
		tap(400, 120);
		assertSame(select, scenes().getCurrentScene());

		pickBurger(2);
		assertEquals(2, select.count);
		assertEquals(328, select.tick.getX(), 0);
		assertEquals(276, select.tick.getY(), 0);
		assertTrue(select.next_arrow.isVisible());
		assertTrue(sounds().click_sound.isPlaying());

		pickBurger(3);
		assertEquals(3, select.count);
		pickBurger(1);
		assertEquals(1, select.count);
		// Picking burger 1 moves the tick back left, to x 124.
		assertEquals(124, select.tick.getX(), 0);

		tap(400, 120);
		BakingBurgerScene baking = scenes().getBakingBurgerSceneInstance();
		// A next touch sent straight to the select scene after it was left builds no second baking
		// scene.
		select.onSceneTouchEvent(new TouchEvent(400, 120, MotionEvent.ACTION_DOWN));
		assertSame(baking, scenes().getBakingBurgerSceneInstance());
	}
}
