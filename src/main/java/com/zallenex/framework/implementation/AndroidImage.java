/*
 * Pairs a decoded bitmap with the format it was requested in; dispose recycles the bitmap, so the
 * image must not be drawn afterwards.
 */
package com.zallenex.framework.implementation;

import android.graphics.Bitmap;

import com.zallenex.framework.Graphics.ImageFormat;
import com.zallenex.framework.Image;

public class AndroidImage implements Image {
	Bitmap bitmap;
	ImageFormat format;

	public AndroidImage(Bitmap bitmap, ImageFormat format) {
		this.bitmap = bitmap;
		this.format = format;
	}

	@Override
	public int getWidth() {
		return bitmap.getWidth();
	}

	@Override
	public int getHeight() {
		return bitmap.getHeight();
	}

	@Override
	public ImageFormat getFormat() {
		// The requested format, not necessarily the bitmap's config.
		return format;
	}

	@Override
	public void dispose() {
		bitmap.recycle();
	}

	@Override
	public Bitmap getBitmap() {
		return bitmap;
	}
}
