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
		host = Steps.newCat("Tom");
		Steps.sleepOrWake(host);
		assertEquals(ASLEEP, MainGameScreen.pet.getState());
		Memory.readRecordPet((byte) 1);
		assertTrue(Memory.isSleep);

		Steps.restartAndContinue(host);
		assertTrue(Steps.currentScreen() instanceof MainGameScreen);
		assertEquals(ASLEEP, MainGameScreen.pet.getState());
		Memory.readRecordPet((byte) 1);
		assertTrue(Memory.isSleep);

		Steps.sleepOrWake(host); // the sleep icon again: wake up
		assertEquals(IDLE, MainGameScreen.pet.getState());
		Memory.readRecordPet((byte) 1);
		assertFalse(Memory.isSleep);

		// Three hours lower the toilet bar from 150 to 110.
		host.clock(3 * Steps.HOUR);
		host.frames(2);
		host.tap(108, 212); // toilet icon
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
}
