package com.zallenex.vpetgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.zallenex.Host;
import com.zallenex.framework.util.Memory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The new-pet rules: default names, prices, owned breeds, the slot a later pet goes to, and the
 * confirm panel before a new game overwrites the saved pets.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewGameRulesTest {
	Host host;

	@Before
	public void freshInstall() {
		Steps.freshInstall();
		host = Steps.launch();
	}

	/** From the main game: the store's pet tab, then the cat or the dog, to its breed page. */
	private PetTypeScreen breedPageFromStore(int kind) {
		Steps.openChoosePetFromStore(host);
		Steps.tapPastLoading(host, kind, 105);
		return (PetTypeScreen) Steps.currentScreen();
	}

	@Test
	public void anEmptyNameBecomesDog() {
		Steps.breedPage(host, Steps.DOG);
		Steps.tapPastLoading(host, 345, 220); // OK on the first breed, Shiba Inu
		Steps.namePet(host, "");
		Memory.readRecordPet((byte) 1);
		assertEquals("dog", Memory.petName);
		assertEquals(Memory.anjingShi, Memory.petType);
	}

	/** Pixels unlike the background in a box of the game's 400 x 240 picture. */
	private int inked(int x1, int y1, int x2, int y2) {
		Bitmap frame = host.draw();
		int scale = frame.getWidth() / Host.GAME_WIDTH, background = frame.getPixel(300 * scale, 10 * scale), n = 0;
		for (int x = x1 * scale; x < x2 * scale; x++)
			for (int y = y1 * scale; y < y2 * scale; y++)
				if (frame.getPixel(x, y) != background)
					n++;
		return n;
	}

	@Test
	public void tooFewCoinsShowsTheDialogAndSavesNothing() {
		PetTypeScreen page = Steps.breedPage(host, Steps.CAT);
		assertTrue(inked(350, 2, 390, 18) > 0); // the coins, right of the coin icon
		Steps.tap(host, 385, 120, 30); // right arrow: Siamese, 1500 coins
		Steps.tap(host, 345, 220, 2); // OK
		assertTrue(Steps.currentScreen() == page);
		assertTrue(page.textUangKurang.isVisible());
		Steps.tap(host, 40, 45, 2); // close
		assertFalse(page.textUangKurang.isVisible());
		Memory.readRecord();
		assertEquals(0, Memory.petCount);
		assertEquals(500, Memory.coin);
	}

	@Test
	public void anOwnedBreedShowsAlreadyHaveAndIsNotBoughtAgain() {
		Steps.newPet(host, Steps.DOG, "Rex");
		PetTypeScreen page = breedPageFromStore(Steps.DOG);
		Steps.tap(host, 202, 120, 2); // Shiba Inu again
		assertTrue(Steps.currentScreen() == page);
		assertTrue(page.textHewanSudahAda.isVisible());
		Memory.readRecord();
		assertEquals(1, Memory.petCount);
		assertEquals(100, Memory.coin);
	}

	@Test
	public void laterPetsGoToTheNextSlotAwakeAndCostTheirPrice() {
		Steps.newPet(host, Steps.CAT, "Mimi");
		Memory.coin = 5000; // a saved game with coins to spend
		Memory.writeRecord();

		breedPageFromStore(Steps.DOG);
		Steps.tap(host, 385, 120, 30); // Chihuahua, 1500
		Steps.tapPastLoading(host, 345, 220);
		Steps.namePet(host, "Rex");
		Memory.readRecord();
		assertEquals(2, Memory.petCount);
		assertEquals(2, Memory.petActive);
		assertEquals(3500, Memory.coin);
		Memory.readRecordPet((byte) 2);
		assertEquals("Rex", Memory.petName);
		assertEquals(Memory.anjingChi, Memory.petType);

		Steps.sleepOrWake(host); // Rex sleeps while the next pet is bought
		breedPageFromStore(Steps.CAT);
		host.drag(250, 120, 100, 120); // swipe to Siamese, 1500
		host.frames(30);
		Steps.tapPastLoading(host, 202, 120);
		Steps.namePet(host, "Tom");
		Memory.readRecord();
		assertEquals(3, Memory.petCount);
		assertEquals(2000, Memory.coin);
		Memory.readRecordPet((byte) 3);
		assertEquals("Tom", Memory.petName);
		assertEquals(Memory.kucingSiam, Memory.petType);
		assertFalse(Memory.isSleep);
		Memory.readRecordPet((byte) 1);
		assertEquals("Mimi", Memory.petName);
	}

	@Test
	public void newGameOverSavedPetsAsksFirstAndYesStartsOver() {
		Steps.newPet(host, Steps.CAT, "Mimi");
		host.restart();
		Steps.pastLoading(host);
		Steps.tap(host, 200, 145, 2); // New Game: the confirm panel
		Steps.tap(host, 280, 185, 2); // No
		Steps.tap(host, 120, 185, 2); // where Yes was: nothing
		assertTrue(Steps.currentScreen() instanceof MainMenuScreen);
		Memory.readRecord();
		assertEquals(1, Memory.petCount);

		Steps.tap(host, 200, 145, 2);
		Steps.tapPastLoading(host, 120, 185); // Yes
		assertTrue(Steps.currentScreen() instanceof ChoosePetScreen);
		Memory.readRecord();
		assertEquals(0, Memory.petCount);
		assertEquals(500, Memory.coin);
		Memory.readRecordPet((byte) 1);
		assertEquals(Memory.petNONE, Memory.petType);
	}
}
