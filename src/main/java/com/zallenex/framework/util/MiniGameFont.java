/*
 * Each call decodes the minigame strip anew, glyphs 10 pixels wide.
 */
package com.zallenex.framework.util;

public class MiniGameFont {
	public static SimpleFont getFonts() {
		return Tool.loadFont("asset/font/minigame.png", 10);
	}
}
