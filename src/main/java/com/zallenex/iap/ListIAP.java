/*
 * Shows three coin-pack buttons, binds to an in-app billing service, and turns a tap into a
 * purchase that adds coins to the game's saved total. connect binds the service and stores the
 * activity. onServiceConnected then fills mService and checks billing support. A button tap calls
 * purchasePremium with an index into PRODUCTS_ID. It fetches a buy intent in the background and
 * launches it with request code 1001. onActivityResult receives the outcome, reads the productId
 * from the purchase JSON, converts it to a coin amount and updates Memory. A purchase works only
 * after the binding has completed and mService is set.
 */
package com.zallenex.iap;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.Toast;

import com.zallenex.framework.util.Memory;
import com.zallenex.vpet2.R;
import com.google.ads.InterstitialAd;
import com.nokia.payment.iap.aidl.INokiaIAPService;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class ListIAP extends Activity implements ServiceConnection {

	/**
	 * The array index is the button index passed to purchasePremium. onActivityResult also matches
	 * against these ids: index 0 gives 2000 coins, 1 gives 4000, 2 gives 8000.
	 */
	public static final String[] PRODUCTS_ID = { "1249134", "1249135","1249136" };

	public static final String ITEM_TYPE_INAPP = "inapp";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.list_iap);

		// connect receives this activity itself, so mActivity is the same object whose
		// onActivityResult gets the purchase outcome.
		connect(this);
		setButtonListener();
	}

	/**
	 * Each button passes a fixed index into PRODUCTS_ID. An id awards coins only if
	 * onActivityResult also has a case for it.
	 */
	private void setButtonListener() {
		ImageButton but = (ImageButton) findViewById(R.id.button_coin1);
		but.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				purchasePremium(0);
			}
		});
		ImageButton but2 = (ImageButton) findViewById(R.id.button_coin2);
		but2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				purchasePremium(1);
			}
		});
		ImageButton but3 = (ImageButton) findViewById(R.id.button_coin3);
		but3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				purchasePremium(2);
			}
		});
	}

	private static final String TAG = "CtF/PremiumHandler";

	/**
	 * onServiceConnected sets this and onServiceDisconnected clears it. purchasePremium relies on
	 * it being set.
	 */
	private INokiaIAPService mService = null;
	private Activity mActivity;

	private static final int BILLING_API_VERSION = 3;

	private static final String ITEM_ID_LIST_KEY = "ITEM_ID_LIST";
	private static final String PRODUCT_ID_KEY = "productId";
	private static final String PRICE_KEY = "price";
	private static final String IAP_ITEM_LIST_KEY = "INAPP_PURCHASE_ITEM_LIST";
	private static final String DETAILS_LIST_KEY = "DETAILS_LIST";
	private static final String RESPONSE_CODE_KEY = "RESPONSE_CODE";

	public static final int RESULT_OK = 0;

	/**
	 * The user has cancelled the purchase.
	 */
	public static final int RESULT_USER_CANCELED = 1;

	/**
	 * Billing is not available.
	 */
	public static final int RESULT_BILLING_UNAVAILABLE = 3;

	/**
	 * The requested product is not available for purchase.
	 */
	public static final int RESULT_ITEM_UNAVAILABLE = 4;

	/**
	 * An illegal argument was received.
	 */
	public static final int RESULT_DEVELOPER_ERROR = 5;

	/**
	 * An unexpected error has occurred.
	 */
	public static final int RESULT_ERROR = 6;

	/**
	 * The product is already owned so can not make a new transaction.
	 */
	public static final int RESULT_ITEM_ALREADY_OWNED = 7;

	/**
	 * The product is not owned so can not consume it.
	 */
	public static final int RESULT_ITEM_NOT_OWNED = 8;

	/**
	 * No sim card is available.
	 */
	public static final int RESULT_NO_SIM_CARD = 9;

	public static final String PREMIUM_PRODUCT_ID = "1249134";

	private boolean mPremiumAlreadyChecked = false;

	private String UriOtherGames;

	private InterstitialAd interstitial;
	public static final int RESULT_ERR = -100;
	private Random r = new Random();

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		// Wraps the raw binder in the AIDL proxy, so each later call on mService crosses into the
		// service's process.
		mService = INokiaIAPService.Stub.asInterface(service);

		// Check that billing for in-app items is supported
		int res;
		try {
			// Only RESULT_OK is logged. Any other code is ignored, and the purchase buttons stay
			// active either way.
			res = mService.isBillingSupported(BILLING_API_VERSION,
					mActivity.getPackageName(), ITEM_TYPE_INAPP);

			if (res == RESULT_OK) {
				Log.d(TAG, "Billing is supported");
			}

		} catch (RemoteException e) {
			Log.e(TAG, "Error requesting billing support: " + e.toString(), e);

		}

	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		mService = null;
	}

	private ArrayList<PremiumHandler.PremiumHandlerListener> mListeners = new ArrayList<PremiumHandler.PremiumHandlerListener>();

	/**
	 * bindService returns at once, and mService is filled only when onServiceConnected is called
	 * later.
	 */
	public void connect(Activity activity) {

		Log.d(TAG, "Connecting");

		mActivity = activity;

		Intent serviceBindingIntent = new Intent(
				"com.nokia.payment.iapenabler.InAppBillingService.BIND");
		// Setting the package makes the intent explicit, so the bind targets that one package's
		// service.
		serviceBindingIntent.setPackage("com.nokia.payment.iapenabler");

		activity.bindService(serviceBindingIntent, this, Context.BIND_AUTO_CREATE);

		
	}

	/**
	 * Runs the blocking cross-process call in an AsyncTask, off the main thread. The purchase
	 * screen it launches reports back through onActivityResult.
	 */
	public void purchasePremium(final int index) {

		AsyncTask<Void, Void, Void> purchase = new AsyncTask<Void, Void, Void>() {

			@Override
			protected Void doInBackground(Void... params) {

				try {

					// Asks for a buy intent for the tapped product with an empty developer
					// payload. The reply bundle carries the PendingIntent under "BUY_INTENT".
					Bundle purchaseResult = mService.getBuyIntent(
							BILLING_API_VERSION, mActivity.getPackageName(),
							PRODUCTS_ID[index], ITEM_TYPE_INAPP,
							"");

					PendingIntent buyIntent = (PendingIntent) purchaseResult
							.getParcelable("BUY_INTENT");
					Log.i("mActivity", "sebelum");

					// Request code 1001 must match the check in onActivityResult. The three zeros
					// are the fill-in flag mask, the flag values and the extra flags.
					mActivity.startIntentSenderForResult(buyIntent
							.getIntentSender(), 1001, new Intent(),
							Integer.valueOf(0).intValue(), Integer.valueOf(0)
									.intValue(), Integer.valueOf(0).intValue()

					);
					Log.i("mActivity", "sesudah di cek");

				} catch (Exception e) {
					Log.e(TAG, "Error in purchase prosess: " + e.toString(),
							e);
				}

				return null;
			}
		};
		purchase.execute();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {

		Log.i("OKE","Berhasil");
		// Only the purchase flow's result with Activity.RESULT_OK is handled. A cancelled screen
		// shows no toast at all.
		if (requestCode == 1001 && Activity.RESULT_OK == resultCode) {

			// RESULT_ERR (-100) is the default when the extra is absent, so a missing code goes to
			// the failure branch.
			int responseCode = data.getIntExtra("RESPONSE_CODE", RESULT_ERR);

			// An already-owned item counts as success too, so its coins are credited each time
			// this result arrives.
			if (responseCode == RESULT_OK || responseCode == RESULT_ITEM_ALREADY_OWNED) {
				System.out.println("You have bought the product Excellent choice.");
				
				Toast toast = Toast.makeText(ListIAP.this,"Purchase Succesfull", Toast.LENGTH_LONG);
	            toast.show();
				
				try {
					String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
					Log.i("OKE",purchaseData);

					JSONObject jo = new JSONObject(purchaseData);
					String sku = jo.getString("productId");
					// A sku that matches none of the ids leaves money at 0, and the total is
					// written back unchanged. For example, productId "1249135" matches index 1 and
					// adds 4000.
					int money = 0;
					if(PRODUCTS_ID[0].equals(sku)){money = 2000;}
					if(PRODUCTS_ID[1].equals(sku)){money = 4000;}
					if(PRODUCTS_ID[2].equals(sku)){money = 8000;}
					Memory.coin+=money;
					Memory.writeRecord();
					System.out.println("You have bought the " + sku + ". Excellent choice.");
					
				} catch (JSONException e) {
					System.out.println("Failed to parse purchase data.");
					e.printStackTrace();
				}
			}
			else
			{
				System.out.println("Failed to buy");
				Toast toast = Toast.makeText(ListIAP.this,"Failed to purchase, try again", Toast.LENGTH_LONG);
	            toast.show();
			}
		}
	  
	}

}
