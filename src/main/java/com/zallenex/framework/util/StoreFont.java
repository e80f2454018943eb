/*
 * Each call decodes the store strip anew, glyphs 8 pixels wide.
 */
package com.zallenex.framework.util;

public class StoreFont {
	public static SimpleFont getFonts() {
		return Tool.loadFont("asset/font/store.png", 8);
	}
}
