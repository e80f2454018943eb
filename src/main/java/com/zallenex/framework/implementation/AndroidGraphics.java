/*
 * Draws through one Canvas bound to the frame buffer that AndroidGame shares with
 * AndroidRenderView, so each call changes the picture the next frame shows; newImage decodes
 * assets into AndroidImage objects for drawImage. The internal Paint is used only by drawRect,
 * which sets its colour and style each time.
 */
package com.zallenex.framework.implementation;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;

import com.zallenex.framework.Graphics;
import com.zallenex.framework.Image;

import java.io.IOException;
import java.io.InputStream;

public class AndroidGraphics implements Graphics {
	AssetManager assets;
	Bitmap frameBuffer;
	Canvas canvas;
	Paint paint;

	public AndroidGraphics(AssetManager assets, Bitmap frameBuffer) {
		this.assets = assets;
		this.frameBuffer = frameBuffer;
		this.canvas = new Canvas(frameBuffer);
		this.paint = new Paint();
	}

	/**
	 * A missing or unreadable asset throws a RuntimeException naming the file.
	 */
	@Override
	public Image newImage(String fileName, ImageFormat format) {
		Options options = new Options();
		// ARGB4444 decodes as ARGB_4444; the decoder may still choose another config, while the
		// image records the requested format.
		options.inPreferredConfig = format == ImageFormat.RGB565 ? Config.RGB_565 : Config.ARGB_4444;

		InputStream in = null;
		Bitmap bitmap = null;
		try {
			in = assets.open(fileName);
			bitmap = BitmapFactory.decodeStream(in, null, options);
			// Data that cannot be decoded yields null rather than an IOException.
			if (bitmap == null)
				throw new RuntimeException("Couldn't load bitmap from asset '" + fileName + "'");
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load bitmap from asset '" + fileName + "'");
		} finally {
			if (in != null) {
				try {
					// The bitmap is already decoded, so a failed close is ignored.
					in.close();
				} catch (IOException e) {
				}
			}
		}

		return new AndroidImage(bitmap, format);
	}

	@Override
	public void drawImage(Image image, int x, int y) {
		canvas.drawBitmap(image.getBitmap(), x, y, null);
	}

	@Override
	public void drawString(String text, int x, int y, Paint paint) {
		canvas.drawText(text, x, y, paint);
	}

	@Override
	public void drawRect(int x, int y, int width, int height, int color) {
		paint.setColor(color);
		paint.setStyle(Style.FILL);
		// Width and height become right and bottom: x 10 with width 20 gives right 30, filling
		// columns 10 to 29.
		canvas.drawRect(x, y, x + width, y + height, paint);
	}

	@Override
	public int getWidth() {
		return frameBuffer.getWidth();
	}

	@Override
	public int getHeight() {
		return frameBuffer.getHeight();
	}

	@Override
	public Canvas getCanvas() {
		return canvas;
	}
}
