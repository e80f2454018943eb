package com.zallenex.vpetgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zallenex.Host;
import com.zallenex.framework.util.Memory;
import com.zallenex.iap.ListIAP;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The store's rules: quantity prices and too few coins, the full pet list, ball slots, and
 * accessories of a scene not bought yet, the store offered by an empty list. Each case starts a
 * new game with 100 coins left.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoreRulesTest {
	private Host host;

	/** A fresh install for each case: the save files are new, so the statics start over too. */
	@Before
	public void newGameInTheStore() {
		Memory.freshInstall = true;
		Assets.init();
		host = new Host(VPetGame.class);
		host.frames(160);
		tap(200, 140); // New Game
		host.frames(130);
		tap(110, 105); // cat
		host.frames(130);
		tap(345, 220); // Persian, 400 of 500 coins
		host.frames(130);
		host.type("Kitty");
		tap(345, 220);
		host.frames(130);
		assertEquals(100, Memory.coin);
	}

	@Test
	public void fiveAndTenCostFiveAndTenTimesAndTooFewCoinsOpenTheCoinShop() {
		openStore();
		tap(200, 120); // food
		tap(200, 110); // milk, 7
		tap(305, 127); // 5
		tap(120, 195); // Yes
		assertEquals(100 - 35, Memory.coin);
		assertEquals(10 + 5, Memory.food_milk);
		tap(200, 120); // close the "success" note

		tap(295, 110); // meat, 15
		tap(305, 170); // 10: 150 > 65
		tap(120, 195);
		assertEquals(store().KONFIRMASI_BUY_COIN, store().konfirmasi);
		tap(280, 195); // No: nothing bought, the dialog closes
		assertEquals(store().PILIH_MAKANAN, store().state);
		assertFalse(coinShopStarted());

		tap(295, 110);
		tap(305, 170);
		tap(120, 195);
		tap(120, 195); // Yes: the coin shop opens
		assertTrue(coinShopStarted());
		Memory.readRecord();
		assertEquals(65, Memory.coin);
		assertEquals(10, Memory.food_meat);
	}

	@Test
	public void aFullPetListShowsTheNoteInsteadOfTheChoosePetScreen() {
		// A saved game that already holds three pets.
		Memory.petCount = 3;
		Memory.writeRecord();
		openStore();
		tap(105, 120); // pets
		host.frames(130);
		assertTrue(VPetGame.instance.getCurrentScreen() instanceof Store);
		assertEquals(store().KONFIRMASI_PET_FULL, store().konfirmasi);
		tap(40, 45); // close
		assertEquals(store().PILIH_KATEGORI, store().state);
	}

	@Test
	public void boughtBallsTakeTheNextSlotBecomeActiveAndAreNotSoldTwice() {
		Memory.coin = 1000;
		Memory.writeRecord();
		openStore();
		tap(295, 120); // balls
		tap(200, 110); // softball, 400
		tap(120, 195);
		tap(200, 120);
		tap(105, 110); // tennis ball, 300
		tap(120, 195);
		tap(200, 120);
		tap(200, 110); // the softball again: owned, no dialog
		assertEquals(store().PILIH_BOLA, store().state);
		Memory.readRecord();
		assertEquals(1000 - 400 - 300, Memory.coin);
		assertEquals(Memory.bola_softball, Memory.arrBola[0]);
		assertEquals(Memory.bola_tenis, Memory.arrBola[1]);
		assertEquals(Memory.bola_none, Memory.arrBola[2]);
		assertEquals(1, Memory.bolaAktif);
	}

	@Test
	public void accessoriesOfASceneNotBoughtAreRefusedUntilItIsBought() {
		Memory.coin = 3000;
		Memory.writeRecord();
		openStore();
		tap(380, 120);
		host.frames(10);
		tap(295, 120); // accessories
		tap(295, 120); // the yard's
		assertEquals(store().KONFIRMASI_BELUM_ADA_SCENE, store().konfirmasi);
		tap(40, 45);
		tap(40, 45); // back to the categories

		tap(380, 120);
		host.frames(10);
		tap(380, 120);
		host.frames(10);
		tap(295, 120); // scenes
		tap(130, 120); // the yard, 2500
		tap(120, 195);
		tap(200, 120);
		tap(40, 45);

		tap(380, 120);
		host.frames(10);
		tap(295, 120);
		tap(295, 120); // the yard's accessories now open
		assertEquals(store().PILIH_AKSESORIS_SCENE2, store().state);
		Memory.readRecord();
		assertEquals(500, Memory.coin);
	}

	@Test
	public void anEmptyBallListOffersTheStore() {
		tap(365, 205); // right menu
		host.frames(40);
		tap(331, 142); // balls: none owned yet, "no item" and the store tab
		tap(270, 110);
		host.frames(130);
		assertTrue(VPetGame.instance.getCurrentScreen() instanceof Store);
	}

	private void openStore() {
		tap(365, 205); // right menu
		host.frames(40);
		tap(291, 212); // scenes
		tap(135, 105); // the store tab
		host.frames(130);
		tap(370, 215); // Next: the category tabs
		assertEquals(store().PILIH_KATEGORI, store().state);
	}

	private Store store() {
		return (Store) VPetGame.instance.getCurrentScreen();
	}

	private boolean coinShopStarted() {
		for (Intent started; (started = shadowOf(host.app).getNextStartedActivity()) != null;)
			if (started.getComponent().getClassName().equals(ListIAP.class.getName()))
				return true;
		return false;
	}

	private void tap(int x, int y) {
		host.tap(x, y);
		host.frames(2);
	}
}
