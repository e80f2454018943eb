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

/** Rules of the scene and accessory lists: a locked scene, a sleeping pet, an active lamp tapped again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SceneAndAccessoryRulesTest {
	private Host host;

	@Test
	public void lockedSceneSleepingPetAndLampOff() {
		host = new Host(VPetGame.class);
		newCat("Kitty");
		Memory.readRecord(); // a save that owns the yard and the lamp, the lamp on
		Memory.sceneUnlock[1] = true;
		Memory.acc1Unlock[3] = true;
		Memory.acc1Aktif[1] = 3;
		Memory.writeRecord();
		host.restart();
		host.frames(160);
		tap(200, 185, 150); // Continue
		assertTrue(MainGameScreen.aksesoris.scene1Lampu.isVisible());

		tap(365, 205, 30); // right button -> scene -> next page -> the locked city park
		tap(292, 212, 5);
		tap(380, 105, 20);
		tap(265, 105, 10);
		assertEquals(MainGameScreen.PILIH_SCENE, MainGameScreen.gameState);
		assertEquals(0, MainGameScreen.pet.getState());
		Memory.readRecord();
		assertEquals(0, Memory.currentScene);
		tap(20, 105, 20);
		tap(229, 196, 5); // back

		tap(35, 205, 30); // left button -> sleep
		tap(98, 172, 5);
		assertEquals(3, MainGameScreen.pet.getState());
		tap(365, 205, 30); // a sleeping pet does not move to the (unlocked) yard
		tap(292, 212, 5);
		tap(265, 105, 10);
		assertEquals(MainGameScreen.PILIH_SCENE, MainGameScreen.gameState);
		assertEquals(3, MainGameScreen.pet.getState());
		Memory.readRecord();
		assertEquals(0, Memory.currentScene);
		tap(229, 196, 5);

		tap(302, 172, 5); // accessories -> the lamp, which is on: off
		tap(295, 95, 5);
		Memory.readRecord();
		assertEquals(Memory.accNonAktif, Memory.acc1Aktif[1]);
		assertFalse(MainGameScreen.aksesoris.scene1Lampu.isVisible());
	}

	private void tap(int x, int y, int frames) {
		host.tap(x, y);
		host.frames(frames);
	}

	/** Title -> New Game -> cat -> OK -> name -> OK, into the main game. */
	private void newCat(String name) {
		host.frames(160);
		tap(200, 140, 150);
		tap(110, 105, 150);
		tap(345, 220, 150);
		tap(200, 120, 2);
		host.type(name);
		tap(345, 220, 150);
	}
}
