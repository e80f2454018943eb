package com.zallenex.vpetgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zallenex.Host;
import com.zallenex.framework.util.Memory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Left button -> food -> cereal / milk: the stock drops by one, hunger goes up, both are saved. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedTest {
	private Host host;

	@Test
	public void feedingUsesStockRaisesHungerAndIsSaved() {
		host = Steps.newCat("Tom");
		// Nine hours lower hunger from 500 to 380 (120 of the 360 health points lost).
		host.clock(9 * Steps.HOUR);
		host.frames(2);
		Steps.openLeftMenu(host);

		feed(105); // cereal: +80
		Memory.readRecord();
		Memory.readRecordPet((byte) 1);
		assertEquals(9, Memory.food_cereal);
		assertEquals(10, Memory.food_milk);
		assertEquals(460, Memory.hbMakanValue);
		assertTrue(MainGameScreen.isMakananAnimasi);
		assertTrue(MainGameScreen.makananCereal.isVisible());

		host.frames(70);
		feed(200); // milk: +50, up to the 500 cap
		Memory.readRecordPet((byte) 1);
		assertEquals(500, Memory.hbMakanValue);

		host.frames(70);
		Steps.restartAndContinue(host);
		assertTrue(Steps.currentScreen() instanceof MainGameScreen);
		Memory.readRecord();
		Memory.readRecordPet((byte) 1);
		assertEquals(9, Memory.food_cereal);
		assertEquals(9, Memory.food_milk);
		assertEquals(10, Memory.food_meat);
		assertEquals(500, Memory.hbMakanValue);
	}

	private void feed(int tabX) {
		Steps.tap(host, 28, 132, 10); // food icon
		assertEquals(MainGameScreen.PILIH_MAKAN, MainGameScreen.gameState);
		Steps.tap(host, tabX, 105, 2);
		assertEquals(MainGameScreen.MAIN, MainGameScreen.gameState);
	}
}
