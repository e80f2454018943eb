package com.zallenex.vpetgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.zallenex.Host;
import com.zallenex.framework.util.Memory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Right button -> pets -> slot switches the active pet; a pet whose health reaches 0 goes to the
 * grave list (grave icon -> list); the last one ends in game over -> title.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PetsAndDeathTest {
	private static final long HOUR = 3_600_000L;
	private Host host;

	@Test
	public void switchPetsThenBothDieIntoTheGraveListAndGameOver() {
		host = new Host(VPetGame.class);
		newPet(110, "Kitty"); // a Persian cat in slot 1
		tap(370, 25, 3); // pause -> sound off -> resume: no track plays through the long clock steps
		tap(200, 89, 3);
		tap(200, 58, 3);
		host.clock(30 * HOUR); // the cat's health falls from 1000 to 100
		host.frames(3);

		Memory.coin = 5000; // coins a player has earned, enough for a second pet
		Memory.writeRecord();
		tap(365, 205, 30); // right button -> scene -> store tab
		tap(292, 212, 5);
		tap(135, 105, 150);
		tap(380, 220, 10); // store: next -> pets
		tap(105, 120, 150);
		newPet(290, "Rex"); // a Shiba Inu dog in slot 2, now active
		assertTrue(MainGameScreen.pet instanceof PetAnjing);

		tap(365, 205, 30); // right button -> pets -> slot 1
		tap(372, 132, 5);
		assertEquals(MainGameScreen.PILIH_HEWAN, MainGameScreen.gameState);
		tap(105, 95, 40);
		assertTrue(MainGameScreen.pet instanceof PetKucing);
		Memory.readRecord();
		assertEquals(2, Memory.petCount);
		assertEquals(1, Memory.petActive);

		host.clock(34 * HOUR); // the cat dies
		host.frames(3);
		assertEquals(MainGameScreen.RIP, MainGameScreen.gameState);
		Memory.readMati();
		assertEquals("Kitty", Memory.hewanMatiNama[0]);
		assertEquals(Memory.kucingPer, Memory.hewanMatiType[0]);
		assertEquals(10, Memory.hewanMatiType[1]);
		Memory.readRecord();
		assertEquals(1, Memory.petCount);
		Memory.readRecordPet((byte) 1);
		assertEquals("Rex", Memory.petName);

		tap(340, 215, 40); // continue: the dog plays on
		assertEquals(MainGameScreen.MAIN, MainGameScreen.gameState);
		assertTrue(MainGameScreen.pet instanceof PetAnjing);
		tap(372, 132, 5); // pets -> grave icon
		tap(340, 160, 5);
		assertEquals(MainGameScreen.PILIH_RIP, MainGameScreen.gameState);
		Bitmap frame = host.draw();
		assertNotEquals("one grave", at(frame, 250, 100), at(frame, 76, 100));
		assertEquals("no second grave", at(frame, 250, 100), at(frame, 171, 100));
		tap(229, 196, 5); // back to the pets, back to the game
		tap(229, 196, 5);
		assertEquals(MainGameScreen.MAIN, MainGameScreen.gameState);

		host.clock(16 * HOUR); // the last pet dies: game over
		host.frames(3);
		assertEquals(MainGameScreen.GAME_OVER, MainGameScreen.gameState);
		tap(340, 215, 150); // continue -> title
		assertTrue(VPetGame.instance.getCurrentScreen() instanceof MainMenuScreen);
		Memory.readRecord();
		assertEquals(0, Memory.petCount);
		Memory.readMati();
		assertEquals("Rex", Memory.hewanMatiNama[1]);
	}

	/** The frame's colour at game coordinates. */
	private static int at(Bitmap frame, int x, int y) {
		int s = frame.getWidth() / Host.GAME_WIDTH;
		return frame.getPixel(x * s + s / 2, y * s + s / 2);
	}

	private void tap(int x, int y, int frames) {
		host.tap(x, y);
		host.frames(frames);
	}

	/** From the title (or the store's pet tab): New Game -> cat (x 110) or dog (x 290) -> OK -> name -> OK. */
	private void newPet(int kind, String name) {
		if (VPetGame.instance.getCurrentScreen() instanceof LoadingScreen) {
			host.frames(160);
			tap(200, 140, 150);
		}
		tap(kind, 105, 150);
		tap(345, 220, 150);
		tap(200, 120, 2);
		host.type(name);
		tap(345, 220, 150);
	}
}
