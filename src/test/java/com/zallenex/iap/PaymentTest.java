/*
 * Clicking button1 in Payment must record a checkout carrying the expected product id and
 * developer payload.
 */
package com.zallenex.iap;

import static org.junit.Assert.assertEquals;

import com.zallenex.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
	@Test
	public void theButtonAsksTheBillingServiceForAPurchase() {
		Host host = new Host(Payment.class);
		host.click("button1");
		assertEquals("1023608", host.lastCheckout.getStringExtra("productId"));
		assertEquals("MySpecialDeveloperPayloadForLatterVerification", host.lastCheckout.getStringExtra("developerPayload"));
	}
}
