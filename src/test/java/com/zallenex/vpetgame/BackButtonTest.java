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

	private Screen screen() {
		return VPetGame.instance.getCurrentScreen();
	}

	private void next(int x, int y) {
		host.tap(x, y);
		host.frames(130);
	}

	private void back() {
		host.back();
		host.frames(130);
	}

	@Test
	public void backOnEachScreen() {
		host = new Host(VPetGame.class);
		host.frames(160);
		next(200, 145); // New Game
		back(); // choose pet with no pets: the title
		assertTrue(screen() instanceof MainMenuScreen);

		next(200, 145);
		next(290, 105); // dog
		PetTypeScreen page = (PetTypeScreen) screen();
		back(); // the breed page has no back of its own
		assertTrue(screen() == page);
		next(202, 120);
		assertTrue(screen() instanceof PetNameScreen);
		back(); // name: back to the dog breed page
		assertTrue(screen() instanceof PetTypeScreen);
		assertEquals(1, ((PetTypeScreen) screen()).petType);

		next(202, 120);
		host.type("Rex");
		next(345, 220);
		Screen main = screen();
		back(); // the main game has no back of its own
		assertTrue(screen() == main);

		host.tap(365, 205); // right menu, scene, store tab, Next, pet tab
		host.frames(30);
		host.tap(288, 208);
		host.frames(40);
		next(135, 100);
		host.tap(350, 215);
		host.frames(40);
		next(105, 120);
		assertTrue(screen() instanceof ChoosePetScreen);
		back(); // choose pet with a pet: the store
		assertTrue(screen() instanceof Store);

		host.restart();
		host.frames(160);
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		host.back(); // title: the app closes
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
