/*
 * Checks that the loading screen stays until the clock reaches 100 seconds and then the menu
 * appears. The centre of the drawn frame must match the menu bitmap within 8 per colour channel,
 * and tapping there keeps the menu.
 */
package com.zallenex.sampleGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.zallenex.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SampleGameTest {
	@Test
	public void theLoadingScreenCountsToAHundredSecondsThenShowsTheMenu() {
		Host host = new Host(SampleGame.class);
		host.frames(3);
		SampleGame game = (SampleGame) host.front();
		assertTrue(game.getCurrentScreen() instanceof LoadingScreen);
		// 99000 ms is still short; the next 1000 ms makes exactly 100 seconds.
		host.clock(99000);
		host.frames(1);
		assertTrue(game.getCurrentScreen() instanceof LoadingScreen);
		host.clock(1000);
		host.frames(1);
		assertTrue(game.getCurrentScreen() instanceof MainMenuScreen);

		Bitmap frame = host.draw();
		int shown = frame.getPixel(frame.getWidth() / 2, frame.getHeight() / 2), menu = Assets.menu.getBitmap().getPixel(200, 120);
		// Shifts 0, 8 and 16 compare blue, green and red; alpha is not compared.
		for (int shift = 0; shift < 24; shift += 8)
			assertEquals(menu >> shift & 0xFF, shown >> shift & 0xFF, 8);
		host.tap(200, 120);
		assertTrue(game.getCurrentScreen() instanceof MainMenuScreen);
	}
}
