/*
 * Each call decodes the red strip anew, glyphs 8 pixels wide.
 */
package com.zallenex.framework.util;

public class GroboldRedFont {
	public static SimpleFont getFonts() {
		return Tool.loadFont("asset/font/grobold_red.png", 8);
	}
}
