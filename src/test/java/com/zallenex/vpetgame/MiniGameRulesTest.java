package com.zallenex.vpetgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.zallenex.Host;
import com.zallenex.framework.Music;
import com.zallenex.framework.util.Memory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The runner's pause menu: it freezes the run, toggles the run's music, shows help, resumes; a
 * restart or a trip home from it gives up the run's coins, and the trip home costs 100 energy.
 * Each case starts a new game (100 coins, 1000 energy) and runs until a coin is picked up.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MiniGameRulesTest {
	private static final int PAUSE_X = 370, PAUSE_Y = 30, MENU_X = 200;
	private static final int RESUME_Y = 58, RESTART_Y = 89, SOUND_Y = 120, HELP_Y = 151, HOME_Y = 182;
	private Host host;
	private MiniGame run;

	/** A fresh install for each case: the save files are new, so the statics start over too. */
	@Before
	public void runUntilACoinIsPickedUp() {
		Memory.freshInstall = true;
		Assets.init();
		Assets.isPlayMusic = true;
		host = new Host(VPetGame.class);
		host.frames(160);
		tap(200, 140); // New Game
		host.frames(130);
		tap(110, 105); // cat
		host.frames(130);
		tap(345, 220); // Persian, 400 of 500 coins
		host.frames(130);
		host.type("Kitty");
		tap(345, 220);
		host.frames(130);
		tap(35, 205); // left menu
		host.frames(40);
		tap(68, 142); // sport
		tap(200, 105); // the runner
		host.frames(130);
		run = (MiniGame) VPetGame.instance.getCurrentScreen();
		tap(200, 120); // tap to play
		host.frames(45);
		assertEquals(MiniGame.PLAY, MiniGame.state);

		// The first coins come after 5 s of System.currentTimeMillis, which the runner reads.
		long deadline = System.currentTimeMillis() + 60_000;
		while (run.coinCount == 0 && System.currentTimeMillis() < deadline) {
			for (int l = 0; l < 4; l++)
				for (int g = 0; g < 4; g++)
					if (!run.isCoinReady[l][g])
						steer(l);
			host.frames(3);
		}
		assertTrue(run.coinCount > 0);
	}

	@Test
	public void pauseFreezesTheRunTogglesItsMusicShowsHelpAndResumes() {
		Music music = Assets.loadMusic(LoadingScreen.SOUND_RUN);
		assertTrue(music.isPlaying());
		tap(PAUSE_X, PAUSE_Y);
		assertEquals(MiniGame.PAUSE, MiniGame.state);
		int grass = run.rumputBawah[0].getX();
		host.frames(10);
		assertEquals(grass, run.rumputBawah[0].getX());

		tap(MENU_X, SOUND_Y);
		assertFalse(music.isPlaying());
		assertFalse(Assets.isPlayMusic);
		tap(MENU_X, SOUND_Y);
		assertTrue(music.isPlaying());
		assertTrue(Assets.isPlayMusic);

		tap(MENU_X, HELP_Y);
		assertEquals(MiniGame.HElP, MiniGame.state);
		tap(70, 195); // Back
		assertEquals(MiniGame.PAUSE, MiniGame.state);

		int coins = run.coinCount;
		tap(MENU_X, RESUME_Y);
		assertEquals(MiniGame.PLAY, MiniGame.state);
		host.frames(5);
		assertTrue(run.rumputBawah[0].getX() != grass);
		assertEquals(coins, run.coinCount);
	}

	@Test
	public void restartStartsANewRunAndTheOldRunsCoinsAreNotSaved() {
		tap(PAUSE_X, PAUSE_Y);
		tap(MENU_X, RESTART_Y);
		host.frames(130);
		assertNotSame(run, VPetGame.instance.getCurrentScreen());
		assertTrue(VPetGame.instance.getCurrentScreen() instanceof MiniGame);
		assertEquals(MiniGame.START, MiniGame.state);
		assertEquals(0, ((MiniGame) VPetGame.instance.getCurrentScreen()).coinCount);
		Memory.readRecord();
		assertEquals(100, Memory.coin);
		Memory.readRecordPet((byte) 1);
		assertEquals(1000, Memory.energyValue);
	}

	@Test
	public void homeFromThePauseMenuCostsEnergyAndTheRunsCoinsAreNotSaved() {
		tap(PAUSE_X, PAUSE_Y);
		tap(MENU_X, HOME_Y);
		host.frames(130);
		assertTrue(VPetGame.instance.getCurrentScreen() instanceof MainGameScreen);
		Memory.readRecord();
		assertEquals(100, Memory.coin);
		Memory.readRecordPet((byte) 1);
		assertEquals(1000 - 100, Memory.energyValue);
	}

	/** Taps up or down until the pet is in the lane (a pet on a box or in the air cannot move). */
	private void steer(int lane) {
		for (int i = 0; i < 6 && MiniGame.lineState != lane; i++) {
			if (lane < MiniGame.lineState)
				host.tap(40, 130);
			else
				host.tap(40, 190);
		}
	}

	private void tap(int x, int y) {
		host.tap(x, y);
		host.frames(2);
	}
}
