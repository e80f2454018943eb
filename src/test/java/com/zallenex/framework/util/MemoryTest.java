/*
 * Creates VPetGame before each test, then writes static Memory fields, overwrites them and reads
 * them back, checking the written values return. This covers the main record, a pet slot that is
 * copied to another slot and then deleted, and the dead-pet list.
 */
package com.zallenex.framework.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zallenex.vpetgame.VPetGame;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The save files read back in the order they were written: main record, pet slots, dead-pet list.
 */
@RunWith(RobolectricTestRunner.class)
public class MemoryTest {
	@Before
	public void game() {
		// Only onCreate runs; the tests rely on what it sets up.
		Robolectric.buildActivity(VPetGame.class).create();
	}

	@Test
	public void mainRecordComesBack() {
		Memory.coin = 1234;
		Memory.food_milk = 7;
		Memory.petCount = 2;
		Memory.sceneUnlock[2] = true;
		Memory.acc1Aktif[1] = 3;
		Memory.arrBola[3] = Memory.bola_basket;
		assertTrue(Memory.writeRecord());

		// Each value is overwritten, so the assertions pass only if readRecord restored it.
		Memory.coin = 0;
		Memory.food_milk = 0;
		Memory.petCount = 0;
		Memory.sceneUnlock[2] = false;
		Memory.acc1Aktif[1] = 0;
		Memory.arrBola[3] = Memory.bola_none;
		Memory.readRecord();
		assertEquals(1234, Memory.coin);
		assertEquals(7, Memory.food_milk);
		assertEquals(2, Memory.petCount);
		assertTrue(Memory.sceneUnlock[2]);
		assertEquals(3, Memory.acc1Aktif[1]);
		assertEquals(Memory.bola_basket, Memory.arrBola[3]);
	}

	@Test
	public void petSlotKeepsNameAndStatsAndCanBeMovedAndDeleted() {
		Memory.petType = Memory.anjingPug;
		Memory.petName = "Rex";
		Memory.isSleep = true;
		Memory.hbMakanValue = 321;
		Memory.writeRecordPet((byte) 2);
		// Copies slot 2 into slot 1; reading slot 1 then proves the copy carried the name and
		// stats.
		Memory.transferPetData(2, 1);

		Memory.petName = "other";
		Memory.petType = Memory.kucingPer;
		Memory.isSleep = false;
		// petName, petType and isSleep are changed first so the read must restore them.
		Memory.readRecordPet((byte) 1);
		assertEquals("Rex", Memory.petName);
		assertEquals(Memory.anjingPug, Memory.petType);
		assertTrue(Memory.isSleep);
		assertEquals(321, Memory.hbMakanValue);

		assertTrue(Memory.deleteRecordPet((byte) 2));
		// Deleting a slot that is already gone returns false.
		assertFalse(Memory.deleteRecordPet((byte) 2));
	}

	@Test
	public void deadPetNamesAreSplitOnTheirSeparator() {
		// Fills the list with defaults; entry 9 still reads back "hewan" afterwards.
		Memory.writeMatiDefault();
		// The trailing "~" reads back as "Tom", so names are split on that separator when read.
		Memory.hewanMatiNama[0] = "Tom~";
		Memory.hewanMatiType[0] = Memory.kucingSiam;
		Memory.writeMati();

		Memory.hewanMatiNama[0] = "";
		Memory.hewanMatiType[0] = 0;
		Memory.readMati();
		assertEquals("Tom", Memory.hewanMatiNama[0]);
		assertEquals("hewan", Memory.hewanMatiNama[9]);
		assertEquals(Memory.kucingSiam, Memory.hewanMatiType[0]);
	}
}
