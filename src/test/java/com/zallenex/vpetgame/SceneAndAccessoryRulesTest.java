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
		host = Steps.newCat("Kitty");
		Memory.readRecord(); // a save that owns the yard and the lamp, the lamp on
		Memory.sceneUnlock[1] = true;
		Memory.acc1Unlock[3] = true;
		Memory.acc1Aktif[1] = 3;
		Memory.writeRecord();
		Steps.restartAndContinue(host);
		assertTrue(MainGameScreen.aksesoris.scene1Lampu.isVisible());

		Steps.openScenePanel(host); // next page -> the locked city park
		Steps.tap(host, 380, 105, 20);
		Steps.tap(host, 265, 105, 10);
		assertEquals(MainGameScreen.PILIH_SCENE, MainGameScreen.gameState);
		assertEquals(0, MainGameScreen.pet.getState());
		Memory.readRecord();
		assertEquals(0, Memory.currentScene);
		Steps.tap(host, 20, 105, 20);
		Steps.tap(host, 229, 196, 5); // back

		Steps.sleepOrWake(host);
		assertEquals(3, MainGameScreen.pet.getState());
		Steps.openScenePanel(host); // a sleeping pet does not move to the (unlocked) yard
		Steps.tap(host, 265, 105, 10);
		assertEquals(MainGameScreen.PILIH_SCENE, MainGameScreen.gameState);
		assertEquals(3, MainGameScreen.pet.getState());
		Memory.readRecord();
		assertEquals(0, Memory.currentScene);
		Steps.tap(host, 229, 196, 5);

		Steps.tap(host, 302, 172, 5); // accessories -> the lamp, which is on: off
		Steps.tap(host, 295, 95, 5);
		Memory.readRecord();
		assertEquals(Memory.accNonAktif, Memory.acc1Aktif[1]);
		assertFalse(MainGameScreen.aksesoris.scene1Lampu.isVisible());
	}
}
