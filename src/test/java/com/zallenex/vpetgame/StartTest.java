package com.zallenex.vpetgame;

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
	public void theLoadingBarFillsThenTheTitleMenuOpensWithTheIntroPlaying() {
		Host host = new Host(VPetGame.class);
		host.frames(60);
		assertTrue(VPetGame.instance.getCurrentScreen() instanceof LoadingScreen);
		Bitmap frame = host.draw();
		int lastCell = frame.getPixel(220 * frame.getWidth() / Host.GAME_WIDTH, 198 * frame.getHeight() / Host.GAME_HEIGHT);
		assertNotEquals(Color.RED, lastCell);

		host.frames(100);
		assertTrue(VPetGame.instance.getCurrentScreen() instanceof MainMenuScreen);
		assertTrue(Assets.loadMusic(LoadingScreen.SOUND_INTRO).isPlaying());
		assertFalse(Assets.loadMusic(LoadingScreen.SOUND_GAME).isPlaying());
	}
}
