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
		newCat();
		TouchEntry ball = MainGameScreen.bola;
		assertFalse(ball.isVisible());
		host.drag(200, 213, 300, 100);
		assertFalse(MainGameScreen.isBolaAnimasi);
		assertEquals(188, ball.getX());

		Memory.coin = 1000;
		Memory.writeRecord();
		host.tap(365, 205);    // right button
		host.frames(30);
		host.tap(332, 142);    // balls icon: the list is empty
		host.frames(10);
		host.tap(270, 110);    // the store tab beside "no item"
		host.frames(150);
		assertTrue(VPetGame.instance.getCurrentScreen() instanceof Store);
		host.tap(380, 220);    // next
		host.frames(20);
		host.tap(295, 120);    // balls
		host.frames(20);
		host.tap(295, 110);    // beach ball
		host.frames(20);
		host.tap(120, 195);    // Yes
		host.frames(20);
		host.tap(200, 120);    // close "success"
		host.frames(10);
		host.tap(40, 45);      // close
		host.frames(10);
		host.tap(35, 215);     // back to the main game
		host.frames(150);
		ball = MainGameScreen.bola;
		assertTrue(ball.isVisible());

		host.tap(365, 205);    // right button
		host.frames(30);
		host.tap(332, 142);    // balls icon: one ball
		host.frames(10);
		host.tap(200, 110);    // where a second ball would be
		host.frames(2);
		assertEquals(MainGameScreen.PILIH_BOLA, MainGameScreen.gameState);
		host.tap(229, 196);    // Back
		host.frames(200);
		Memory.readRecord();
		assertEquals(0, Memory.bolaAktif);

		int x = ball.getX();
		host.drag(x + 12, 213, x - 80, 230);
		assertEquals(x - 92, ball.getX());
		assertEquals(225, ball.getRefPixelY());
		assertFalse(MainGameScreen.isBolaAnimasi);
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
