package com.zallenex.vpetgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zallenex.Host;
import com.zallenex.framework.util.Memory;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;

/** Left button -> food -> cereal / milk: the stock drops by one, hunger goes up, both are saved. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedTest {
	private Host host;

	@Test
	public void feedingUsesStockRaisesHungerAndIsSaved() {
		newCat();
		// Nine hours lower hunger from 500 to 380 (120 of the 360 health points lost).
		ShadowSystemClock.advanceBy(Duration.ofHours(9));
		host.frames(2);
		host.tap(35, 205);     // left button
		host.frames(30);

		feed(105);             // cereal: +80
		Memory.readRecord();
		Memory.readRecordPet((byte) 1);
		assertEquals(9, Memory.food_cereal);
		assertEquals(10, Memory.food_milk);
		assertEquals(460, Memory.hbMakanValue);
		assertTrue(MainGameScreen.isMakananAnimasi);
		assertTrue(MainGameScreen.makananCereal.isVisible());

		host.frames(70);
		feed(200);             // milk: +50, up to the 500 cap
		Memory.readRecordPet((byte) 1);
		assertEquals(500, Memory.hbMakanValue);

		host.frames(70);
		host.restart();
		host.frames(160);
		host.tap(200, 170);    // Continue
		host.frames(150);
		assertTrue(VPetGame.instance.getCurrentScreen() instanceof MainGameScreen);
		Memory.readRecord();
		Memory.readRecordPet((byte) 1);
		assertEquals(9, Memory.food_cereal);
		assertEquals(9, Memory.food_milk);
		assertEquals(10, Memory.food_meat);
		assertEquals(500, Memory.hbMakanValue);
	}

	private void feed(int tabX) {
		host.tap(28, 132);     // food icon
		host.frames(10);
		assertEquals(MainGameScreen.PILIH_MAKAN, MainGameScreen.gameState);
		host.tap(tabX, 105);
		host.frames(2);
		assertEquals(MainGameScreen.MAIN, MainGameScreen.gameState);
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
