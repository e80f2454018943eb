package com.zallenex.vpetgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zallenex.Host;
import com.zallenex.framework.util.Memory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The store, reached from the scene panel's store tab: food by the ten, a ball, a plate, a room
 * accessory, a scene and a second pet are bought; the coins go down by each price and all of it
 * is still there after the game is started again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoreTest {
	private Host host;

	@Test
	public void buysFoodBallPlateAccessorySceneAndAPetAndKeepsThem() throws Exception {
		host = Steps.newCat("Kitty"); // Persian cat, 400 of the 500 starting coins
		// A saved game with 5000 coins (only 100 are left after the first pet).
		Memory.coin = 5000;
		Memory.writeRecord();
		Steps.openStore(host);
		Steps.storeCategories(host);

		Steps.tap(host, 200, 120, 2); // food
		Steps.tap(host, 105, 110, 2); // cereal
		Steps.tap(host, 305, 170, 2); // 10 x 9
		Steps.tap(host, 120, 195, 2); // Yes
		assertEquals(5000 - 90, Memory.coin);
		Steps.tap(host, 200, 120, 2); // close the "success" note
		Steps.tap(host, 40, 45, 2); // close: back to the categories

		Steps.tap(host, 295, 120, 2); // balls
		Steps.buy(host, 105, 110); // tennis ball, 300
		Steps.tap(host, 40, 45, 2);

		Steps.tap(host, 380, 120, 12); // arrow right, the accessories come into view
		Steps.tap(host, 295, 120, 2); // accessories
		Steps.tap(host, 105, 110, 2); // plates
		Steps.buy(host, 200, 110); // second plate, 600
		Steps.tap(host, 40, 45, 2); // back to the accessory groups
		Steps.tap(host, 200, 110, 2); // living-room accessories
		Steps.buy(host, 200, 110); // second carpet, 400
		Steps.tap(host, 40, 45, 2);
		Steps.tap(host, 40, 45, 2); // back to the categories

		Steps.buyTheYard(host); // 2500
		assertEquals(5000 - 90 - 300 - 600 - 400 - 2500, Memory.coin);

		Steps.tapPastLoading(host, 105, 120); // pets: a second pet is chosen
		assertTrue(Steps.currentScreen() instanceof ChoosePetScreen);
		Steps.choosePet(host, Steps.DOG, "Rex"); // Shiba Inu, 400

		host.restart();
		Steps.pastLoading(host);
		Memory.readRecord();
		assertEquals(5000 - 90 - 300 - 600 - 400 - 2500 - 400, Memory.coin);
		assertEquals(10 + 10, Memory.food_cereal);
		assertEquals(Memory.bola_tenis, Memory.arrBola[0]);
		assertEquals(0, Memory.bolaAktif);
		assertTrue(Memory.piringUnlock[1]);
		assertTrue(Memory.acc1Unlock[1]);
		assertEquals(1, Memory.acc1Aktif[0]);
		assertTrue(Memory.sceneUnlock[1]);
		assertEquals(2, Memory.petCount);
		Memory.readRecordPet((byte) 2);
		assertEquals(Memory.anjingShi, Memory.petType);
		assertEquals("Rex", Memory.petName);
	}
}
