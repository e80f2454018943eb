package com.zallenex.framework.util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The id of the premium product bought, kept in the shared preferences; "" when none is.
 */
public class Settings {
	private static final String PREMIUM_KEY = "premium_sku";

	public static String getPremium(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getString(PREMIUM_KEY, "");
	}

	public static boolean setPremium(String sku, Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).edit().putString(PREMIUM_KEY, sku).commit();
	}
}
