package com.zallenex.framework;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws on the game's fixed-size frame buffer and loads images from the assets.
 */
public interface Graphics 
{
	public static enum ImageFormat 
	{
		ARGB4444, RGB565
	}

	public Image newImage(String fileName, ImageFormat format);

	public void drawImage(Image image, int x, int y);

	public void drawString(String text, int x, int y, Paint paint);

	public void drawRect(int x, int y, int width, int height, int color);

	public int getWidth();

	public int getHeight();

	public Canvas getCanvas();
}
