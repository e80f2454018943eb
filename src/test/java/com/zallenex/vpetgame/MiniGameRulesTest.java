package com.zallenex.vpetgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.zallenex.Host;
import com.zallenex.framework.Music;
import com.zallenex.framework.implementation.Sprite;
import com.zallenex.framework.util.Memory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The runner's pause menu: it freezes the run, toggles the run's music, shows help, resumes; a
 * restart or a trip home from it gives up the run's coins, and the trip home costs 100 energy; the
 * frame that ends a run saves the coins it picks up.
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
		Steps.freshInstall();
		host = Steps.newCat("Kitty"); // Persian, 400 of 500 coins
		run = Steps.openRunner(host);
		Steps.tap(host, 200, 120, 2); // tap to play
		host.frames(45);
		assertEquals(MiniGame.PLAY, MiniGame.state);

		// The first coins come after 5 s of System.currentTimeMillis, which the runner reads.
		long deadline = System.currentTimeMillis() + 60_000;
		while (run.coinCount == 0 && System.currentTimeMillis() < deadline) {
			for (int l = 0; l < 4; l++)
				for (int g = 0; g < 4; g++)
					if (!run.isCoinReady[l][g])
						Steps.steerToLane(host, l);
			host.frames(3);
		}
		assertTrue(run.coinCount > 0);
	}

	@Test
	public void pauseFreezesTheRunTogglesItsMusicShowsHelpAndResumes() {
		Music music = Assets.loadMusic(LoadingScreen.SOUND_RUN);
		assertTrue(music.isPlaying());
		Steps.tap(host, PAUSE_X, PAUSE_Y, 2);
		assertEquals(MiniGame.PAUSE, MiniGame.state);
		int grass = run.rumputBawah[0].getX();
		host.frames(10);
		assertEquals(grass, run.rumputBawah[0].getX());

		Steps.tap(host, MENU_X, SOUND_Y, 2);
		assertFalse(music.isPlaying());
		assertFalse(Assets.isPlayMusic);
		Steps.tap(host, MENU_X, SOUND_Y, 2);
		assertTrue(music.isPlaying());
		assertTrue(Assets.isPlayMusic);

		Steps.tap(host, MENU_X, HELP_Y, 2);
		assertEquals(MiniGame.HELP, MiniGame.state);
		Steps.tap(host, 70, 195, 2); // Back
		assertEquals(MiniGame.PAUSE, MiniGame.state);

		int coins = run.coinCount;
		Steps.tap(host, MENU_X, RESUME_Y, 2);
		assertEquals(MiniGame.PLAY, MiniGame.state);
		host.frames(5);
		assertTrue(run.rumputBawah[0].getX() != grass);
		assertEquals(coins, run.coinCount);
	}

	@Test
	public void aPetFallingOffABoxRowKeepsItsLane() {
		run.goToPetState(MiniGame.PET_FALL);
		int lane = MiniGame.lineState;
		host.tap(40, lane == MiniGame.LINE_4 ? 130 : 190); // up or down
		assertEquals(lane, MiniGame.lineState);
	}

	@Test
	public void theFrameThatEndsTheRunSavesItsOwnPickups() {
		int lane = MiniGame.lineState;
		MiniGame.coinArr group = new MiniGame.coinArr[][] {run.coin1, run.coin2, run.coin3, run.coin4}[lane][0];
		group.coinSetLevel(2);
		for (Sprite coin : group.coin)
			coin.setPosition(run.pet.getX() + MiniGame.petSpeed, run.pet.getY()); // on the pet after this frame's move
		run.isCoinReady[lane][0] = false;
		run.pet.setVisible(true);
		run.petLife = 0;
		int coins = run.coinCount;
		host.frames(1);
		assertEquals(MiniGame.GAME_OVER, MiniGame.state);
		assertEquals(coins + 3, run.coinCount); // the panel's "+" count
		Memory.readRecord();
		assertEquals(100 + run.coinCount, Memory.coin);
	}

	@Test
	public void restartStartsANewRunAndTheOldRunsCoinsAreNotSaved() {
		Steps.tap(host, PAUSE_X, PAUSE_Y, 2);
		Steps.tapPastLoading(host, MENU_X, RESTART_Y);
		assertNotSame(run, Steps.currentScreen());
		assertTrue(Steps.currentScreen() instanceof MiniGame);
		assertEquals(MiniGame.START, MiniGame.state);
		assertEquals(0, ((MiniGame) Steps.currentScreen()).coinCount);
		Memory.readRecord();
		assertEquals(100, Memory.coin);
		Memory.readRecordPet((byte) 1);
		assertEquals(1000, Memory.energyValue);
	}

	@Test
	public void homeFromThePauseMenuCostsEnergyAndTheRunsCoinsAreNotSaved() {
		Steps.tap(host, PAUSE_X, PAUSE_Y, 2);
		Steps.tapPastLoading(host, MENU_X, HOME_Y);
		assertTrue(Steps.currentScreen() instanceof MainGameScreen);
		Memory.readRecord();
		assertEquals(100, Memory.coin);
		Memory.readRecordPet((byte) 1);
		assertEquals(1000 - 100, Memory.energyValue);
	}
}
