package com.zallenex.vpetgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zallenex.Host;
import com.zallenex.framework.util.Memory;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Left button -> sleep icon: the pet sleeps, stays asleep when the main screen is rebuilt, and
 * wakes on the icon again; toilet icon: the pet walks off to the right and back, toilet bar up.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SleepAndToiletTest {
	private static final byte ASLEEP = 3, IDLE = 0;
	private Host host;

	@Test
	public void petSleepsAcrossARestartWakesAndGoesToTheToilet() {
		newCat();
		openLeftMenu();
		host.tap(98, 172);     // sleep icon
		host.frames(10);
		assertEquals(ASLEEP, MainGameScreen.pet.getState());
		Memory.readRecordPet((byte) 1);
		assertTrue(Memory.isSleep);

		host.restart();
		host.frames(160);
		host.tap(200, 170);    // Continue
		host.frames(150);
		assertTrue(VPetGame.instance.getCurrentScreen() instanceof MainGameScreen);
		assertEquals(ASLEEP, MainGameScreen.pet.getState());
		Memory.readRecordPet((byte) 1);
		assertTrue(Memory.isSleep);

		openLeftMenu();
		host.tap(98, 172);     // sleep icon again: wake up
		host.frames(10);
		assertEquals(IDLE, MainGameScreen.pet.getState());
		Memory.readRecordPet((byte) 1);
		assertFalse(Memory.isSleep);

		// Three hours lower the toilet bar from 150 to 110.
		ShadowSystemClock.advanceBy(Duration.ofHours(3));
		host.frames(2);
		host.tap(108, 212);    // toilet icon
		Memory.readRecordPet((byte) 1);
		assertEquals(125, Memory.hbToiletValue);
		boolean leftTheRoom = false;
		for (int i = 0; i < 200 && !leftTheRoom; i++) {
			host.frames(1);
			leftTheRoom = MainGameScreen.isLoading && MainGameScreen.pet.getX() >= 400;
		}
		assertTrue(leftTheRoom);
		host.frames(120);
		assertEquals(IDLE, MainGameScreen.pet.getState());
		assertEquals(200, MainGameScreen.pet.getRefPixelX());
	}

	private void openLeftMenu() {
		host.tap(35, 205);
		host.frames(30);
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
