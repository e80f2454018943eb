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
	static final long HOUR = 60 * 60 * 1000;
	Host host;

	@Before
	public void freshInstall() {
		// Statics outlive a test; a new install starts with none of them set.
		Memory.freshInstall = true;
		Assets.init();
		Assets.isPlayMusic = true;
		host = new Host(VPetGame.class);
		host.frames(160);
	}

	@Test
	public void continueWithoutPetsStaysOnTheTitle() {
		host.tap(200, 185);
		host.frames(130);
		assertTrue(VPetGame.instance.getCurrentScreen() instanceof MainMenuScreen);
	}

	@Test
	public void hoursAsleepRaiseTheSleepBar() {
		host.tap(200, 145);
		host.frames(130);
		host.tap(110, 105);
		host.frames(130);
		host.tap(202, 120);
		host.frames(130);
		host.type("Mimi");
		host.tap(345, 220);
		host.frames(130);
		host.tap(370, 25); // pause, sound off, resume
		host.frames(5);
		host.tap(200, 89);
		host.frames(5);
		host.tap(200, 58);
		host.frames(5);
		host.clock(5 * HOUR);
		host.frames(2);
		Memory.readRecordPet((byte) 1);
		assertEquals(350 - 66, Memory.hbTidurValue);

		host.tap(35, 205); // left menu
		host.frames(30);
		host.tap(102, 168); // sleep
		host.frames(30);
		host.clock(3 * HOUR);
		host.frames(2);
		// +50 an hour asleep fills the bar (350), then the hour's decay takes 40 / 3 an hour.
		Memory.readRecordPet((byte) 1);
		assertTrue(Memory.isSleep);
		assertEquals(350 - 40, Memory.hbTidurValue);
		assertEquals(500 - 66 - 40, Memory.hbMakanValue);
	}
}
