package com.zallenex.vpetgame;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zallenex.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
	@Test
	public void loadingScreenLeadsToTheTitleMenuWithTheIntroPlaying() {
		Host host = new Host(VPetGame.class);
		host.frames(60);
		assertTrue(VPetGame.instance.getCurrentScreen() instanceof LoadingScreen);
		host.frames(100);
		assertTrue(VPetGame.instance.getCurrentScreen() instanceof MainMenuScreen);
		assertTrue(Assets.loadMusic(LoadingScreen.SOUND_INTRO).isPlaying());
		assertFalse(Assets.loadMusic(LoadingScreen.SOUND_GAME).isPlaying());
	}
}
