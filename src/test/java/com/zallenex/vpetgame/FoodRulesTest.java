package com.zallenex.vpetgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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
		host = Steps.newCat("Tom");
		Steps.openLeftMenu(host);
		for (int i = 0; i < 10; i++) {
			Steps.tap(host, 28, 132, 10); // food icon
			Steps.tap(host, 105, 105, 65); // cereal
		}
		Memory.readRecord();
		assertEquals(0, Memory.food_cereal);

		Steps.tap(host, 28, 132, 10);
		Steps.tap(host, 105, 105, 2); // cereal, none left
		assertEquals(MainGameScreen.PILIH_MAKAN, MainGameScreen.gameState);
		assertFalse(MainGameScreen.isMakananAnimasi);
		Memory.readRecord();
		assertEquals(0, Memory.food_cereal);
		assertEquals(10, Memory.food_milk);

		Steps.tap(host, 229, 196, 5); // Back
		assertEquals(MainGameScreen.MAIN, MainGameScreen.gameState);
		Steps.tap(host, 98, 172, 10); // sleep icon
		Steps.tap(host, 28, 132, 10); // food icon
		assertEquals(MainGameScreen.MAIN, MainGameScreen.gameState);
		assertEquals(3, MainGameScreen.pet.getState());
	}
}
