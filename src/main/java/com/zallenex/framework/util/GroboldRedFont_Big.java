/*
 * Each call decodes the big red strip anew, glyphs 16 pixels wide.
 */
package com.zallenex.framework.util;

public class GroboldRedFont_Big {
	public static SimpleFont getFonts() {
		return Tool.loadFont("asset/font/grobold_red_big.png", 16);
	}
}
