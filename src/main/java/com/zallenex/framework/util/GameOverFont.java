/*
 * Each call decodes the game-over strip anew, glyphs 13 pixels wide.
 */
package com.zallenex.framework.util;

public class GameOverFont {
	public static SimpleFont getFonts() {
		return Tool.loadFont("asset/font/gameover.png", 13);
	}
}
