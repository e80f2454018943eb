/*
 * Builds a two-glyph font from an 8 x 4 strip and checks how SimpleFont measures, aligns, wraps
 * and breaks lines. Drawn pixels are read back from canvases and from the bitmaps it returns.
 */
package com.zallenex.framework.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SimpleFontTest {
	/** 'a' is 3 px of red, 'b' 5 px of green, 4 px high; letter space 1, line space 0. */
	static SimpleFont font() {
		Bitmap strip = Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888);
		// Green fills the strip, then columns 0 to 2 are painted red, leaving columns 3 to 7 as
		// the 5 px of 'b'.
		strip.eraseColor(Color.GREEN);
		for (int x = 0; x < 3; x++)
			for (int y = 0; y < 4; y++)
				strip.setPixel(x, y, Color.RED);
		return new SimpleFont(new char[] { 'a', 'b' }, new int[] { 3, 5 }, strip, 1, 0);
	}

	@Test
	public void lengthAddsGlyphAdvancesAndWordSpacingUpToTheFirstLineBreak() {
		// The expected 18 covers only "ab a"; the "bbb" after the line break is not counted.
		assertEquals(4 + 6 + 4 + 4, font().getStringLength("ab a\nbbb", 2, 4));
		assertEquals(3, font().getStringLength("a?", 1, 4));
	}

	@Test
	public void alignmentPlacesTheTextInsideTheWidth() {
		Bitmap screen = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(screen);
		// Right alignment in width 20 puts the 3 px 'a' at x 17 to 19, so x 16 stays empty.
		font().drawString(canvas, "a", 0, 0, 20, SimpleFont.ALIGN_RIGHT);
		assertEquals(Color.RED, screen.getPixel(17, 1));
		assertEquals(0, screen.getPixel(16, 1));
		// Centring gives (20 - 3) / 2 = 8 in integer division, so 'a' starts at x 8.
		font().drawString(canvas, "a", 0, 10, 20, SimpleFont.ALIGN_CENTER);
		assertEquals(Color.RED, screen.getPixel(8, 11));
		assertEquals(0, screen.getPixel(7, 11));
	}

	@Test
	public void wrappingMovesAWordThatDoesNotFitDownAndKeepsALongWordWhole() {
		// "a b" is 12 px, wider than 10: b goes down a line (4 px).
		Bitmap text = font().getImageFromText("a b", 10, 8, SimpleFont.ALIGN_LEFT, 1, 4, 0);
		assertEquals(Color.RED, text.getPixel(0, 1));
		// Green at (0, 5) means 'b' starts at x 0 on the second line.
		assertEquals(Color.GREEN, text.getPixel(0, 5));
		// "bb" alone is 10 px, wider than 8: it stays whole on the first line, a goes down.
		text = font().getImageFromText("bb a", 8, 8, SimpleFont.ALIGN_LEFT, 1, 4, 0);
		assertEquals(Color.GREEN, text.getPixel(0, 1));
		// The first 'b' covers x 0 to 4, the letter space x 5 and the second 'b' from x 6, so x 7
		// is green even though the image is only 8 wide.
		assertEquals(Color.GREEN, text.getPixel(7, 1));
		assertEquals(Color.RED, text.getPixel(0, 5));
	}

	@Test
	public void theTempImageShowsTheWindowFromItsStart() {
		SimpleFont font = font();
		// The font keeps this laid-out image, and getTempImage reads from it, so this call must
		// come first.
		font.setTempImage("a\nb", 10, 8, SimpleFont.ALIGN_LEFT, 1, 4, 0);
		Bitmap window = font.getTempImage(4, 4); // the second line
		assertEquals(Color.GREEN, window.getPixel(0, 1));
	}

	@Test
	public void aLineBreakGoesBackToTheStartOneLineDown() {
		Bitmap screen = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
		font().drawString(new Canvas(screen), "a\nb", 2, 0, 20, SimpleFont.ALIGN_LEFT);
		assertEquals(Color.RED, screen.getPixel(2, 1));
		// Green at x 2 shows the second line starts at the starting x, not after 'a'.
		assertEquals(Color.GREEN, screen.getPixel(2, 4 + 3 + 1));
	}
}
