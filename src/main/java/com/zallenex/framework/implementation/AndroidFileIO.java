/*
 * Opens streams over three stores: the read-only packaged assets, files in the app's files
 * directory, and the default shared preferences, which Settings also uses; each stream is the
 * caller's to close.
 */
package com.zallenex.framework.implementation;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.preference.PreferenceManager;

import com.zallenex.framework.FileIO;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files are read and written in the app's private files directory.
 */
public class AndroidFileIO implements FileIO {
	Context context;
	AssetManager assets;

	public AndroidFileIO(Context context) {
		this.context = context;
		this.assets = context.getAssets();
	}

	@Override
	public InputStream readAsset(String file) throws IOException {
		return assets.open(file);
	}

	@Override
	public InputStream readFile(String file) throws IOException {
		// A missing file throws FileNotFoundException, which is an IOException.
		return new FileInputStream(new File(context.getFilesDir(), file));
	}

	@Override
	public OutputStream writeFile(String file) throws IOException {
		// The file is created if absent and emptied if present.
		return new FileOutputStream(new File(context.getFilesDir(), file));
	}

	@Override
	public SharedPreferences getSharedPref() {
		return PreferenceManager.getDefaultSharedPreferences(context);
	}
}
