package com.zallenex.vpetgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zallenex.Host;
import com.zallenex.framework.util.Memory;
import com.zallenex.framework.util.TouchEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * With no ball owned there is nothing to drag and the ball list offers the store; only owned
 * balls can be picked; a ball let go on the ground is not thrown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BallRulesTest {
	private Host host;

	@Test
	public void noBallNoThrowOnlyOwnedBallsAndNoThrowFromTheGround() {
		host = Steps.newCat("Tom");
		TouchEntry ball = MainGameScreen.bola;
		assertFalse(ball.isVisible());
		host.drag(200, 213, 300, 100);
		assertFalse(MainGameScreen.isBolaAnimasi);
		assertEquals(188, ball.getX());

		Memory.coin = 1000;
		Memory.writeRecord();
		Steps.openStoreFromEmptyBallList(host);
		Steps.storeCategories(host);
		Steps.tap(host, 295, 120, 2); // balls
		Steps.buy(host, 295, 110); // beach ball
		Steps.leaveStore(host);
		ball = MainGameScreen.bola;
		assertTrue(ball.isVisible());

		Steps.openBallList(host); // one ball
		Steps.tap(host, 200, 110, 2); // where a second ball would be
		assertEquals(MainGameScreen.PILIH_BOLA, MainGameScreen.gameState);
		host.tap(229, 196); // Back
		host.frames(200);
		Memory.readRecord();
		assertEquals(0, Memory.bolaAktif);

		int x = ball.getX();
		host.drag(x + 12, 213, x - 80, 230);
		assertEquals(x - 92, ball.getX());
		assertEquals(225, ball.getRefPixelY());
		assertFalse(MainGameScreen.isBolaAnimasi);
	}
}
