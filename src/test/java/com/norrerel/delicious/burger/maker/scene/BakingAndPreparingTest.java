/*
 * Drives the baking and preparing scenes. Baking shows only the burger picked on the select scene.
 * Its start button slides a marker to x 308 over about two seconds; stop freezes it, and a later
 * start resumes from there. The next arrow appears only once the marker reaches the end, and it
 * leads to the preparing scene. Preparing opens one item holder per category button and places the
 * chosen item wherever a tap falls inside the burger area.
 */
package com.norrerel.delicious.burger.maker.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.norrerel.delicious.burger.maker.manager.ResourceManager;
import com.norrerel.delicious.burger.maker.tp_file.baking_burger;

import org.junit.Test;

public class BakingAndPreparingTest extends GameTest {

	@Test
	public void nextArrowBakesOnlyThePickedBurgerWithTheTingClip() {
		toSelect();
		pickBurger(2);
		// Music stays playing until paused, so pausing here makes the later isPlaying check prove
		// that the next arrow played the clip.
		sounds().next_sound.pause();
		tap(400, 120);

		BakingBurgerScene baking = scenes().getBakingBurgerSceneInstance();
		assertSame(baking, scenes().getCurrentScene());
		assertFalse(baking.burger_1.isVisible());
		assertTrue(baking.burger_2.isVisible());
		assertFalse(baking.burger_3.isVisible());
		assertSame(ResourceManager.getInstance().baking_burger_Region[baking_burger.BURGER_2_ID],
				baking.burger_2.getTextureRegion());
		assertTrue(sounds().next_sound.isPlaying());
	}

	@Test
	public void startSlidesTheMarkerToTheEndThenTheNextArrowLeadsOn() {
		BakingBurgerScene baking = toBaking(1);
		tap(239, 770);
		assertFalse(baking.start_btn.isVisible());
		assertTrue(baking.stop_btn.isVisible());
		waitSeconds(1);
		// Partway through the slide, the marker sits somewhere between 150 and 270.
		assertTrue(baking.move_over_bar.getX() > 150 && baking.move_over_bar.getX() < 270);
		assertFalse(baking.next_arrow.isVisible());

		waitSeconds(1.1);
		// 2.1 seconds after start, the slide has ended exactly at 308.
		assertEquals(308, baking.move_over_bar.getX(), 0);
		assertTrue(baking.next_arrow.isVisible());
		assertFalse(baking.stop_btn.isVisible());

		tap(400, 120);
		assertTrue(scenes().getCurrentScene() instanceof PreparingBurgerScene);
	}

	@Test
	public void stopHaltsTheMarkerAndStartGoesOnFromThere() {
		BakingBurgerScene baking = toBaking(3);
		tap(239, 770);
		waitSeconds(1);
		tap(239, 770);
		float halted = baking.move_over_bar.getX();
		assertTrue(baking.start_btn.isVisible());
		assertFalse(baking.stop_btn.isVisible());
		waitSeconds(3);
		assertEquals(halted, baking.move_over_bar.getX(), 0);
		assertFalse(baking.next_arrow.isVisible());
		// With the marker halted short of the end, the next arrow stays hidden, and tapping where
		// it would be keeps the baking scene.
		tap(400, 120);
		assertSame(baking, scenes().getCurrentScene());

		tap(239, 770);
		waitSeconds(1);
		// The marker resumes from the halted x rather than starting again at the left.
		assertTrue(baking.move_over_bar.getX() > halted);
		waitSeconds(1.1);
		assertEquals(308, baking.move_over_bar.getX(), 0);
		assertTrue(baking.next_arrow.isVisible());
	}

	@Test
	public void chosenItemIsPlacedOnEachTapInsideTheBurgerArea() {
		PreparingBurgerScene preparing = toPreparing();
		assertEquals(65, preparing.meat_btn.getY(), 0);
		assertEquals(65, preparing.tamatr_btn.getY(), 0);
		assertEquals(65, preparing.fruite_btn.getY(), 0);
		tap(250, 420);
		// With no item chosen yet, a tap inside the burger area places nothing.
		assertTrue(preparing.Burger_Item_ArrayList.isEmpty());

		tap(100, 120);
		waitSeconds(0.3);
		assertEquals(37, preparing.item_holder_meat.getX(), 0);
		// Opening one holder leaves the others parked at x -1000.
		assertEquals(-1000, preparing.item_holder_veg.getX(), 0);
		tap(239, 120);
		waitSeconds(0.3);
		assertEquals(37, preparing.item_holder_veg.getX(), 0);
		assertEquals(-1000, preparing.item_holder_meat.getX(), 0);
		assertEquals(-1000, preparing.item_holder_fruit.getX(), 0);

		tap(322, 310);
		// (322,310) is veg icon 2; choosing it also slides the holder away.
		assertEquals("veg2", preparing.selected);
		waitSeconds(0.3);
		assertEquals(-1000, preparing.item_holder_veg.getX(), 0);
		tap(250, 420);
		tap(300, 500);
		tap(100, 600);
		tap(380, 420);
		// Only two of these four taps fall inside the burger area.
		assertEquals(2, preparing.Burger_Item_ArrayList.size());
		assertEquals("v2", preparing.Burger_Item_ArrayList.get(1).getUserData());
		// The first item's top-left is 60 units left of and above the (250,420) tap.
		assertEquals(190, preparing.Burger_Item_ArrayList.get(0).getX(), 0);
		assertEquals(360, preparing.Burger_Item_ArrayList.get(0).getY(), 0);

		tap(380, 120);
		waitSeconds(0.3);
		tap(164, 313);
		waitSeconds(0.3);
		tap(200, 400);
		// Fruit icon 1 is appended after the two veg items.
		assertEquals("f1", preparing.Burger_Item_ArrayList.get(2).getUserData());
	}
}
