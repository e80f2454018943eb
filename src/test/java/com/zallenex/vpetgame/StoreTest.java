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
		start();
		newGame(110, "Kitty"); // Persian cat, 400 of the 500 starting coins
		// A saved game with 5000 coins (only 100 are left after the first pet).
		Memory.coin = 5000;
		Memory.writeRecord();
		openStoreFromScenePanel();
		tap(370, 215); // Next: the category tabs

		tap(200, 120); // food
		tap(105, 110); // cereal
		tap(305, 170); // 10 x 9
		tap(120, 195); // Yes
		assertEquals(5000 - 90, Memory.coin);
		tap(200, 120); // close the "success" note
		tap(40, 45); // close: back to the categories

		tap(295, 120); // balls
		tap(105, 110); // tennis ball, 300
		tap(120, 195);
		tap(200, 120);
		tap(40, 45);

		tap(380, 120); // arrow right, the accessories come into view
		host.frames(10);
		tap(295, 120); // accessories
		tap(105, 110); // plates
		tap(200, 110); // second plate, 600
		tap(120, 195);
		tap(200, 120);
		tap(40, 45); // back to the accessory groups
		tap(200, 110); // living-room accessories
		tap(200, 110); // second carpet, 400
		tap(120, 195);
		tap(200, 120);
		tap(40, 45);
		tap(40, 45); // back to the categories

		tap(380, 120);
		host.frames(10);
		tap(380, 120);
		host.frames(10);
		tap(295, 120); // scenes
		tap(130, 120); // the yard, 2500
		tap(120, 195);
		tap(200, 120);
		tap(40, 45);
		assertEquals(5000 - 90 - 300 - 600 - 400 - 2500, Memory.coin);

		tap(105, 120); // pets: a second pet is chosen
		host.frames(130);
		assertTrue(VPetGame.instance.getCurrentScreen() instanceof ChoosePetScreen);
		tap(290, 105); // dogs
		host.frames(130);
		tap(345, 220); // Shiba Inu, 400
		host.frames(130);
		host.type("Rex");
		tap(345, 220);
		host.frames(130);
		assertTrue(VPetGame.instance.getCurrentScreen() instanceof MainGameScreen);

		host.restart();
		host.frames(130);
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

	private void start() {
		host = new Host(VPetGame.class);
		host.frames(160);
	}

	private void newGame(int petX, String name) {
		tap(200, 140); // New Game
		host.frames(130);
		tap(petX, 105); // cat (110) or dog (290)
		host.frames(130);
		tap(345, 220); // the first breed
		host.frames(130);
		host.type(name);
		tap(345, 220);
		host.frames(130);
	}

	private void openStoreFromScenePanel() {
		tap(365, 205); // right menu
		host.frames(40);
		tap(291, 212); // scenes
		tap(135, 105); // the store tab
		host.frames(130);
		assertTrue(VPetGame.instance.getCurrentScreen() instanceof Store);
	}

	private void tap(int x, int y) {
		host.tap(x, y);
		host.frames(2);
	}
}
