/*
 * Walks one cat through the main game's pause box and profile page by tapping screen coordinates
 * and checking MainGameScreen.gameState after each step. Help and about pages are read back
 * through Steps.helpPage, the profile is checked by counting red pixels in a drawn frame, and the
 * last pause leads to the title menu.
 */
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
	private Host host;

	@Test
	public void pauseMenuAndProfile() {
		host = Steps.newCat("Kitty");
		assertTrue(Assets.loadMusic(LoadingScreen.SOUND_GAME).isPlaying());

		Steps.tap(host, 370, 25, 3); // pause button
		assertEquals(MainGameScreen.PAUSE, MainGameScreen.gameState);
		// Each tap on sound flips the game music, so the second tap restores it and the later
		// steps run with the music playing again.
		Steps.tap(host, 200, 89, 3); // sound
		assertFalse(Assets.loadMusic(LoadingScreen.SOUND_GAME).isPlaying());
		Steps.tap(host, 200, 89, 3);
		assertTrue(Assets.loadMusic(LoadingScreen.SOUND_GAME).isPlaying());

		Steps.tap(host, 200, 120, 3); // help
		assertEquals(0, Steps.helpPage(host));
		Steps.tap(host, 380, 105, 30); // right arrow
		assertEquals(1, Steps.helpPage(host));
		Steps.tap(host, 380, 105, 30);
		assertEquals(2, Steps.helpPage(host));
		Steps.tap(host, 20, 105, 30); // left arrow
		assertEquals(1, Steps.helpPage(host));
		Steps.tap(host, 229, 196, 3); // back to the pause box
		Steps.tap(host, 200, 151, 3); // about
		// About is a single page, which helpPage reports as 3, one past the last help page.
		assertEquals(3, Steps.helpPage(host));
		Steps.tap(host, 229, 196, 3);
		assertEquals(MainGameScreen.PAUSE, MainGameScreen.gameState);
		Steps.tap(host, 200, 58, 3); // resume
		assertEquals(MainGameScreen.MAIN, MainGameScreen.gameState);

		Steps.tap(host, 30, 25, 3); // life-bar icon
		assertEquals(MainGameScreen.PROFILE, MainGameScreen.gameState);
		// Counts strongly red pixels (red above 150, green below 80) in the box x 150 to 400, y 60
		// to 140 of the drawn frame; more than 100 such pixels means the profile values were
		// drawn.
		int red = 0;
		Bitmap frame = host.draw();
		for (int x = 150; x < 400; x++) // health, fun, energy and age with their values
			for (int y = 60; y < 140; y++)
				if (Color.red(Steps.colourAt(frame, x, y)) > 150 && Color.green(Steps.colourAt(frame, x, y)) < 80)
					red++;
		assertTrue("profile text drawn: " + red, red > 100);
		Steps.tap(host, 229, 196, 3); // back
		assertEquals(MainGameScreen.MAIN, MainGameScreen.gameState);

		Steps.tap(host, 370, 25, 3);
		Steps.tapPastLoading(host, 200, 182); // main menu
		assertTrue(Steps.currentScreen() instanceof MainMenuScreen);
	}
}
