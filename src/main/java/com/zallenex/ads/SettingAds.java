/*
 * Reads and writes a single boolean premium flag under the key "premium" in the app's default
 * shared preferences, returning false when it was never written.
 */
package com.zallenex.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SettingAds {
	private static final String PREMIUM_KEY = "premium";
	public static Boolean getPremium(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PREMIUM_KEY, false);
	}
	public static boolean setPremium(Boolean boolPremi, Context context) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		// commit writes synchronously and returns whether the write succeeded.
		return sp.edit().putBoolean(PREMIUM_KEY, boolPremi).commit();
	}	

}
