/*
 * Launches the game in a simulated host and samples drawn frames: the loading bar's second cell is
 * red after three frames and another colour twelve frames later, while the loading screen still
 * shows; ten frames after that the title menu is up with the intro track playing and the game
 * track silent.
 */
package com.zallenex.vpetgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.zallenex.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
	@Test
	public void theLoadingBarGrowsThenTheTitleMenuOpensWithTheIntroPlaying() {
		Host host = new Host(VPetGame.class);
		host.frames(3);
		assertEquals(Color.RED, barCell(host.draw(), 1));
		host.frames(12);
		assertTrue(Steps.currentScreen() instanceof LoadingScreen);
		assertNotEquals(Color.RED, barCell(host.draw(), 1));

		host.frames(10);
		assertTrue(Steps.currentScreen() instanceof MainMenuScreen);
		assertTrue(Assets.loadMusic(LoadingScreen.SOUND_INTRO).isPlaying());
		assertFalse(Assets.loadMusic(LoadingScreen.SOUND_GAME).isPlaying());
	}

	/** The colour of the loading bar's cell at the given column (16 px tiles from x 100, y 190). */
	private static int barCell(Bitmap frame, int column) {
		// Adds 8 to reach the tile's centre, then scales game to frame pixels: column 1 gives game
		// x 124, y 198, or pixel (248, 396) in a frame twice the game size.
		return frame.getPixel((108 + 16 * column) * frame.getWidth() / Host.GAME_WIDTH, 198 * frame.getHeight() / Host.GAME_HEIGHT);
	}
}
