/*
 * Opens input streams for assets or files and output streams for files, each able to throw
 * IOException, and exposes a SharedPreferences instance.
 */
package com.zallenex.framework;

import android.content.SharedPreferences;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface FileIO 
{
	public InputStream readAsset(String file) throws IOException;

	public InputStream readFile(String file) throws IOException;

	public OutputStream writeFile(String file) throws IOException;
        
        public SharedPreferences getSharedPref();
}
