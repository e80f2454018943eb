/*
 * Full-screen activity that shows an interstitial ad and offers a premium purchase through a bound
 * in-app billing service. onCreate shows the ad, binds the service through connect and wires the
 * buttons. The service stub arrives later in onServiceConnected and is kept in mService, which
 * requestPrice, checkIfPremiumPurchased and purchasePremium all call from background tasks. The
 * purchase dialog reports back to onActivityResult under request code 1001, where success credits
 * coins and turns off ads in Memory. Ad dismissal, ad failure and the back key all finish the
 * activity.
 */
package com.zallenex.ads;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.zallenex.framework.util.DownloadImageTask;
import com.zallenex.framework.util.Memory;
import com.zallenex.framework.util.Settings;
import com.zallenex.iap.PremiumHandler;
import com.zallenex.vpet2.R;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.nokia.payment.iap.aidl.INokiaIAPService;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BannerWithAds extends Activity implements AdListener, ServiceConnection {
	private static final String TAG = "CtF/PremiumHandler";
	/**
	 * Codes the billing service returns under RESPONSE_CODE. No constant has the value 2, so a 2
	 * takes the failure paths below, like any other code that is not matched.
	 */
	public static final int RESULT_OK = 0;
	public static final int RESULT_USER_CANCELED = 1;
	public static final int RESULT_BILLING_UNAVAILABLE = 3;
	public static final int RESULT_ITEM_UNAVAILABLE = 4;
	public static final int RESULT_DEVELOPER_ERROR = 5;
	public static final int RESULT_ERROR = 6;
	public static final int RESULT_ITEM_ALREADY_OWNED = 7;
	public static final int RESULT_ITEM_NOT_OWNED = 8;
	public static final int RESULT_NO_SIM_CARD = 9;
	/**
	 * Billing API version passed on every call to the service.
	 */
	private static final int BILLING_API_VERSION = 3;
	private static final String RESPONSE_CODE_KEY = "RESPONSE_CODE";
	private static final String DETAILS_LIST_KEY = "DETAILS_LIST";
	private static final String ITEM_ID_LIST_KEY = "ITEM_ID_LIST";
	private static final String PRODUCT_ID_KEY = "productId";
	private static final String PRICE_KEY = "price";
	private static final String IAP_ITEM_LIST_KEY = "INAPP_PURCHASE_ITEM_LIST";
	/**
	 * The only product that is priced, checked and bought in this class. It is also the first
	 * entry of PRODUCTS_ID.
	 */
	public static final String PREMIUM_PRODUCT_ID = "1249134";
    public static final String[] PRODUCTS_ID = {
            PREMIUM_PRODUCT_ID,
            "1249135",
            "1249136"
    };
    /**
     * Default used when the result intent has no RESPONSE_CODE extra, so that case lands on the
     * failure branch of onActivityResult.
     */
    public static final int RESULT_ERR = -100;
	public static final String ITEM_TYPE_INAPP = "inapp";
	private InterstitialAd interstitial;

	/**
	 * Null until onServiceConnected runs, and null again after onServiceDisconnected. The billing
	 * methods call it directly, so they need the service to be bound first.
	 */
	private INokiaIAPService mService;
	/**
	 * Set by connect before binding. It supplies the package name for every billing call and
	 * launches the purchase dialog, so results come back to this activity's onActivityResult.
	 */
	private Activity mActivity;

	// Set once the purchase state has been queried from the server.
	private boolean mPremiumAlreadyChecked = false;
	private Random r = new Random();

	// Keep track of the listeners that are listening.
	private ArrayList<PremiumHandler.PremiumHandlerListener> mListeners =new ArrayList<PremiumHandler.PremiumHandlerListener>();
	/**
	 * Filled from the first entry of the fetched app list. The download button does nothing while
	 * it is null.
	 */
	private String UriOtherGames;

	@Override
	public void onCreate(Bundle savedInstanceState)
    {
		super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.ads_payment_layout);
		int rand=60;
		if(rand<80){
			(((RelativeLayout)findViewById(R.id.rel_progress_ads))).setVisibility(View.VISIBLE);
			interstitial = new InterstitialAd(this, "ca-app-pub-0000000000000000/0000000000");
			AdRequest adRequest = new AdRequest();
			
			boolean online = true;
			ConnectivityManager cm =
			        (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			if(online){
				interstitial.loadAd(adRequest);
			}            
			// Routes load, show and dismiss events to the AdListener methods of this activity.
			interstitial.setAdListener(this);
		}else{
			((RelativeLayout)findViewById(R.id.rel_progress_ads)).setVisibility(View.INVISIBLE);
			(((RelativeLayout)findViewById(R.id.rel_ads_custom))).setVisibility(View.VISIBLE);
			
			AsyncHttpClient client = new AsyncHttpClient();

			client.get("http://games.studio.example/api/android/list.json",new AsyncHttpResponseHandler() {
				
				@Override
				public void onSuccess(String response) {
					JSONObject o;
					JSONArray jarr;
					try {
						o = new JSONObject(response);
						jarr = o.getJSONArray("apps");
						ImageView im =(ImageView)findViewById(R.id.imageAds);
						// Only the first element of the apps array is used: its uri feeds the
						// download button and its imageUri is loaded into imageAds.
						UriOtherGames=jarr.getJSONObject(0).getString("uri");
						DownloadImageTask dIT=new DownloadImageTask(im);
						
						dIT.execute(jarr.getJSONObject(0).getString("imageUri"));
						Log.i("JSON",jarr.getJSONObject(0).getString("name"));
						
					} catch (JSONException e) {
						// A JSON error is only logged. UriOtherGames then stays null and the
						// download button stays inert.
						Log.e("Error", "FAILED READ JSON");
					}
					
				}
				
			});
		}
		// Passes this activity so that mActivity and the service binding both belong to it.
		connect(BannerWithAds.this);
		setButtonListener();
	}
	
	private void setButtonListener(){
		ImageButton but;
		but=	((ImageButton)findViewById(R.id.button_buy));
				but.setOnClickListener(new android.view.View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				purchasePremium();
			}
		});

		but=	((ImageButton)findViewById(R.id.button_download));
				but.setOnClickListener(new android.view.View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(UriOtherGames!=null){
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(UriOtherGames));
					startActivity(intent);
				}
			}
		});

		but=	((ImageButton)findViewById(R.id.button_no));
				but.setOnClickListener(new android.view.View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		but=	((ImageButton)findViewById(R.id.button_no_download));
				but.setOnClickListener(new android.view.View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Swaps the cross-promotion panel for the remove-ads panel without closing the
				// activity, so the user still sees the purchase offer.
				findViewById(R.id.rel_ads_custom).setVisibility(View.INVISIBLE);
				findViewById(R.id.rel_remove_ads).setVisibility(View.VISIBLE);
			}
		});
	}
	@Override
	public void onDismissScreen(Ad arg0) {
		// Closing the interstitial also closes this activity, so the user returns to the caller.
		finish();
	}

	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {
		// A failed ad load finishes at once instead of leaving the progress overlay showing.
		finish();
	}

	@Override
	public void onLeaveApplication(Ad arg0) {
	}

	@Override
	public void onPresentScreen(Ad arg0) {
	}

	@Override
	public void onReceiveAd(Ad ad) {
		Log.d("OK", "Received ad");
		// The identity check makes sure only this activity's own interstitial is shown.
		if(ad==interstitial){
			interstitial.show();
		}
	}
	@Override
	public void onBackPressed() {
	    finish();
	}
	public void onServiceConnected(ComponentName name, IBinder service) {
		// Wraps the raw binder as the billing interface. Every later billing call goes through
		// this proxy.
		mService = INokiaIAPService.Stub.asInterface(service);

		try {
			// The result is only logged and not stored, so the other methods do not know whether
			// billing is supported.
			if (mService.isBillingSupported(BILLING_API_VERSION, mActivity.getPackageName(), ITEM_TYPE_INAPP) == RESULT_OK)
				Log.d(TAG, "Billing is supported");
		}
		catch (RemoteException e) {
			Log.e(TAG, "Error requesting billing support: " + e.toString(), e);
		}
	}

	public void onServiceDisconnected(ComponentName name) {
		// Cleared so that later billing calls do not use a proxy to a dead service.
		mService = null;
	}

    public void connect(Activity activity) {
		Log.d(TAG, "Connecting");
		mActivity = activity;
        Intent serviceIntent = new Intent("com.nokia.payment.iapenabler.InAppBillingService.BIND");
        // Setting the package makes the bind intent explicit, so it can only reach the billing
        // app's service.
        serviceIntent.setPackage("com.nokia.payment.iapenabler");
        activity.bindService(serviceIntent, this, Context.BIND_AUTO_CREATE);
    }

	/**
	 * Asks for the price of the premium item from the Nokia Payment Client
	 * in a background task.
	 */
	public void requestPrice() {
		Log.d(TAG, "requestPrice()");

		// Runs the binder call and the JSON parsing on a background thread, away from the UI
		// thread.
		AsyncTask<Void, Void, String> getPrices = new AsyncTask<Void, Void, String>() {
			@Override
			protected String doInBackground(Void... arg0) {
				String sku = PREMIUM_PRODUCT_ID;
				// Returned unchanged when the response is not RESULT_OK, when no entry matches the
				// premium id, or when any exception occurs.
				String price = "0.00";

				Bundle querySkus = new Bundle();
				ArrayList<String> skuList = new ArrayList<String>();
				skuList.add(sku);
				querySkus.putStringArrayList(ITEM_ID_LIST_KEY, skuList);

				try {
					Log.d(TAG, "requestPrice(): Package name: " + mActivity.getPackageName());
					Bundle skuDetails = mService.getProductDetails(BILLING_API_VERSION,
							mActivity.getPackageName(), ITEM_TYPE_INAPP,
							querySkus);

					int response = skuDetails.getInt(RESPONSE_CODE_KEY);
					Log.d(TAG, "Price request response: " + response);
					if ( response == RESULT_OK ) {
						ArrayList<String> skuDetailsJsonList = skuDetails.getStringArrayList(DETAILS_LIST_KEY);
						// Each entry is a JSON string. The first one whose productId equals the
						// premium id supplies the price, and the loop stops there.
						for (String thisResponse : skuDetailsJsonList) {
							Log.d(TAG, "requestPrice(): Response: " + thisResponse);
							JSONObject object = new JSONObject(thisResponse);
							String resultSku = object.getString(PRODUCT_ID_KEY);
							if (resultSku.equals(PREMIUM_PRODUCT_ID)) {
								price = object.getString(PRICE_KEY);
								break;
							}
						}
					}
				}
				catch (Exception e) {
					Log.e(TAG, "Failed to get price: " + e.getMessage(), e);
				}

				return price;
			}

			@Override
			protected void onPostExecute(String result) {
			}

		};

		getPrices.execute();
	}

	/**
	 * Checks whether the premium version has been purchased from the Nokia
	 * client
	 */
	public void checkIfPremiumPurchased() {
		Log.i("mActivity","Premium lagi mulai du cek");
		// There are three outcomes. A stored premium value skips the check, a check already done
		// in this instance skips it too, and otherwise the owned items are queried from the
		// service.
		if (Settings.getPremium(this.mActivity).length()>0) {
			Log.i("mActivity","Premium udah");
		}else if (mPremiumAlreadyChecked == true) {
			Log.i("mActivity","Premium udah di server");
		} else {
			Log.d(TAG, "Checking premium version can be restored from server...");

			AsyncTask<Void, Void, Boolean> check = new AsyncTask<Void, Void, Boolean>() {

				@Override
				protected Boolean doInBackground(Void... arg0) {
					boolean isPurchased = false;
					try {
						Bundle querySkus = new Bundle();
						ArrayList<String> skuList = new ArrayList<String>();
						skuList.add(PREMIUM_PRODUCT_ID);
						querySkus.putStringArrayList(ITEM_ID_LIST_KEY,skuList);

						Bundle skuDetails = mService.getPurchases(
								BILLING_API_VERSION,
								mActivity.getPackageName(), ITEM_TYPE_INAPP,
								querySkus, null);
						    
						int response = skuDetails.getInt(RESPONSE_CODE_KEY);
						if ( response == RESULT_OK ) {
							ArrayList<String> skuDetailsJsonList = skuDetails.getStringArrayList(IAP_ITEM_LIST_KEY);
							for (String thisResponse : skuDetailsJsonList) {
								Log.d(TAG, "Found owned product: " + thisResponse);
								JSONObject object = new JSONObject(thisResponse);
								String sku = object.getString(PRODUCT_ID_KEY);

								if (sku.equals(PREMIUM_PRODUCT_ID))  {
									Log.d(TAG, "Premium has been purchased.");
									// Persists the product id, so the next call stops at the
									// stored-value test above without contacting the service.
									Settings.setPremium(sku, mActivity);
									isPurchased = true;
									Log.i("mActivity","Premium udah di server");

									break;
								}
							}
						}
						Log.i("mActivity","Premium di cek");
						Log.d(TAG, "Setting mPremiumAlreadyChecked to \"true\".");
						// Set only when the query finishes without an exception, whether or not
						// premium was found. A failed query is therefore tried again on the next
						// call.
						mPremiumAlreadyChecked = true;
					}
					catch (Exception e) {
						Log.e(TAG, "Failed to check purchase status from server: " + e.toString(), e);
					}

					return isPurchased;
				}

				@Override
				protected void onPostExecute(Boolean isPurchased) {
				}
			};

			check.execute();}
	}

	/**
	 * Purchases a premium version of the game. Asynchronously fires an intent
	 * to a native Nokia dialog.
	 */
	public void purchasePremium() {
		AsyncTask<Void, Void, Void> buy = new AsyncTask<Void, Void, Void>() {
			
			@Override
			protected Void doInBackground(Void... params) {
				try {
					Bundle buyIntentBundle = mService.getBuyIntent(BILLING_API_VERSION, mActivity.getPackageName(), PREMIUM_PRODUCT_ID, ITEM_TYPE_INAPP, "");
					
					PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
					Log.i("mActivity","sebelum");
					// Request code 1001 must match the check in onActivityResult, or the purchase
					// result is ignored.
					mActivity.startIntentSenderForResult(pendingIntent.getIntentSender(),
							1001, new Intent(), Integer.valueOf(0), Integer.valueOf(0),
							Integer.valueOf(0));
					Log.i("mActivity","sesudah di cek");
				}
				catch (Exception e) {
					Log.e(TAG, "Error in purchase prosess: " + e.toString(), e);
				}
				return null;
			}
		};
		
		buy.execute();
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.i("OKE","Berhasil");
		// Activity.RESULT_OK has to be qualified, because this class declares its own RESULT_OK as
		// 0. A cancelled dialog gives a different resultCode and shows no toast.
		if (requestCode == 1001 && Activity.RESULT_OK == resultCode) {
			int response = data.getIntExtra(RESPONSE_CODE_KEY, RESULT_ERR);
			// An already-owned item counts as success. Each success adds 2000 coins, so a balance
			// of 500 becomes 2500, and it also turns ads off.
			if (response == RESULT_OK || response == RESULT_ITEM_ALREADY_OWNED) {
				Memory.freeAds=true;
				Memory.coin=Memory.coin+2000;
				// Saves the updated freeAds flag and coin balance held in Memory.
				Memory.writeRecord();
				System.out.println("You have bought the product Excellent choice.");
			}
			else {
				System.out.println("Failed to buy");
				// Shown only when the dialog completed but the billing response was neither a
				// purchase nor an owned item.
				Toast toast = Toast.makeText(this,"Failed to purchase, try again",Toast.LENGTH_LONG);
				toast.show();
			}
		}
	}
}
