/*
 * Drives a fresh launch through New Game, the cat page, the first breed and the name screen. It
 * then reads the save files back to check that one pet exists, is active, was paid for, and
 * carries the typed name and breed.
 */
package com.zallenex.vpetgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zallenex.Host;
import com.zallenex.framework.util.Memory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewGameTest {
	@Test
	public void aNamedCatIsSavedInTheFirstSlotAndPaidFor() {
		Host host = Steps.launch();
		Steps.tapPastLoading(host, 200, 145); // New Game
		assertTrue(Steps.currentScreen() instanceof ChoosePetScreen);
		Steps.tapPastLoading(host, Steps.CAT, 105);
		Steps.tapPastLoading(host, 202, 120); // the first breed, Persian, 400 coins
		assertTrue(Steps.currentScreen() instanceof PetNameScreen);
		Steps.namePet(host, "Mimi"); // OK: into the main game

		Memory.readRecord();
		assertEquals(1, Memory.petCount);
		assertEquals(1, Memory.petActive);
		// A new game starts with 500 coins and the Persian costs 400, so 100 remain.
		assertEquals(500 - 400, Memory.coin);
		Memory.readRecordPet((byte) 1);
		assertEquals("Mimi", Memory.petName);
		assertEquals(Memory.kucingPer, Memory.petType);
	}
}
