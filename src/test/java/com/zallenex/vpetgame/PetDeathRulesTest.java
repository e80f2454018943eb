package com.zallenex.vpetgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zallenex.Host;
import com.zallenex.framework.util.Memory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Rules behind switching and death: a sleeping pet, the last slot dying, a full grave list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PetDeathRulesTest {
	private Host host;

	@Test
	public void sleepingPetLastSlotAndFullGraveList() {
		host = Steps.newCat("Kitty");
		Memory.readRecordPet((byte) 1); // a saved dog in slot 2, asleep
		Memory.petType = Memory.anjingShi;
		Memory.petName = "Rex";
		Memory.isSleep = true;
		Memory.writeRecordPet((byte) 2);
		Memory.readRecord();
		Memory.petCount = 2;
		Memory.writeRecord();

		Steps.openRightMenu(host); // pets -> slot 2: the dog comes back asleep
		Steps.tap(host, 372, 132, 5);
		Steps.tap(host, 200, 95, 10);
		assertTrue(MainGameScreen.pet instanceof PetAnjing);
		assertEquals(3, MainGameScreen.pet.getState());

		setHealth(2, 0); // the dog in the last slot dies: only that slot is emptied
		host.frames(3);
		assertEquals(MainGameScreen.RIP, MainGameScreen.gameState);
		Memory.readRecord();
		assertEquals(1, Memory.petCount);
		assertEquals(1, Memory.petActive);
		Memory.readRecordPet((byte) 2);
		assertEquals(Memory.petNONE, Memory.petType);
		Memory.readRecordPet((byte) 1);
		assertEquals("Kitty", Memory.petName);
		Steps.tap(host, 340, 215, 40);
		assertEquals(MainGameScreen.MAIN, MainGameScreen.gameState);
		assertTrue(MainGameScreen.pet instanceof PetKucing);

		Memory.readMati(); // ten graves: the oldest makes room for the cat
		assertEquals("Rex", Memory.hewanMatiNama[0]);
		for (int i = 0; i < 10; i++) {
			if (i > 0) {
				Memory.hewanMatiType[i] = Memory.anjingChi;
				Memory.hewanMatiNama[i] = "old" + i;
			}
			Memory.hewanMatiNama[i] += "~";
		}
		Memory.writeMati();
		setHealth(1, 0);
		host.frames(3);
		assertEquals(MainGameScreen.GAME_OVER, MainGameScreen.gameState);
		Memory.readMati();
		assertEquals("old1", Memory.hewanMatiNama[0]);
		assertEquals("old9", Memory.hewanMatiNama[8]);
		assertEquals("Kitty", Memory.hewanMatiNama[9]);
		assertEquals(Memory.kucingPer, Memory.hewanMatiType[9]);
	}

	private static void setHealth(int slot, int value) {
		Memory.readRecordPet((byte) slot);
		Memory.hbMakanValue = value;
		Memory.hbTidurValue = value;
		Memory.hbToiletValue = value;
		Memory.writeRecordPet((byte) slot);
	}
}
