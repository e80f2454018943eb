package com.zallenex.framework.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class Tool {
	/**
	 * The characters of every font strip in asset/font, in strip order.
	 */
	static final String FONT_CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz!'.,:%+=-?";

	public static int sumArrayInt(int[] array) {
		return sumArrayInt(array, array.length);
	}

	/**
	 * Sum of the first n entries.
	 */
	public static int sumArrayInt(int[] array, int n) {
		int sum = 0;
		for (int i = 0; i < n; i++) {
			sum += array[i];
		}
		return sum;
	}

	/**
	 * Builds a SimpleFont from a glyph strip of FONT_CHARS, each glyphWidth wide, dark on white;
	 * the white is made transparent. The strip is read from the assets of Addition.globalAct.
	 */
	static SimpleFont loadFont(String file, int glyphWidth) {
		Bitmap strip;
		try {
			InputStream in = Addition.globalAct.getAssets().open(file);
			strip = BitmapFactory.decodeStream(in);
			in.close();
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load font '" + file + "'");
		}
		int w = strip.getWidth(), h = strip.getHeight();
		int[] rgb = new int[w * h];
		strip.getPixels(rgb, 0, w, 0, 0, w, h);
		for (int i = 0; i < rgb.length; i++) if (rgb[i] == 0xFFFFFFFF) rgb[i] = 0x00FFFFFF;

		char[] chars = FONT_CHARS.toCharArray();
		int[] widths = new int[chars.length];
		for (int i = 0; i < widths.length; i++) widths[i] = glyphWidth;
		SimpleFont font = new SimpleFont(chars, widths, Bitmap.createBitmap(rgb, w, h, Bitmap.Config.ARGB_8888), 1, 0);
		// Callers place text by its left edge (a count just right of its coin icon).
		font.setDefaultAlign(SimpleFont.ALIGN_LEFT | SimpleFont.ALIGN_TOP);
		return font;
	}
}
