package com.zallenex.vpetgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.zallenex.Host;
import com.zallenex.framework.Screen;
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
	static final int CAT = 110, DOG = 290;
	Host host;

	@Before
	public void freshInstall() {
		// Statics outlive a test; a new install starts with none of them set.
		Memory.freshInstall = true;
		Assets.init();
		host = new Host(VPetGame.class);
		host.frames(160);
	}

	private Screen screen() {
		return VPetGame.instance.getCurrentScreen();
	}

	private void next(int x, int y) {
		host.tap(x, y);
		host.frames(130);
	}

	/** From the title: New Game, then cat or dog, to the breed page. */
	private PetTypeScreen breedPage(int kind) {
		next(200, 145);
		next(kind, 105);
		return (PetTypeScreen) screen();
	}

	/** From the main game: the scene panel's store tab, then the store's pet tab. */
	private PetTypeScreen breedPageFromStore(int kind) {
		host.tap(365, 205); // right menu
		host.frames(30);
		host.tap(288, 208); // scene
		host.frames(40);
		next(135, 100); // store tab
		host.tap(350, 215); // Next
		host.frames(40);
		next(105, 120); // pet tab
		assertTrue(screen() instanceof ChoosePetScreen);
		next(kind, 105);
		return (PetTypeScreen) screen();
	}

	private void name(String name) {
		host.type(name);
		next(345, 220);
		assertTrue(screen() instanceof MainGameScreen);
	}

	@Test
	public void anEmptyNameBecomesDog() {
		breedPage(DOG);
		next(345, 220); // OK on the first breed, Shiba Inu
		name("");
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
		PetTypeScreen page = breedPage(CAT);
		assertTrue(inked(350, 2, 390, 18) > 0); // the coins, right of the coin icon
		host.tap(385, 120); // right arrow: Siamese, 1500 coins
		host.frames(30);
		host.tap(345, 220); // OK
		host.frames(2);
		assertTrue(screen() == page);
		assertTrue(page.textUangKurang.isVisible());
		host.tap(40, 45); // close
		host.frames(2);
		assertFalse(page.textUangKurang.isVisible());
		Memory.readRecord();
		assertEquals(0, Memory.petCount);
		assertEquals(500, Memory.coin);
	}

	@Test
	public void anOwnedBreedShowsAlreadyHaveAndIsNotBoughtAgain() {
		breedPage(DOG);
		next(202, 120);
		name("Rex");
		PetTypeScreen page = breedPageFromStore(DOG);
		host.tap(202, 120); // Shiba Inu again
		host.frames(2);
		assertTrue(screen() == page);
		assertTrue(page.textHewanSudahAda.isVisible());
		Memory.readRecord();
		assertEquals(1, Memory.petCount);
		assertEquals(100, Memory.coin);
	}

	@Test
	public void laterPetsGoToTheNextSlotAwakeAndCostTheirPrice() {
		breedPage(CAT);
		next(202, 120);
		name("Mimi");
		Memory.coin = 5000; // a saved game with coins to spend
		Memory.writeRecord();

		breedPageFromStore(DOG);
		host.tap(385, 120); // Chihuahua, 1500
		host.frames(30);
		next(345, 220);
		name("Rex");
		Memory.readRecord();
		assertEquals(2, Memory.petCount);
		assertEquals(2, Memory.petActive);
		assertEquals(3500, Memory.coin);
		Memory.readRecordPet((byte) 2);
		assertEquals("Rex", Memory.petName);
		assertEquals(Memory.anjingChi, Memory.petType);

		host.tap(35, 205); // left menu
		host.frames(30);
		host.tap(102, 168); // sleep: Rex sleeps while the next pet is bought
		host.frames(30);
		breedPageFromStore(CAT);
		host.drag(250, 120, 100, 120); // swipe to Siamese, 1500
		host.frames(30);
		next(202, 120);
		name("Tom");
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
		breedPage(CAT);
		next(202, 120);
		name("Mimi");
		host.restart();
		host.frames(160);
		host.tap(200, 145); // New Game: the confirm panel
		host.frames(2);
		host.tap(280, 185); // No
		host.frames(2);
		host.tap(120, 185); // where Yes was: nothing
		host.frames(2);
		assertTrue(screen() instanceof MainMenuScreen);
		Memory.readRecord();
		assertEquals(1, Memory.petCount);

		host.tap(200, 145);
		host.frames(2);
		next(120, 185); // Yes
		assertTrue(screen() instanceof ChoosePetScreen);
		Memory.readRecord();
		assertEquals(0, Memory.petCount);
		assertEquals(500, Memory.coin);
		Memory.readRecordPet((byte) 1);
		assertEquals(Memory.petNONE, Memory.petType);
	}
}
