// Billing stand-in (a billing service is not rebuilt here): the binder a host hands out for the
// intent com.nokia.payment.iapenabler.InAppBillingService.BIND. It answers unpaid: billing is
// supported, product details come back for the ids asked, nothing is owned, and a buy intent
// leads to a checkout that the host answers with checkoutResultCode()/checkoutResult(), which
// say "cancelled, not paid". Only a test's own call to answerPaid(true) makes it answer paid.
package com.nokia.payment.iap.aidl;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingStandIn extends INokiaIAPService.Stub {
	public static final String BIND_ACTION = "com.nokia.payment.iapenabler.InAppBillingService.BIND";
	public static final String CHECKOUT_ACTION = "com.nokia.payment.iapenabler.CHECKOUT";
	private static final int RESULT_OK = 0;
	private static final int RESULT_USER_CANCELED = 1;

	private final Context context;
	private final Bundle productMappings = new Bundle();
	private boolean paid = false;

	public BillingStandIn(Context context) {
		this.context = context;
	}

	/**
	 * For tests only: whether the next checkouts are answered as paid.
	 */
	public void answerPaid(boolean paid) {
		this.paid = paid;
	}

	@Override
	public int isBillingSupported(int apiVersion, String packageName, String type) {
		return RESULT_OK;
	}

	@Override
	public Bundle getProductDetails(int apiVersion, String packageName, String type, Bundle productsBundle) {
		ArrayList<String> details = new ArrayList<String>();
		for (String id : productsBundle.getStringArrayList("ITEM_ID_LIST")) {
			details.add(json("productId", id, "title", productMappings.getString(id, id), "price", "0.00"));
		}
		Bundle answer = new Bundle();
		answer.putInt("RESPONSE_CODE", RESULT_OK);
		answer.putStringArrayList("DETAILS_LIST", details);
		return answer;
	}

	@Override
	public Bundle getBuyIntent(int apiVersion, String packageName, String productId, String type, String developerPayload) {
		Intent checkout = new Intent(CHECKOUT_ACTION);
		checkout.putExtra("productId", productId);
		checkout.putExtra("developerPayload", developerPayload);
		Bundle answer = new Bundle();
		answer.putInt("RESPONSE_CODE", RESULT_OK);
		answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, checkout,
				PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
		return answer;
	}

	@Override
	public Bundle getPurchases(int apiVersion, String packageName, String type, Bundle productsBundle, String continuationToken) {
		Bundle answer = new Bundle();
		answer.putInt("RESPONSE_CODE", RESULT_OK);
		answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<String>());
		return answer;
	}

	@Override
	public int setProductMappings(int apiVersion, String packageName, Bundle productMappings) {
		this.productMappings.putAll(productMappings);
		return RESULT_OK;
	}

	/**
	 * The result code of a checkout: cancelled unless a test made it answer paid.
	 */
	public int checkoutResultCode() {
		return paid ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
	}

	/**
	 * The result data of the checkout that a buy intent started.
	 */
	public Intent checkoutResult(Intent checkout) {
		Intent data = new Intent();
		if (paid) {
			data.putExtra("RESPONSE_CODE", RESULT_OK);
			data.putExtra("INAPP_PURCHASE_DATA", json("productId", checkout.getStringExtra("productId"),
					"developerPayload", checkout.getStringExtra("developerPayload")));
		} else {
			data.putExtra("RESPONSE_CODE", RESULT_USER_CANCELED);
		}
		return data;
	}

	private static String json(String... keysAndValues) {
		JSONObject object = new JSONObject();
		try {
			for (int i = 0; i < keysAndValues.length; i += 2)
				object.put(keysAndValues[i], keysAndValues[i + 1]);
		} catch (JSONException e) {
			throw new IllegalArgumentException(e);
		}
		return object.toString();
	}
}
