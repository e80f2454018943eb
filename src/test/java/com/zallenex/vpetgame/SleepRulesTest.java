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
 * Sleep fills the sleep bar only for the hours spent asleep (+50 an hour), and a sleeping pet
 * does not go to the toilet.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SleepRulesTest {
	private Host host;

	@Test
	public void onlyHoursAsleepCountAndASleepingPetSkipsTheToilet() {
		host = Steps.newCat("Tom");
		// Ten hours awake take 133 from each of hunger, sleep and toilet.
		host.clock(10 * Steps.HOUR);
		host.frames(2);
		Memory.readRecordPet((byte) 1);
		assertEquals(217, Memory.hbTidurValue);
		assertEquals(17, Memory.hbToiletValue);

		Steps.sleepOrWake(host);
		Memory.readRecordPet((byte) 1);
		assertEquals(217, Memory.hbTidurValue);

		Steps.tap(host, 108, 212, 10); // toilet icon
		assertEquals(3, MainGameScreen.pet.getState());
		Memory.readRecordPet((byte) 1);
		assertEquals(17, Memory.hbToiletValue);

		host.clock(2 * Steps.HOUR);
		host.frames(2);
		Memory.readRecordPet((byte) 1);
		assertTrue(Memory.hbTidurValue > 217);
		assertTrue(Memory.isSleep);
	}
}
