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
		Host host = new Host(VPetGame.class);
		host.frames(160);
		host.tap(200, 145); // New Game
		host.frames(130);
		assertTrue(VPetGame.instance.getCurrentScreen() instanceof ChoosePetScreen);
		host.tap(110, 105); // cat
		host.frames(130);
		host.tap(202, 120); // the first breed, Persian, 400 coins
		host.frames(130);
		assertTrue(VPetGame.instance.getCurrentScreen() instanceof PetNameScreen);
		host.type("Mimi");
		host.tap(345, 220); // OK
		host.frames(130);
		assertTrue(VPetGame.instance.getCurrentScreen() instanceof MainGameScreen);

		Memory.readRecord();
		assertEquals(1, Memory.petCount);
		assertEquals(1, Memory.petActive);
		assertEquals(500 - 400, Memory.coin);
		Memory.readRecordPet((byte) 1);
		assertEquals("Mimi", Memory.petName);
		assertEquals(Memory.kucingPer, Memory.petType);
	}
}
