package com.zallenex.vpetgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zallenex.Host;
import com.zallenex.framework.util.Memory;
import com.zallenex.framework.util.TouchEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Two balls bought in the store; the ball dragged and thrown flies, comes down on the ground and
 * the pet gets up to chase it; right button -> balls -> an owned ball drops in and is saved as
 * the active one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BallTest {
	private static final int GROUND = 225;
	private Host host;

	@Test
	public void thrownBallFliesAndPickedBallIsSavedAsActive() {
		host = Steps.newCat("Tom");
		buyTennisAndSoftball();
		TouchEntry ball = MainGameScreen.bola;
		assertTrue(ball.isVisible());
		assertSame(Assets.getBitmap("asset/main/bola-bisbol.png"), MainGameScreen.imgBola[0]);

		int startX = ball.getX();
		host.drag(startX + 12, 213, 300, 100); // let go with its centre at x 300
		assertTrue(MainGameScreen.isBolaAnimasi);
		assertTrue(ball.getRefPixelY() < GROUND);
		int top = ball.getY(), farthestInAir = ball.getRefPixelX();
		for (int i = 0; i < 150 && MainGameScreen.isBolaAnimasi; i++) {
			host.frames(1);
			top = Math.min(top, ball.getY());
			if (ball.getRefPixelY() < GROUND)
				farthestInAir = Math.max(farthestInAir, ball.getRefPixelX());
		}
		assertFalse(MainGameScreen.isBolaAnimasi);
		assertEquals(GROUND, ball.getRefPixelY());
		assertTrue(farthestInAir > 300 + 30); // it flew on to the right, the way it was thrown
		assertTrue(top < 100);
		for (int i = 0; i < 200 && MainGameScreen.pet.getState() != 0; i++)
			host.frames(1);
		assertTrue(MainGameScreen.pet.getX() > 160); // it got up and went after the ball

		Steps.openBallList(host);
		assertEquals(MainGameScreen.PILIH_BOLA, MainGameScreen.gameState);
		Steps.tap(host, 105, 110, 2); // slot 0, the tennis ball
		assertEquals(MainGameScreen.MAIN, MainGameScreen.gameState);
		assertTrue(MainGameScreen.isBolaAnimasi);
		assertTrue(ball.getY() < 50);
		host.frames(150);
		assertEquals(GROUND, ball.getRefPixelY());
		Memory.readRecord();
		assertEquals(0, Memory.bolaAktif);

		Steps.restartAndContinue(host);
		assertTrue(Steps.currentScreen() instanceof MainGameScreen);
		assertTrue(MainGameScreen.bola.isVisible());
		assertSame(Assets.getBitmap("asset/main/bola-tennis.png"), MainGameScreen.imgBola[0]);
	}

	/** The store is reached from the empty ball list; coins for two balls are put in the save first. */
	private void buyTennisAndSoftball() {
		Memory.coin = 1000;
		Memory.writeRecord();
		Steps.openStoreFromEmptyBallList(host);
		Steps.storeCategories(host);
		Steps.tap(host, 295, 120, 2); // balls
		Steps.buy(host, 105, 110);
		Steps.buy(host, 200, 110);
		Memory.readRecord();
		assertEquals(0, Memory.arrBola[0]);
		assertEquals(1, Memory.arrBola[1]);
		assertEquals(1, Memory.bolaAktif);
		assertEquals(300, Memory.coin);
		Steps.leaveStore(host);
		host.frames(10); // the active ball drops in
	}
}
