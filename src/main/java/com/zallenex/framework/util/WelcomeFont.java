/*
 * Each call decodes the welcome strip anew, glyphs 8 pixels wide.
 */
package com.zallenex.framework.util;

public class WelcomeFont {
	public static SimpleFont getFonts() {
		return Tool.loadFont("asset/font/welcome.png", 8);
	}
}
