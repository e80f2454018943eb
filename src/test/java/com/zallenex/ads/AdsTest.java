/*
 * Creates a cat and restarts twice: the first restart starts no other activity, and the second
 * brings BannerWithAds to the front. The buy button sends a checkout for the premium product. Only
 * after billing answers paid does the save gain freeAds and 2000 coins. The no button returns to
 * VPetGame.
 */
package com.zallenex.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zallenex.Host;
import com.zallenex.framework.util.Memory;
import com.zallenex.vpetgame.MainGameScreen;
import com.zallenex.vpetgame.Steps;
import com.zallenex.vpetgame.VPetGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdsTest {
	@Test
	public void everyThirdEntryOpensTheAdScreenWhereOnlyAPaidRemoveAdsCounts() throws Exception {
		Host host = Steps.newCat("Kitty");
		Steps.restartAndContinue(host);
		assertFalse(host.bringStarted());
		Steps.restartAndContinue(host);
		assertTrue(Steps.currentScreen() instanceof MainGameScreen);
		assertTrue(host.bringStarted());
		assertTrue(host.front() instanceof BannerWithAds);
		int coins = Memory.coin;

		host.click("button_buy");
		assertEquals(BannerWithAds.PREMIUM_PRODUCT_ID, host.lastCheckout.getStringExtra("productId"));
		// Reading the record back checks what was saved, not just the static fields in memory.
		Memory.readRecord();
		assertFalse(Memory.freeAds);
		assertEquals(coins, Memory.coin);

		host.billing.answerPaid(true);
		host.click("button_buy");
		// Clearing the flag in memory first means only the saved record can make it true again.
		Memory.freeAds = false;
		Memory.readRecord();
		assertTrue(Memory.freeAds);
		assertEquals(coins + 2000, Memory.coin);

		host.click("button_no");
		assertTrue(host.front() instanceof VPetGame);
	}
}
