package com.zallenex.vpetgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Process;

import com.zallenex.Host;
import com.zallenex.framework.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackButtonTest {
	Host host;

	private void back() {
		host.back();
		Steps.pastLoading(host);
	}

	@Test
	public void backOnEachScreen() {
		host = Steps.launch();
		Steps.tapPastLoading(host, 200, 145); // New Game
		back(); // choose pet with no pets: the title
		assertTrue(Steps.currentScreen() instanceof MainMenuScreen);

		PetTypeScreen page = Steps.breedPage(host, Steps.DOG);
		back(); // the breed page has no back of its own
		assertTrue(Steps.currentScreen() == page);
		Steps.tapPastLoading(host, 202, 120);
		assertTrue(Steps.currentScreen() instanceof PetNameScreen);
		back(); // name: back to the dog breed page
		assertTrue(Steps.currentScreen() instanceof PetTypeScreen);
		assertEquals(1, ((PetTypeScreen) Steps.currentScreen()).petType);

		Steps.tapPastLoading(host, 202, 120);
		Steps.namePet(host, "Rex");
		Screen main = Steps.currentScreen();
		back(); // the main game has no back of its own
		assertTrue(Steps.currentScreen() == main);

		Steps.openChoosePetFromStore(host);
		back(); // choose pet with a pet: the store
		assertTrue(Steps.currentScreen() instanceof Store);

		host.restart();
		Steps.pastLoading(host);
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		host.back(); // title: the app closes
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
