package com.zallenex.vpetgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zallenex.Host;
import com.zallenex.framework.util.Memory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Continue without pets, and time passing for a sleeping pet (see ContinueTest for the clock). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContinueRulesTest {
	Host host;

	@Before
	public void freshInstall() {
		Steps.freshInstall();
		host = Steps.launch();
	}

	@Test
	public void continueWithoutPetsStaysOnTheTitle() {
		Steps.tapPastLoading(host, 200, 185);
		assertTrue(Steps.currentScreen() instanceof MainMenuScreen);
	}

	@Test
	public void hoursAsleepRaiseTheSleepBar() {
		Steps.newPet(host, Steps.CAT, "Mimi");
		Steps.soundOff(host);
		host.clock(5 * Steps.HOUR);
		host.frames(2);
		Memory.readRecordPet((byte) 1);
		assertEquals(350 - 66, Memory.hbTidurValue);

		Steps.sleepOrWake(host);
		host.clock(3 * Steps.HOUR);
		host.frames(2);
		// +50 an hour asleep fills the bar (350), then the hour's decay takes 40 / 3 an hour.
		Memory.readRecordPet((byte) 1);
		assertTrue(Memory.isSleep);
		assertEquals(350 - 40, Memory.hbTidurValue);
		assertEquals(500 - 66 - 40, Memory.hbMakanValue);
	}
}
