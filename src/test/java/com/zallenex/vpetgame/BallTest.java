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
		newCat();
		buyTennisAndSoftball();
		TouchEntry ball = MainGameScreen.bola;
		assertTrue(ball.isVisible());
		assertSame(Assets.getBitmap("asset/main/bola-bisbol.png"), MainGameScreen.imgBola[0]);

		int startX = ball.getX();
		host.drag(startX + 12, 213, 300, 100);
		assertTrue(MainGameScreen.isBolaAnimasi);
		assertTrue(ball.getRefPixelY() < GROUND);
		int top = ball.getY();
		for (int i = 0; i < 150 && MainGameScreen.isBolaAnimasi; i++) {
			host.frames(1);
			top = Math.min(top, ball.getY());
		}
		assertFalse(MainGameScreen.isBolaAnimasi);
		assertEquals(GROUND, ball.getRefPixelY());
		assertTrue(ball.getX() > startX + 60);
		assertTrue(top < 100);
		for (int i = 0; i < 200 && MainGameScreen.pet.getState() != 0; i++)
			host.frames(1);
		assertTrue(MainGameScreen.pet.getX() > 160);    // it got up and went after the ball

		host.tap(365, 205);    // right button
		host.frames(30);
		host.tap(332, 142);    // balls icon
		host.frames(10);
		assertEquals(MainGameScreen.PILIH_BOLA, MainGameScreen.gameState);
		host.tap(105, 110);    // slot 0, the tennis ball
		host.frames(2);
		assertEquals(MainGameScreen.MAIN, MainGameScreen.gameState);
		assertTrue(MainGameScreen.isBolaAnimasi);
		assertTrue(ball.getY() < 50);
		host.frames(150);
		assertEquals(GROUND, ball.getRefPixelY());
		Memory.readRecord();
		assertEquals(0, Memory.bolaAktif);

		host.restart();
		host.frames(160);
		host.tap(200, 170);    // Continue
		host.frames(150);
		assertTrue(VPetGame.instance.getCurrentScreen() instanceof MainGameScreen);
		assertTrue(MainGameScreen.bola.isVisible());
		assertSame(Assets.getBitmap("asset/main/bola-tennis.png"), MainGameScreen.imgBola[0]);
	}

	/** The store is reached from the empty ball list; coins for two balls are put in the save first. */
	private void buyTennisAndSoftball() {
		Memory.coin = 1000;
		Memory.writeRecord();
		host.tap(365, 205);    // right button
		host.frames(30);
		host.tap(332, 142);    // balls icon: nothing owned yet
		host.frames(10);
		host.tap(270, 110);    // the store tab beside "no item"
		host.frames(150);
		assertTrue(VPetGame.instance.getCurrentScreen() instanceof Store);
		host.tap(380, 220);    // next
		host.frames(20);
		host.tap(295, 120);    // balls
		host.frames(20);
		for (int tab : new int[] {105, 200}) {
			host.tap(tab, 110);
			host.frames(20);
			host.tap(120, 195);    // Yes
			host.frames(20);
			host.tap(200, 120);    // close "success"
			host.frames(10);
		}
		Memory.readRecord();
		assertEquals(0, Memory.arrBola[0]);
		assertEquals(1, Memory.arrBola[1]);
		assertEquals(1, Memory.bolaAktif);
		assertEquals(300, Memory.coin);
		host.tap(40, 45);      // close: back to the categories
		host.frames(10);
		host.tap(35, 215);     // back to the main game
		host.frames(150);
		assertTrue(VPetGame.instance.getCurrentScreen() instanceof MainGameScreen);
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
