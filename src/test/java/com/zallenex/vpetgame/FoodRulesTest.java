package com.zallenex.vpetgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zallenex.Host;
import com.zallenex.framework.util.Memory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Food is refused when its stock is used up, and the food menu is shut while the pet sleeps. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FoodRulesTest {
	private Host host;

	@Test
	public void anEmptyStockFeedsNothingAndASleepingPetGetsNoFoodMenu() {
		newCat();
		host.tap(35, 205);     // left button
		host.frames(30);
		for (int i = 0; i < 10; i++) {
			host.tap(28, 132);     // food icon
			host.frames(10);
			host.tap(105, 105);    // cereal
			host.frames(65);
		}
		Memory.readRecord();
		assertEquals(0, Memory.food_cereal);

		host.tap(28, 132);
		host.frames(10);
		host.tap(105, 105);    // cereal, none left
		host.frames(2);
		assertEquals(MainGameScreen.PILIH_MAKAN, MainGameScreen.gameState);
		assertFalse(MainGameScreen.isMakananAnimasi);
		Memory.readRecord();
		assertEquals(0, Memory.food_cereal);
		assertEquals(10, Memory.food_milk);

		host.tap(229, 196);    // Back
		host.frames(5);
		assertEquals(MainGameScreen.MAIN, MainGameScreen.gameState);
		host.tap(98, 172);     // sleep icon
		host.frames(10);
		host.tap(28, 132);     // food icon
		host.frames(10);
		assertEquals(MainGameScreen.MAIN, MainGameScreen.gameState);
		assertEquals(3, MainGameScreen.pet.getState());
	}

	private void newCat() {
		host = new Host(VPetGame.class);
		host.frames(160);
		host.tap(200, 140);    // New Game
		host.frames(150);
		host.tap(110, 105);    // cat
		host.frames(150);
		host.tap(345, 220);    // OK on the first breed
		host.frames(150);
		host.type("Tom");
		host.tap(345, 220);    // OK on the name
		host.frames(150);
		assertTrue(VPetGame.instance.getCurrentScreen() instanceof MainGameScreen);
	}
}
