/*
 * Describes a loaded image: its size, format, backing Bitmap and disposal.
 */
package com.zallenex.framework;

import android.graphics.Bitmap;

public interface Image 
{
	public int getWidth();

	public int getHeight();

	public Graphics.ImageFormat getFormat();

	public void dispose();
	
	public Bitmap getBitmap();
	
}
