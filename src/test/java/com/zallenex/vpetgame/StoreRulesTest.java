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
		Steps.freshInstall();
		host = Steps.newCat("Kitty"); // Persian, 400 of 500 coins
		assertEquals(100, Memory.coin);
	}

	@Test
	public void fiveAndTenCostFiveAndTenTimesAndTooFewCoinsOpenTheCoinShop() {
		openStoreCategories();
		Steps.tap(host, 200, 120, 2); // food
		Steps.tap(host, 200, 110, 2); // milk, 7
		Steps.tap(host, 305, 127, 2); // 5
		Steps.tap(host, 120, 195, 2); // Yes
		assertEquals(100 - 35, Memory.coin);
		assertEquals(10 + 5, Memory.food_milk);
		Steps.tap(host, 200, 120, 2); // close the "success" note

		Steps.tap(host, 295, 110, 2); // meat, 15
		Steps.tap(host, 305, 170, 2); // 10: 150 > 65
		Steps.tap(host, 120, 195, 2);
		assertEquals(store().KONFIRMASI_BUY_COIN, store().konfirmasi);
		Steps.tap(host, 280, 195, 2); // No: nothing bought, the dialog closes
		assertEquals(store().PILIH_MAKANAN, store().state);
		assertFalse(coinShopStarted());

		Steps.tap(host, 295, 110, 2);
		Steps.tap(host, 305, 170, 2);
		Steps.tap(host, 120, 195, 2);
		Steps.tap(host, 120, 195, 2); // Yes: the coin shop opens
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
		openStoreCategories();
		Steps.tapPastLoading(host, 105, 120); // pets: no loading screen comes
		assertTrue(Steps.currentScreen() instanceof Store);
		assertEquals(store().KONFIRMASI_PET_FULL, store().konfirmasi);
		Steps.tap(host, 40, 45, 2); // close
		assertEquals(store().PILIH_KATEGORI, store().state);
	}

	@Test
	public void boughtBallsTakeTheNextSlotBecomeActiveAndAreNotSoldTwice() {
		Memory.coin = 1000;
		Memory.writeRecord();
		openStoreCategories();
		Steps.tap(host, 295, 120, 2); // balls
		Steps.buy(host, 200, 110); // softball, 400
		Steps.buy(host, 105, 110); // tennis ball, 300
		Steps.tap(host, 200, 110, 2); // the softball again: owned, no dialog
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
		openStoreCategories();
		Steps.tap(host, 380, 120, 12);
		Steps.tap(host, 295, 120, 2); // accessories
		Steps.tap(host, 295, 120, 2); // the yard's
		assertEquals(store().KONFIRMASI_BELUM_ADA_SCENE, store().konfirmasi);
		Steps.tap(host, 40, 45, 2);
		Steps.tap(host, 40, 45, 2); // back to the categories

		Steps.buyTheYard(host); // 2500

		Steps.tap(host, 380, 120, 12);
		Steps.tap(host, 295, 120, 2);
		Steps.tap(host, 295, 120, 2); // the yard's accessories now open
		assertEquals(store().PILIH_AKSESORIS_SCENE2, store().state);
		Memory.readRecord();
		assertEquals(500, Memory.coin);
	}

	@Test
	public void anEmptyBallListOffersTheStore() {
		Steps.openStoreFromEmptyBallList(host); // balls: none owned yet, "no item" and the store tab
		assertTrue(Steps.currentScreen() instanceof Store);
	}

	private void openStoreCategories() {
		Steps.openStore(host);
		Steps.storeCategories(host);
		assertEquals(store().PILIH_KATEGORI, store().state);
	}

	private Store store() {
		return (Store) Steps.currentScreen();
	}

	private boolean coinShopStarted() {
		for (Intent started; (started = shadowOf(host.app).getNextStartedActivity()) != null;)
			if (started.getComponent().getClassName().equals(ListIAP.class.getName()))
				return true;
		return false;
	}
}
