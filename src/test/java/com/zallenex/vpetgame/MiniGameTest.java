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

/**
 * The runner, reached from the sport icon: count-down, lanes, a jump, coins picked up, hits on
 * the life bar until the game is over; the run's coins are added to the saved total and Home
 * returns to the pet, one trip costing 100 energy.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MiniGameTest {
	private static final int UP_X = 40, UP_Y = 130, DOWN_X = 40, DOWN_Y = 190, JUMP_X = 360, JUMP_Y = 160;
	private Host host;
	private MiniGame run;

	/** A fresh install for each case: the save files are new, so the statics start over too. */
	@Before
	public void freshInstall() {
		Steps.freshInstall();
	}

	@Test
	public void aRunEndsInGameOverAndItsCoinsAreSaved() {
		host = Steps.newCat("Kitty"); // Persian, 400 of 500 coins
		assertEquals(100, Memory.coin);

		run = Steps.openRunner(host);
		assertEquals(MiniGame.START, MiniGame.state);

		Steps.tap(host, 200, 120, 2); // tap to play
		assertEquals(MiniGame.COUNT_DOWN, MiniGame.state);
		host.frames(45);
		assertEquals(MiniGame.PLAY, MiniGame.state);

		// The first obstacle comes at once: run into it.
		int lane = movingObstacleLane();
		assertTrue(lane >= 0);
		Steps.steerToLane(host, lane);
		host.frames(40);
		assertTrue(run.petLife < 100);
		assertTrue(run.lbTengah.getWidth() < 86);
		host.frames(40); // the hit pet blinks, then runs again

		// Lanes and a jump.
		Steps.steerToLane(host, MiniGame.LINE_2);
		host.tap(DOWN_X, DOWN_Y);
		assertEquals(MiniGame.LINE_3, MiniGame.lineState);
		host.tap(UP_X, UP_Y);
		assertEquals(MiniGame.LINE_2, MiniGame.lineState);
		int feet = run.pet.getY() + run.pet.getHeight();
		host.tap(JUMP_X, JUMP_Y);
		assertTrue(run.pet.getY() + run.pet.getHeight() < feet);
		host.frames(20);
		assertEquals(feet, run.pet.getY() + run.pet.getHeight());

		// Coins come every few seconds (System.currentTimeMillis, which the runner reads), a box row
		// after twelve groups and an obstacle after each row: the pet runs into what comes.
		long deadline = System.currentTimeMillis() + 180_000;
		while (MiniGame.state == MiniGame.PLAY && System.currentTimeMillis() < deadline) {
			int target = run.coinCount < 3 ? movingCoinLane() : -1;
			if (target < 0)
				target = movingBoxLane();
			if (target < 0)
				target = movingObstacleLane();
			if (target >= 0)
				Steps.steerToLane(host, target);
			host.frames(3);
		}
		assertEquals(MiniGame.GAME_OVER, MiniGame.state);
		// A sleepy pet yawns in the main game only: the one shown here stays idle.
		Memory.hbTidurValue = 200;
		((PetKucing) MiniGame.petAnimasi).nguapCounter = 0;
		host.frames(2);
		assertEquals(8, MiniGame.petAnimasi.getState());
		int coins = run.coinCount;
		assertTrue(coins > 0);
		Memory.coin = 0;
		Memory.readRecord();
		assertEquals(100 + coins, Memory.coin);

		Steps.tapPastLoading(host, 275, 175); // Home
		assertTrue(Steps.currentScreen() instanceof MainGameScreen);
		Memory.readRecordPet((byte) 1);
		assertEquals(1000 - 100, Memory.energyValue);
		Memory.readRecord();
		assertEquals(100 + coins, Memory.coin);
	}

	@Test
	public void theRunnerShowsThePetThatIsActiveNow() {
		host = Steps.newCat("Kitty");
		Steps.openRunner(host);
		assertTrue(Assets.getBitmap("asset/kucing/kucing_per_lari.png").sameAs(MiniGame.imgpet));
		Steps.tap(host, 200, 120, 2); // tap to play
		host.frames(45);
		Steps.tap(host, 370, 30, 2); // pause -> home
		Steps.tapPastLoading(host, 200, 182);

		Memory.coin = 5000; // coins a player has earned, enough for a second pet
		Memory.writeRecord();
		Steps.openChoosePetFromStore(host);
		Steps.choosePet(host, Steps.DOG, "Rex"); // a Shiba Inu, now the active pet
		Steps.openRunner(host);
		assertTrue(Assets.getBitmap("asset/anjing/anjing_shi_lari.png").sameAs(MiniGame.imgpet));
		assertTrue(Assets.getBitmap("asset/main/lifebar/bar-live-anjing-shiba-inu.png").sameAs(MiniGame.imgLifeBarIcon));
	}

	private int movingObstacleLane() {
		for (int l = 0; l < 4; l++)
			for (int s = 0; s < 5; s++)
				if (!run.isObsReady[l][s] && obstacles(l)[s].getX() > run.pet.getX())
					return l;
		return -1;
	}

	private int movingBoxLane() {
		for (int l = 0; l < 4; l++)
			if (!run.isBoxReady[l])
				return l;
		return -1;
	}

	private int movingCoinLane() {
		for (int l = 0; l < 4; l++)
			for (int g = 0; g < 4; g++)
				if (!run.isCoinReady[l][g])
					return l;
		return -1;
	}

	private com.zallenex.framework.implementation.Sprite[] obstacles(int lane) {
		return new com.zallenex.framework.implementation.Sprite[][] {
				run.ObsLine1, run.ObsLine2, run.ObsLine3, run.ObsLine4 }[lane];
	}
}
