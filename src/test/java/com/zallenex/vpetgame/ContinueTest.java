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
 * The game's own classes are instrumented so that their System.currentTimeMillis() follows the
 * host's clock, and hours can pass for the pet.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContinueTest {
	@Test
	public void theSavedPetComesBackFiveHoursLaterHungrier() {
		Host host = Steps.newCat("Mimi");
		Steps.soundOff(host);

		host.clock(5 * Steps.HOUR);
		// A new process: nothing is known until the save files are read.
		Memory.coin = 0;
		Memory.food_milk = 0;
		Memory.petCount = 0;
		Memory.petName = "";
		Steps.restartAndContinue(host);
		assertTrue(Steps.currentScreen() instanceof MainGameScreen);
		assertTrue(MainGameScreen.pet instanceof PetKucing);
		assertEquals("Mimi", Memory.petName);
		assertEquals(100, Memory.coin);
		assertEquals(10, Memory.food_milk);
		assertEquals(1, Memory.petCount);

		// Five hours at full health take 40 an hour, split over food, sleep and toilet, and 5
		// fun an hour.
		Memory.readRecordPet((byte) 1);
		assertEquals(500 - 66, Memory.hbMakanValue);
		assertEquals(350 - 66, Memory.hbTidurValue);
		assertEquals(150 - 66, Memory.hbToiletValue);
		assertEquals(100 - 25, Memory.funValue);
	}
}
