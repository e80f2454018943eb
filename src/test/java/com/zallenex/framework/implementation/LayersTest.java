/*
 * Draws a 20 x 20 sheet of four frames and paints layers onto fresh bitmaps, then checks single
 * pixels. This covers Sprite frame indexing and sequences, the reference pixel under mirroring,
 * collision rectangles, TiledLayer cells and LayerManager order and view window.
 */
package com.zallenex.framework.implementation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The MIDP game-layer rules the screens rest on: Sprite frames, sequences, reference pixel,
 * mirror and collision; TiledLayer cells; LayerManager order.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayersTest {
	/**
	 * Colours of frames 0 to 3 in reading order.
	 */
	static final int[] FRAME_COLOURS = { Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW };

	/** 2 x 2 frames of 10 x 10, each in its own colour; the right half of each frame is black. */
	static Bitmap sheet() {
		Bitmap sheet = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
		for (int f = 0; f < 4; f++)
			for (int x = 0; x < 10; x++)
				for (int y = 0; y < 10; y++)
					sheet.setPixel(f % 2 * 10 + x, f / 2 * 10 + y, x < 5 ? FRAME_COLOURS[f] : Color.BLACK);
		return sheet;
	}

	static int paintedAt(Layer layer, int x, int y) {
		// A new transparent bitmap for each paint, so a pixel nothing covers reads 0.
		Bitmap screen = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
		layer.paint(new Canvas(screen));
		return screen.getPixel(x, y);
	}

	@Test
	public void framesAreReadAcrossThenDownAndWrap() {
		Sprite sprite = new Sprite(sheet(), 10, 10);
		assertEquals(10, sprite.getWidth());
		// Frame 2 is blue; the two nextFrame calls go to 3 and then wrap to 0, which is red.
		sprite.setFrame(2);
		assertEquals(Color.BLUE, paintedAt(sprite, 2, 2));
		sprite.nextFrame();
		sprite.nextFrame();
		assertEquals(Color.RED, paintedAt(sprite, 2, 2));
	}

	@Test
	public void frameSequenceStartsAtItsFirstEntryAndWraps() {
		Sprite sprite = new Sprite(sheet(), 10, 10);
		sprite.setFrame(1);
		// Setting a sequence resets to its first entry, 3 (yellow), despite setFrame(1); two steps
		// go to 1 and then back to 3.
		sprite.setFrameSequence(new int[] { 3, 1 });
		assertEquals(Color.YELLOW, paintedAt(sprite, 2, 2));
		sprite.nextFrame();
		sprite.nextFrame();
		assertEquals(Color.YELLOW, paintedAt(sprite, 2, 2));
	}

	@Test(expected = IndexOutOfBoundsException.class)
	public void aFrameOutsideTheSequenceIsRefused() {
		// The default sequence holds frames 0 to 3, so 4 is out of range.
		new Sprite(sheet(), 10, 10).setFrame(4);
	}

	@Test
	public void mirrorKeepsTheReferencePixelAndFlipsTheFrame() {
		Sprite sprite = new Sprite(sheet(), 10, 10);
		sprite.defineReferencePixel(2, 5);
		// Reference pixel (2, 5) placed at (30, 30) puts the top left at (28, 25).
		sprite.setRefPixelPosition(30, 30);
		assertEquals(28, sprite.getX());
		assertEquals(25, sprite.getY());
		// Transform 2 mirrors the frame; the reference pixel moves to column 10 - 1 - 2 = 7, so x
		// becomes 30 - 7 = 23. The red columns 0 to 4 land on screen x 28 to 32, and x 24 shows
		// black.
		sprite.setTransform(2);
		assertEquals(30, sprite.getRefPixelX());
		assertEquals(30, sprite.getRefPixelY());
		assertEquals(23, sprite.getX());
		assertEquals(Color.BLACK, paintedAt(sprite, 24, 27));
		assertEquals(Color.RED, paintedAt(sprite, 31, 27));
	}

	@Test
	public void collisionUsesRectanglesAndHiddenSpritesNeverCollide() {
		Sprite a = new Sprite(sheet(), 10, 10), b = new Sprite(sheet(), 10, 10);
		b.setPosition(8, 0);
		assertTrue(a.collidesWith(b, false));
		a.defineCollisionRectangle(0, 0, 5, 10);
		// Reference pixel x 5 is at screen x 5. After mirroring it is column 4, so x becomes 1.
		// The collision rectangle flips to columns 5 to 9, screen x 6 to 10, which reaches b at x
		// 8.
		a.defineReferencePixel(5, 0);
		assertFalse(a.collidesWith(b, false));
		a.setTransform(2);
		assertTrue(a.collidesWith(b, false));
		// Hiding either sprite ends the collision in both directions.
		b.setVisible(false);
		assertFalse(a.collidesWith(b, false));
		assertFalse(b.collidesWith(a, false));
	}

	@Test
	public void tiledLayerStartsEmptyAndNumbersTilesFromOne() {
		TiledLayer layer = new TiledLayer(3, 1, sheet(), 10, 10);
		assertEquals(30, layer.getWidth());
		// Cells start at 0, which paints nothing. Tile 1 is frame 0 and tile 4 is frame 3, so cell
		// 2 (x 20 to 29) shows red and cell 1 shows yellow.
		assertEquals(0, paintedAt(layer, 2, 2));
		layer.setCell(2, 0, 1);
		layer.setCell(1, 0, 4);
		assertEquals(Color.RED, paintedAt(layer, 22, 2));
		assertEquals(Color.YELLOW, paintedAt(layer, 12, 2));
		assertEquals(0, paintedAt(layer, 2, 2));
	}

	@Test
	public void layerManagerDrawsIndexZeroOnTopThroughItsViewWindow() {
		Sprite top = new Sprite(sheet(), 10, 10), bottom = new Sprite(sheet(), 10, 10);
		bottom.setFrame(1);
		LayerManager manager = new LayerManager();
		manager.append(top);
		manager.append(bottom);
		manager.setViewWindow(0, 0, 10, 10);
		Bitmap screen = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
		// The first layer appended is index 0 and draws on top. The 10 x 10 view window is drawn
		// at (20, 20), so the sprite's pixel (2, 2) appears at (22, 22) and nothing appears
		// outside it.
		manager.paint(new Canvas(screen), 20, 20);
		assertEquals(Color.RED, screen.getPixel(22, 22));
		assertEquals(0, screen.getPixel(2, 2));
		top.setVisible(false);
		manager.paint(new Canvas(screen), 20, 20);
		assertEquals(Color.GREEN, screen.getPixel(22, 22));
	}
}
