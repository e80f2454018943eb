package com.zallenex.framework.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Loads the image at the address given to execute() into the view; on failure the view is left
 * as it was.
 */
public class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
	ImageView image;

	public DownloadImageTask(ImageView image) {
		this.image = image;
	}

	@Override
	protected Bitmap doInBackground(String... urls) {
		try {
			InputStream in = new URL(urls[0]).openStream();
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			in.close();
			return bitmap;
		} catch (Exception e) {
			Log.e("DownloadImageTask", "Couldn't load " + urls[0], e);
			return null;
		}
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		if (result != null)
			image.setImageBitmap(result);
	}
}
