/*
 * Binds to the in-app billing service and runs a purchase of one fixed product when the button is
 * pressed. On connection it registers product mappings, then checks billing support and only logs
 * the outcome. testPurchase requests details for both mapped ids and then launches the buy intent
 * with request code 1001. onActivityResult prints the bought productId. The connection is released
 * in onDestroy, and mService must be set before the button works.
 */
package com.zallenex.iap;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.zallenex.vpet2.R;
import com.nokia.payment.iap.aidl.INokiaIAPService;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Payment extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.payment);
		
		Intent serviceBindingIntent = new Intent(
				"com.nokia.payment.iapenabler.InAppBillingService.BIND");
		serviceBindingIntent.setPackage("com.nokia.payment.iapenabler");

		
		// The binding completes asynchronously, and mService stays null until onServiceConnected
		// runs.
		bindService(serviceBindingIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
		
		Button but = (Button) findViewById(R.id.button1);
		but.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				testPurchase(1);
			}
		});
	}

	INokiaIAPService mService;
	/**
	 * Kept in a field so the same connection object can be passed to unbindService in onDestroy.
	 */
	ServiceConnection mServiceConnection = new ServiceConnection() {

	

		public void onServiceDisconnected(ComponentName name) {
			mService = null;
			Log.i("IAP", "Gagal");
		}

		public void onServiceConnected(ComponentName name, IBinder service) {
			mService = INokiaIAPService.Stub.asInterface(service);

			// Maps each numeric product id to a package-style name. The bundle is sent to the
			// service before the billing check.
			Bundle productMappings = new Bundle();
			productMappings.putString("1023608", "com.zallenex.sword");
			productMappings.putString("1023609", "com.zallenex.mighty_sword");

			Log.i("IAP", "Sukses");

			// If isBillingSupported throws, response keeps this 0, and the success message is
			// logged.
			int response = 0;

			try {
				mService.setProductMappings(1, getPackageName(),
						productMappings);
			} catch (RemoteException e2) {
				e2.printStackTrace();
			}

			try {
				// Uses API version 1 here, while getProductDetails in testPurchase uses version 3.
				response = mService.isBillingSupported(1, getPackageName(),
						ITEM_TYPE_INAPP);
			} catch (RemoteException e1) {
				e1.printStackTrace();
				Log.i("IAP", "fail");
			}
			if (response == 0) {
				Log.i("IAP", "sukses");

			} else {
				Log.i("IAP", "fail again");
			}

		}

	};

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mServiceConnection != null) {
			unbindService(mServiceConnection);
		}
	}

	public static final String ITEM_TYPE_INAPP = "inapp";

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Matches the request code passed to startIntentSenderForResult in testPurchase.
		if (requestCode == 1001) {
			data.getIntExtra("RESPONSE_CODE", 0);
			String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");

			// Only Activity.RESULT_OK leads to parsing, after which the productId from the
			// purchase JSON is printed.
			if (resultCode == Activity.RESULT_OK) {
				try {

					JSONObject jo = new JSONObject(purchaseData);
					String sku = jo.getString("productId");
					System.out.println("You have bought the " + sku
							+ ". Excellent choice.");
				} catch (JSONException e) {
					System.out.println("Failed to parse purchase data.");
					e.printStackTrace();
				}

			}
		}
	}

	/**
	 * Queries details for both mapped ids, then always buys "1023608" and launches its purchase
	 * screen. The outcome arrives in onActivityResult.
	 */
	public void testPurchase(int index) {

		ArrayList<String> dt = new ArrayList<String>();
		dt.add("1023608");
		dt.add("1023609");

		Bundle querySkus = new Bundle();
		querySkus.putStringArrayList("ITEM_ID_LIST", dt);

		try {
			mService.getProductDetails(3, getPackageName(),
					"inapp", querySkus);

		} catch (RemoteException e) {
			e.printStackTrace();
		}

		try {
			// Sends a fixed developer payload string with the buy request, under API version 1.
			Bundle buyIntentBundle = mService.getBuyIntent(1, getPackageName(), "1023608",
					ITEM_TYPE_INAPP, "MySpecialDeveloperPayloadForLatterVerification");
			PendingIntent pendingIntent = (PendingIntent) buyIntentBundle
					.getParcelable("BUY_INTENT");
			startIntentSenderForResult(pendingIntent.getIntentSender(), 1001,
					new Intent(), Integer.valueOf(0).intValue(), Integer
							.valueOf(0).intValue(), Integer.valueOf(0)
							.intValue());
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (IntentSender.SendIntentException e) {
			e.printStackTrace();
		}

	}
}
