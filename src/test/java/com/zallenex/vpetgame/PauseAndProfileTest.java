package com.zallenex.vpetgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.zallenex.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Pause button -> resume / sound / help / about / main menu; life-bar icon -> profile. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PauseAndProfileTest {
	private static final String[] PAGES = {"asset/floating/helpAbout/t1.png", "asset/floating/helpAbout/t2.png",
			"asset/floating/helpAbout/t3.png", "asset/floating/helpAbout/about.png"};
	private Host host;

	@Test
	public void pauseMenuAndProfile() {
		host = new Host(VPetGame.class);
		newCat("Kitty");
		assertTrue(Assets.loadMusic(LoadingScreen.SOUND_GAME).isPlaying());

		tap(370, 25, 3); // pause button
		assertEquals(MainGameScreen.PAUSE, MainGameScreen.gameState);
		tap(200, 89, 3); // sound
		assertFalse(Assets.loadMusic(LoadingScreen.SOUND_GAME).isPlaying());
		tap(200, 89, 3);
		assertTrue(Assets.loadMusic(LoadingScreen.SOUND_GAME).isPlaying());

		tap(200, 120, 3); // help
		assertEquals(0, page());
		tap(380, 105, 30); // right arrow
		assertEquals(1, page());
		tap(380, 105, 30);
		assertEquals(2, page());
		tap(20, 105, 30); // left arrow
		assertEquals(1, page());
		tap(229, 196, 3); // back to the pause box
		tap(200, 151, 3); // about
		assertEquals(3, page());
		tap(229, 196, 3);
		assertEquals(MainGameScreen.PAUSE, MainGameScreen.gameState);
		tap(200, 58, 3); // resume
		assertEquals(MainGameScreen.MAIN, MainGameScreen.gameState);

		tap(30, 25, 3); // life-bar icon
		assertEquals(MainGameScreen.PROFILE, MainGameScreen.gameState);
		int red = 0;
		Bitmap frame = host.draw();
		for (int x = 150; x < 400; x++) // health, fun, energy and age with their values
			for (int y = 60; y < 140; y++)
				if (Color.red(at(frame, x, y)) > 150 && Color.green(at(frame, x, y)) < 80)
					red++;
		assertTrue("profile text drawn: " + red, red > 100);
		tap(229, 196, 3); // back
		assertEquals(MainGameScreen.MAIN, MainGameScreen.gameState);

		tap(370, 25, 3);
		tap(200, 182, 150); // main menu
		assertTrue(VPetGame.instance.getCurrentScreen() instanceof MainMenuScreen);
	}

	/** The frame's colour at game coordinates. */
	private static int at(Bitmap frame, int x, int y) {
		int s = frame.getWidth() / Host.GAME_WIDTH;
		return frame.getPixel(x * s + s / 2, y * s + s / 2);
	}

	/** Which help/about page shows in the panel (its placeholder colour at game (100, 80)). */
	private int page() {
		int seen = at(host.draw(), 100, 80), best = -1;
		long bestDistance = Long.MAX_VALUE;
		for (int i = 0; i < PAGES.length; i++) {
			int c = Assets.getBitmap(PAGES[i]).getPixel(40, 35);
			long d = sq(Color.red(c) - Color.red(seen)) + sq(Color.green(c) - Color.green(seen)) + sq(Color.blue(c) - Color.blue(seen));
			if (d < bestDistance) {
				bestDistance = d;
				best = i;
			}
		}
		return best;
	}

	private static long sq(int v) {
		return (long) v * v;
	}

	private void tap(int x, int y, int frames) {
		host.tap(x, y);
		host.frames(frames);
	}

	/** Title -> New Game -> cat -> OK -> name -> OK, into the main game. */
	private void newCat(String name) {
		host.frames(160);
		tap(200, 140, 150);
		tap(110, 105, 150);
		tap(345, 220, 150);
		tap(200, 120, 2);
		host.type(name);
		tap(345, 220, 150);
	}
}
