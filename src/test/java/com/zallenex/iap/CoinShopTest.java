/*
 * Opens ListIAP through VPetGame and clicks each coin pack, checking that each asks for its own
 * product id. Unpaid checkouts leave the saved coins unchanged. After billing answers paid, packs
 * 2 and 3 add 4000 and 8000 coins to the save.
 */
package com.zallenex.iap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zallenex.Host;
import com.zallenex.framework.util.Memory;
import com.zallenex.vpetgame.Steps;
import com.zallenex.vpetgame.VPetGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoinShopTest {
	@Test
	public void eachPackAsksForItsProductAndOnlyAPaidOneCreditsAndSavesItsCoins() throws Exception {
		Host host = new Host(VPetGame.class);
		Steps.pastLoading(host);
		// Starts the shop from the static instance; bringStarted then brings it to the front.
		VPetGame.instance.callingIAP();
		assertTrue(host.bringStarted());
		assertTrue(host.front() instanceof ListIAP);
		int coins = Memory.coin;

		String[] buttons = { "button_coin1", "button_coin2", "button_coin3" };
		for (int i = 0; i < 3; i++) {
			host.click(buttons[i]);
			assertEquals(ListIAP.PRODUCTS_ID[i], host.lastCheckout.getStringExtra("productId"));
		}
		Memory.readRecord();
		assertEquals(coins, Memory.coin);

		host.billing.answerPaid(true);
		host.click("button_coin2");
		host.click("button_coin3");
		// Zeroing coins in memory first means only the saved record can supply the total.
		Memory.coin = 0;
		Memory.readRecord();
		assertEquals(coins + 4000 + 8000, Memory.coin);
	}
}
