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
		newCat();
		// Ten hours awake take 133 from each of hunger, sleep and toilet.
		ShadowSystemClock.advanceBy(Duration.ofHours(10));
		host.frames(2);
		Memory.readRecordPet((byte) 1);
		assertEquals(217, Memory.hbTidurValue);
		assertEquals(17, Memory.hbToiletValue);

		host.tap(35, 205);     // left button
		host.frames(30);
		host.tap(98, 172);     // sleep icon
		host.frames(10);
		Memory.readRecordPet((byte) 1);
		assertEquals(217, Memory.hbTidurValue);

		host.tap(108, 212);    // toilet icon
		host.frames(10);
		assertEquals(3, MainGameScreen.pet.getState());
		Memory.readRecordPet((byte) 1);
		assertEquals(17, Memory.hbToiletValue);

		ShadowSystemClock.advanceBy(Duration.ofHours(2));
		host.frames(2);
		Memory.readRecordPet((byte) 1);
		assertTrue(Memory.hbTidurValue > 217);
		assertTrue(Memory.isSleep);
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
