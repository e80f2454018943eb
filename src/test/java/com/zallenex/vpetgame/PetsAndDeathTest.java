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
	private Host host;

	@Test
	public void switchPetsThenBothDieIntoTheGraveListAndGameOver() {
		host = Steps.newCat("Kitty"); // a Persian cat in slot 1
		Steps.soundOff(host);
		host.clock(30 * Steps.HOUR); // the cat's health falls from 1000 to 100
		host.frames(3);

		Memory.coin = 5000; // coins a player has earned, enough for a second pet
		Memory.writeRecord();
		Steps.openChoosePetFromStore(host);
		Steps.choosePet(host, Steps.DOG, "Rex"); // a Shiba Inu dog in slot 2, now active
		assertTrue(MainGameScreen.pet instanceof PetAnjing);

		Steps.openRightMenu(host); // pets -> slot 1
		Steps.tap(host, 372, 132, 5);
		assertEquals(MainGameScreen.PILIH_HEWAN, MainGameScreen.gameState);
		Steps.tap(host, 105, 95, 40);
		assertTrue(MainGameScreen.pet instanceof PetKucing);
		Memory.readRecord();
		assertEquals(2, Memory.petCount);
		assertEquals(1, Memory.petActive);

		host.clock(34 * Steps.HOUR); // the cat dies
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

		Steps.tap(host, 340, 215, 40); // continue: the dog plays on
		assertEquals(MainGameScreen.MAIN, MainGameScreen.gameState);
		assertTrue(MainGameScreen.pet instanceof PetAnjing);
		Steps.tap(host, 372, 132, 5); // pets -> grave icon
		Steps.tap(host, 340, 160, 5);
		assertEquals(MainGameScreen.PILIH_RIP, MainGameScreen.gameState);
		Bitmap frame = host.draw();
		assertNotEquals("one grave", Steps.colourAt(frame, 250, 100), Steps.colourAt(frame, 76, 100));
		assertEquals("no second grave", Steps.colourAt(frame, 250, 100), Steps.colourAt(frame, 171, 100));
		Steps.tap(host, 229, 196, 5); // back to the pets, back to the game
		Steps.tap(host, 229, 196, 5);
		assertEquals(MainGameScreen.MAIN, MainGameScreen.gameState);

		host.clock(16 * Steps.HOUR); // the last pet dies: game over
		host.frames(3);
		assertEquals(MainGameScreen.GAME_OVER, MainGameScreen.gameState);
		Steps.tapPastLoading(host, 340, 215); // continue -> title
		assertTrue(Steps.currentScreen() instanceof MainMenuScreen);
		Memory.readRecord();
		assertEquals(0, Memory.petCount);
		Memory.readMati();
		assertEquals("Rex", Memory.hewanMatiNama[1]);
	}
}
